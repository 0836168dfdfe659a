package com.braletor.joy.controller.invite.viewmodel;

import com.evlaza.common.base.BaseViewModel;

public class InviteViewModel extends BaseViewModel {
}
