/*
 * Copies a routed CustomDialog's fragment arguments into its injectable fields, one Bundle key per
 * field, so the dialog reads them as plain properties. It casts target to CustomDialog and reads
 * getArguments() for every key in turn. The two cancel flags fall back to their current values,
 * and all other keys take the Bundle's own defaults. The values only reach the screen if inject
 * runs before bindViews, which reads these fields.
 */
package com.evlaza.kotlin.widget;

import android.util.Log;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomDialog$$ARouter$$Autowired implements ISyringe {
  private com.alibaba.android.arouter.facade.service.SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.evlaza.kotlin.widget.CustomDialog substitute = (com.evlaza.kotlin.widget.CustomDialog)target;
    // A missing key keeps the field's initial true.
    substitute.mCanceledOnTouchOutside = substitute.getArguments().getBoolean("canceled_on_touch_outside", substitute.mCanceledOnTouchOutside);
    substitute.mCanceledOnBackPressed = substitute.getArguments().getBoolean("canceled_on_back_pressed", substitute.mCanceledOnBackPressed);
    substitute.mDialogTitle = substitute.getArguments().getString("dialog_title");
    substitute.mDialogContent = substitute.getArguments().getString("dialog_content");
    // Bundle.getInt gives 0 for a missing key, and bindViews treats 0 like null and shows the text
    // content instead.
    substitute.mDialogContentImg = substitute.getArguments().getInt("dialog_content_img");
    if (null == substitute.mDialogContentImg) {
      Log.e("ARouter::", "The field \'mDialogContentImg\' is null, in class \'" + CustomDialog.class.getName() + "!");
    }
    substitute.mDialogSubContent = substitute.getArguments().getString("dialog_sub_content");
    substitute.mPositiveText = substitute.getArguments().getString("positive_text");
    substitute.mNegativeText = substitute.getArguments().getString("negative_text");
    // Missing colour and icon keys become 0 here, and bindViews keeps the layout's own value
    // whenever the field is 0.
    substitute.mPositiveTextColor = substitute.getArguments().getInt("positive_text_color");
    substitute.mNegativeTextColor = substitute.getArguments().getInt("negative_text_color");
    substitute.mPositiveBgColor = substitute.getArguments().getInt("positive_bg_color");
    substitute.mNegativeBgColor = substitute.getArguments().getInt("negative_bg_color");
    substitute.mPositiveStartIcon = substitute.getArguments().getInt("positive_start_icon");
    substitute.mAdSource = substitute.getArguments().getString("ad_source");
    // getBoolean with no default gives false for a missing key, so the countdown in bindViews
    // stays off.
    substitute.mDelayClose = substitute.getArguments().getBoolean("delay_close");
    // getParcelable returns null when the key is absent, and a null hides the reward row.
    substitute.mRewardInfo = substitute.getArguments().getParcelable("reward_info");
  }
}
