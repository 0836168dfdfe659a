/*
 * Disposes its collected subscriptions and unregisters from its event bus when the view model is
 * cleared. getBus returns null here, so a bus is only used by subclasses that return one and call
 * registerEventBus.
 */
package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Holds the view model's subscriptions and its bus registration until it is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected EventBus getBus() {
        return null;
    }

    protected void registerEventBus() {
        EventBus bus = getBus();
        // The isRegistered check lets registerEventBus be called more than once.
        if (bus != null && !bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException e) {
                // a view model without @Subscribe methods has nothing to receive
            }
        }
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    protected void removeDisposable(Disposable disposable) {
        // null is ignored; remove also disposes the subscription it takes out.
        if (disposable != null) {
            mDisposables.remove(disposable);
        }
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
        // getBus is asked again, so it must return the same bus as at registration for the
        // unregister to match.
        EventBus bus = getBus();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onCleared();
    }
}
