package com.braletor.joy.controller.plugin_float.viewmodel;

import com.evlaza.common.base.BaseViewModel;

public class PluginFloatViewModel extends BaseViewModel {
}
