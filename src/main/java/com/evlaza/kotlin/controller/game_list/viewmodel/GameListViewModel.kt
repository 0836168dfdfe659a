package com.evlaza.kotlin.controller.game_list.viewmodel

import com.evlaza.common.base.BaseViewModel

open class GameListViewModel : BaseViewModel()
