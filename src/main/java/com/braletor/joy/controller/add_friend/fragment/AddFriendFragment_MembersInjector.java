/*
 * Writes the event bus into the fragment's package-visible field, which is why it shares the
 * fragment's package.
 */
package com.braletor.joy.controller.add_friend.fragment;

import org.greenrobot.eventbus.EventBus;

public final class AddFriendFragment_MembersInjector {
  public static void injectMBus(AddFriendFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
