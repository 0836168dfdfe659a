/*
 * Copies the package_id argument into a PluginDetailsFragment's mPackageId. Any other object fails
 * the cast, and missing arguments throw at the not-null assertion. An absent key only logs an
 * error and leaves the field null.
 */
package com.evlaza.kotlin.controller.plugin_details.fragment

import android.util.Log

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PluginDetailsFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PluginDetailsFragment
        substitute.mPackageId = substitute.arguments!!.getString("package_id")
        if (null == substitute.mPackageId) {
            Log.e("ARouter::", "The field 'mPackageId' is null, in class '" + PluginDetailsFragment::class.java.name + "!")
        }
    }
}
