/*
 * Tests BannerAdLoader filling a BannerAdContainer on a SettingsActivity. The loader falls through
 * its sources: MoPub first, then the official AdBanner, or an offer-wall item when offer data is
 * stored in preferences. Each forced banner type shows a new view at every refresh. The MREC size
 * ends on an official image whose click target follows RandomUtils' draw, which the test fixes by
 * reseeding and by adding a route to ARouter's table.
 */
package com.evlaza.base.widget.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.invite.InviteActivity;
import com.braletor.joy.controller.settings.SettingsActivity;
import com.evlaza.base.databinding.UiBannerOfferWallItemBinding;
import com.evlaza.base.widget.AdBanner;
import com.evlaza.base.widget.BannerAdContainer;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mopub.mobileads.MoPubView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {

    /**
     * An empty activity serves only as the class the scratch-card route resolves to, so its start
     * can be seen.
     */
    public static class ScratchCardScreen extends Activity {
    }

    private Activity mActivity;

    @Before
    public void openScreen() {
        mActivity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Polls up to 1000 times at 10 ms while idling the main looper, then asserts the condition.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Loads the banner and lists the kinds of view the slot shows until it shows the last one. */
    private List<Class<?>> slotViews(BannerAdContainer container, Predicate<View> last) {
        // Records each new class that appears as the container's last child, in first-seen order,
        // until the predicate accepts that child. A source that shows briefly between polls can be
        // missed.
        List<Class<?>> shown = new ArrayList<>();
        new BannerAdLoader(mActivity).loadBanner(container, "custom_dialog");
        await(() -> {
            View view = container.getChildAt(container.getChildCount() - 1);
            if (view != null && !shown.contains(view.getClass())) {
                shown.add(view.getClass());
            }
            return view != null && last.test(view);
        });
        return shown;
    }

    @Test
    public void bannerFallsThroughEachFailingSourceToTheOfferWallElseTheOfficialBanner() {
        // With no offer data stored, the slot goes from the MoPub view to the official AdBanner.
        assertEquals(Arrays.asList(MoPubView.class, AdBanner.class),
                slotViews(new BannerAdContainer(mActivity), view -> view instanceof AdBanner));

        // With one offer stored, the slot ends on a data-bound offer-wall item after MoPub. Its
        // button text "300 Joy" corresponds to reward_amount 300 and reward_type joy.
        PrefUtils.putString("new_offer_banner_data", "[{\"name\":\"Spin Hero\",\"packageId\":\"com.spin.hero\","
                + "\"userStatus\":1,\"reward_type\":\"joy\",\"reward_amount\":300,\"complete_count\":12}]");
        BannerAdContainer container = new BannerAdContainer(mActivity);
        assertEquals(MoPubView.class, slotViews(container, view -> DataBindingUtil.getBinding(view) != null).get(0));
        UiBannerOfferWallItemBinding item = DataBindingUtil.getBinding(container.getChildAt(0));
        assertEquals("Spin Hero", item.appName.getText().toString());
        assertEquals("300 Joy", item.actionButton.getText().toString());
    }

    @Test
    public void officialAndOfferWallBannersShowANewBannerAtEachRefresh() {
        PrefUtils.putString("new_offer_banner_data", "[{\"name\":\"Spin Hero\",\"packageId\":\"com.spin.hero\","
                + "\"reward_type\":\"joy\",\"reward_amount\":300}]");
        // Each type is forced alone. Advancing the looper clock 31 s per round must replace the
        // last child with a view not seen before, three times in a row.
        for (String type : Arrays.asList("BANNER_OFFICIAL_TYPE", "BANNER_OFFER_WALL_TYPE")) {
            BannerAdContainer container = new BannerAdContainer(mActivity);
            mActivity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            BannerAdLoader loader = new BannerAdLoader(mActivity);
            loader.setBannerTypes(new String[]{type});
            loader.loadBanner(container, "custom_dialog");
            List<View> shown = new ArrayList<>();
            for (int refresh = 0; refresh < 3; refresh++) {
                View banner = container.getChildAt(container.getChildCount() - 1);
                assertFalse(shown.contains(banner));
                shown.add(banner);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            }
            // destroy stops this loader before the next container is built.
            loader.destroy();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mrecEndsOnTheOfficialImageWhoseClickRoutesByTheImageShown() throws Exception {
        App.getInstance().setSelf(new Gson().fromJson("{\"uid\":10001,\"token\":\"signed-in\"}", Self.class));
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Puts the scratch-card route straight into ARouter's static route table so that it
        // resolves to ScratchCardScreen.
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
        table.put("/scratch_card/activity", RouteMeta.build(RouteType.ACTIVITY, ScratchCardScreen.class, "/scratch_card/activity", "scratch_card", -1, Integer.MIN_VALUE));
        Field random = RandomUtils.class.getDeclaredField("RANDOM");
        random.setAccessible(true);
        List<Class<?>> screens = Arrays.asList(InviteActivity.class, ScratchCardScreen.class);
        // For each index, finds the lowest seed whose fresh Random draws index from nextInt(2) and
        // reseeds RandomUtils' RANDOM with it. The test relies on the loader's draw mapping 0 to
        // InviteActivity and 1 to ScratchCardScreen.
        for (int index = 0; index < 2; index++) {
            long seed = 0;
            while (new Random(seed).nextInt(2) != index) {
                seed++;
            }
            ((Random) random.get(null)).setSeed(seed);
            BannerAdContainer container = new BannerAdContainer(mActivity);
            new BannerAdLoader(mActivity).loadBannerWithSize(container, MoPubView.MoPubAdSize.HEIGHT_250, "invite_details");
            // The slot must end on the official image before the click, and the click's activity
            // start is awaited before it is read.
            await(() -> container.getChildAt(0) instanceof RoundedImageView);
            container.getChildAt(0).performClick();
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens.get(index).getName(), started.getComponent().getClassName());
        }
    }
}
