/*
 * Decides whether geocoded location data falls in a restricted area by comparing place names
 * against the limit_area string array. While BaseFlags.limitAreaEnabled is off, both checks return
 * false.
 */
package com.braletor.joy.widget.location;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Address;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.braletor.joy.app.App;
import com.evlaza.base.BaseFlags;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.geocoding.types.Geolocation;

import timber.log.Timber;

public final class LimitAreaChecker {
    /**
     * A US country code always counts. Otherwise the admin area matches when either string
     * contains the other, so a listed X matches an admin area of "X State".
     */
    public static boolean isAddressInLimitArea(Address address) {
        if (!BaseFlags.limitAreaEnabled) return false;
        if (TextUtils.equals(address.getCountryCode(), "US")) return true;

        if (TextUtils.isEmpty(address.getAdminArea())) return false;

        String[] areas = App.getInstance().getResources().getStringArray(R.array.limit_area);
        for(String area : areas){
            if (address.getAdminArea().contains(area) || area.contains(address.getAdminArea())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The compound code is split on commas with the country last. For "AB12+CD Town, Region,
     * India", Region is compared exactly with the list. Any country other than India counts, a
     * code without a comma does not, and a non-OK status or missing plus code is logged.
     */
    public static boolean isGeolocationInLimitArea(Geolocation geolocation) {
        if (!BaseFlags.limitAreaEnabled) return false;
        if (TextUtils.equals(geolocation.status(), "OK") && geolocation.plus_code() != null) {
            String[] addressParts = geolocation.plus_code().compound_code().split(",");
            if (addressParts.length > 1) {
                if (!TextUtils.equals("India", addressParts[addressParts.length - 1].trim())) return true;

                String[] areas = App.getInstance().getResources().getStringArray(R.array.limit_area);
                for(String area : areas){
                    if (TextUtils.equals(area, addressParts[addressParts.length - 2].trim())) {
                        return true;
                    }
                }
            }
        } else {
            Timber.e(new RuntimeException("Error Message : " + geolocation.error_message()), "Geolocation api status %s", geolocation.status());
        }
        return false;
    }

    /**
     * Request code 10 lets the activity recognise the settings dialog's result.
     */
    public static void startResolution(Activity activity, ResolvableApiException e) {
        try {
            e.startResolutionForResult(activity, 10);
        } catch (IntentSender.SendIntentException e1) {
            try {
                ErrorConsumer.DEFAULT.accept(e1);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
