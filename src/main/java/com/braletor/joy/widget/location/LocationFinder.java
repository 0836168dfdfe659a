/*
 * Obtains the device location as an RxJava stream and decides whether a location lies in a
 * restricted area. A subscription first asks the fused provider for its last known location. Only
 * when that is null does it check location settings, then request high-accuracy updates and emit
 * the first fix. The client, callback and request live in fields shared by these steps, and
 * removeLocationUpdates clears them when the stream ends or is disposed. isInLimitArea
 * reverse-geocodes on the device and falls back to the geocoding web API.
 */
package com.braletor.joy.widget.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.gson.Gson;
import com.braletor.joy.app.App;
import com.evlaza.lucky.R;
import com.evlaza.model.geocoding.GeocodingApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LocationFinder {
    private final Context context;

    private final GeocodingApi geocodingApi;
    private final Gson gson;
    /**
     * Created lazily by a subscription and dropped together with the callback in
     * removeLocationUpdates, so a later subscription gets a fresh client.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

    @Inject
    public LocationFinder(Context context, GeocodingApi geocodingApi, Gson gson) {
        this.context = context;
        this.geocodingApi = geocodingApi;
        this.gson = gson;
    }

    /**
     * Does nothing unless updates were actually requested; after a last-location hit the client is
     * kept and reused.
     */
    private void removeLocationUpdates() {
        // LocationCallback -> null
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);

            fusedLocationClient = null;
            locationCallback = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void ensureLocationClient() {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        }
    }

    /**
     * Nothing here calls onComplete, so the stream stays open after emitting, and callers end it
     * by disposing, for example with take(1). Disposing runs doFinally, which stops updates. share
     * makes concurrent subscribers use one request, and each emitted location is also stored
     * through App.setLastLocation.
     */
    @SuppressLint("MissingPermission")
    public Observable<android.location.Location> observeLocation() {
        return Observable.create((ObservableOnSubscribe<android.location.Location>) emitter -> {
            ensureLocationClient();
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            Timber.d("LastLocation -- %s", location.toString());
                            emitter.onNext(location);
                        } else {
                            // true asks for one fresh fix, after which updates are removed.
                            checkLocationSettings(emitter, true);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        })
                .doFinally(this::removeLocationUpdates)
            .share()
            .doOnNext(location -> App.getInstance().setLastLocation(location));
    }

    /**
     * Must run after checkLocationSettings has set locationRequest. Callbacks arrive on the
     * calling thread's looper, which for a Task listener added without an executor is the main
     * thread.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates(ObservableEmitter<android.location.Location> emitter, boolean singleUpdate) {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Empty results and results that arrive after disposal are dropped, so nothing is
                // emitted into a finished stream.
                if (locationResult == null || locationResult.getLocations().isEmpty() || emitter.isDisposed()) return;
               Timber.d("onLocationResult -- %s", locationResult.toString());
                // In single mode only the first location of the batch is emitted and updates stop
                // right away; otherwise every location in the batch is emitted in order.
                if (singleUpdate) {
                    emitter.onNext(locationResult.getLocations().get(0));
                    removeLocationUpdates();
                } else {
                    for (android.location.Location location : locationResult.getLocations()) {
                        emitter.onNext(location);
                    }
                }
            }
        };

        if (fusedLocationClient != null) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }

    /**
     * startLocationUpdates runs only after the settings check for the request succeeds, unless the
     * emitter is disposed by then. A failure goes to the emitter unless it is already disposed.
     */
    private void checkLocationSettings(ObservableEmitter<android.location.Location> emitter, boolean singleUpdate) {
        Timber.d("startLocation -- " + singleUpdate);
        // Kept in a field because startLocationUpdates reads it later. After the 30 s expiration
        // the provider stops sending updates, but the stream itself stays open.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(100L);
        locationRequest.setExpirationDuration(30000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build())
                .addOnSuccessListener(response -> {
                    if (!emitter.isDisposed())
                        startLocationUpdates(emitter, singleUpdate);
                })
                .addOnFailureListener(e -> {
                    Timber.e(e, "CheckLocationSettings error");
                    if (!emitter.isDisposed())
                        emitter.onError(e);
                });
    }

    /**
     * Blocks, because both Geocoder.getFromLocation and blockingFirst wait for I/O, so call it off
     * the main thread. Locale.US is requested for the address fields.
     */
    public boolean isInLimitArea(android.location.Location location) {
        Timber.d("isLimitArea --- %s", location.toString());

        Geocoder geocoder = new Geocoder(context, Locale.US);
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                // Throwing here sends an empty lookup down the same fallback path as a Geocoder
                // failure.
                throw new IOException("No address at " + location);
            }
            Address address = addresses.get(0);
            Timber.d("Address : %s", gson.toJson(address));
            return LimitAreaChecker.isAddressInLimitArea(address);
        } catch (IOException e) {
            // When Geocoder fails or knows no address there, the geocoding API is asked, with the
            // coordinates sent as "lat,lng", for example "12.5,77.5".
            return LimitAreaChecker.isGeolocationInLimitArea(geocodingApi
                    .getGeolocation(
                            location.getLatitude() + "," + location.getLongitude(),
                            context.getString(R.string.google_api_key),
                            "en-US"
                    )
                    .blockingFirst()
            );
        }
    }
}
