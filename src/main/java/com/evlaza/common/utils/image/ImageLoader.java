/*
 * Configures a Fresco drawee's placeholder, failure image, scale type and corner rounding, then
 * loads url, or avatarUrl when url is empty.
 */
package com.evlaza.common.utils.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads an image into a drawee. Either url or avatarUrl names the image; radius, width and height
 * are in dp, and 0 leaves the view's own setting.
 */
public class ImageLoader {

    public static void load(SimpleDraweeView view, String url, String avatarUrl, Drawable placeholder,
                            Drawable failure, ScalingUtils.ScaleType scaleType, int radius, int width, int height) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (placeholder != null) {
            hierarchy.setPlaceholderImage(placeholder);
        }
        if (failure != null) {
            hierarchy.setFailureImage(failure);
        }
        if (scaleType != null) {
            hierarchy.setActualImageScaleType(scaleType);
        }
        // Converts dp to pixels, e.g. radius 8 on a density-2 screen rounds the corners by 16 px.
        float density = view.getResources().getDisplayMetrics().density;
        if (radius > 0) {
            hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(radius * density));
        }
        // url wins whenever it is non-empty; avatarUrl is only the fallback.
        String source = TextUtils.isEmpty(url) ? avatarUrl : url;
        // Without a source, or when either size is 0 or less, the view loads the source directly
        // with no resize request; an empty source is passed to setImageURI as it is.
        if (TextUtils.isEmpty(source) || width <= 0 || height <= 0) {
            view.setImageURI(source);
            return;
        }
        // Passing the old controller lets Fresco reuse it. The resize options ask the pipeline to
        // decode at about width by height in pixels, e.g. 40 by 40 dp at density 3 gives 120 by
        // 120.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(source))
                        .setResizeOptions(new ResizeOptions((int) (width * density), (int) (height * density)))
                        .build())
                .build());
    }
}
