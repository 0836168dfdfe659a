/*
 * Checks that a NetworkBoundResource whose database already holds one game hands that list to a
 * second subscriber of the same Observable as well as the first. shouldFetch asks for a fetch only
 * on an empty list, and createCall never emits. So the data reaching subscribers can only come
 * from loadFromDb.
 */
package com.evlaza.model.base;

import static org.junit.Assert.assertEquals;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The stored games, as the match screen loads them, for each subscriber in turn.
 */
public class NetworkBoundResourceTest {

    @Test
    public void aLaterSubscriberGetsTheStoredDataToo() {
        Observable<Resource<List<String>>> games = new NetworkBoundResource<List<String>, List<String>>() {
            @Override
            public void saveCallResult(List<String> games) {
            }

            @Override
            public boolean shouldFetch(List<String> data) {
                // The stored list has one entry, so no fetch is asked for.
                return data.isEmpty();
            }

            @Override
            public Flowable<List<String>> loadFromDb() {
                return Flowable.just(Arrays.asList("Linkup"));
            }

            @Override
            public Flowable<List<String>> createCall() {
                return Flowable.never();
            }
        }.getAsObservable();
        for (int subscriber = 0; subscriber < 2; subscriber++) {
            // Resources with null data are filtered out; blockingFirst waits, once per subscriber,
            // for the first resource carrying data.
            assertEquals(Arrays.asList("Linkup"), games.filter(resource -> resource.data != null).blockingFirst().data);
        }
    }
}
