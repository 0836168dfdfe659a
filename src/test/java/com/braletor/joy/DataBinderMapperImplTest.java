/*
 * Checks the data binding mapper through its private INTERNAL_LAYOUT_ID_LOOKUP table. Every layout
 * it registers must inflate to a binding class named after that layout, and the table must hold
 * 141 entries. A second test binds fragment_game_detail to a TrainingViewModel and to a FusionGame
 * built from JSON. It shows that the best-score text follows the view model's observable value
 * once pending bindings run.
 */
package com.braletor.joy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.braletor.joy.databinding.FragmentGameDetailBinding;
import com.evlaza.lucky.R;
import com.evlaza.model.db.game.Game;
import com.evlaza.model.game.types.FusionGame;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Inflates each layout the mapper registers, adds "layout -> class" to wrong for a binding of
     * another name, and returns how many layouts the mapper registers.
     */
    public static int inflateAll(Context context, Class<?> mapper, List<String> wrong) throws ReflectiveOperationException {
        // The table is a static field, so it is read with a null receiver after setAccessible
        // lifts the private access check. Its keys are layout resource ids.
        Field lookup = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            // The throwaway FrameLayout only supplies layout params to the root view.
            // attachToParent is false, so nothing is added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layouts.keyAt(i), new FrameLayout(context), false);
            StringBuilder expected = new StringBuilder();
            // Turns the layout name into the class prefix: fragment_game_detail becomes
            // FragmentGameDetail. A class whose name begins FragmentGameDetailBinding then passes,
            // including a generated subclass such as FragmentGameDetailBindingImpl.
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            if (!binding.getClass().getSimpleName().startsWith(expected + "Binding")) {
                wrong.add(name + " -> " + binding.getClass().getSimpleName());
            }
        }
        return layouts.size();
    }

    @Test
    public void everyAppLayoutInflatesToItsBinding() throws ReflectiveOperationException {
        List<String> wrong = new ArrayList<>();
        // Both the count and the mismatch list must match. Adding a layout to the mapper or
        // removing one changes the count and fails the first assertion, even when every binding
        // name is right.
        assertEquals(141, inflateAll(mContext, DataBinderMapperImpl.class, wrong));
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void gameDetailShowsTheViewModelsBestScore() {
        FragmentGameDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_game_detail, null, false);
        TrainingViewModel viewModel = new TrainingViewModel(new EventBus(), null, null);
        Game game = new Gson().fromJson("{\"id\":\"poolSingle\",\"name\":\"Pool\",\"type\":\"single\"}", Game.class);
        binding.setGame(FusionGame.createSingle(game));
        binding.setViewmodel(viewModel);
        // Bindings are applied lazily, so executePendingBindings pushes the game and the view
        // model into the views now instead of on a later frame.
        binding.executePendingBindings();
        assertEquals("Best score: --", binding.bestScore.getText().toString());
        assertEquals("Pool", binding.toolbar.getTitle().toString());

        // Setting the observable field only schedules a rebind, so the text changes only after the
        // second executePendingBindings.
        viewModel.mBestScore.set("1250");
        binding.executePendingBindings();
        assertEquals("Best score: 1250", binding.bestScore.getText().toString());
    }
}
