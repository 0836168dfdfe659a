/*
 * Shows the training game list as a three-column grid of paired single/double games, with a header
 * bound to the same TrainingViewModel and the user's joy balance in the toolbar. bindViews builds
 * the adapter and the header, then starts the game load and the balance subscription, and both
 * disposables go to addDisposable. Tapping a game resets the best-score text, opens the detail
 * screen with that game and logs a click event. Tapping the balance opens the wallet web page.
 */
package com.braletor.joy.controller.training.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.training.SingleGameAdapter;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.braletor.joy.databinding.FragmentTrainingBinding;
import com.braletor.joy.databinding.UiTrainingHeaderBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.statusbar.StatusBarUtils;
import com.evlaza.common.widget.recyclerview.listener.SimpleItemClickListener;
import com.evlaza.lucky.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 单机游戏界面
 *
 */
@Route(path = "/training/fragment")
public class TrainingFragment extends BaseViewModelFragment<TrainingViewModel, FragmentTrainingBinding> {


    @Inject EventBus mBus;

    private SingleGameAdapter mSingleGameAdapter;

    /**
     * Replaces the adapter's whole data set with the merged, sorted list. Errors are dropped
     * quietly, so a failed load leaves the grid unchanged. This must run after mSingleGameAdapter
     * is created in bindViews.
     */
    private void loadGame() {
        addDisposable(mViewModel.loadGame()
                .subscribe(list -> {
                    mSingleGameAdapter.replaceData(list);
                }, ErrorConsumer.QUIET));
    }


    private void observeUserProperty() {
        addDisposable(App.getInstance().observeUserProperty().observeOn(AndroidSchedulers.mainThread())
                .subscribe(property -> {
                    // The emitted property is ignored: the balance is read again from App and
                    // formatted, so each emission just refreshes the text.
                    mDataBinding.joyBalance.setText(AmountFormatter.format(App.getInstance().getUserProperty().joy_amount()));
                }, ErrorConsumer.DEFAULT));
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_training;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViews(View view) {
        StatusBarUtils.setTranslucent(mActivity, 0, mDataBinding.toolbar);

        listenOnClick(mDataBinding.back, click -> {
            mActivity.finish();
        });

        // The adapter is created and bound to the RecyclerView before loadGame() subscribes, so
        // replaceData has a list to fill.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mSingleGameAdapter = new SingleGameAdapter();
        mSingleGameAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            protected void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
                // 点击的时候，游戏记录最高分置为 "--"
                mViewModel.resetBestScore();
                // The game at the clicked position is passed as a Parcelable under the key "game",
                // and the built fragment is pushed with start().
                TrainingFragment.this.start((GameDetailFragment) ARouter.getInstance().build("/game_detail/fragment")
                        .withParcelable("game", mSingleGameAdapter.getData().get(position))
                        .navigation());

                // 单机游戏点击统计

                Analytics.logEvent("custom_mini_game_click",
                        mSingleGameAdapter.getData().get(position).getName());
            }
        });
        mSingleGameAdapter.bindToRecyclerView(mDataBinding.recyclerView);

        // The header is inflated without a parent and given the same view model, so its bindings
        // read the same fields as the main layout, including mBestScore.
        UiTrainingHeaderBinding headerBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.ui_training_header, null, false);
        headerBinding.setViewmodel(mViewModel);
        listenOnClick(mDataBinding.joyBalance, click -> ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/joy/mine.html"))
                .navigation());
        mSingleGameAdapter.addHeaderView(headerBinding.getRoot());
        loadGame();

        observeUserProperty();
    }


}
