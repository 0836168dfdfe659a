/*
 * Wraps GoldChickenApi with an in-memory cache of the chicken config list and of each user's
 * ChickenInfo, and pairs a chicken with its config before handing it out. loadChicken and
 * refreshChicken both end in withConfig, which looks the chicken's config id up in a config list
 * and falls back to the built-in chicken. Cache reads run inside Observable.defer, so each
 * subscription sees the cache as it is at that moment. The caches are filled only when a server
 * reply arrives. Most other methods pass one request straight through.
 */
package com.evlaza.model.gold_chicken;

import androidx.core.util.Pair;

import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.db.chicken_info.ChickenInfo;
import com.evlaza.model.gold_chicken.types.ChickenBanner;
import com.evlaza.model.gold_chicken.types.ChickenConfig;
import com.evlaza.model.gold_chicken.types.ChickenEgg;
import com.evlaza.model.gold_chicken.types.ChickenObtainInfo;
import com.evlaza.model.gold_chicken.types.ChickenReceiveRecord;
import com.evlaza.model.gold_chicken.types.GoldCoin;
import com.evlaza.model.gold_chicken.types.GoldCoinChange;
import com.evlaza.model.gold_chicken.types.OfflineReward;
import com.evlaza.model.gold_chicken.types.OpenEggReward;
import com.evlaza.model.gold_chicken.types.ReceiveLevelReward;
import com.evlaza.model.gold_chicken.types.StolenRecord;
import com.evlaza.model.task.types.Task;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Chicken configs and each user's chicken are kept in memory as the server last sent them; the
 * rest goes straight to the server.
 */
@Singleton
public class GoldChickenRepository {

    private final GoldChickenApi mGoldChickenApi;
    /**
     * Last ChickenInfo the server returned for each uid; written from doOnNext and read inside
     * defer, possibly on different threads.
     */
    private final Map<Long, ChickenInfo> mChickenInfos = new ConcurrentHashMap<>();
    /**
     * Starts empty, which loadChickenConfig treats as not loaded; volatile so a list swapped in by
     * doOnNext is seen by later readers on other threads.
     */
    private volatile List<ChickenConfig> mChickenConfigs = Collections.emptyList();

    @Inject
    public GoldChickenRepository(GoldChickenApi goldChickenApi) {
        mGoldChickenApi = goldChickenApi;
    }

    /**
     * A chicken whose config is unknown gets the built-in one.
     */
    private Pair<ChickenInfo, ChickenConfig> withConfig(ChickenInfo info, List<ChickenConfig> configs) {
        // Linear scan in which the first config whose id equals info.getConfig_id() wins; with an
        // empty list the loop is skipped.
        for (ChickenConfig config : configs) {
            if (config.id().equals(info.getConfig_id())) {
                return Pair.create(info, config);
            }
        }
        // Reached for an empty list or an unmatched id, e.g. config id "3" checked against configs
        // "1" and "2".
        return Pair.create(info, ChickenConfig.defaultChicken());
    }

    public Observable<List<ChickenConfig>> loadChickenConfig(boolean forceRefresh) {
        // Decided at subscribe time: when forced or nothing is cached it asks the server and
        // stores the reply, otherwise it replays the cached list with no request. A failed request
        // leaves the old cache untouched.
        return Observable.defer(() -> forceRefresh || mChickenConfigs.isEmpty()
                ? mGoldChickenApi.chickenConfigs().doOnNext(configs -> mChickenConfigs = configs)
                : Observable.just(mChickenConfigs));
    }

    public Observable<ChickenInfo> refreshChickenInfo(long uid) {
        // The reply replaces the cached entry for uid before subscribers see it; errors pass
        // through and leave the cache as it was.
        return mGoldChickenApi.chickenInfo(uid).doOnNext(info -> mChickenInfos.put(uid, info));
    }

