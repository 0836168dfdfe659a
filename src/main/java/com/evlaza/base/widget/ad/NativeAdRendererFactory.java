/*
 * Builds fresh lists of native ad renderers for callers that need the renderers themselves rather
 * than registering them on an adapter. Each call creates new renderer and binder instances. One
 * list is for full-size native items and has four renderers, including video. The other is for
 * banner-style native ads and has three renderers, with icons and no main image or video.
 */
package com.evlaza.base.widget.ad;

import com.evlaza.base.R;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MintegralAdRenderer;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdRendererFactory {
  /**
   * Full-size items: each renderer binds title, body and call to action, plus a main image or
   * media view.
   */
  public static List<MoPubAdRenderer> getNativeAdRenderers() {

    List<MoPubAdRenderer> adRenderers = new ArrayList<>();

    // These layouts use native_privacy_information_icon_image, not the
    // native_ad_privacy_information_icon_image id bound by NativeAdRegistrar.
    MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(
        new ViewBinder.Builder(R.layout.ui_native_ad_item)
            .mainImageId(R.id.native_ad_media)
            .titleId(R.id.native_ad_title)
            .textId(R.id.native_ad_body)
            .callToActionId(R.id.native_ad_call_to_action)
            .privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build());

    MoPubVideoNativeAdRenderer videoRenderer = new MoPubVideoNativeAdRenderer(
        new MediaViewBinder.Builder(R.layout.ui_native_video_ad_item)
            .titleId(R.id.native_ad_title)
            .textId(R.id.native_ad_body)
            .mediaLayoutId(R.id.native_ad_media)
            .callToActionId(R.id.native_ad_call_to_action)
            .privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build());

    // The Facebook binder uses ad_choices_container for ad choices, while Mintegral below uses
    // native_ad_choice.
    FacebookAdRenderer.FacebookViewBinder facebookViewBinder =
        new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ui_native_ad)
            .titleId(R.id.native_ad_title)
            .textId(R.id.native_ad_body)
            .mediaViewId(R.id.native_ad_media)
            .callToActionId(R.id.native_ad_call_to_action)
            .adChoicesRelativeLayoutId(R.id.ad_choices_container)
            .build();
    FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookViewBinder);

    MintegralAdRenderer mintegralAdRenderer = new MintegralAdRenderer(
        new MintegralAdRenderer.MintegralViewBinder.Builder(R.layout.ui_native_ad_mintegral_item)
            .titleId(R.id.native_ad_title)
            .textId(R.id.native_ad_body)
            .callToActionId(R.id.native_ad_call_to_action)
            .mainImageId(R.id.native_ad_media)
            .adChoicesId(R.id.native_ad_choice)
            .build());

    // List order is static, video, Facebook, Mintegral.
    adRenderers.add(staticRenderer);
    adRenderers.add(videoRenderer);
    adRenderers.add(facebookAdRenderer);
    adRenderers.add(mintegralAdRenderer);
    return adRenderers;
  }

  /**
   * 创建 banner 类型的广告渲染器
   */
  public static List<MoPubAdRenderer> getBannerAdRenderers() {

    // Three renderers with no video renderer: a MoPub video ad has no matching renderer in this
    // list.
    List<MoPubAdRenderer> adRenderers = new ArrayList<>();

    MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(
        new ViewBinder.Builder(R.layout.ui_native_banner_ad_mopub)
            .iconImageId(R.id.native_icon_view)
            .titleId(R.id.native_ad_title)
            .textId(R.id.native_ad_body)
            .callToActionId(R.id.native_ad_call_to_action).build());

    FacebookAdRenderer.FacebookViewBinder facebookViewBinder =
        new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ui_native_banner_ad_facebook)
            .titleId(R.id.native_ad_title)
            .adIconViewId(R.id.native_icon_view)
            .textId(R.id.native_ad_body)
            .callToActionId(R.id.native_ad_call_to_action)
            .build();
    FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookViewBinder);

    // Mintegral binds its icon to native_ad_icon, while the MoPub and Facebook banner layouts use
    // native_icon_view.
    MintegralAdRenderer mintegralAdRenderer = new MintegralAdRenderer(
        new MintegralAdRenderer.MintegralViewBinder.Builder(
            R.layout.ui_native_banner_ad_mintegral)
            .titleId(R.id.native_ad_title)
            .textId(R.id.native_ad_body)
            .callToActionId(R.id.native_ad_call_to_action)
            .iconImageId(R.id.native_ad_icon)
            .adChoicesId(R.id.native_ad_choice)
            .build());

    adRenderers.add(staticRenderer);
    adRenderers.add(facebookAdRenderer);
    adRenderers.add(mintegralAdRenderer);
    return adRenderers;
  }
}
