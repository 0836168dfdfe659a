package com.braletor.joy.controller.add_friend.viewmodel;

import com.evlaza.common.base.BaseViewModel;

public class AddFriendViewModel extends BaseViewModel {
}
