/*
 * Stand-in for Fyber Marketplace's MoPub adapter configuration (not served): MoPub asks it to start
 * Fyber with the app id; Fyber can't be had here, so it reports a failed start through the listener
 * and MoPub goes on without it.
 */
package com.fyber.mediation.mopub;

import android.content.Context;

import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

public class FyberAdapterConfiguration extends BaseAdapterConfiguration {

    @Override
    public String getAdapterVersion() {
        return "0";
    }

    @Override
    public String getBiddingToken(Context context) {
        return null;
    }

    @Override
    public String getMoPubNetworkName() {
        return "fyber";
    }

    @Override
    public String getNetworkSdkVersion() {
        return "0";
    }

    @Override
    public void initializeNetwork(Context context, Map<String, String> configuration, OnNetworkInitializationFinishedListener listener) {
        listener.onNetworkInitializationFinished(FyberAdapterConfiguration.class, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
    }
}
