/*
 * Base fragment for the screens of a BaseActivity. onAttach injects and keeps the host activity,
 * and onCreateView inflates through data binding tied to the view lifecycle. onViewCreated applies
 * the activity's default background, fills @Autowired fields, gets the view model, registers on
 * the optional bus, and then calls bindViewModel before bindViews. Resume, pause and hidden
 * changes are merged into one visible state. It fires onLazyInitView once per view and
 * onSupportVisible or onSupportInvisible on each change. onDestroyView undoes the view-bound
 * setup: subscriptions, the progress dialog and bus registration.
 */
package com.evlaza.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.base.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * A screen of a BaseActivity: inflates its layout through data binding, gets its view model from
 * the injected factory and keeps its subscriptions until its view is destroyed.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    protected VM mViewModel;

    protected B mDataBinding;

    protected BaseActivity mActivity;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private ProgressDialog mProgress;

    /**
     * Kept so onLazyInitView, which runs on the first visible dispatch, gets the state that
     * onViewCreated received.
     */
    private Bundle mSavedInstanceState;

    /**
     * Reset in onDestroyView, so a recreated view gets onLazyInitView again.
     */
    private boolean mLazyInitDone;

    /**
     * The last state passed to the visibility callbacks, used to drop repeated reports.
     */
    private boolean mSupportVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host must be a BaseActivity; any other host fails this cast with ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // Uses the view's lifecycle owner, so bindings stop observing when the view is destroyed,
        // even if the fragment lives on.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mDataBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // 0 means the activity has no default background set. A layout root with its own
        // background keeps it.
        if (view.getBackground() == null && mActivity.mDefaultFragmentBackground != 0) {
            view.setBackgroundResource(mActivity.mDefaultFragmentBackground);
        }
        ARouter.getInstance().inject(this);
        // Same rule as the activity: the subclass must extend this class directly with a concrete
        // VM type argument.
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(getViewModelStoreOwner(), mViewModelFactory).get(viewModelClass);
        EventBus bus = getBus();
        if (bus != null && !bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException e) {
                // a screen without @Subscribe methods has nothing to receive
            }
        }
        bindViewModel();
        bindViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with hide() can still be resumed, so it stays invisible until
        // onHiddenChanged shows it.
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes only count while resumed. Otherwise onResume or onPause reports the
        // state.
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    /**
     * The first time the screen shows after its view is made, onLazyInitView runs before
     * onSupportVisible.
     */
    private void dispatchSupportVisible(boolean visible) {
        // Repeated reports are ignored. For example, after hide the state is already false, so the
        // later onPause dispatches nothing.
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (!visible) {
            onSupportInvisible();
            return;
        }
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
        onSupportVisible();
    }

    protected void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    protected void onSupportVisible() {
    }

    protected void onSupportInvisible() {
    }

    /**
     * True when the screen has handled the back press itself.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Reset first, so the next view's first visible dispatch runs onLazyInitView again.
        mLazyInitDone = false;
        unbindViews();
        // clear disposes everything from listenOnClick and addDisposable but leaves the container
        // usable for the next view.
        mDisposables.clear();
        hideProgress();
        EventBus bus = getBus();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutRes();

    /**
     * Where the view model is kept: the fragment's own store, or the activity's for a view model
     * that its pages share.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    protected abstract void bindViews(View root);

    protected void bindViewModel() {
    }

    protected void unbindViews() {
    }

    protected EventBus getBus() {
        return null;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    protected <V extends View> void listenOnClick(V view, Consumer<V> action) {
        // RxView.clicks sets the view's click listener, replacing any earlier one. The
        // subscription lasts until onDestroyView.
        addDisposable(RxView.clicks(view).subscribe(click -> action.accept(view)));
    }

    protected void listenOnClick(Consumer<View> action, View... views) {
        for (View view : views) {
            listenOnClick(view, action);
        }
    }

    protected void addLifecycleObserver(LifecycleObserver observer) {
        // Adds observers to the fragment's lifecycle, not the view's, so they outlive a destroyed
        // view.
        getLifecycle().addObserver(observer);
    }

    protected void showDialog(DialogFragment dialog) {
        // Tagged with its class name in the child fragment manager.
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    protected void showProgress() {
        // Created on first use against the host activity and then reused. It is not cancelable, so
        // only hideProgress closes it.
        if (mProgress == null) {
            mProgress = new ProgressDialog(mActivity);
            mProgress.setCancelable(false);
        }
        mProgress.show();
    }

    protected void hideProgress() {
        // Does nothing when no dialog was ever created.
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    public void start(Fragment fragment) {
        // Goes through the activity, so the new screen joins the activity's single container and
        // back stack.
        mActivity.start(fragment);
    }

    public void pop() {
        // Pops the back stack of the manager that holds this fragment, which is the activity's
        // stack for screens added by start.
        getParentFragmentManager().popBackStack();
    }

    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return mActivity.findFragment(fragmentClass);
    }

    public boolean isSupportVisible() {
        // Computed from the current lifecycle state, not from the last dispatched visibility.
        return isResumed() && !isHidden();
    }
}
