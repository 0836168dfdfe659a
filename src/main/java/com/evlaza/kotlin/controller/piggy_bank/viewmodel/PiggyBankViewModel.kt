package com.evlaza.kotlin.controller.piggy_bank.viewmodel

import com.evlaza.common.base.BaseViewModel

open class PiggyBankViewModel : BaseViewModel()
