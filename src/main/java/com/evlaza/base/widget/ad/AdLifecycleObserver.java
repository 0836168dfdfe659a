/*
 * Connects one AppCompatActivity's lifecycle to the AdManager singleton and shows interstitial and
 * rewarded-video ads on request. Each lifecycle event is passed to AdManager with the held
 * activity. On destroy, pending reward subscriptions are disposed and the activity is released.
 * Rewarded-video methods register a callback with AdManager. A granted reward subscribes to a
 * repository request on the main thread and tracks it in a shared CompositeDisposable. A failed
 * reward gives the caller an error info and a toast, or tries an interstitial instead. Ad
 * impressions are logged to statistics.
 */
package com.evlaza.base.widget.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evlaza.base.R;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.StatisticsUtils;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.function.ResultCallback;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.minijoyad.AdManager;
import com.evlaza.minijoyad.listener.AdShowCallback;
import com.evlaza.minijoyad.listener.RewardVideoCallback;
import com.evlaza.model.ad.types.AdRewardInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class AdLifecycleObserver implements LifecycleObserver {

  private AppCompatActivity mActivity;
  private CompositeDisposable mCompositeDisposable;
  private AdRewardRepository mAdRewardRepository;

  public AdLifecycleObserver(Activity activity , AdRewardRepository repository) {
    this.mAdRewardRepository = repository;
    // The cast throws ClassCastException when the activity is not an AppCompatActivity.
    mActivity = ((AppCompatActivity) activity);
  }

  /**
   * Nulling the field after disposing means the next addDisposable builds a fresh container
   * instead of adding to a disposed one, which would dispose the new subscription at once.
   */
  private void clearDisposable() {
    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }

    mCompositeDisposable = null;
  }

  protected void addDisposable(Disposable disposable) {
    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
      // 此处必须使用 new ，而非 clear()，否则 dispose 之后的订阅不会生效
      mCompositeDisposable = new CompositeDisposable();
    }

    mCompositeDisposable.add(disposable);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate() {
    AdManager.getInstance().onCreate(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    AdManager.getInstance().onStart(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    AdManager.getInstance().onResume(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    AdManager.getInstance().onPause(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    AdManager.getInstance().onStop(mActivity);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    AdManager.getInstance().onDestroy(mActivity);
    // Disposing here stops reward results that arrive after destruction from reaching the caller's
    // consumer. Dropping the activity keeps this observer from holding it.
    clearDisposable();
    mActivity = null;
  }

  /**
   * The callback gets true when the ad is closed and false when it fails to show. With a null
   * callback, the result is dropped, but the impression is still logged.
   */
  public void showInterstitialAd(@NonNull String adScene, @Nullable final ResultCallback<Boolean> callback) {
    AdManager.getInstance().showInterstitial(adScene, new AdShowCallback() {
      @Override
      public void onAdShown(@NonNull String placementId) {
        interstitialStatistics(placementId);
      }

      @Override
      public void onAdClosed() {
        if (callback != null) {
          Timber.d("on ad close");
          callback.onResult(true);
        }
      }

      @Override
      public void onAdShowFailed() {
        if (callback != null) {
          Timber.d("on ad show fail");
          callback.onResult(false);
        }
      }
    });
  }

  /**
   * 奖励广告
   */
  public void showRewardVideoAd(String source, @NonNull String adScene, Consumer<AdRewardInfo> consumer) {
    showRewardVideoAd(source, adScene, null, consumer);
  }

  public void showRewardVideoAd(String source, @NonNull String adScene, @Nullable Object objectId, Consumer<AdRewardInfo> consumer) {
    showRewardVideoAd(source, adScene, objectId, null, null, consumer);
  }

  public void showRewardVideoAd(String source, @NonNull String adScene, @Nullable Integer rewardGold, Consumer<AdRewardInfo> consumer) {
    showRewardVideoAd(source, adScene, null, rewardGold, consumer);
  }

  /**
   * Caps the gold at 50 before choosing a reward multiplier. For example, 80 or exactly 50 goes on
   * as 50 with rewardTimes null, while 7 goes on as 7 with rewardTimes from getRewardTimes, which
   * is 3 for a gold source. A null rewardGold passes null for both.
   */
  public void showRewardVideoAd(String source, @NonNull String adScene, @Nullable Object objectId, @Nullable Integer rewardGold, Consumer<AdRewardInfo> consumer) {
    if (rewardGold != null) {
      // 在分数大于50时，只按50的金币数量计算
      if (rewardGold >= 50) {
        showRewardVideoAd(source, adScene, objectId, 50, null, consumer);
      } else {
        showRewardVideoAd(source, adScene, objectId, rewardGold, getRewardTimes(source, rewardGold), consumer);
      }
    } else {
      showRewardVideoAd(source, adScene, objectId, rewardGold, null, consumer);
    }
  }

  /**
   * With no repository, this throws before any ad is requested. The callbacks below read the same
   * field later, when the SDK calls them.
   */
  public void showRewardVideoAd(String source, @NonNull String adScene, @Nullable Object objectId, @Nullable Integer rewardGold, @Nullable Integer rewardTimes, Consumer<AdRewardInfo> consumer) {
    if (mAdRewardRepository == null) {
      throw new NullPointerException("AdRewardRepository is null");
    }

    AdManager.getInstance().showRewardVideo(adScene, new RewardVideoCallback() {
      @Override
      public void onRewardGranted() {
        // Sources the repository says need a reward go through provideReward, and the result
        // reaches the consumer on the main thread. Other sources get a fake info right away, so
        // the caller still continues.
        if (mAdRewardRepository.shouldProvideReward(source)) {
          addDisposable(
              mAdRewardRepository
                  .provideReward(source, objectId, rewardGold, rewardTimes)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(consumer, ErrorConsumer.DEFAULT)
          );
        } else {
          // 无需发放奖励时，直接回调
          try {
            consumer.accept(AdRewardInfo.fake());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onRewardFailed() {
        // 发放奖励失败，
        // 对于必须打开激励视频才能进行的操作，显示错误
        if (mAdRewardRepository.shouldProvideReward(source) || mAdRewardRepository.isRewardVideoRequired(source)) {
          consumeRewardInfo(consumer, AdRewardInfo.error());

          try {
            errorConsumer().accept(AdRewardInfo.error());
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          // 其他操作，显示插屏
          showInterstitialAd(adScene, success -> {
            if (success) {
              consumeRewardInfo(consumer, AdRewardInfo.fake());
            } else {
              consumeRewardInfo(consumer, AdRewardInfo.error());
            }
          });
        }
      }

      @Override
      public void onPlaybackError(@NonNull String placementId) {
        // Only an analytics event is sent here; the consumer is not called for a playback error.
        Analytics.logEvent("custom_reward_video_playback_error", placementId);
      }

      @Override
      public void onRewardVideoShown(@NonNull String placementId) {
        rewardVideoStatistics(placementId);
      }
    });
  }

  /**
   * Unlike the source-based variant, a granted reward always calls provideGuessPlayReward, and a
   * failure always reports an error, with no interstitial fallback.
   */
  public void showRewardVideoAd(int guessPlayId, String adScene, Consumer<AdRewardInfo> consumer) {
    if (mAdRewardRepository == null) {
      throw new NullPointerException("AdRewardRepository is null");
    }

    AdManager.getInstance().showRewardVideo(adScene, new RewardVideoCallback() {
      @Override
      public void onRewardGranted() {
        addDisposable(mAdRewardRepository
            .provideGuessPlayReward(guessPlayId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, ErrorConsumer.DEFAULT));

      }

      @Override
      public void onRewardFailed() {
        // 发放奖励失败
        // 对于必须打开激励视频才能进行的操作，显示错误
        consumeRewardInfo(consumer, AdRewardInfo.error());
        try {
          errorConsumer().accept(AdRewardInfo.error());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }


      @Override
      public void onPlaybackError(@NonNull String placementId) {
        Analytics.logEvent("custom_reward_video_playback_error", placementId);
      }

      @Override
      public void onRewardVideoShown(@NonNull String placementId) {
        rewardVideoStatistics(placementId);
      }
    });
  }

  /**
   * A granted reward always goes through provideSelectedReward with the chosen index and amount. A
   * failure always reports an error, as in the guess-play variant.
   */
  public void showRewardVideoAd(String source, int which, int reward, String adScene, Consumer<AdRewardInfo> consumer) {
    if (mAdRewardRepository == null) {
      throw new NullPointerException("AdRewardRepository is null");
    }

    AdManager.getInstance().showRewardVideo(adScene, new RewardVideoCallback() {
      @Override
      public void onRewardGranted() {
        addDisposable(
            mAdRewardRepository
                .provideSelectedReward(source, which, reward)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, ErrorConsumer.DEFAULT)
        );
      }

      @Override
      public void onRewardFailed() {
        // 发放奖励失败
        // 对于必须打开激励视频才能进行的操作，显示错误
        consumeRewardInfo(consumer, AdRewardInfo.error());
        try {
          errorConsumer().accept(AdRewardInfo.error());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onPlaybackError(@NonNull String placementId) {
        Analytics.logEvent("custom_reward_video_playback_error", placementId);
      }

      @Override
      public void onRewardVideoShown(@NonNull String placementId) {
        rewardVideoStatistics(placementId);
      }
    });
  }

  /**
   * Exceptions thrown by the caller's consumer are printed and swallowed, so an ad callback never
   * throws back into the SDK.
   */
  private void consumeRewardInfo(Consumer<AdRewardInfo> consumer, AdRewardInfo rewardInfo) {
    try {
      consumer.accept(rewardInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reached only with gold below 50, from the capping overload. Sources that match none of the
   * listed names get 2.
   */
  private int getRewardTimes(String source, int gold) {
    if (TextUtils.equals(source, "receive_gold")
        || TextUtils.equals(source, "steal_gold")
        || TextUtils.equals(source, "lucky_slot")
    ) {
      // The smaller the gold, the larger the multiplier. For example, gold 2 gives 10, 3 gives 5,
      // 7 gives 3, 15 gives 2, and 30 gives 0.
      return gold <= 2 ? 10 : gold <= 5 ? 5 : gold <= 10 ? 3 : gold <= 20 ? 2 : 0;
    } else if (TextUtils.equals("level_challenge_game_fail", source)) {
      return 0;
    } else if (TextUtils.equals("game_match", source) ||
        TextUtils.equals("training_end", source)) {
      return 5;
    } else {
      // 其他默认场景
      return 2;
    }
  }

  private void interstitialStatistics(String idName) {
    StatisticsUtils.logInterstitial(idName);
  }

  private void rewardVideoStatistics(String idName) {
    StatisticsUtils.logRewardVideo(idName);
  }

  /**
   * This static factory makes a consumer that shows the "no ad" error toast only for error infos.
   * Callers can use it as a subscriber of their own.
   */
  public static Consumer<AdRewardInfo> errorConsumer() {
    return adRewardInfo -> {
      if (adRewardInfo.isError()) {
        ToastHelper.showError(R.string.ad_none);
      }
    };
  }

  /**
   * This static factory makes a consumer that shows the success toast for every non-error info,
   * fake ones included.
   */
  public static Consumer<AdRewardInfo> rewardConsumer() {
    return adRewardInfo -> {
      if (!adRewardInfo.isError()) {
        ToastHelper.showSuccess(R.string.toast_reward_provide_successful);
      }
    };
  }
}
