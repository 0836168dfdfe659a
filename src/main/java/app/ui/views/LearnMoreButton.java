/*
 * Builds a "learn more" label as a relative layout holding one text view: white single-line text
 * on a rounded, translucent black background. It starts invisible and not clickable, so it must be
 * shown and enabled before use. Construction asserts that it runs on the main thread.
 */
package app.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.webview.tasks.WebViewTasks;

import com.evlaza.lucky.R;
import com.hyprmx.android.sdk.assert_.ThreadAssert;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LearnMoreButton extends RelativeLayout {
    @NotNull
    public final ThreadAssert threadAssert;

    public LearnMoreButton(@NotNull Context context, @NotNull ThreadAssert threadAssert) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(threadAssert, "assert");
        this.threadAssert = threadAssert;
        setTag(LearnMoreButton.class.getSimpleName());
        setId(R.id.hyprmx_learn_more_button);
        // INVISIBLE keeps the button's layout space while hidden, unlike GONE.
        setVisibility(View.INVISIBLE);
        setClickable(false);
        // Asserted before any child view is created, since views must be built on the main thread.
        this.threadAssert.runningOnMainThread();
        TextView textView = new TextView(getContext());
        textView.setText(getContext().getString(R.string.hyprmx_learn_more));
        textView.setSingleLine();
        textView.setTextColor(Color.WHITE);
        // Pixels, because dpToPx already converted 15 dp; a scaled unit here would scale twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, WebViewTasks.ScriptEvaluator.Companion.dpToPx(15, getContext()));
        textView.setGravity(Gravity.CENTER);
        // 12 dp of padding left and right, and 8 dp top and bottom.
        textView.setPadding(WebViewTasks.ScriptEvaluator.Companion.dpToPx(12, getContext()), WebViewTasks.ScriptEvaluator.Companion.dpToPx(8, getContext()), WebViewTasks.ScriptEvaluator.Companion.dpToPx(12, getContext()), WebViewTasks.ScriptEvaluator.Companion.dpToPx(8, getContext()));
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius is in pixels, not dp, so the corners look smaller on denser screens.
        gradientDrawable.setCornerRadius(12.0f);
        gradientDrawable.setColor(Color.BLACK);
        // 180 of 255 leaves the background about 71% opaque.
        gradientDrawable.setAlpha(180);
        textView.setBackground(gradientDrawable);
        // Added with the parent's default layout params.
        addView(textView);
    }

    @NotNull
    public final ThreadAssert getAssert() {
        return this.threadAssert;
    }
}
