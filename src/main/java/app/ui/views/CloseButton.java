/*
 * Builds the close button as an image view showing the close icon with 8 dp padding on every side,
 * optionally drawn on a translucent dark-gray oval.
 */
package app.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.webview.tasks.WebViewTasks;

import com.evlaza.lucky.R;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(16)
public final class CloseButton extends AppCompatImageView {
    public CloseButton(Context context, boolean withBackground, int defaults) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // bit 2 of defaults means the background flag was left at its default, false
        withBackground = (defaults & 2) != 0 ? false : withBackground;
        // The fixed id and tag let findViewById or findViewWithTag locate the button in the view
        // tree.
        setId(R.id.hyprmx_video_controller_close_button);
        setTag(CloseButton.class.getSimpleName());
        setPadding(WebViewTasks.ScriptEvaluator.Companion.dpToPx(8, context), WebViewTasks.ScriptEvaluator.Companion.dpToPx(8, context), WebViewTasks.ScriptEvaluator.Companion.dpToPx(8, context), WebViewTasks.ScriptEvaluator.Companion.dpToPx(8, context));
        // With adjustViewBounds, CENTER_INSIDE scales the icon down to fit inside the padding
        // without cropping or enlarging it.
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setAdjustViewBounds(true);
        setImageResource(R.drawable.hyprmx_close_button);
        if (withBackground) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // An oval, so a square button gets a round background.
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(Color.DKGRAY);
            // 180 of 255 leaves the background about 71% opaque.
            gradientDrawable.setAlpha(180);
            setBackground(gradientDrawable);
        }
    }
}
