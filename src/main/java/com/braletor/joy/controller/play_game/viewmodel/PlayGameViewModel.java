package com.braletor.joy.controller.play_game.viewmodel;

import com.evlaza.common.base.BaseViewModel;

public class PlayGameViewModel extends BaseViewModel {
}
