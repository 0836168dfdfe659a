/*
 * Asks for location permission first, through PlayGameLocationPermissions, a class in this same
 * package. startLocation and the three location handlers are package-private so that class can
 * reach them. startLocation takes one location and checks it against the limited areas; a limited
 * location finishes the activity, any other calls playGame. playGame loads the downloaded game
 * file into a JavaScript-enabled WebView and records the play.
 */
package com.braletor.joy.controller.play_game.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.braletor.joy.controller.play_game.viewmodel.PlayGameViewModel;
import com.braletor.joy.databinding.FragmentPlayGameBinding;
import com.braletor.joy.widget.location.LimitAreaChecker;
import com.braletor.joy.widget.location.LocationFinder;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.AppHelper;
import com.evlaza.base.utils.GameDownloader;
import com.evlaza.base.utils.PermissionsStateHelper;
import com.evlaza.base.utils.ShareUtils;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.lucky.R;
import com.evlaza.model.db.game.Game;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

/**
 * Plays a downloaded game in a web view, once the device's location is known to be outside the
 * limited areas. The page ends the game through its Game interface, which posts GameResultEvent.
 */
public class PlayGameFragment extends BaseViewModelFragment<PlayGameViewModel, FragmentPlayGameBinding> {

    @Inject
    EventBus mBus;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    Gson mGson;
    @Inject
    AdRewardRepository mAdRewardRepository;
    /**
     * Source of location updates and of the limited-area check used in startLocation.
     */
    @Inject
    LocationFinder mLocationProvider;

    /**
     * Must be present in the arguments: playGame and GameBridge both read its id.
     */
    private Game mGame;
    /**
     * Passed on unchanged in GameResultEvent.
     */
    private String mPlayType;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_play_game;
    }

    @Override
    protected void bindViews(View root) {
        mGame = requireArguments().getParcelable("game");
        mPlayType = requireArguments().getString("play_type");
        // Only the permission request is made here; the game starts later, once a location has
        // been checked.
        PlayGameLocationPermissions.requestLocationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the result goes to the permission helper.
        PlayGameLocationPermissions.handleLocationPermissionResult(this, requestCode, grantResults);
    }

    void startLocation() {
        // firstElement takes one location and ends the stream, so each call checks the area once.
        addDisposable(mLocationProvider.observeLocation()
                .firstElement()
                .observeOn(Schedulers.io())
                .map(mLocationProvider::isInLimitArea)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(limited -> {
                    if (limited) {
                        ToastHelper.showError(R.string.play_limit_area);
                        mActivity.finish();
                    } else {
                        playGame();
                    }
                }, e -> {
                    // A ResolvableApiException starts its resolution through LimitAreaChecker
                    // instead of showing an error; all other errors go to ErrorConsumer.DEFAULT.
                    if (e instanceof ResolvableApiException) {
                        LimitAreaChecker.startResolution(mActivity, (ResolvableApiException) e);
                    } else {
                        ErrorConsumer.DEFAULT.accept(e);
                    }
                }));
    }

    void showRationaleForLocation(PermissionRequest request) {
        // The dialog settles the pending request: OK proceeds with it and Cancel cancels it.
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.location_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.cancel())
                .show();
    }

    void showDeniedForLocation() {
        ToastHelper.showError(R.string.location_denied);
        mActivity.finish();
    }

    /**
     * Finishes right after opening the permission settings, so returning from them does not bring
     * this screen back.
     */
    void showNeverAskForLocation() {
        ToastHelper.showError(R.string.location_never_ask);
        PermissionsStateHelper.openPermissionSettings(mActivity);
        mActivity.finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void playGame() {
        // Each play adds a new WebView to the root view, which must be a ViewGroup for the cast to
        // work.
        WebView webView = new WebView(mActivity);
        webView.getSettings().setJavaScriptEnabled(true);
        // File access is needed because the page loads from a file URI of the downloaded game.
        webView.getSettings().setAllowFileAccess(true);
        webView.addJavascriptInterface(new GameBridge(), "Game");
        ((ViewGroup) mDataBinding.getRoot()).addView(webView);
        webView.loadUrl(Uri.fromFile(GameDownloader.gameFile(mActivity, mGame)).toString());
        // The play is recorded when loading starts, before the game ends.
        AppHelper.recordGamePlayed(mGame.getId());
    }

    /**
     * The page's interface: it calls gameOver with the score when the game ends.
     */
    public class GameBridge {

        @JavascriptInterface
        public void gameOver(String score) {
            // The page's score string is posted unchanged, from the JavaScript bridge thread.
            mBus.post(new GameResultEvent(mGame.getId(), mPlayType, score));
            // finish is posted to the UI thread because bridge calls arrive on a background
            // thread.
            mActivity.runOnUiThread(mActivity::finish);
        }
    }
}
