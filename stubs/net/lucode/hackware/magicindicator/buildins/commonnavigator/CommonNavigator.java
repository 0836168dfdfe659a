// Stand-in for MagicIndicator's CommonNavigator (not served): a row of the title views its adapter gives.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class CommonNavigator extends LinearLayout implements IPagerNavigator {

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Each title gets an equal share of the width, with no scrolling, unlike the library, which
     * scrolls titles unless adjust mode is on.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView((View) adapter.getTitleView(getContext(), i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
