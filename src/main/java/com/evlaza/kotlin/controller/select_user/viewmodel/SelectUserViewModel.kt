package com.evlaza.kotlin.controller.select_user.viewmodel

import com.evlaza.common.base.BaseViewModel

open class SelectUserViewModel : BaseViewModel()
