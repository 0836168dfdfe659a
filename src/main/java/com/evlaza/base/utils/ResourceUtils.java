package com.evlaza.base.utils;

import com.braletor.joy.app.App;

public class ResourceUtils {

    /**
     * The app's drawable of that name, or 0 when there is none.
     */
    public static int getDrawableId(String name) {
        return App.getInstance().getResources().getIdentifier(name, "drawable", App.getInstance().getPackageName());
    }
}
