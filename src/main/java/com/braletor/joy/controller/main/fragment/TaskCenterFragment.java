/*
 * Hosts two child pages, TasksFragment and OfferWallFragment, in a view pager, under a
 * MagicIndicator strip whose titles switch pages when tapped. The header's check-in button calls
 * checkInToday; on success it calls taskUnread and posts TaskRefreshTabEvent, which both child
 * pages subscribe to and answer by reloading. A repeated home tab tap expands the app bar,
 * refreshes the view model and posts the same event.
 */
package com.braletor.joy.controller.main.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelStoreOwner;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentTaskCenterBinding;
import com.braletor.joy.helper.event.HomeTabRepeatEvent;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.TaskRefreshTabEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The task tab: the user and balances, check-in in the header, and the tasks and offers pages.
 */
public class TaskCenterFragment extends BaseViewModelFragment<MainViewModel, FragmentTaskCenterBinding> {

    @Inject
    EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_task_center;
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
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        // The array order fixes the pages: index 0 is tasks and index 1 is offers, matching
        // getItem below. Both adapters take their count from this array, so an added title also
        // adds a page, and getItem fills it with an OfferWallFragment.
        int[] titles = {R.string.task_center_tasks, R.string.task_center_offer_wall};
        // The child fragment manager ties the pages to this fragment;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields an offers page. FragmentPagerAdapter calls this
                // only when it has no fragment stored for that position yet.
                return position == 0 ? new TasksFragment() : new OfferWallFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(requireContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles[index]);
                // Titles and pages share the order of titles, so tapping title n shows page n.
                title.setOnClickListener(click -> mDataBinding.viewPager.setCurrentItem(index));
                return title;
            }
        });
        mDataBinding.magicIndicator.setNavigator(navigator);
        // On a successful check-in, taskUnread runs and TaskRefreshTabEvent makes the child pages
        // reload; an error goes to ErrorConsumer.DEFAULT and triggers neither.
        listenOnClick(mDataBinding.header.checkIn, click -> addDisposable(mViewModel.checkInToday()
                .subscribe(success -> {
                    mViewModel.taskUnread();
                    mBus.post(new TaskRefreshTabEvent());
                }, ErrorConsumer.DEFAULT)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabRepeatEvent(HomeTabRepeatEvent event) {
        // Runs on the main thread: the header is expanded first, then the view model is refreshed
        // and the child pages are told to reload.
        mDataBinding.appBarLayout.setExpanded(true);
        mViewModel.refresh();
        mBus.post(new TaskRefreshTabEvent());
    }
}
