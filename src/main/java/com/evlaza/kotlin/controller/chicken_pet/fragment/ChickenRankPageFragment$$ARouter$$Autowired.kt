/*
 * Copies the "position" int from a ChickenRankPageFragment's argument bundle into its pagePosition
 * field when ARouter calls inject.
 */
package com.evlaza.kotlin.controller.chicken_pet.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChickenRankPageFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as ChickenRankPageFragment
    // A null arguments bundle fails the non-null assertion, while a missing key yields Bundle's
    // default of 0.
    target.pagePosition = target.arguments?.getInt("position")!!
  }
}
