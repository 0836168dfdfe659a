/*
 * Hosts the training screens in R.id.content and attaches an AdLifecycleObserver to its lifecycle,
 * so fragments can show reward video ads through this activity. Without a "unified_game" extra it
 * shows the TrainingFragment list. With one, it looks the game up by id, turns it into a
 * FusionGame and shows the router's game detail fragment for it. mDisposable holds that lookup so
 * onDestroy can stop it.
 */
package com.braletor.joy.controller.training;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.controller.training.fragment.GameDetailFragment;
import com.braletor.joy.controller.training.fragment.TrainingFragment;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.braletor.joy.databinding.ContentViewBinding;
import com.evlaza.base.activity.BaseViewModelActivity;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.widget.ad.AdLifecycleObserver;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.db.game.UnifiedGame;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The training games, and their detail screens on top; opened with a game ("unified_game"), that
 * game's detail alone.
 */
@Route(path = "/training/activity")
public class TrainingActivity extends BaseViewModelActivity<TrainingViewModel, ContentViewBinding> {

    @Inject
    AdRewardRepository mAdRewardRepository;

    private AdLifecycleObserver mAdLifecycleObserver;
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.content_view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is created before any fragment is loaded, so a fragment asking for an ad
        // always finds it.
        mAdLifecycleObserver = new AdLifecycleObserver(this, mAdRewardRepository);
        getLifecycle().addObserver(mAdLifecycleObserver);
        UnifiedGame game = getIntent().getParcelableExtra("unified_game");
        // On recreation neither branch runs, so the restored fragment is kept and no second lookup
        // starts.
        if (savedInstanceState == null && game == null) {
            loadRootFragment(R.id.content, new TrainingFragment());
        } else if (savedInstanceState == null) {
            mDisposable = mViewModel.queryGameById(game.getGameId())
                    .flatMapObservable(mViewModel::getFusionGame)
                    .subscribe(fusionGame -> loadRootFragment(R.id.content, (GameDetailFragment) ARouter.getInstance()
                            .build("/game_detail/fragment")
                            .withParcelable("game", fusionGame)
                            .navigation()), ErrorConsumer.DEFAULT);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a lookup still running, so it cannot load a fragment into a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Both overloads pass straight to the observer; this one carries no reward gold amount.
     */
    public void showRewardVideoAd(String source, String adScene, @Nullable Object objectId, Consumer<AdRewardInfo> consumer) {
        mAdLifecycleObserver.showRewardVideoAd(source, adScene, objectId, consumer);
    }

    public void showRewardVideoAd(String source, String adScene, Object objectId, Integer rewardGold, Consumer<AdRewardInfo> consumer) {
        mAdLifecycleObserver.showRewardVideoAd(source, adScene, objectId, rewardGold, consumer);
    }
}
