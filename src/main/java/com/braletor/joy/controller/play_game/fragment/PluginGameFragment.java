/*
 * Runs a plugin's HTML game in a WebView and puts the real-time reward fragment in the
 * R.id.real_time_reward container beside it. bindViews reads "plugin" and "play_type" from the
 * arguments and hands both to the reward fragment through the router. It then enables JavaScript,
 * installs the bridge under the name "Game" and loads the plugin's HTML URL. Running scores from
 * the page go straight to the reward fragment. The final score goes out on the event bus, and then
 * the activity closes.
 */
package com.braletor.joy.controller.play_game.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.controller.play_game.viewmodel.PlayGameViewModel;
import com.braletor.joy.databinding.FragmentPluginGameBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.lucky.R;
import com.evlaza.model.db.plugin.Plugin;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays a plugin's game page with its reward stages above it. The page reports its running score
 * (updateScore), which moves the stages, and its end (gameOver), which posts GameResultEvent.
 */
public class PluginGameFragment extends BaseViewModelFragment<PlayGameViewModel, FragmentPluginGameBinding> {

    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    AdRewardRepository mAdRewardRepository;

    private Plugin mPlugin;
    private String mPlayType;
    private RealTimeRewardFragment mRealTimeRewardFragment;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_plugin_game;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void bindViews(View root) {
        mPlugin = requireArguments().getParcelable("plugin");
        mPlayType = requireArguments().getString("play_type");
        // The router builds the reward fragment with the same plugin and play type, so both
        // fragments describe the same round; the bridge keeps this instance to forward scores to.
        mRealTimeRewardFragment = (RealTimeRewardFragment) ARouter.getInstance().build("/play_game/real_time_reward_fragment")
                .withParcelable("plugin", mPlugin)
                .withString("play_type", mPlayType)
                .navigation();
        getChildFragmentManager().beginTransaction().add(R.id.real_time_reward, mRealTimeRewardFragment).commit();
        WebView webView = root.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The interface is added before loadUrl so the game page loaded next can reach the Game
        // object from its first script.
        webView.addJavascriptInterface(new PluginBridge(), "Game");
        webView.loadUrl(mPlugin.getHtmlUrl());
    }

    /**
     * The page's interface; the page calls it on its own thread.
     */
    public class PluginBridge {

        @JavascriptInterface
        public void updateScore(int score) {
            // Each running score is forwarded unchanged, on the bridge thread that delivered it.
            mRealTimeRewardFragment.uploadScore(score);
        }

        @JavascriptInterface
        public void gameOver(String score) {
            // The final score stays the page's string; the result is posted before the finish is
            // queued, so it leaves this screen before the screen closes.
            mBus.post(new GameResultEvent(mPlugin.getPackageId(), mPlayType, score));
            // finish has to run on the main thread, so it is queued there instead of called from
            // the bridge thread.
            mActivity.runOnUiThread(mActivity::finish);
        }
    }
}
