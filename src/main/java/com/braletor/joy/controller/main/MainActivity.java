package com.braletor.joy.controller.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.fragment.HomeFragment;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.event.deeplink.DeepLinkEvent;
import com.braletor.joy.helper.event.FyberOfferWallEvent;
import com.evlaza.base.activity.BaseActivity;
import com.evlaza.base.push.types.CustomPushContent;
import com.evlaza.base.text.PushTextResolver;
import com.evlaza.common.support.callback.ErrorConsumer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: hosts HomeFragment, starts the shared MainViewModel, opens a deep link that the
 * splash resolved, and shows a push pop-up once, whether it came with the launch or was stored
 * while the app was away.
 */
@Route(path = "/main/activity")
public class MainActivity extends BaseActivity {

    @Inject
    EventBus mBus;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private Disposable mPushPopUp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(MainViewModel.class);
        viewModel.doOnCreate();
        if (App.getInstance().isLogin()) {
            viewModel.doOnLogin();
        }
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, new HomeFragment());
            showPushPopUp(getIntent().getParcelableExtra("push_content"));
        }
        mPushPopUp = viewModel.pushPopUpNotification().subscribe(this::showPushPopUp, ErrorConsumer.QUIET);
    }

    @Override
    protected void onDestroy() {
        mPushPopUp.dispose();
        super.onDestroy();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    private void showPushPopUp(@Nullable CustomPushContent content) {
        if (content != null && content.isPopUp()) {
            new AlertDialog.Builder(this)
                    .setTitle(PushTextResolver.resolve(this, content.title()))
                    .setMessage(PushTextResolver.resolve(this, content.body()))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * A link that needs no sign-in skips the sign-in guard; the event is handled once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBranchLinkEvent(DeepLinkEvent event) {
        mBus.removeStickyEvent(event);
        Postcard postcard = ARouter.getInstance().build(event.getPath());
        if (!event.isLoginCheck()) {
            postcard.greenChannel();
        }
        postcard.navigation(this);
    }

    /**
     * Fyber's offer wall is an ad service that has no offers here, so there is nothing to show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFyberOfferWallEvent(FyberOfferWallEvent event) {
    }
}
