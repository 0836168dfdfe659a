/*
 * MoPub reads this network's name and versions and calls initializeNetwork with the server
 * configuration map. Every path tells the listener exactly once, with either success or a
 * configuration error.
 */
package com.evlaza.minijoyad.inmobi.mobileads;

import android.content.Context;
import android.text.TextUtils;

import com.inmobi.sdk.InMobiSdk;
import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * MoPub's configuration of the InMobi network: starts the InMobi SDK with the account id that MoPub
 * hands on.
 */
public class InMobiNetwork extends BaseAdapterConfiguration {

    @Override
    public String getAdapterVersion() {
        // This getter and getNetworkSdkVersion both report the InMobi SDK's version.
        return InMobiSdk.getVersion();
    }

    @Override
    public String getBiddingToken(Context context) {
        // Returns null, so no bidding token is offered.
        return null;
    }

    @Override
    public String getMoPubNetworkName() {
        return "inmobi";
    }

    @Override
    public String getNetworkSdkVersion() {
        return InMobiSdk.getVersion();
    }

    @Override
    public void initializeNetwork(Context context, Map<String, String> configuration, OnNetworkInitializationFinishedListener listener) {
        // A null map and a missing or empty accountid both lead to ADAPTER_CONFIGURATION_ERROR,
        // and the SDK is not started.
        String accountId = configuration == null ? null : configuration.get("accountid");
        if (TextUtils.isEmpty(accountId)) {
            listener.onNetworkInitializationFinished(InMobiNetwork.class, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        InMobiSdk.init(context, accountId);
        // Success is reported as soon as init returns.
        listener.onNetworkInitializationFinished(InMobiNetwork.class, MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS);
    }
}
