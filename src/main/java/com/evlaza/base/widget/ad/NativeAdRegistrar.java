/*
 * A single shared instance registers four native ad renderers (MoPub static, MoPub video, Facebook
 * and Mintegral) on a MoPubRecyclerAdapter, then starts ad loading on that adapter. The compact
 * set (layouts ending in _1) and the standard set pass their layouts to one shared builder, so
 * both bind the same view ids. The layout-4 set builds its own binders with fewer fields. The
 * adapter then loads ads through loadNativeAds, using whichever renderer set was registered.
 */
package com.evlaza.base.widget.ad;

import com.evlaza.base.R;
import com.braletor.joy.app.App;
import com.evlaza.minijoyad.util.AdConfig;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MintegralAdRenderer;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

public class NativeAdRegistrar {
  private static final NativeAdRegistrar instance = new NativeAdRegistrar();

  public static NativeAdRegistrar getInstance() {
    return instance;
  }

  private NativeAdRegistrar() {
  }

  /**
   * The four layout ids are positional and must stay in the order static, video, Facebook,
   * Mintegral. Swapping two would give a renderer a layout built for another network.
   */
  public void registerCompactRenderers(MoPubRecyclerAdapter adapter) {
    registerRenderers(adapter,
        R.layout.ui_native_ad_mopub_layout_1,
        R.layout.ui_native_ad_mopub_video_layout_1,
        R.layout.ui_native_ad_facebook_layout_1,
        R.layout.ui_native_ad_mintegral_layout_1);
  }

  /**
   * Same bindings as the compact set, with the layouts that have no _1 suffix.
   */
  public void registerStandardRenderers(MoPubRecyclerAdapter adapter) {
    registerRenderers(adapter,
        R.layout.ui_native_ad_mopub_layout,
        R.layout.ui_native_ad_mopub_video_layout,
        R.layout.ui_native_ad_facebook_layout,
        R.layout.ui_native_ad_mintegral_layout);
  }

  /**
   * Title, icon and privacy icon only: there is no body, call to action or main image. The static
   * and video renderers share one MoPub layout.
   */
  public void registerLayout4Renderers(MoPubRecyclerAdapter adapter) {
    MoPubStaticNativeAdRenderer staticAdRenderer =
        new MoPubStaticNativeAdRenderer(
            new ViewBinder.Builder(R.layout.ui_native_ad_mopub_layout_4)
                .iconImageId(R.id.native_icon_view)
                .titleId(R.id.native_ad_title)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .build()
        );
    MoPubVideoNativeAdRenderer videoAdRenderer =
        new MoPubVideoNativeAdRenderer(
            new MediaViewBinder.Builder(R.layout.ui_native_ad_mopub_layout_4)
                .iconImageId(R.id.native_icon_view)
                .titleId(R.id.native_ad_title)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .build()
        );
    // The Facebook binder here binds only title, media and ad-choices views, and uses
    // ad_choices_container where the shared builder uses native_ad_choice.
    FacebookAdRenderer facebookAdRenderer =
        new FacebookAdRenderer(
            new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ui_native_ad_facebook_layout_4)
                .titleId(R.id.native_ad_title)
                .mediaViewId(R.id.native_ad_media)
                .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                .build()
        );
    MintegralAdRenderer mintegralAdRenderer =
        new MintegralAdRenderer(
            new MintegralAdRenderer.MintegralViewBinder.Builder(R.layout.ui_native_ad_mintegral_layout_4)
                .titleId(R.id.native_ad_title)
                .iconImageId(R.id.native_icon_view)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .build()
        );
    adapter.registerAdRenderer(staticAdRenderer);
    adapter.registerAdRenderer(videoAdRenderer);
    adapter.registerAdRenderer(facebookAdRenderer);
    adapter.registerAdRenderer(mintegralAdRenderer);
  }

  /**
   * Each layout passed in must contain the shared ids used below, such as native_ad_title,
   * native_ad_body and native_ad_call_to_action, since every renderer looks them up by these ids.
   */
  private void registerRenderers(MoPubRecyclerAdapter adapter,
      int mopubLayoutId,
      int mopubVideoLayoutId,
      int facebookLayoutId,
      int mintegralLayoutId) {
    MoPubStaticNativeAdRenderer staticAdRenderer =
        new MoPubStaticNativeAdRenderer(
            new ViewBinder.Builder(mopubLayoutId)
                .iconImageId(R.id.native_icon_view)
                .titleId(R.id.native_ad_title)
                .mainImageId(R.id.native_ad_media)
                .textId(R.id.native_ad_body)
                .callToActionId(R.id.native_ad_call_to_action)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .build()
        );
    // The video renderer binds native_ad_media as a media layout, while the static renderer binds
    // the same id as a main image.
    MoPubVideoNativeAdRenderer videoAdRenderer =
        new MoPubVideoNativeAdRenderer(
            new MediaViewBinder.Builder(mopubVideoLayoutId)
                .iconImageId(R.id.native_icon_view)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_body)
                .callToActionId(R.id.native_ad_call_to_action)
                .mediaLayoutId(R.id.native_ad_media)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .build()
        );
    FacebookAdRenderer facebookAdRenderer =
        new FacebookAdRenderer(
            new FacebookAdRenderer.FacebookViewBinder.Builder(facebookLayoutId)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_body)
                .callToActionId(R.id.native_ad_call_to_action)
                .adIconViewId(R.id.native_icon_view)
                .mediaViewId(R.id.native_ad_media)
                .adChoicesRelativeLayoutId(R.id.native_ad_choice)
                .build()
        );
    // Mintegral binds an ad-choices view in place of the privacy-information icon that the MoPub
    // renderers use.
    MintegralAdRenderer mintegralAdRenderer =
        new MintegralAdRenderer(
            new MintegralAdRenderer.MintegralViewBinder.Builder(mintegralLayoutId)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_body)
                .callToActionId(R.id.native_ad_call_to_action)
                .iconImageId(R.id.native_icon_view)
                .adChoicesId(R.id.native_ad_choice)
                .mainImageId(R.id.native_ad_media)
                .build()
        );
    // Renderers are registered in a fixed order: static, video, Facebook, Mintegral.
    adapter.registerAdRenderer(staticAdRenderer);
    adapter.registerAdRenderer(videoAdRenderer);
    adapter.registerAdRenderer(facebookAdRenderer);
    adapter.registerAdRenderer(mintegralAdRenderer);
  }

  /**
   * The ad unit is looked up under "NATIVE_UNIT_ID" in the ad config. Register renderers
   * first with one of the methods above so the adapter has a layout for each loaded ad.
   */
  public void loadNativeAds(MoPubRecyclerAdapter adapter) {
    adapter.loadAds(AdConfig.getValue(App.getInstance(), "NATIVE_UNIT_ID"));
  }
}
