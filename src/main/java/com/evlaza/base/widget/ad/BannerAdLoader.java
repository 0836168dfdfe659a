/*
 * Fills a BannerAdContainer with one ad at a time, in one of two modes. The first is a 250-high
 * MoPub MREC that falls back to a random offer-wall card, and then to a random built-in image. The
 * second is a small banner found by walking bannerTypes in order. In that walk, showNextBannerType
 * reads and advances typeIndex, and each failure path (null native ad, MoPub failure, empty offer
 * list) calls it again, so the next type is tried until the list runs out. Native, offer-wall and
 * official banners post a refresher that clears the container, resets typeIndex to 0 and restarts
 * the walk. Offers are read once in the constructor, and destroy() cancels refreshers, releases
 * the views and nulls activity, which most show methods check before doing anything.
 */
package com.evlaza.base.widget.ad;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evlaza.base.R;
import com.evlaza.base.app.UserInfoManager;
import com.evlaza.base.core.di.BaseComponentModule;
import com.evlaza.base.databinding.UiBannerOfferWallItemBinding;
import com.evlaza.base.databinding.UiOfferWallMrecAdBinding;
import com.evlaza.base.utils.ResourceUtils;
import com.evlaza.base.utils.SchemeRouter;
import com.evlaza.base.utils.StatisticsUtils;
import com.evlaza.base.widget.AdBanner;
import com.evlaza.base.widget.BannerAdContainer;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.ImageUrlHelper;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.helper.screen.DpConverter;
import com.evlaza.common.di.provider.GsonProvider;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.minijoyad.AdManager;
import com.evlaza.minijoyad.listener.SimpleBannerAdListener;
import com.evlaza.model.new_offer.types.NewOffer;
import com.evlaza.model.new_offer.types.NewOfferRecord;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public final class BannerAdLoader {
  private static final String BANNER_NATIVE_TYPE = "BANNER_NATIVE_TYPE";
  private static final String BANNER_MOPUB_TYPE = "BANNER_MOPUB_TYPE";
  private static final String BANNER_OFFER_WALL_TYPE = "BANNER_OFFER_WALL_TYPE";
  private static final String BANNER_OFFICIAL_TYPE = "BANNER_OFFICIAL_TYPE";

  private static final String MAIN_BANNER_AD_UNIT_TEST_ID = "YOUR_MREC_TEST_AD_UNIT_ID";
  private static final String MAIN_BANNER_AD_UNIT_ID = "YOUR_MREC_AD_UNIT_ID";
  private static final String BOTTOM_BANNER_AD_UNIT_TEST_ID = "YOUR_BANNER_TEST_AD_UNIT_ID";
  private static final String BOTTOM_BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

  private AdBanner officialBanner;
  private MoPubView mopubMrec;
  private MoPubView mopubBanner;
  private View nativeAdView;
  private View offerWallView;

  private Runnable officialRefresher;
  private Runnable nativeRefresher;
  private Runnable offerWallRefresher;

  private Activity activity;
  private List<NewOffer> offers;

  private MoPubView.MoPubAdSize adSize = MoPubView.MoPubAdSize.HEIGHT_50;
  /**
   * Default walk order: native, MoPub banner, offer wall, official. Only the four type constants
   * above are recognised.
   */
  private String[] bannerTypes = new String[]{BANNER_NATIVE_TYPE, BANNER_MOPUB_TYPE,
      BANNER_OFFER_WALL_TYPE, BANNER_OFFICIAL_TYPE};
  /**
   * Index of the next entry in bannerTypes to try. It is raised before each show call, so a
   * failure callback that calls showNextBannerType again moves on to the following entry.
   */
  private int typeIndex = 0;

  public BannerAdLoader(@NonNull Activity activity) {
    this.activity = activity;
    // The offer list is stored as JSON under "new_offer_banner_data". When the value is missing or
    // empty, an empty list is used, so both offer-wall paths see size 0 and fall through to their
    // fallbacks.
    String json = PrefUtils.getString("new_offer_banner_data", "");
    if (!TextUtils.isEmpty(json)) {
      offers = GsonProvider.provideGson().fromJson(json,
          new TypeToken<List<NewOffer>>() {
          }.getType());
    } else {
      offers = Collections.emptyList();
    }
  }

  /**
   * The adSize argument only picks the path. showMopubBanner reads the field adSize, which stays
   * HEIGHT_50. adUnitId goes to statistics and refreshes; the MoPub views take their unit from the
   * constants chosen by BaseComponentModule.DEBUG.
   */
  public void loadBannerWithSize(BannerAdContainer container, MoPubView.MoPubAdSize adSize,
      String adUnitId) {
    if (adSize == MoPubView.MoPubAdSize.HEIGHT_250) {
      StatisticsUtils.logMrecRequest(adUnitId);
      showMopubMrec(container, adUnitId);
    } else {
      StatisticsUtils.logBannerRequest(adUnitId);
      // Each banner request restarts the walk from the first configured type.
      typeIndex = 0;
      showNextBannerType(container, adUnitId);
    }
  }

  public void loadBanner(BannerAdContainer container, String adUnitId) {
    // Passes the field adSize rather than a caller value. The shown code never changes it from
    // HEIGHT_50, so this entry point always goes to the ordered banner walk.
    loadBannerWithSize(container, adSize, adUnitId);
  }

  public void setBannerTypes(String[] types){
    // Replaces the walk order for later loads. A name that matches none of the constants falls to
    // the official banner in showNextBannerType, and an empty array makes the walk show nothing.
    this.bannerTypes = types;
  }

  private void showMopubMrec(BannerAdContainer container, String adUnitId) {
    if (activity == null) {
      return;
    }

    // Only one MREC view is kept: the previous one is destroyed before its replacement is created.
    if (mopubMrec != null) {
      mopubMrec.destroy();
    }
    mopubMrec = new MoPubView(activity);
    mopubMrec.setAdUnitId(
        BaseComponentModule.DEBUG ? MAIN_BANNER_AD_UNIT_TEST_ID : MAIN_BANNER_AD_UNIT_ID);
    mopubMrec.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
    FrameLayout.LayoutParams param =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    param.gravity = Gravity.CENTER;
    // Sets the container to size code 2 for the MREC. The offer-wall and image fallbacks switch it
    // to code 3.
    container.setBannerAdSize(2);
    container.addView(mopubMrec, param);
    mopubMrec.setBannerAdListener(new SimpleBannerAdListener() {
      @Override
      public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        super.onBannerFailed(banner, errorCode);
        // The view is removed only while it is still attached, because destroy() or an earlier
        // removal may already have detached it.
        if (mopubMrec != null && mopubMrec.getParent() != null) {
          container.removeView(mopubMrec);
        }
        // An MREC failure does not enter the banner walk. It goes to the offer-wall card, which in
        // turn falls back to the built-in image when there are no offers.
        showOfferWallMrec(container, adUnitId);
      }

      @Override public void onBannerLoaded(MoPubView banner) {
        super.onBannerLoaded(banner);
        // mopubMrec is null after destroy(), so a load that finishes late leaves the container
        // untouched.
        if (mopubMrec == null) {
          return;
        }
        container.hidePlaceholder();
        container.onAdShown();
        StatisticsUtils.logMopubMrecShow(adUnitId);
      }
    });
    mopubMrec.loadAd();
  }

  private void showMopubBanner(BannerAdContainer container, String adUnitId) {
    if (activity == null) {
      return;
    }

    if (mopubBanner != null) {
      mopubBanner.destroy();
    }
    mopubBanner = new MoPubView(activity);
    mopubBanner.setAdUnitId(
        BaseComponentModule.DEBUG ? BOTTOM_BANNER_AD_UNIT_TEST_ID : BOTTOM_BANNER_AD_UNIT_ID);
    // Uses the field adSize (HEIGHT_50) and WRAP_CONTENT height, unlike the MREC, which fills the
    // container.
    mopubBanner.setAdSize(adSize);
    FrameLayout.LayoutParams param =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    param.gravity = Gravity.CENTER;
    container.addView(mopubBanner, param);
    mopubBanner.setBannerAdListener(new SimpleBannerAdListener() {
      @Override
      public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        super.onBannerFailed(banner, errorCode);
        if (mopubBanner != null && mopubBanner.getParent() != null) {
          container.removeView(mopubBanner);
        }
        // typeIndex was already advanced before this view was shown, so a failure continues with
        // the next configured type.
        showNextBannerType(container, adUnitId);
      }

      @Override public void onBannerLoaded(MoPubView banner) {
        super.onBannerLoaded(banner);
        if (mopubBanner == null) {
          return;
        }
        container.hidePlaceholder();
        container.onAdShown();
        StatisticsUtils.logMopubBannerShow(adUnitId);
      }
    });
    mopubBanner.loadAd();
  }

  private void showNativeAd(@NonNull BannerAdContainer container, String adUnitId) {
    if (activity == null) {
      return;
    }

    // The callback receives null when no native ad is available, and the walk then moves on to the
    // next type.
    AdManager.getInstance().loadNativeAd(activity, adView -> {
      if (adView != null) {
        nativeAdView = adView;
        StatisticsUtils.logNativeBannerShow(adUnitId);
        container.addView(adView,
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.hidePlaceholder();
        container.onAdShown();
        // The refresher is built once and reused by later native ads. When it fires, it clears the
        // container and restarts the walk from index 0.
        if (nativeRefresher == null) {
          nativeRefresher = () -> {
            if (activity != null) {
              container.removeAllViews();
              typeIndex = 0;
              showNextBannerType(container, adUnitId);
              nativeAdView.removeCallbacks(nativeRefresher);
              nativeAdView = null;
            }
          };
        }
        //30s 刷新一次
        nativeAdView.postDelayed(nativeRefresher, 30000);
      } else {
        // No native ad: try the next type in the walk.
        showNextBannerType(container, adUnitId);
      }
    });
  }

  private void showOfferWallMrec(BannerAdContainer container, String adUnitId) {
    if (activity == null) {
      return;
    }

    // With a null or empty offer list, the fixed image card is shown instead.
    if (offers != null && offers.size() > 0) {
      StatisticsUtils.logOfferWallMrecShow(adUnitId);
      container.setBannerAdSize(3);

      UiOfferWallMrecAdBinding b = DataBindingUtil.inflate(
          LayoutInflater.from(container.getContext()), R.layout.ui_offer_wall_mrec_ad, null, false);

      // The card has a fixed size of 320 by 250 dp and is centred in the container.
      FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
          DpConverter.dpToPx(320), DpConverter.dpToPx(250));
      param.gravity = Gravity.CENTER;
      container.hidePlaceholder();
      container.addView(b.getRoot(), param);

      //随机取出一个显示在 banner 广告位置
      NewOffer offer = offers.get(RandomUtils.nextInt(offers.size()));
      b.mediaIcon.setImageURI(ImageUrlHelper.toUri(offer.icon()));
      b.adTitle.setText(offer.name());
      b.adBody.setText(offer.needActionDesc());

      // A "joy" reward type uses the joy formatter; any other value, including null, is shown with
      // the cash formatter.
      if (TextUtils.equals(offer.rewardType(), "joy")) {
        b.adCallToAction.setText(
            activity.getString(R.string.joy_string_formatter, AmountFormatter.formatJoy(offer.rewardAmount())));
      } else {
        b.adCallToAction.setText(
            activity.getString(R.string.cash_string_formatter, AmountFormatter.formatCash(offer.rewardAmount())));
      }

      // A tap opens the offer-status screen with a pre-offer built from this offer and an initial
      // record for the current user id and the offer's package id.
      b.getRoot().setOnClickListener(v -> ARouter.getInstance().build("/offerwall_status/activity")
          .withParcelable("new_offer_status",
              NewOffer.createPreOffer(offer, NewOfferRecord.createInitStatus(
                  UserInfoManager.getInstance().getUserId(), offer.packageId())))
          .navigation());
    } else {
      showFallbackMrec(container, adUnitId);
    }
  }

  private void showOfferWallBanner(BannerAdContainer container, String adUnitId) {
    if (offers != null && offers.size() > 0) {
      Timber.d("evlaza offer wall apps show");
      StatisticsUtils.logOfferWallBannerShow(adUnitId);

      // Inflating with attachToRoot true adds the card to the container directly, so no addView
      // call follows.
      UiBannerOfferWallItemBinding b =
          DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
              R.layout.ui_banner_offer_wall_item, container, true);
      offerWallView = b.getRoot();
      container.hidePlaceholder();
      container.onAdShown();

      //随机取出一个显示在 banner 广告位置
      NewOffer offer = offers.get(RandomUtils.nextInt(offers.size()));
      b.appIcon.setImageURI(ImageUrlHelper.toUri(offer.icon()));
      b.appName.setText(offer.name());
      b.completedCount.setText(
          activity.getString(R.string.offer_wall_obtain, String.valueOf(offer.completeCount())));

      // userStatus 1 shows the in-progress label and 2 the complete label. Any other value hides
      // the indicator, the label and the divider.
      if (offer.userStatus() == 1) {
        b.statusIndicator.setColor(Color.parseColor("#FFD200"));
        b.labelStatus.setText(activity.getString(R.string.offer_wall_label_in_progress));
      } else if (offer.userStatus() == 2) {
        b.statusIndicator.setColor(Color.parseColor("#FFA100"));
        b.labelStatus.setText(activity.getString(R.string.offer_wall_label_complete));
      } else {
        b.statusIndicator.setVisibility(View.GONE);
        b.labelStatus.setVisibility(View.GONE);
        b.divider2.setVisibility(View.GONE);
      }

      if (TextUtils.equals(offer.rewardType(), "joy")) {
        b.actionButton.setText(activity.getString(R.string.joy_string_formatter,
            AmountFormatter.formatJoy(offer.rewardAmount())));
      } else {
        b.actionButton.setText(activity.getString(R.string.cash_string_formatter,
            AmountFormatter.formatCash(offer.rewardAmount())));
      }

      offerWallView.setOnClickListener(v -> ARouter.getInstance()
          .build("/offerwall_status/activity")
          .withParcelable("new_offer_status",
              NewOffer.createPreOffer(offer, NewOfferRecord.createInitStatus(
                  UserInfoManager.getInstance().getUserId(), offer.packageId())))
          .navigation());

      // The refresher is created once. When it fires, it clears the container, cancels itself on
      // the old view, drops that view and restarts the walk at index 0.
      if (offerWallRefresher == null) {
        offerWallRefresher = () -> {
          if (activity != null) {
            Timber.d("banner offer wall refresh");
            container.removeAllViews();
            offerWallView.removeCallbacks(offerWallRefresher);
            offerWallView = null;
            typeIndex = 0;
            showNextBannerType(container, adUnitId);
          }
        };
      }
      offerWallView.postDelayed(offerWallRefresher, 30000);
    } else {
      // No offers: continue with the next configured type.
      showNextBannerType(container, adUnitId);
    }
  }

  private void showOfficialBanner(BannerAdContainer container, String adUnitId) {
    if (activity == null) {
      return;
    }

    // The official banner has no failure callback, so choosing it always ends the current walk
    // with a visible ad.
    officialBanner = new AdBanner(container.getContext());
    container.addView(officialBanner,
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));

    container.hidePlaceholder();
    container.onAdShown();
    officialBanner.showOfficialBanner();

    if (officialRefresher == null) {
      // The official banner is released before it is dropped. The walk then restarts from index 0,
      // which gives this type a 10-second cycle rather than the 30 seconds used elsewhere.
      officialRefresher = () -> {
        if (activity != null && officialBanner != null) {
          Timber.d("banner official refresh");
          container.removeAllViews();
          officialBanner.releaseBanner();
          officialBanner.removeCallbacks(officialRefresher);
          officialBanner = null;
          typeIndex = 0;
          showNextBannerType(container, adUnitId);
        }
      };
    }
    //10s 刷新一次
    officialBanner.postDelayed(officialRefresher, 10000);

    StatisticsUtils.logOfficialBannerShow(adUnitId);
  }

  /**
   * Last MREC fallback. It needs no network or offers and shows one of two bundled images.
   */
  private void showFallbackMrec(BannerAdContainer container, String adUnitId) {
    StatisticsUtils.logOfficialMrecShow(adUnitId);
    container.setBannerAdSize(3);

    RoundedImageView iv = new RoundedImageView(container.getContext());
    iv.setCornerRadius(DpConverter.dpToPx(10));
    iv.setBorderColor(0xFFFFC302);
    iv.setBorderWidth((float) DpConverter.dpToPx(2));

    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
        DpConverter.dpToPx(320), DpConverter.dpToPx(250));
    param.gravity = Gravity.CENTER;
    container.hidePlaceholder();
    container.addView(iv, param);

    // The same random index picks both the image and the tap target. For example, index 1 shows
    // "ic_official_mrec_1" and routes to the scratch card; index 0 shows "ic_official_mrec_0" and
    // routes to invite.
    int index = RandomUtils.nextInt(2);
    iv.setImageResource(ResourceUtils.getDrawableId("ic_official_mrec_" + index));
    iv.setOnClickListener(v -> {
      if (index == 0) {
        SchemeRouter.route("evlaza://invite");
      } else {
        SchemeRouter.route("evlaza://scratch_card");
      }
    });
  }

  /**
   * Two steps: the type name is mapped to a code, and the code picks the show method. Tracing the
   * default order: a null native ad moves typeIndex to 1 and tries MoPub; a MoPub failure moves it
   * to 2 and tries the offer wall; no offers moves it to 3 and shows the official banner. At
   * typeIndex 4, equal to the length, a further call does nothing.
   */
  private void showNextBannerType(BannerAdContainer container, String adUnitId) {
    if (typeIndex < bannerTypes.length) {
      String adType = bannerTypes[typeIndex];
      int adTypeCode = -1;
      switch (adType){
        case BANNER_NATIVE_TYPE:
          adTypeCode = 0;
          break;
        case BANNER_MOPUB_TYPE:
          adTypeCode = 2;
          break;
        case BANNER_OFFER_WALL_TYPE:
          adTypeCode = 1;
          break;
        case BANNER_OFFICIAL_TYPE:
          adTypeCode = 3;
          break;
          default:
      }
      switch (adTypeCode) {
        case 0:
          typeIndex++;
          showNativeAd(container, adUnitId);
          break;
        case 1:
          typeIndex++;
          showOfferWallBanner(container, adUnitId);
          break;
        case 2:
          typeIndex++;
          showMopubBanner(container, adUnitId);
          break;
        // Code 3 and the unmatched code -1 both land here, so an unknown name shows the official
        // banner.
        default:
          typeIndex++;
          showOfficialBanner(container, adUnitId);
          break;
      }
    }
  }

  public void destroy() {
    // Each refresher is removed from the view it was posted on before that view reference is
    // cleared. Otherwise the pending callback could no longer be cancelled through this object.
    if (officialBanner != null) {
      if (officialRefresher != null) {
        officialBanner.removeCallbacks(officialRefresher);
        officialRefresher = null;
      }
      officialBanner.releaseBanner();
      officialBanner = null;
    }

    if (mopubMrec != null) {
      mopubMrec.destroy();
      mopubMrec = null;
    }

    if (mopubBanner != null) {
      mopubBanner.destroy();
      mopubBanner = null;
    }

    if (nativeAdView != null) {
      if (nativeRefresher != null) {
        nativeAdView.removeCallbacks(nativeRefresher);
        nativeRefresher = null;
      }
      nativeAdView = null;
    }

    if (offerWallView != null) {
      if (offerWallRefresher != null) {
        offerWallView.removeCallbacks(offerWallRefresher);
        offerWallRefresher = null;
      }
      offerWallView = null;
    }

    // With activity null, the refresher bodies and most show methods return without touching the
    // container, and the MREC listeners skip their work once their view field is null.
    offers = null;
    activity = null;
  }
}
