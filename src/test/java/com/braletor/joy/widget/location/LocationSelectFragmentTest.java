/*
 * Robolectric tests of the location picker and of LocationRepository's child lookup. The first
 * test opens the picker through its ARouter route, reads the rendered rows after draining the main
 * looper, and checks three things: that clicking a region with children expands it, that clicking
 * its header collapses it, and that the list follows the app locale only once the repository cache
 * is cleared. The second test fills the repository's private caches by reflection and checks which
 * codes count as children of "1".
 */
package com.braletor.joy.widget.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.evlaza.lucky.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The region picker on the regions file of the app's language.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectFragmentTest {

    /**
     * Sleeps 20 ms and idles the main looper 20 times (about 400 ms) so that loads posted back to
     * the main thread can land. It then lays the list out at a fixed 480×800, because a
     * RecyclerView has no child rows before layout. Each row reads as its display name plus " >"
     * when the arrow is visible. Only laid-out children are read.
     */
    private static List<String> rows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.mDisplayName)).getText()
                    + (row.findViewById(R.id.mArrow).getVisibility() == View.VISIBLE ? " >" : ""));
        }
        return rows;
    }

    private static LocationSelectFragment open(FragmentActivity activity) {
        // The fragment instance is obtained from its route path, not by constructing the class.
        LocationSelectFragment fragment = (LocationSelectFragment) ARouter.getInstance().build("/location_select/fragment").navigation();
        // commitNow attaches the fragment synchronously so its views exist on return; replace
        // means a later open swaps out the earlier fragment.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void regionsOfTheAppLanguage() throws Exception {
        // The locale is set before the activity is built, so the first load already uses the US
        // regions.
        App.getInstance().setLocale(Locale.US);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocationSelectFragment fragment = open(activity);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Karnataka >", "Maharashtra >", "Goa"), rows(list));

        // Clicking "Karnataka" (row 0) replaces the list with that region as a header followed by
        // its children; clicking the header again at row 0 restores the top-level list.
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Karnataka >", "Bengaluru", "Mysuru"), rows(list));
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Karnataka >", "Maharashtra >", "Goa"), rows(list));

        // The locale changes, but the reopened picker still shows the US rows, because the loaded
        // regions stay cached.
        App.getInstance().setLocale(new Locale("in", "ID"));
        open(activity);
        assertEquals(Arrays.asList("Karnataka >", "Maharashtra >", "Goa"), rows(activity.findViewById(R.id.recycler_view)));
        // The cache is cleared through the first fragment's repository, yet the second fragment's
        // rows change. The test therefore relies on both fragments sharing one repository
        // instance.
        fragment.mLocationRepository.clearCache();
        open(activity);
        assertEquals(Arrays.asList("Jawa Barat >", "Bali >", "Jakarta"), rows(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void childrenAreTheCodesOneSegmentUnderTheParent() throws Exception {
        LocationRepository repository = new LocationRepository(RuntimeEnvironment.getApplication(), new Gson());
        // Gson reads the unquoted keys leniently. "1" and "10" share the prefix "1", so a plain
        // prefix match would also return "10" and "10_1"; only "1_1" is expected.
        List<Location> regions = new Gson().fromJson("[{code:'1',has_children:true},{code:'1_1'},{code:'10',has_children:true},{code:'10_1'}]",
                new TypeToken<List<Location>>() {
                }.getType());
        // Both private SoftReference caches are set so that findChildLocations works from these
        // regions rather than a file; cachedNames gets an empty map.
        for (String cache : Arrays.asList("cachedLocations", "cachedNames")) {
            Field field = LocationRepository.class.getDeclaredField(cache);
            field.setAccessible(true);
            field.set(repository, new SoftReference<>(cache.equals("cachedNames") ? new HashMap<>() : regions));
        }
        List<String> codes = new ArrayList<>();
        // blockingGet waits for the lookup's single result on the test thread.
        for (Location child : repository.findChildLocations("1").blockingGet()) {
            codes.add(child.code());
        }
        assertEquals(Arrays.asList("1_1"), codes);
    }
}
