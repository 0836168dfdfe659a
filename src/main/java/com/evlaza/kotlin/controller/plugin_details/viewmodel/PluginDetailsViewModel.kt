/*
 * Wraps PluginGameRepository calls for the plugin details screen, adding thread scheduling and,
 * for reward requests, an EventBus post so listeners of RefreshJoyEvent or CashAutoRefreshEvent
 * can react. The post runs in doOnNext ahead of observeOn, so each event goes out before the
 * subscriber gets the reward on the main thread. Activity lists come from the repository only for
 * a logged-in user; otherwise a fixed local list is returned.
 */
package com.evlaza.kotlin.controller.plugin_details.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.braletor.joy.app.App
import com.evlaza.base.utils.eventbus.CashAutoRefreshEvent
import com.evlaza.base.utils.eventbus.RefreshJoyEvent
import com.evlaza.common.utils.TimeConstants
import com.evlaza.common.base.BaseViewModel
import com.evlaza.model.db.plugin.Plugin
import com.evlaza.model.plugin_game.PluginGameRepository
import com.evlaza.model.plugin_game.types.ActivityRecord
import com.evlaza.model.plugin_game.types.PluginActivityReward
import com.evlaza.model.plugin_game.types.PluginInstallReward

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.ZonedDateTime

class PluginDetailsViewModel @Inject constructor(
        private val mBus: EventBus,
        private val mPluginRepo: PluginGameRepository
) : BaseViewModel() {
    val mPluginLiveData = MutableLiveData<Plugin>()

    /**
     * Kotlin assigns the constructor properties before this block runs, so mBus is already set
     * when registerEventBus runs.
     */
    init {
        registerEventBus()
    }

    /**
     * Builds three fixed records that differ only in the fifth argument (600, 1800, 3600) and the
     * thirteenth (100000, 200000, 500000). Each also gets a time one day after the current moment
     * in TimeConstants.ZONE, so the list is different every time it is built.
     */
    private fun getDefaultActivities(): List<ActivityRecord> {
        val activities = ArrayList<ActivityRecord>()

        activities.add(
                ActivityRecord.create(-1,
                        -1,
                        -1,
                        "",
                        600,
                        null,
                        ZonedDateTime.now(TimeConstants.ZONE).plusDays(1),
                        0,
                        null,
                        null,
                        0,
                        "joy",
                        100000,
                        2,
                        86400,
                        null
                )
        )
        activities.add(
                ActivityRecord.create(-1,
                        -1,
                        -1,
                        "",
                        1800,
                        null,
                        ZonedDateTime.now(TimeConstants.ZONE).plusDays(1),
                        0,
                        null,
                        null,
                        0,
                        "joy",
                        200000,
                        2,
                        86400,
                        null
                )
        )
        activities.add(
                ActivityRecord.create(-1,
                        -1,
                        -1,
                        "",
                        3600,
                        null,
                        ZonedDateTime.now(TimeConstants.ZONE).plusDays(1),
                        0,
                        null,
                        null,
                        0,
                        "joy",
                        500000,
                        2,
                        86400,
                        null
                )
        )

        return activities
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    /**
     * Posts one RefreshJoyEvent per reward item, so an empty or failing source posts nothing.
     */
    fun getInstallFirstReward(packageId: String): Observable<PluginInstallReward> {
        return mPluginRepo.getInstallFirstReward(packageId)
                .doOnNext(Consumer<PluginInstallReward> {
                    mBus.post(RefreshJoyEvent())
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The event depends on the reward's type: exactly "joy" posts RefreshJoyEvent, and anything
     * else, null included, posts CashAutoRefreshEvent. Unlike its neighbours, this chain adds no
     * subscribeOn, so only delivery is moved to the main thread.
     */
    fun getPluginActivityReward(packageId: String, awardGold: Int): Observable<PluginActivityReward> {
        return mPluginRepo.obtainPluginGameActivityReward(packageId, awardGold)
                .doOnNext(Consumer<PluginActivityReward> {
                    val refreshRewardEvent = if (TextUtils.equals("joy", it.rewardType())) {
                        RefreshJoyEvent()
                    } else {
                        CashAutoRefreshEvent()
                    }
                    mBus.post(refreshRewardEvent)
                })
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPluginByPackageId(packageId: String): Flowable<Plugin> {
        return mPluginRepo.getPluginByPackageId(packageId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The login check is made when this method is called, not at subscription. In the logged-out
     * branch getDefaultActivities also runs at once on the calling thread, because Observable.just
     * takes a finished value. subscribeOn(io) moves only the emission, so the one-day times are
     * fixed at call time.
     */
    fun pluginGameActivities(packageId: String): Observable<List<ActivityRecord>> {
        return if (App.getInstance().isLogin) {
            mPluginRepo.getPluginGameActivities(packageId)
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.just(getDefaultActivities())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
