// Stand-in for pager-bottom-tab-strip's PageNavigationView (not served): a row of tab items, each its icon and title, clickable.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {

        private final List<TextView> mItems = new ArrayList<>();

        /**
         * Each item is a plain TextView with the icon above the title, while the library's
         * material items also mark the selected tab with a colour.
         */
        public MaterialBuilder addItem(@DrawableRes int drawable, String title) {
            TextView item = new TextView(getContext());
            item.setText(title);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
            mItems.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (TextView item : mItems) {
                addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            return new NavigationController(mItems);
        }
    }
}
