package com.evlaza.base.repository;

import androidx.annotation.Nullable;

import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.types.AdRewardInfo;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Asks the server for the reward of a watched video.
 */
@Singleton
public class AdRewardRepository {

    /**
     * Videos that only unlock an action: the server pays nothing for them.
     */
    private static final List<String> NO_REWARD_SOURCES = Arrays.asList("direct_training", "extra_game_chances");

    /**
     * Actions that can't go on without a watched video.
     */
    private static final List<String> VIDEO_REQUIRED_SOURCES = Arrays.asList("extra_game_chances");

    private final AdRewardApi mAdRewardApi;

    @Inject
    public AdRewardRepository(AdRewardApi adRewardApi) {
        mAdRewardApi = adRewardApi;
    }

    public boolean shouldProvideReward(String source) {
        return !NO_REWARD_SOURCES.contains(source);
    }

    public boolean isRewardVideoRequired(String source) {
        return VIDEO_REQUIRED_SOURCES.contains(source);
    }

    /**
     * objectId is the id of what the reward is for, such as a training record id.
     */
    public Observable<AdRewardInfo> provideReward(String source, @Nullable Object objectId, @Nullable Integer rewardGold, @Nullable Integer rewardTimes) {
        return mAdRewardApi.provideReward(source, objectId == null ? null : String.valueOf(objectId), rewardGold, rewardTimes);
    }

    public Observable<AdRewardInfo> provideGuessPlayReward(int guessPlayId) {
        return mAdRewardApi.provideGuessPlayReward(guessPlayId);
    }

    public Observable<AdRewardInfo> provideSelectedReward(String source, int which, int reward) {
        return mAdRewardApi.provideSelectedReward(source, which, reward);
    }
}
