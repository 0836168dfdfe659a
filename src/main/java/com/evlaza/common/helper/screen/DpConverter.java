/*
 * Converts dp to pixels, rounding to the nearest whole pixel.
 */
package com.evlaza.common.helper.screen;

import android.content.Context;
import android.content.res.Resources;

public final class DpConverter {

    public static int dpToPx(int dp) {
        // System resources need no context; 3 dp at density 2.625 gives 8 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
