/* Stand-in for the ad SDK (not served): the device and app parameters its requests carry. */
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public interface ParameterCollectorIf {
    JSONObject getParameters();
}
