/*
 * Wraps PluginApi for a real-time reward round: one call fetches a package's reward progress, the
 * other uploads a score against a record id. Both pass the mega-game flag through unchanged and
 * move results to the main thread so subscribers can touch views.
 */
package com.braletor.joy.controller.play_game.viewmodel;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.mega_game.types.RealTimeScoreGameInfo;
import com.evlaza.model.plugin_game.PluginApi;
import com.evlaza.model.plugin_game.types.UploadRTRewardScoreResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * The reward stages of a real-time game round and the scores that reach them.
 */
public class PlayGameViewModel extends BaseViewModel {

    private final PluginApi mPluginApi;

    @Inject
    public PlayGameViewModel(PluginApi pluginApi) {
        mPluginApi = pluginApi;
    }

    public Observable<RealTimeScoreGameInfo> getRewardProgressInfo(String packageId, boolean isMegaGame) {
        return mPluginApi.realTimeReward(packageId, isMegaGame).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UploadRTRewardScoreResult> uploadScore(String packageId, long recordId, int score, boolean isMegaGame) {
        return mPluginApi.uploadRealTimeScore(packageId, recordId, score, isMegaGame).observeOn(AndroidSchedulers.mainThread());
    }
}
