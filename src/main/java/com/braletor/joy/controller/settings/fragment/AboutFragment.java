/*
 * Shows the about screen: it binds the shared settings view model to the layout, wires back
 * navigation, adds a hidden five-tap gesture on the logo that opens another routed screen, and
 * runs a version check. The version check asks the view model for the latest version. It then
 * either routes to an upgrade screen with that version info or shows a toast saying the app is
 * current. The injected event bus is handed to the base fragment through getBus, and each Rx
 * subscription is passed to addDisposable.
 */
package com.braletor.joy.controller.settings.fragment;

import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.braletor.joy.databinding.FragmentAboutBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.lucky.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/about/fragment")
public class AboutFragment extends BaseViewModelFragment<SettingsViewModel, FragmentAboutBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_about;
    }

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        // Runs after super.bindViewModel() so the layout's viewmodel variable gets the fragment's
        // view model instance.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View fragmentRoot) {
        mDataBinding.toolbar.setNavigationOnClickListener(click -> pop());
        // 很隐蔽的秘密入口
        addDisposable(RxView.clicks(mDataBinding.logo)
                .buffer(2, TimeUnit.SECONDS, 5)
                .filter(click -> click.size() == 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clicks -> {
                    // Reached only when one buffer holds exactly five logo clicks. buffer(2s, 5)
                    // emits when five clicks gather or when the two-second window ends. Four quick
                    // clicks, or five split across two windows, are dropped by the size filter.
                    // Errors are swallowed by ErrorConsumer.QUIET.
                    ARouter.getInstance()
                            .build("/god_view/activity")
                            .navigation();
                }, ErrorConsumer.QUIET));
        // Each tap issues a fresh latestVersion request, and its errors go to
        // ErrorConsumer.DEFAULT instead of the toast below.
        listenOnClick(mDataBinding.checkVersion, click -> {
            addDisposable(mViewModel.latestVersion()
                    .subscribe(versionInfo -> {
                        if (versionInfo.need_upgrade()) {
                            // greenChannel skips ARouter interceptors for this route. The version
                            // info travels as a Parcelable under key version_info, and the upgrade
                            // screen fades in over base_hold.
                            ARouter.getInstance().build("/upgrade/activity")
                                    .withParcelable("version_info", versionInfo)
                                    .greenChannel()
                                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(mActivity, R.anim.fade_in, R.anim.base_hold))
                                    .navigation();
                        } else {
                            ToastHelper.showInfo(R.string.setting_version_update_new);
                        }
                    }, ErrorConsumer.DEFAULT));
        });
    }
}
