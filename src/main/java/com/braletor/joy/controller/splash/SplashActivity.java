/*
 * Shows the launch screen, optionally plays a splash ad, and then routes to the main activity
 * through ARouter, finishing itself once that screen arrives. Routing is done by handleRouter. It
 * is reached from onStart when no ad is configured or the user returns from a clicked ad, and from
 * the ad listeners when loading or showing fails or the ad is dismissed. Every start also begins a
 * Branch session, whose callback stores an invite code, posts a sticky deep-link event and
 * performs any navigation handleRouter deferred. A push payload in the "custom" extra takes
 * priority over deep links.
 */
package com.braletor.joy.controller.splash;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braletor.joy.app.App;
import com.braletor.joy.databinding.ActivitySplashBinding;
import com.braletor.joy.event.deeplink.DeepLinkEvent;
import com.evlaza.base.activity.BaseViewModelActivity;
import com.evlaza.base.push.types.CustomPushContent;
import com.evlaza.base.utils.AppConfigUtils;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.minijoyad.util.AdConfig;
import com.mintegral.msdk.out.MTGSplashHandler;
import com.mintegral.msdk.out.MTGSplashLoadListener;
import com.mintegral.msdk.out.MTGSplashShowListener;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 启动页.
 */

@Route(path = "/splash/activity")
public class SplashActivity extends BaseViewModelActivity<SplashViewModel, ActivitySplashBinding> implements Branch.BranchUniversalReferralInitListener {


    @Inject
    EventBus mBus;

    @Inject
    Gson mGson;
    /**
     * Set once Branch reports its session result, on success or on error; handleRouter checks it
     * to decide whether a launch with link data may navigate now.
     */
    private boolean mDeepLinkDataObtain;
    private MTGSplashHandler mMTGSplashHandler;
    /**
     * Set when the ad is dismissed with type 3, so the next onStart routes even though a splash ad
     * is configured.
     */
    private boolean mClickAdBack;
    /**
     * Set when handleRouter saw link data before Branch answered; onInitFinished then navigates
     * and clears it.
     */
    private boolean mNeedWaitDeepLink;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressedSupport() {

    }

