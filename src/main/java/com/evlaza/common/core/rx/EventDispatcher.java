package com.evlaza.common.core.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An Rx event bus beside EventBus: events posted here reach the subscribers of their type.
 */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final Subject<Object> mEvents = PublishSubject.create().toSerialized();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        mEvents.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return mEvents.ofType(type);
    }
}
