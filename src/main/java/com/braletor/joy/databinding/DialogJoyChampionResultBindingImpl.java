/*
 * Concrete binding for dialog_joy_champion_result that resolves its views and also fills two of
 * them on each rebind. The again text gets a formatted string resource, and the avatar gets the
 * current user's avatar URL. mapBindings puts the root in slot 0 and the avatar and again views in
 * slots 1 and 2 through the layout's own tags. The rule, hint and close views go in slots 3 to 5
 * through sViewsWithIds. A single dirty bit drives executeBindings, and the constructor sets it
 * through invalidateAll, so the first pass writes both views.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.braletor.joy.app.App;
import com.evlaza.common.utils.image.ImageLoader;
import com.evlaza.lucky.R;

public class DialogJoyChampionResultBindingImpl extends DialogJoyChampionResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without expressions are listed here, which leaves slots 1 and 2 for the
        // tagged avatar and again views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    @NonNull
    private final LinearLayout boundView0;

    public DialogJoyChampionResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogJoyChampionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            );
        // Drops the tags from again and avatar once they have been mapped into their slots.
        this.again.setTag(null);
        this.avatar.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. An invalidateAll that arrives while
            // the views are being updated then sets a fresh bit and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after the constructor's invalidateAll the copy is 0x1, and 0x1 & 0x1 is
        // nonzero, so both views are written. A pass with no invalidation reads 0 and leaves them
        // as they are. The user data is read at bind time, so a change of user shows only after
        // another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The string resource is formatted with the fixed argument 10.
            TextViewBindingAdapter.setText(this.again, again.getResources().getString(R.string.joy_content_again, 10));
            // load the current user's avatar
            ImageLoader.load(this.avatar, App.getInstance().getCurrentUser().getAvatar_url(), null, null, null, null, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