    public Observable<Pair<ChickenInfo, ChickenConfig>> refreshChicken(long uid) {
        // Zip emits once, after both the fresh chicken and the config list arrive; an error in
        // either fails the pair, though a chicken reply that already came in has been cached.
        return Observable.zip(refreshChickenInfo(uid), loadChickenConfig(false), this::withConfig);
    }

    /**
     * The stored chicken comes first; the server is asked when there is none or when forceRefresh.
     */
    public Observable<Pair<ChickenInfo, ChickenConfig>> loadChicken(long uid, boolean forceRefresh) {
        return Observable.defer(() -> {
            ChickenInfo info = mChickenInfos.get(uid);
            if (info == null) {
                return refreshChicken(uid);
            }
            // Uses whatever configs are cached now without loading them, so if none are loaded yet
            // the stored chicken is paired with the built-in config.
            Observable<Pair<ChickenInfo, ChickenConfig>> stored = Observable.just(withConfig(info, mChickenConfigs));
            // With forceRefresh the subscriber gets two pairs in order: the cached one at once,
            // then the server's after both refreshChicken requests finish.
            return forceRefresh ? stored.concatWith(refreshChicken(uid)) : stored;
        });
    }

    public Observable<Pair<ChickenBanner, List<Task>>> chickenBanner(boolean isLogin) {
        // When not logged in the task request is replaced by an empty list, so zip still emits one
        // pair and only the banner is fetched.
        return Observable.zip(mGoldChickenApi.chickenBanner(),
                isLogin ? mGoldChickenApi.chickenTasks() : Observable.just(Collections.<Task>emptyList()),
                Pair::create);
    }

    public Observable<List<ChickenEgg>> chickenEgg() {
        return mGoldChickenApi.chickenEggs();
    }

    public Observable<List<ChickenEgg>> getOnlineEgg(int count) {
        return mGoldChickenApi.onlineEggs(count);
    }

    public Observable<List<OpenEggReward>> openChickenEggs(int eggId) {
        return mGoldChickenApi.openChickenEggs(eggId);
    }

    public Observable<RewardBean> obtainSpecialEggs() {
        return mGoldChickenApi.obtainSpecialEggs();
    }

    public Observable<List<ChickenObtainInfo>> chickenObtainInfo(long uid) {
        return mGoldChickenApi.chickenObtainInfo(uid);
    }

    public Observable<List<GoldCoin>> chickenGolds(long createTime) {
        return mGoldChickenApi.chickenGolds(createTime);
    }

    public Observable<List<GoldCoin>> goldsOnline(long time) {
        return mGoldChickenApi.goldsOnline(time);
    }

    public Observable<GoldCoinChange> receiveCoin(long coinId, int amount) {
        return mGoldChickenApi.receiveCoin(coinId, amount);
    }

    public Observable<ChickenReceiveRecord> receiveChicken(long chickenId, String rewardType) {
        return mGoldChickenApi.receiveChicken(chickenId, rewardType);
    }

    public Observable<OfflineReward> receiveOfflineRewards(long chickenId) {
        return mGoldChickenApi.receiveOfflineRewards(chickenId);
    }

    public Observable<ReceiveLevelReward> receiveLevelReward(long uid) {
        return mGoldChickenApi.receiveLevelReward(uid);
    }

    public Observable<List<StolenRecord>> getRecentStolenRecords(long chickenId) {
        return mGoldChickenApi.stolenRecords(chickenId);
    }

    /**
     * First the unreceived gold coins, then the unreceived eggs.
     */
    public Observable<Pair<Integer, Integer>> unReceiveRewardCount(long uid) {
        // Zip waits for both count requests and fails if either fails; each count() is boxed into
        // the Integer pair.
        return Observable.zip(mGoldChickenApi.unreceivedGoldCount(uid), mGoldChickenApi.unreceivedEggCount(uid),
                (golds, eggs) -> Pair.create(golds.count(), eggs.count()));
    }
}
