/*
 * Called by ARouter with a RealTimeRewardFragment. It copies the "play_type" string and the
 * "plugin" parcelable from the fragment's arguments into its fields. A missing plugin is only
 * logged.
 */
package com.braletor.joy.controller.play_game.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.model.db.plugin.Plugin;

public class RealTimeRewardFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealTimeRewardFragment substitute = (RealTimeRewardFragment)target;
    // getArguments() must be non-null here, so the fragment has to be created with an arguments
    // bundle.
    substitute.mPlayType = substitute.getArguments().getString("play_type");
    substitute.mPlugin = substitute.getArguments().getParcelable("plugin");
    // Although the field is marked required, nothing is thrown here. The fragment carries on with
    // a null mPlugin, and its package-id calls depend on it.
    if (null == substitute.mPlugin){
      Log.e("ARouter::", "The field 'mPlugin' is null, in class '" + RealTimeRewardFragment.class.getName() + "!");
    }
  }
}
