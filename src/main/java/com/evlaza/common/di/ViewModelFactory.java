/*
 * A ViewModelProvider factory over an injected map from view-model class to provider; create
 * builds the model from the provider bound to the exact class asked for.
 */
package com.evlaza.common.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds each view model from the provider bound to its class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> mProviders;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        mProviders = providers;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Keys must match exactly: a subclass or superclass of a bound class finds no provider.
        Provider<ViewModel> provider = mProviders.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("No view model bound for " + modelClass);
        }
        // The cast holds as long as each provider is bound under its own class.
        return (T) provider.get();
    }
}
