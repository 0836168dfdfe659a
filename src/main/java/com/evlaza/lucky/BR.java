/*
 * Gives each bindable variable name an int id, so bindings can be addressed as in
 * setVariable(BR.user, value). _all is 0, the id data binding uses to signal a change to every
 * property. The names take the ids 0 to 25, each one distinct. The bindings shown here accept none
 * of them.
 */
package com.evlaza.lucky;

public class BR {
  public static final int _all = 0;

  public static final int game = 1;

  public static final int viewmodel = 2;

  public static final int plugin = 3;

  public static final int user = 4;

  public static final int birthday = 5;

  public static final int country = 6;

  public static final int request = 7;

  public static final int gender = 8;

  public static final int data = 9;

  public static final int city = 10;

  public static final int tournament = 11;

  public static final int uid = 12;

  public static final int province = 13;

  public static final int record = 14;

  public static final int action = 15;

  public static final int id = 16;

  public static final int localGame = 17;

  public static final int quiz = 18;

  public static final int banner = 19;

  public static final int recommendPluginGame = 20;

  public static final int tournamentRank = 21;

  public static final int avatar_url = 22;

  public static final int itemData = 23;

  public static final int self = 24;

  public static final int username = 25;
}
