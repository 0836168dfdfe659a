package com.evlaza.kotlin.controller.chicken_pet.viewmodel

import com.evlaza.common.base.BaseViewModel

open class ChickenPetViewModel : BaseViewModel()
