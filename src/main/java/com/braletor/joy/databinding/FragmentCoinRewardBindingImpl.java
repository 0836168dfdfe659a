/*
 * Concrete binding for the coin reward layout that looks up three views by id and passes them to
 * the base fields; with no variables and no dirty flags, every binding override does nothing.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evlaza.lucky.R;

public class FragmentCoinRewardBindingImpl extends FragmentCoinRewardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers fix the indexes read in the private constructor: title 1, reward 2,
        // close 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.reward, 2);
        sViewsWithIds.put(R.id.close, 3);
    }

    public FragmentCoinRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCoinRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects close, reward, title, so the indexes run 3, 2, 1 to match the slots
        // above; no invalidateAll call follows, since there is nothing to bind.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
