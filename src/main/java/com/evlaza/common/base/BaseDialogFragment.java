/*
 * A dialog fragment whose view is inflated through data binding from the subclass layout, then set
 * up in onViewCreated in a fixed order: ARouter injection, touch-outside and back cancelling, the
 * subclass bindViews, then the impression hook. onStart sizes the dialog window from getWidth and
 * getHeight. onDestroyView calls unbindViews and disposes every subscription added through
 * listenOnClick or addDisposable, before the view goes away.
 */
package com.evlaza.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A dialog whose content is a data-binding layout, sized and made cancelable by its subclass.
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {

    protected B mDataBinding;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs before bindViews so subclasses can use injected fields there.
        ARouter.getInstance().inject(this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        }
        // setCancelable(false) also stops touch-outside cancelling, whatever
        // isCanceledOnTouchOutside returns.
        setCancelable(isCanceledOnBackPressed());
        bindViews(view);
        firebaseStatisticImpression();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Defaults are full width and content height; an override may return pixels or a
            // LayoutParams constant.
            dialog.getWindow().setLayout(getWidth(), getHeight());
        }
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        // clear disposes the subscriptions but leaves the container usable if the view is created
        // again.
        mDisposables.clear();
        super.onDestroyView();
    }

    protected abstract int getLayoutRes();

    protected abstract void bindViews(View root);

    protected void unbindViews() {
    }

    protected void firebaseStatisticImpression() {
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    protected <V extends View> void listenOnClick(V view, Consumer<V> action) {
        // Each click subscription holds the view until onDestroyView disposes it.
        addDisposable(RxView.clicks(view).subscribe(click -> action.accept(view)));
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    protected void safeDismiss() {
        // Dismissing after the state is saved would throw, so the call is skipped then, and also
        // when the fragment is not added.
        if (isAdded() && !isStateSaved()) {
            dismiss();
        }
    }
}
