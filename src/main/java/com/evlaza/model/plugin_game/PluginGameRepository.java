/*
 * Keeps the last plugin list in a BehaviorProcessor that starts as an empty list, and filters it
 * by package id. refreshPlugins fetches from PluginApi and pushes each list it receives into the
 * processor. The query methods read the processor, optionally after a refresh completes. Reward
 * and activity calls pass straight through to the API and never touch the cache.
 */
package com.evlaza.model.plugin_game;

import com.evlaza.model.db.plugin.Plugin;
import com.evlaza.model.plugin_game.types.ActivityRecord;
import com.evlaza.model.plugin_game.types.PluginActivityReward;
import com.evlaza.model.plugin_game.types.PluginInstallReward;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plugins are kept in memory as the server last sent them. With refresh, a query fetches them
 * again first.
 */
@Singleton
public class PluginGameRepository {

    private final PluginApi mPluginApi;
    /**
     * Starts with an empty list, so getValue is not null before the first fetch and new
     * subscribers get an empty list at once.
     */
    private final BehaviorProcessor<List<Plugin>> mPlugins = BehaviorProcessor.createDefault(Collections.emptyList());

    @Inject
    public PluginGameRepository(PluginApi pluginApi) {
        mPluginApi = pluginApi;
    }

    /**
     * Keeps plugins in their list order, not the order of the ids. For example, plugins a, b, c
     * with ids c and a give a, c. No ids gives an empty list.
     */
    private static List<Plugin> filter(List<Plugin> plugins, String... packageIds) {
        List<String> ids = Arrays.asList(packageIds);
        List<Plugin> result = new ArrayList<>();
        for (Plugin plugin : plugins) {
            if (ids.contains(plugin.getPackageId())) {
                result.add(plugin);
            }
        }
        return result;
    }

    public Observable<List<Plugin>> refreshPlugins() {
        // The cache changes only when the returned Observable is subscribed; if the request fails,
        // the previous list stays.
        return mPluginApi.plugins().doOnNext(mPlugins::onNext);
    }

    public Maybe<List<Plugin>> queryPluginByPackageId(boolean refresh, String... packageIds) {
        // fromCallable reads the processor at subscribe time, so after a refresh it sees the new
        // list; an empty match still succeeds with an empty list.
        Maybe<List<Plugin>> local = Maybe.fromCallable(() -> filter(mPlugins.getValue(), packageIds));
        // ignoreElements waits for the fetch to complete; if the fetch errors, the Maybe errors
        // and local is never read.
        return refresh ? refreshPlugins().ignoreElements().andThen(local) : local;
    }

    public Flowable<Plugin> getPluginByPackageId(String packageId, boolean refresh) {
        // Never completes on its own: every list pushed into the processor emits each matching
        // plugin again, and a list with no match emits nothing.
        Flowable<Plugin> local = mPlugins.flatMapIterable(plugins -> filter(plugins, packageId));
        return refresh ? refreshPlugins().ignoreElements().andThen(local) : local;
    }

    public Observable<PluginInstallReward> getInstallFirstReward(String packageId) {
        return mPluginApi.installReward(packageId);
    }

    public Observable<PluginActivityReward> obtainPluginGameActivityReward(String packageId, int awardGold) {
        return mPluginApi.activityReward(packageId, awardGold);
    }

    public Observable<List<ActivityRecord>> getPluginGameActivities(String packageId) {
        return mPluginApi.activities(packageId);
    }
}
