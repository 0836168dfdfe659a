// Stand-in for Play services' location settings answer (see SettingsClient).
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
