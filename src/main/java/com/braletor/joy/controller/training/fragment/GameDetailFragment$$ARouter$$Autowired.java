/*
 * Copies the "game" Parcelable from a GameDetailFragment's arguments into its mGame field when
 * ARouter injects the fragment. If the value is absent, it logs an error and does not throw. The
 * serialization service is looked up again on every inject call.
 */
package com.braletor.joy.controller.training.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameDetailFragment substitute = (GameDetailFragment)target;
    substitute.mGame = substitute.getArguments().getParcelable("game");

    if (null == substitute.mGame) {
      Log.e("ARouter::", "The field 'mGame' is null, in class '" + GameDetailFragment.class.getName() + "!");
    }
  }
}
