/*
 * Copies the "uid" and "assisted_source" route arguments into an InviteDetailsFragment's fields,
 * logging an error for any field left null. The target must be that fragment type, or the cast
 * fails. Its arguments bundle must be non-null because of the !! unwrap.
 */
package com.evlaza.kotlin.controller.piggy_bank.fragment

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InviteDetailsFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The serialization service is fetched from ARouter, but neither field assignment uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as InviteDetailsFragment

    substitute.mUid = substitute.arguments!!.getLong("uid")
    if (null == substitute.mUid) {
      Log.e("ARouter::", "The field 'mUid' is null, in class '${substitute::class.java.name}!") 
    }

    substitute.assistedSource = substitute.arguments!!.getString("assisted_source")
    if (null == substitute.assistedSource) {
      Log.e("ARouter::", "The field 'assistedSource' is null, in class '${substitute::class.java.name}!") 
    }
  }
}
