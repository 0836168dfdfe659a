/*
 * One test drives EmptyStateView through show and reset sequences and checks the empty and error
 * texts with isShown. isShown is true only for a view attached to a window whose ancestors are all
 * visible, which is why the view is set as the activity content first.
 */
package com.evlaza.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evlaza.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The list screens' loading, empty and error states, shown again after the view is reset.
 */
@RunWith(RobolectricTestRunner.class)
public class EmptyStateViewTest {

    @Test
    public void eachStateShowsAgainAfterReset() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        EmptyStateView states = new EmptyStateView(activity);
        // Without a window attachment, isShown would report false for every state and the checks
        // would prove nothing.
        activity.setContentView(states, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        states.showEmpty();
        states.reset();
        states.showLoading();
        // After reset, a later loading state must not leave the earlier empty text showing.
        assertFalse(states.findViewById(R.id.mTvEmpty).isShown());

        states.showError();
        states.reset();
        states.showEmpty();
        assertTrue(states.findViewById(R.id.mTvEmpty).isShown());
        assertFalse(states.findViewById(R.id.mTvError).isShown());

        // A one-element array lets the lambda count retries, since a captured local must be
        // effectively final.
        int[] retries = {0};
        states.setErrorRetryCallback(() -> retries[0]++);
        states.showError();
        ((View) states.findViewById(R.id.mTvError).getParent()).performClick();
        // The click goes to the error text's parent, so the retry callback must be bound at that
        // level; one click means exactly one retry.
        assertEquals(1, retries[0]);
    }
}
