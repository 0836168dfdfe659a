package com.braletor.joy.controller.free_joy.viewmodel;

import androidx.databinding.ObservableLong;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.common.base.BaseViewModel;

public class FreeJoyViewModel extends BaseViewModel {
    public final ObservableLong mCashObservable = new ObservableLong(0);
    public final ObservableLong mJoyBalance = new ObservableLong(App.getInstance().getUserProperty().joy_amount());

    public void joyRedeem() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/gp/wheel"))
                .navigation();
    }

    public void bonusCash() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/cashout.html?bonus_cash=1"))
                .navigation();
    }
}
