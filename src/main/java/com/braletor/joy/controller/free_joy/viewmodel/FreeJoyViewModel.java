/*
 * Holds the cash and Joy balances for binding, and opens the redeem and bonus cash pages in the
 * web view activity.
 */
package com.braletor.joy.controller.free_joy.viewmodel;

import androidx.databinding.ObservableLong;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.model.user_info.types.UserProperty;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class FreeJoyViewModel extends BaseViewModel {
    public final ObservableLong mCashObservable = new ObservableLong(0);
    public final ObservableLong mJoyBalance = new ObservableLong(0);

    @Inject
    public FreeJoyViewModel() {
        // Each user property the app emits is copied into the balances on the main thread; errors
        // are ignored through the quiet handler.
        addDisposable(App.getInstance().observeUserProperty().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBalance, ErrorConsumer.QUIET));
    }

    public void setBalance(UserProperty property) {
        // Cash is the balance inside cash_balance; the Joy amount is read directly.
        mCashObservable.set(property.cash_balance().balance());
        mJoyBalance.set(property.joy_amount());
    }

    public void joyRedeem() {
        // The page URL is built from the path and handed to the web view route as its url extra.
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
