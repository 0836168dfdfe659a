// Stand-in for pager-bottom-tab-strip's NavigationController (not served): selects a tab item (the others dimmed), tells the listeners, marks items that have a message.
package me.majiajie.pagerbottomtabstrip;

import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NavigationController {

    private final List<TextView> mItems;
    private final List<CharSequence> mTitles = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected;

    NavigationController(List<TextView> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            mTitles.add(items.get(i).getText());
            items.get(i).setOnClickListener(view -> setSelect(index));
            items.get(i).setAlpha(i == 0 ? 1f : 0.5f);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setSelect(int index) {
        int old = mSelected;
        mSelected = index;
        mItems.get(old).setAlpha(0.5f);
        mItems.get(index).setAlpha(1f);
        for (OnTabItemSelectedListener listener : mListeners) {
            if (old == index) {
                listener.onRepeat(index);
            } else {
                listener.onSelected(index, old);
            }
        }
    }

    public void setHasMessage(int index, boolean hasMessage) {
        // A message here only appends a bullet to the item's title, where the library's tab items
        // draw a separate message dot.
        mItems.get(index).setText(hasMessage ? mTitles.get(index) + " \u2022" : mTitles.get(index));
    }
}
