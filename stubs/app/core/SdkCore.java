/*
 * Stand-in for the ad SDK's core (not served), which hands its parts what they call: it keeps one
 * placement per name, gives the device's parameters, logs the client errors, and takes the
 * settings that initialization passes on (measurement and endpoints) into the log, as nothing
 * here measures or reports to them.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import app.initialization.InitializationDelegator;
import app.mraid.storage.ErrorType;
import app.placement.listeners.PlacementEntry;
import app.presentation.PresentationDelegator;

import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf;
import com.hyprmx.android.sdk.model.ParameterCollectorIf;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkCore implements InitializationDelegator, InitializationDelegate, PresentationDelegator,
        ParameterCollectorIf, ClientErrorControllerIf {

    private final Context mContext;

    private final Map<String, PlacementEntry> mPlacements = new HashMap<>();

    public SdkCore(Context context) {
        mContext = context;
    }

    @Override
    public PlacementEntry getPlacement(String placementName) {
        PlacementEntry placement = mPlacements.get(placementName);
        if (placement == null) {
            placement = new PlacementEntry(placementName);
            mPlacements.put(placementName, placement);
        }
        return placement;
    }

    @Override
    public JSONObject getParameters() {
        try {
            return new JSONObject()
                    .put("bundle_id", mContext.getPackageName())
                    .put("os_version", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void sendClientError(ErrorType type, String message, int severity) {
        HyprMXLog.e(type + " (severity " + severity + "): " + message);
    }

    @Override
    public void initializeOmSdk(String omSdkUrl, String omPartnerName, String omApiVersion) {
        HyprMXLog.d("Open Measurement " + omPartnerName + " " + omApiVersion + " from " + omSdkUrl);
    }

    @Override
    public void setCompletionEndpoint(String completionEndpoint) {
        HyprMXLog.d("completion endpoint " + completionEndpoint);
    }

    @Override
    public void setDurationUpdateEndpoint(String durationUpdateEndpoint) {
        HyprMXLog.d("duration update endpoint " + durationUpdateEndpoint);
    }

    @Override
    public void setSharingEndpoint(String sharingEndpoint) {
        HyprMXLog.d("sharing endpoint " + sharingEndpoint);
    }
}
