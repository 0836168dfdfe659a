/*
 * Exposes gold chicken and user network calls to the chicken screens; every stream returned is
 * observed on the main thread except the one from getChickenData. It keeps the signed-in user's
 * steal counters. They are filled from loadChicken when the loaded uid is the current user and
 * from the server's reply to addMaxStealTimes, and one such load starts when the view model is
 * created.
 */
package com.evlaza.kotlin.controller.chicken_pet.viewmodel

import androidx.core.util.Pair
import com.braletor.joy.app.App
import com.evlaza.common.base.BaseViewModel
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.model.db.chicken_info.ChickenInfo
import com.evlaza.model.gold_chicken.GoldChickenApi
import com.evlaza.model.gold_chicken.GoldChickenRepository
import com.evlaza.model.gold_chicken.types.ChickenConfig
import com.evlaza.model.gold_chicken.types.GoldChicken
import com.evlaza.model.gold_chicken.types.TreasureRankingItem
import com.evlaza.model.user_info.UserApi
import com.evlaza.model.user_info.types.UserRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The chicken pages' data. The steal counts are the signed-in user's, as their chicken was last
 * loaded.
 */
class ChickenPetViewModel @Inject constructor(
        private val mGoldChickenRepository: GoldChickenRepository,
        private val mGoldChickenApi: GoldChickenApi,
        private val mUserApi: UserApi
) : BaseViewModel() {

    /**
     * These counters stay 0 until a load of the current user's chicken emits.
     */
    var stealTimes = 0
        private set
    var maxStealTimes = 0
        private set
    var finalMaxStealTimes = 0
        private set

    init {
        // Loads the current user's chicken without forcing a refresh only to fill the steal
        // counters. The results are dropped, errors are only logged, and addDisposable tracks the
        // subscription.
        addDisposable(loadChicken(App.getInstance().uid, false).subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET))
    }

    private fun keepStealTimes(info: ChickenInfo) {
        stealTimes = info.steal_times
        maxStealTimes = info.max_steal_times
        finalMaxStealTimes = info.final_max_steal_times
    }

    fun loadChicken(uid: Long, forceRefresh: Boolean): Observable<Pair<ChickenInfo, ChickenConfig>> {
        // The counters are set on the repository's thread before the switch to the main thread;
        // the pair's first item must be non-null or the !! throws.
        return mGoldChickenRepository.loadChicken(uid, forceRefresh)
                .doOnNext { if (uid == App.getInstance().uid) keepStealTimes(it.first!!) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadChickenFriendsRanking(): Observable<MutableList<TreasureRankingItem>> {
        return mGoldChickenApi.friendsRanking().observeOn(AndroidSchedulers.mainThread())
    }

    fun loadChickenPersonRecommend(): Observable<MutableList<TreasureRankingItem>> {
        return mGoldChickenApi.recommendations().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * One more steal today, up to the final limit; the server keeps it.
     */
    fun addMaxStealTimes() {
        // Raises the local count at once, capped at the final limit, e.g. 3 of 5 becomes 4 but 5
        // of 5 stays 5. The request is still sent, and the server's reply then overwrites all
        // three counters.
        if (maxStealTimes < finalMaxStealTimes) {
            maxStealTimes++
        }
        addDisposable(mGoldChickenApi.addMaxStealTimes(App.getInstance().uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ keepStealTimes(it) }, ErrorConsumer.QUIET))
    }

    fun getChickenData(uids: LongArray): Observable<List<GoldChicken>> {
        // Sends the uids as one comma-joined string, e.g. [7, 9] becomes "7,9"; the result stays
        // on the caller's scheduler.
        return mGoldChickenApi.stealStatus(uids.joinToString(","))
    }

    fun officialGoldsCanSteal(): Observable<Boolean> {
        // Reads only the first entry, so an empty reply throws; can_steal() equal to 1 maps to
        // true.
        return getChickenData(longArrayOf(OFFICIAL_UID))
                .map { it[0].can_steal() == 1 }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendUserRequest(uid: Long, source: String): Observable<UserRequest> {
        return mUserApi.sendUserRequest(uid, source).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        const val OFFICIAL_UID = 1000000000L
    }
}
