/*
 * Assigns integer ids to the data binding variable names used in layouts.
 */
package com.evlaza.kotlin;

public class BR {
  public static final int _all = 0;

  public static final int game = 1;

  public static final int viewmodel = 2;

  public static final int plugin = 3;

  public static final int user = 4;
}
