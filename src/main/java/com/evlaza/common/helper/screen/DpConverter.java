package com.evlaza.common.helper.screen;

import android.content.res.Resources;

public final class DpConverter {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
