/*
 * Checks two native ad pieces under Robolectric. The first test wraps a three-row list in a
 * MoPubRecyclerAdapter, then has the registrar put its standard and compact renderers on the
 * adapter and request ads. When no ad arrives, the adapter must still report exactly three rows.
 * The second test checks that AspectMediaView measures as tall as the exact width it is given. The
 * first test pumps the main looper many times so that queued ad callbacks can run before the row
 * count is read.
 */
package com.evlaza.base.widget.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braletor.joy.controller.settings.SettingsActivity;
import com.mopub.nativeads.MoPubRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdRegistrarTest {

    @Test
    public void listKeepsItsOwnRowsWhenNoNativeAdComes() throws Exception {
        // A started SettingsActivity supplies the Activity context that MoPubRecyclerAdapter
        // takes.
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView.Adapter<RecyclerView.ViewHolder> games = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // The three blank rows fix the count that the wrapping adapter must still report
                // at the end.
                return 3;
            }
        };
        MoPubRecyclerAdapter adapter = new MoPubRecyclerAdapter(activity, games);
        // Both renderer sets go on the adapter before loadNativeAds is called.
        NativeAdRegistrar.getInstance().registerStandardRenderers(adapter);
        NativeAdRegistrar.getInstance().registerCompactRenderers(adapter);
        NativeAdRegistrar.getInstance().loadNativeAds(adapter);
        // One hundred rounds of idling the main looper and sleeping 10 ms, about one second in
        // all, give asynchronous ad requests time to finish or fail and post back.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // With no ad inserted, the wrapping adapter counts only the three game rows.
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void nativeAdMediaIsSquareAtEachWidth() {
        AspectMediaView media = new AspectMediaView(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        // Two widths show that the height follows the width rather than being fixed: 300 gives 300
        // and 200 gives 200.
        for (int width : new int[]{300, 200}) {
            // The width is exact and the height is unspecified, so the measured height comes from
            // the view's own rule.
            media.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            assertEquals(width, media.getMeasuredHeight());
        }
    }
}
