/*
 * Concrete binding that maps three tagged views plus two included layouts, each of which arrives
 * as its own nested binding. It has no variables or dirty flags of its own. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all delegated to the two nested bindings.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six matches the slot count passed to mapBindings; index 0 is the root, and both includes
        // are declared under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The two included layouts take slots 1 and 2 and are paired by position with their layout
        // names and resource ids.
        sIncludes.setIncludes(0, new String[] {"ui_chicken_egg_layout", "ui_dynamic_activities"}, new int[] {1, 2},
                new int[] {R.layout.ui_chicken_egg_layout, R.layout.ui_dynamic_activities});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chicken_animation, 3);
        sViewsWithIds.put(R.id.chicken_bubble, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[4]
            , (com.evlaza.base.databinding.UiChickenEggLayoutBinding) bindings[1]
            , (com.braletor.joy.databinding.UiDynamicActivitiesBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Pushes invalidation into both children first, then schedules this binding's own rebind.
        chickenEggs.invalidateAll();
        dynamicActivities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending only while either child still has work, since this binding owns no
        // bindable state.
        return chickenEggs.hasPendingBindings() || dynamicActivities.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings use the same lifecycle owner as this one.
        chickenEggs.setLifecycleOwner(lifecycleOwner);
        dynamicActivities.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each included binding runs its own binding step in turn; this binding has no views of
        // its own to update.
        executeBindingsOn(chickenEggs);
        executeBindingsOn(dynamicActivities);
    }
}
