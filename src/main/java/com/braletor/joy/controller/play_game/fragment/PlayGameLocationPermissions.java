/*
 * Runs the location permission flow for PlayGameFragment in two halves tied together by request
 * code 3. requestLocationPermission starts locating at once if coarse and fine location are both
 * held. Otherwise it either hands a pending request to the fragment's rationale UI or asks the
 * system directly. The fragment must forward its permission results to
 * handleLocationPermissionResult, which starts locating only when every result is granted. If not,
 * it chooses between the never-ask and the denied message. The pending request object holds the
 * fragment weakly and does nothing once the fragment has been collected.
 */
package com.braletor.joy.controller.play_game.fragment;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PlayGameLocationPermissions {
  /**
   * hasSelfPermissions checks every entry, so one missing permission sends the flow into the
   * request path.
   */
  private static final String[] LOCATION_PERMISSIONS = new String[] {
      "android.permission.ACCESS_COARSE_LOCATION",
      "android.permission.ACCESS_FINE_LOCATION"
  };

  static void requestLocationPermission(@NonNull PlayGameFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), LOCATION_PERMISSIONS)) {
      // 有权限
      target.startLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
        // The rationale UI decides the outcome by calling proceed (which asks again) or cancel
        // (which shows the denied message).
        target.showRationaleForLocation(new LocationPermissionRequest(target));
      } else {
        // 请求权限
        target.requestPermissions(LOCATION_PERMISSIONS, 3);
      }
    }
  }

  static void handleLocationPermissionResult(@NonNull PlayGameFragment target, int requestCode,
                                             int[] grantResults) {
    switch (requestCode) {
      case 3:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // 授权成功，开始定位
          target.startLocation();
        } else {
          // After a denial, Android stops offering a rationale once the user has chosen not to be
          // asked again, which is how that case is told apart from a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            // 显示无权提示
            target.showNeverAskForLocation();
          } else {
            // 显示被拒绝提示
            target.showDeniedForLocation();
          }
        }
        break;
      // Results with any other request code are ignored, so the fragment can forward all of its
      // results here.
      default:
        break;
    }
  }

  private static final class LocationPermissionRequest implements PermissionRequest {
    private final WeakReference<PlayGameFragment> fragmentRef;

    private LocationPermissionRequest(@NonNull PlayGameFragment target) {
      // A weak reference means a rationale dialog that outlives the fragment does not keep the
      // fragment alive.
      this.fragmentRef = new WeakReference<PlayGameFragment>(target);
    }

    @Override
    public void proceed() {
      PlayGameFragment fragment = fragmentRef.get();
      // Once the fragment is collected, proceed does nothing and no request is made.
      if (fragment == null) {
        return;
      }
      fragment.requestPermissions(LOCATION_PERMISSIONS, 3);
    }

    @Override
    public void cancel() {
      PlayGameFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.showDeniedForLocation();
    }
  }
}
