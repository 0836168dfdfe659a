/*
 * Lists offers from MainViewModel.offerWallApps by name and reloads them on TaskRefreshTabEvent,
 * which TaskCenterFragment posts after a successful check-in and after a repeated home tab tap.
 * The view model's store owner is the activity, so this child page shares it with the other tabs.
 */
package com.braletor.joy.controller.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentOfferWallBinding;
import com.braletor.joy.widget.TextItemAdapter;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.TaskRefreshTabEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.new_offer.types.NewOffer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The offers page of the task centre: the offers of apps not installed yet, and those in progress.
 */
public class OfferWallFragment extends BaseViewModelFragment<MainViewModel, FragmentOfferWallBinding> {

    @Inject
    EventBus mBus;

    /**
     * Rows are labelled with NewOffer::name only, and no tap handler is given.
     */
    private final TextItemAdapter<NewOffer> mOffers = new TextItemAdapter<>(NewOffer::name, null, null);

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_offer_wall;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return requireActivity();
    }

    @Override
    protected void bindViews(View root) {
        mDataBinding.recyclerView.setAdapter(mOffers);
        loadOffers();
    }

    private void loadOffers() {
        // Each call adds another subscription alongside the earlier ones; every emission replaces
        // the whole list, and load errors go to ErrorConsumer.QUIET.
        addDisposable(mViewModel.offerWallApps().subscribe(mOffers::setItems, ErrorConsumer.QUIET));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskRefreshTabEvent(TaskRefreshTabEvent event) {
        loadOffers();
    }
}
