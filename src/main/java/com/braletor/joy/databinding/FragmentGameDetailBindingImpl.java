/*
 * Implements the game detail binding by tracking which inputs changed in a bit mask, then pushing
 * only the affected values into the views on the next binding pass. Setters and the observable
 * best-score field set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots the mask, clears it, and tests bits to decide which views to touch. Bit 0x1 marks a
 * new mBestScore value, 0x2 a new game, 0x4 a new view model and 0x8 a full refresh from
 * invalidateAll. The game's name feeds the toolbar title, and the view model supplies the
 * best-score text and the music click handler. The user's avatar, name and balance are read from
 * App only on a full refresh.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braletor.joy.app.App;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.image.ImageLoader;
import com.evlaza.lucky.R;
import com.evlaza.model.game.types.FusionGame;

public class FragmentGameDetailBindingImpl extends FragmentGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 25 of the bindings array built by mapBindings; slots 0 to 8 are
     * filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.game_icon, 9);
        sViewsWithIds.put(R.id.self_info, 10);
        sViewsWithIds.put(R.id.best_layout, 11);
        sViewsWithIds.put(R.id.current_result, 12);
        sViewsWithIds.put(R.id.game_result, 13);
        sViewsWithIds.put(R.id.result_block, 14);
        sViewsWithIds.put(R.id.joy_reward, 15);
        sViewsWithIds.put(R.id.reward_layout, 16);
        sViewsWithIds.put(R.id.advertising_layout, 17);
        sViewsWithIds.put(R.id.reward, 18);
        sViewsWithIds.put(R.id.player_layout, 19);
        sViewsWithIds.put(R.id.players, 20);
        sViewsWithIds.put(R.id.random_avatar, 21);
        sViewsWithIds.put(R.id.start_layout, 22);
        sViewsWithIds.put(R.id.start, 23);
        sViewsWithIds.put(R.id.solo, 24);
        sViewsWithIds.put(R.id.rank, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.braletor.joy.databinding.FragmentGameDetailBindingImpl.GameBackgroundMusicListener gameBackgroundMusicListener;
    /**
     * Starts with every bit set. The constructor then narrows it to the full-refresh bit 0x8
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: one slot for each index 0 to 25 read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which executeBindings uses for
        // viewmodel.mBestScore.
        super(bindingComponent, root, 1,
                (com.evlaza.base.widget.shaped.ShapeTextView) bindings[8],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[17],
                (com.facebook.drawee.view.SimpleDraweeView) bindings[4],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.TextView) bindings[6],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.TextView) bindings[7],
                (com.facebook.drawee.view.SimpleDraweeView) bindings[9],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.TextView) bindings[20],
                (com.evlaza.base.widget.RandomAvatarListView) bindings[21],
                (android.widget.TextView) bindings[25],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.TextView) bindings[18],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.RelativeLayout) bindings[10],
                (com.evlaza.base.widget.shaped.progress.ProgressButton) bindings[24],
                (com.evlaza.base.widget.shaped.progress.ProgressButton) bindings[23],
                (android.widget.LinearLayout) bindings[22],
                (com.evlaza.base.widget.TitleBar) bindings[1]);
        // Resets the tags that mapBindings relied on to locate these views, so the tags are free
        // once setup is done.
        this.advertising.setTag(null);
        this.avatar.setTag(null);
        this.bestScore.setTag(null);
        this.endBestResult.setTag(null);
        this.gameMusic.setTag(null);
        this.joyBalance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // invalidate target to trigger rebinding (once)
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the one in the setters and in executeBindings, so a flag set on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it. Bit 0x8 alone still reaches every view,
            // because each mask tested in executeBindings (0xa, 0xd, 0xc, 0x8) includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Id 1 routes to the game and id 2 to the view model. Any other id returns false so the
        // caller knows it was not handled. A value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setGame((FusionGame) variable);
            variableSet = true;
        } else if (2 == variableId) {
            setViewmodel((TrainingViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setGame(@Nullable FusionGame Game) {
        this.mGame = Game;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises a change for property id 1, the same id setVariable maps to the game.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable TrainingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewmodelMBestScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelMBestScore(androidx.databinding.ObservableField<java.lang.String> ViewmodelMBestScore, int fieldId) {
        // Field id 0 means the whole value changed. Only then is bit 0x1 set, which reruns the 0xd
        // score branch without touching the listener or the title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlaza.model.game.types.FusionGame game = mGame;
        java.lang.String viewmodelMBestScoreEndBestResultGetResourcesGetStringR2ViewmodelMBestScoreGetAndroidDatabindingLibraryObjLocalviewModelMBestScore = null;
        java.lang.String stringUtilsJoiner1Name = null;
        java.lang.String viewmodelMBestScoreBestScoreGetResourcesGetStringR2ViewmodelMBestScoreGetAndroidDatabindingLibraryObjLocalviewModelMBestScore = null;
        com.braletor.joy.controller.training.viewmodel.TrainingViewModel viewmodel = mViewmodel;
        com.braletor.joy.databinding.FragmentGameDetailBindingImpl.GameBackgroundMusicListener viewmodelGameBackgroundMusicWithViewmodel = null;
        // 0xa is 0x2 or 0x8, so the name is read when the game changed or on a full refresh. With
        // a null game the title becomes null.
        long dirtyFlagsAndLong8 = dirtyFlags & 0xaL;
        if (dirtyFlagsAndLong8 != 0) {
            if (game != null) {
                // read game.name
                stringUtilsJoiner1Name = game.getName();
            }
        }
        // 0xd covers 0x1, 0x4 and 0x8: a new best-score value, a new view model, or a full
        // refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            // The listener is rebuilt only for a new view model or a full refresh; a best-score
            // change alone keeps the current one. The single listener instance is reused and
            // retargeted rather than recreated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewmodel != null) {
                    if (gameBackgroundMusicListener == null) {
                        gameBackgroundMusicListener = new com.braletor.joy.databinding.FragmentGameDetailBindingImpl.GameBackgroundMusicListener();
                    }
                    viewmodelGameBackgroundMusicWithViewmodel = gameBackgroundMusicListener.withViewModel(viewmodel);
                }
            }
            // read viewmodel.mBestScore
            ObservableField<String> viewmodelMBestScore = (viewmodel != null) ? viewmodel.mBestScore : null;
            // Moves the slot 0 listener onto the current mBestScore, so a replaced view model's
            // field no longer triggers rebinds. A null field simply drops the registration.
            updateRegistration(0, viewmodelMBestScore);
            // read viewmodel.mBestScore.get()
            String viewmodelMBestScoreGet = (viewmodelMBestScore != null) ? viewmodelMBestScore.get() : null;
            // Both score views get the same formatted string. When there is no view model, the
            // argument passed to the format is null.
            viewmodelMBestScoreBestScoreGetResourcesGetStringR2ViewmodelMBestScoreGetAndroidDatabindingLibraryObjLocalviewModelMBestScore = bestScore.getResources().getString(R.string.training_best_score, viewmodelMBestScoreGet);
            viewmodelMBestScoreEndBestResultGetResourcesGetStringR2ViewmodelMBestScoreGetAndroidDatabindingLibraryObjLocalviewModelMBestScore = endBestResult.getResources().getString(R.string.training_best_score, viewmodelMBestScoreGet);
        }
        // These values come from App only on this branch. Later changes to the user's avatar, name
        // or balance appear only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // one-time bindings, set only after invalidateAll()
            TextViewBindingAdapter.setText(this.advertising, this.advertising.getResources().getString(R.string.video_button_text_1, 5));
            ImageLoader.load(this.avatar, null, App.getInstance().getCurrentUser().getAvatar_url(), null, null, null, 0, 0, 0);
            TextViewBindingAdapter.setText(this.joyBalance, AmountFormatter.format(App.getInstance().getUserProperty().joy_amount()));
            TextViewBindingAdapter.setText(this.name, App.getInstance().getCurrentUser().getUsername());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestScore, viewmodelMBestScoreBestScoreGetResourcesGetStringR2ViewmodelMBestScoreGetAndroidDatabindingLibraryObjLocalviewModelMBestScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endBestResult, viewmodelMBestScoreEndBestResultGetResourcesGetStringR2ViewmodelMBestScoreGetAndroidDatabindingLibraryObjLocalviewModelMBestScore);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, withViewModel is never called, so null is passed here and
            // the click handler is removed.
            this.gameMusic.setOnClickListener(viewmodelGameBackgroundMusicWithViewmodel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(stringUtilsJoiner1Name);
        }
    }

    // Listener Stub Implementations
    public static class GameBackgroundMusicListener implements android.view.View.OnClickListener{
        private com.braletor.joy.controller.training.viewmodel.TrainingViewModel viewModel;

        /**
         * Returns null for a null view model, so no click handler gets installed. Otherwise it
         * returns this same instance, which means any earlier holder of it now targets the new
         * view model.
         */
        public GameBackgroundMusicListener withViewModel(com.braletor.joy.controller.training.viewmodel.TrainingViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model. The listener is attached only while
            // viewModel is non-null.
            this.viewModel.gameBackgroundMusic(arg0);
        }
    }
}
