package com.evlaza.kotlin.controller.plugin_list.viewmodel

import com.evlaza.common.base.BaseViewModel

open class PluginListViewModel : BaseViewModel()