    /**
     * ARouter's green channel skips route interceptors, and the activity finishes only in
     * onArrival, once the main activity has actually been reached.
     */
    private void goToMainDirectly() {
        ARouter.getInstance()
                .build("/main/activity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .greenChannel()
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }


    /**
     * Same route as goToMainDirectly, but carries the push payload under "push_content"; content
     * is null when parsing failed.
     */
    private void goToMainWithPushContent(CustomPushContent content) {
        ARouter.getInstance()
                .build("/main/activity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("push_content", content)
                .greenChannel()
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();


        if(getIntent().getData() != null)
            Timber.d("BRANCH SDK Intent Uri : %s", getIntent().getData().toString());
        if(getIntent().getExtras()!=null)
            Timber.d("BRANCH SDK Intent Extras : %s",getIntent().getExtras().toString());

        // Branch init
        Branch.getInstance().initSession(this, this.getIntent().getData(), this);

        // With an ad configured, routing waits for the ad listeners, except after returning from a
        // clicked ad. The flag is cleared so a later start does not route again for the same
        // click.
        if(mClickAdBack || !isShowSplashAd()){
            handleRouter();
            mClickAdBack=false;
        }

    }




    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replacing the intent makes handleRouter and Branch read the new data and extras.
        this.setIntent(intent);
        Branch.getInstance().reInitSession(this,this);

    }

    /**
     * Checks a push payload first, then link data, and otherwise does a plain launch. For example,
     * a launch carrying a URI before Branch has answered only sets mNeedWaitDeepLink, and
     * onInitFinished navigates later. If Branch has already answered, it navigates at once.
     */
    private void handleRouter(){
        String push = getIntent().getStringExtra("custom");
        if (!TextUtils.isEmpty(push)) {
            Timber.d(
                    "FCM : %s",
                    push
            );
            CustomPushContent pushContent;
            // Malformed JSON is logged and still leads to the main screen, only without push
            // content.
            try {
                pushContent = mGson.fromJson(push, new TypeToken<CustomPushContent>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                pushContent = null;
            }
            goToMainWithPushContent(pushContent);
        } else {
            Uri data = getIntent().getData();

            if (data != null) {
                if (mDeepLinkDataObtain) {
                    goToMainDirectly();
                } else {
                    mNeedWaitDeepLink = true;
                }
            } else {
                goToMainDirectly();
            }
        }
    }

    private boolean isShowSplashAd(){
        // Both the app-level ad switch and a splash ad mode of 2 from the app config are required.
        return App.getInstance().isAdEnabled() && AppConfigUtils.getSplashAdMode()==2;
    }

    private void showSplashAd() {
        // The ad unit ID is looked up from AdConfig under "SPLASH_UNIT_ID".
        mMTGSplashHandler=new MTGSplashHandler(AdConfig.getValue(this,"SPLASH_UNIT_ID"),true,6);
        // set the loading timeout
        mMTGSplashHandler.setLoadTimeOut(6 * 1000);
        // set the logo layout
        View logoView = getLayoutInflater().inflate(R.layout.ui_splash_logo_layout, null);
        mMTGSplashHandler.setLogoView(logoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // set the ad listener
        mMTGSplashHandler.setSplashLoadListener(new MTGSplashLoadListener() {

            @Override
            public void onLoadFailed(String message, int code) {
                Timber.e("onLoadFailed %s   %s",message,code);
                // A failed load routes at once, so the launch does not stall on the splash screen.
                handleRouter();
            }

            @Override
            public void onLoadSuccessed(int type) {
                Timber.d("onLoadSuccessed"+type);
            }
        });


        mMTGSplashHandler.setSplashShowListener(new MTGSplashShowListener() {
            @Override
            public void onShowFailed(String message) {
                Timber.d("onShowFailed   %s",message);
                handleRouter();
            }

            @Override
            public void onShowSuccessed() {
                Timber.d("onShowSuccessed");
            }

            @Override
            public void onAdClicked() {
                Timber.d("onAdClicked");
            }

            @Override
            public void onDismiss(int type) {
                Timber.d("onDismiss   %s",type);
                // Any dismissal type other than 3 routes immediately.
                if(type!=3) {
                    handleRouter();
                }else{
                    // routing resumes in onStart when the user comes back
                    mClickAdBack=true;
                }
            }

            @Override
            public void onAdTick(long remaining) {
                Timber.d("onAdTick   %s",remaining);
            }
        });

        // Shows an ad the handler already has ready; otherwise loads and shows one in a single
        // step inside the start container.
        if (mMTGSplashHandler.isReady()) {
            Timber.d("show preload splash ad");
            mMTGSplashHandler.show(mDataBinding.start);
        } else {
            Timber.d("load and show splash ad");
            mMTGSplashHandler.loadAndShow(mDataBinding.start);
        }
    }


    @Override
    public void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError branchError) {
        // Set before the error check, so a failed Branch init still releases a waiting navigation
        // below.
        mDeepLinkDataObtain = true;
        Timber.d("BRANCH SDK onInitFinished");
        if (branchError == null) {
            if (branchUniversalObject != null) {
                // Missing keys yield null. TextUtils.isEmpty treats null as empty, and
                // parseBoolean turns a null check flag into false.
                String deeplinkPath = (String) branchUniversalObject.getContentMetadata().getCustomMetadata().get("$android_deeplink_path");
                String deeplinkCheck = (String) branchUniversalObject.getContentMetadata().getCustomMetadata().get("deeplink_login_check");
                String inviteCode = (String) branchUniversalObject.getContentMetadata().getCustomMetadata().get("invite_code");
                if (!TextUtils.isEmpty(inviteCode)) {
                    PrefUtils.putString("pref_be_invited_code", inviteCode);
                }
                if (!TextUtils.isEmpty(deeplinkPath)) {
                    // Posted sticky, so a subscriber that registers after this point still
                    // receives the last event.
                    mBus.postSticky(new DeepLinkEvent(deeplinkPath, Boolean.parseBoolean(deeplinkCheck), inviteCode));
                }
            }
        } else {


            Timber.e("BRANCH SDK BranchError-- %s  --- %s", branchError.getMessage(), branchError.getErrorCode());
        }

        // Navigates only if handleRouter deferred, and not once the activity is already finishing.
        if (mNeedWaitDeepLink && !isFinishing()) {
            goToMainDirectly();
            mNeedWaitDeepLink = false;
        }


    }



    @Override
    protected void bindView() {

        // Starting the ad here hands routing to the ad listeners instead of onStart.
        if (isShowSplashAd()) {
            showSplashAd();
        }
    }


    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void onDestroy() {
        // The handler exists only when an ad was started. Hence the null checks here and in
        // onPause and onResume, which forward lifecycle events to it.
        if(mMTGSplashHandler!=null)
            mMTGSplashHandler.onDestroy();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mMTGSplashHandler!=null)
            mMTGSplashHandler.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mMTGSplashHandler!=null)
            mMTGSplashHandler.onResume();
    }
}
