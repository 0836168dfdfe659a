/*
 * Shows a ladder of score stages with rewards during a plugin game or mega game, and pays rewards
 * as the live score crosses stages. When views are bound it loads the stage list for mPlugin's
 * package, prepends a zero stage and scrolls a horizontal gallery to the next stage. The host
 * passes each score to uploadScore. When a score reaches the next stage's needScore, it is
 * uploaded, the stored progress index is replaced by the server's, the level bar is redrawn and
 * the last reward is shown. That reward appears as a Lottie animation or through a float activity
 * whose result opens a RewardPopup. For "mega_game", points replace joy and cash, and
 * mObtainPoints tallies points from uploads and PointsRefreshEvent.
 */
package com.braletor.joy.controller.play_game.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.play_game.RealTimeRewardAdapter;
import com.braletor.joy.controller.play_game.viewmodel.PlayGameViewModel;
import com.braletor.joy.databinding.FragmentRealTimeRewardBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.AppPrefs;
import com.evlaza.base.utils.RewardFeedback;
import com.evlaza.base.utils.eventbus.PointsRefreshEvent;
import com.evlaza.base.utils.ViewAnimationUtils;
import com.evlaza.base.widget.reward.RewardPopup;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.helper.screen.DpConverter;
import com.evlaza.common.widget.recyclerview.GalleryItemTransformer;
import com.evlaza.common.widget.recyclerview.GalleryLayoutManager;
import com.evlaza.lucky.R;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.db.plugin.Plugin;
import com.evlaza.model.mega_game.types.ProgressConfig;
import com.evlaza.model.mega_game.types.RealTimeScoreGameInfo;
import com.evlaza.model.plugin_game.types.ProgressReward;
import com.evlaza.model.plugin_game.types.UploadRTRewardScoreResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@Route(path = "/play_game/real_time_reward_fragment")
public class RealTimeRewardFragment extends BaseViewModelFragment<PlayGameViewModel, FragmentRealTimeRewardBinding> {
  /**
   * Passed as the request code when the reward float activity is opened, and matched in
   * onActivityResult to show the popup.
   */
  private static final int REWARD_DIALOG_REQUEST = 198;
  /**
   * Set from the arguments by the ARouter injector; bindViews and both uploads read its package
   * id.
   */
  @Autowired(name = "plugin", required = true) Plugin mPlugin;
  /**
   * Only the exact value "mega_game" enables points mode; any other value, including null, means
   * joy or cash rewards.
   */
  @Autowired(name = "play_type") String mPlayType;
  @Inject EventBus mBus;

  // 接口返回的游戏数据
  private RealTimeScoreGameInfo mRealTimeScoreGameInfo;
  private RealTimeRewardAdapter mRealTimeRewardAdapter;
  /**
   * Sum of every reward amount received from PointsRefreshEvent, plus each mega-game upload
   * reward; read through getObtainPoints.
   */
  private int mObtainPoints;
  /**
   * Last balance received from an event or a mega upload, passed to RewardPopup as the current
   * points.
   */
  private int mUserPointsAmount;
  /**
   * Set when a score of 0 arrives below the last stage, and cleared by the next upload. While set,
   * the bar shows the raw score instead of the score above the current stage.
   */
  private boolean mGameRestart;

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_real_time_reward;
  }

  @Override
  protected void bindViewModel() {
    super.bindViewModel();
    mDataBinding.setViewmodel(mViewModel);
  }

  @Override
  protected void bindViews(View rootView) {
    mRealTimeRewardAdapter = new RealTimeRewardAdapter(TextUtils.equals(mPlayType, "mega_game"));
    GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL) {
      @Override
      public boolean canScrollHorizontally() {
        return super.canScrollHorizontally();
      }
    };
    layoutManager.setItemTransformer(new GalleryItemTransformer());
    // Attaches the gallery starting at position 0, the prepended zero stage, before any data
    // arrives.
    layoutManager.attach(mDataBinding.recyclerView, 0);
    mRealTimeRewardAdapter.bindToRecyclerView(mDataBinding.recyclerView);

    // -1 means there is no pending score to upload once the stage list loads.
    getRewardProgressInfo(-1);

    // While the Lottie animation runs, the mask view is shown. When it ends, the animation, the
    // balance row and the reward amount are hidden again, ready for the next showRewardAnimation.
    mDataBinding.lottie.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        mDataBinding.maskView.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mDataBinding.maskView.setVisibility(View.GONE);
        mDataBinding.lottie.setVisibility(View.GONE);
        mDataBinding.balanceLayout.setVisibility(View.GONE);
        ViewAnimationUtils.animateToVisibility(mDataBinding.rewardAmount, View.GONE);
      }
    });
  }

  @Override protected EventBus getBus() {
    return mBus;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPointsRefreshEvent(PointsRefreshEvent event) {
    // Every event adds its reward amount, but the balance is updated only for a positive points
    // amount, so an event reporting 0 keeps the old balance.
    mObtainPoints += event.getRewardAmount();
    if (event.getPointsAmount() > 0) {
      mDataBinding.balance.setText(String.valueOf(event.getPointsAmount()));
      mUserPointsAmount = event.getPointsAmount();
    }
  }

  @Override
  protected void unbindViews() {
    super.unbindViews();
    // Dropping the animator listeners stops onAnimationEnd from touching binding views after they
    // are unbound.
    mDataBinding.lottie.removeAllAnimatorListeners();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if(getView() != null){
      getView().setClickable(false);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // data is null when the float activity closes without a result; in that case no popup is
    // shown.
    if (requestCode == REWARD_DIALOG_REQUEST && data != null) {
      RewardInfo rewardInfo = data.getParcelableExtra("reward_info");
      if (rewardInfo != null) {
        new RewardPopup(mActivity, rewardInfo, mUserPointsAmount).show();
      }
    }
  }

  public int getObtainPoints() {
    return this.mObtainPoints;
  }

  /**
   * Returns null until the first stage-list load succeeds.
   */
  RealTimeScoreGameInfo getRealTimeScoreGameInfo() {
    return mRealTimeScoreGameInfo;
  }

  /**
   * 获取实时游戏结构信息
   */
  private void getRewardProgressInfo(final int score) {
    boolean isMegaGame = TextUtils.equals(mPlayType, "mega_game");
    // The subscription is tracked with addDisposable, so callbacks tied to this fragment's views
    // are registered through the fragment.
    addDisposable(mViewModel.getRewardProgressInfo(mPlugin.getPackageId(), isMegaGame)
        .subscribe(realTimeScoreGameInfo -> {
          mRealTimeScoreGameInfo = realTimeScoreGameInfo;
          List<ProgressConfig> progressConfigList = new ArrayList<>(mRealTimeScoreGameInfo.progressConfig());
          // The zero entry shifts adapter positions one ahead of progressConfig indices, hence the
          // +1 when scrolling. For example, latestProgressIndex -1 scrolls to position 0 and index
          // 2 scrolls to position 3.
          progressConfigList.add(0, ProgressConfig.create(0, 0));
          mRealTimeRewardAdapter.replaceData(progressConfigList);
          // Posted so the scroll runs after the RecyclerView has taken the replaced data.
          mDataBinding.recyclerView.post(() -> mDataBinding.recyclerView.smoothScrollToPosition(
              Math.max(0, mRealTimeScoreGameInfo.userRecord().latestProgressIndex() + 1)));
          // A real score that arrived before the info had loaded is uploaded now that
          // mRealTimeScoreGameInfo is set.
          if (score != -1) {
            uploadScore(score);
          }
        }, ErrorConsumer.DEFAULT));
  }

  /**
   * 上报分数
   */
  void uploadScore(final int score) {
    Timber.d("uploadScore   %s", score);
    // With no stage info yet, the info is loaded first and this score is uploaded only if that
    // load succeeds.
    if (mRealTimeScoreGameInfo != null) {
      if (needUploadScore(score)) {
        final boolean isMegaGame = TextUtils.equals(mPlayType, "mega_game");
        // 达到下一阶段目标分数时上报，结果中包含奖励信息
        addDisposable(mViewModel.uploadScore(
            mPlugin.getPackageId(),
            mRealTimeScoreGameInfo.userRecord().id(),
            score,
            isMegaGame
        ).subscribe(uploadRTRewardScoreResult -> {
          // The result is assigned back, so later needUploadScore and updateProgress calls use the
          // server's progress index.
          mRealTimeScoreGameInfo = mRealTimeScoreGameInfo.patchUserRecord(mRealTimeScoreGameInfo.userRecord().patchLatestProgressIndex(uploadRTRewardScoreResult.latestProgressIndex()));
          // +1 accounts for the zero stage prepended in the adapter.
          mDataBinding.recyclerView.smoothScrollToPosition(uploadRTRewardScoreResult.latestProgressIndex() + 1);
          if (uploadRTRewardScoreResult.rewardAmounts() != null) {
            Timber.d("uploadScore success, rewards: %s", uploadRTRewardScoreResult.rewardAmounts().size());
          }
          // Runs after the index update, so the bar is measured against the newly reached stage.
          updateProgress(score, true);
          if (isMegaGame) {
            mDataBinding.balance.setText(String.valueOf(uploadRTRewardScoreResult.userPointAmount()));
            mUserPointsAmount = uploadRTRewardScoreResult.userPointAmount();
          }
          if (uploadRTRewardScoreResult.rewardAmounts() != null && uploadRTRewardScoreResult.rewardAmounts().size() > 0) {
            showReward(uploadRTRewardScoreResult);
            if (isMegaGame) {
              // Only mega games add upload rewards to mObtainPoints; joy and cash rewards are not
              // counted here.
              addObtainPoints(uploadRTRewardScoreResult.rewardAmounts());
            }
          }
        }, ErrorConsumer.DEFAULT));
      } else {
        // updateProgress changes views, so it is run on the UI thread.
        mActivity.runOnUiThread(() -> updateProgress(score, false));
      }
    } else {
      getRewardProgressInfo(score);
    }
  }

  /**
   * 奖励获得积分
   */
  private void addObtainPoints(List<ProgressReward> rewards) {
    for (ProgressReward progressReward: rewards) {
      mObtainPoints += progressReward.rewardAmount();
    }
  }

  /**
   * 判断当前分数是否达到下一阶段所需分数
   */
  private boolean needUploadScore(int score) {
    // Worked example: with 4 stages and index 1, the score is compared with stage 2's needScore.
    // Index -1 compares with stage 0. Index 3, the last stage, never uploads again.
    if (mRealTimeScoreGameInfo.userRecord().latestProgressIndex() < mRealTimeScoreGameInfo.progressConfig().size() - 1) {
      return score >= mRealTimeScoreGameInfo.progressConfig()
          .get(mRealTimeScoreGameInfo.userRecord().latestProgressIndex() + 1).needScore();
    }

    return false;
  }

  /**
   * 触发奖励分发
   * @param result 服务器返回的奖励数据
   */
  private void showReward(UploadRTRewardScoreResult result) {
    // 同时发放多中种类奖励时只展示一个
    List<ProgressReward> rewards = result.rewardAmounts();
    // When one upload unlocks several rewards, only the last in the list is shown.
    ProgressReward reward = rewards.get(rewards.size() - 1);
    if (reward.isRandomReward()) {
      // With the flag at 0, random rewards also use the animation instead of the dialog.
      if (AppPrefs.getRewardDialogFlag() == 0) {
        showRewardAnimation(reward);
      } else {
        showRewardDialog(reward, result.id());
      }
    } else {
      showRewardAnimation(reward);
    }
  }

  /**
   * 动画方式发放奖励
   * @param reward 奖励数据
   */
  @SuppressLint("StringFormatMatches")
  private void showRewardAnimation(ProgressReward reward) {
    mDataBinding.lottie.setVisibility(View.VISIBLE);
    mDataBinding.balanceLayout.setVisibility(View.VISIBLE);

    // Slides the balance row in from 200dp to the left over 300 ms.
    TranslateAnimation animation = new TranslateAnimation(-DpConverter.dpToPx(200), 0, 0, 0);
    animation.setDuration(300);
    animation.setInterpolator(new AccelerateDecelerateInterpolator());

    mDataBinding.balanceLayout.startAnimation(animation);
    // Mega games do not set the balance here; it is already set from the upload result.
    if (TextUtils.equals(mPlayType, "mega_game")) {
      mDataBinding.icon.setImageResource(R.drawable.ic_points_icon);
      mDataBinding.lottie.setAnimation("lottie/points_add.json");
      mDataBinding.rewardAmount.setText(mActivity.getString(R.string.increase_formatter, reward.rewardAmount()));
    } else if (reward.isRewardJoy()) {
      mDataBinding.balance.setText(AmountFormatter.formatJoy(App.getInstance().getUserProperty()
          .joy_amount()));
      mDataBinding.icon.setImageResource(R.drawable.ic_icon_joy_96_96);
      mDataBinding.lottie.setAnimation("lottie/joy_add.json");
      mDataBinding.rewardAmount.setText(mActivity.getString(R.string.increase_formatter, reward.rewardAmount()));

      RewardFeedback.getInstance().onJoyReward();
    } else {
      mDataBinding.balance.setText(AmountFormatter.formatCash(App.getInstance().getUserProperty()
          .cash_balance()
          .balance()));
      mDataBinding.icon.setImageResource(R.drawable.ic_icon_cash_96_96);
      mDataBinding.lottie.setAnimation("lottie/cash_add.json");
      // Cash reward amounts are passed through formatCash; joy and points amounts are shown
      // unformatted.
      mDataBinding.rewardAmount.setText(mActivity.getString(R.string.increase_formatter, AmountFormatter.formatCash(reward.rewardAmount())));

      RewardFeedback.getInstance().onCashReward();
    }

    // 此处加延时
    mDataBinding.rewardAmount.setVisibility(View.GONE);
    mDataBinding.rewardAmount.postDelayed(() -> {
      mDataBinding.rewardAmount.setVisibility(View.VISIBLE);
      mDataBinding.rewardAmount.startAnimation(ViewAnimationUtils.createShowAnimation());
    }, 500);

    mDataBinding.lottie.playAnimation();
  }

  /**
   * 对话框方式发放奖励
   * @param reward 奖励数据
   * @param objectId 奖励id
   */
  private void showRewardDialog(ProgressReward reward, int objectId) {
    RewardInfo info = null;
    if (TextUtils.equals(mPlayType, "mega_game")) {
      info = RewardInfo.rewardPoints(reward.rewardAmount());
    } else if (reward.isRewardJoy()) {
      info = RewardInfo.rewardJoy(reward.rewardAmount());
    } else {
      info = RewardInfo.rewardCash(reward.rewardAmount());
    }

    ARouter.getInstance()
        .build("/plugin_float/activity")
        .withString("type", "plugin_coin_reward")
        .withParcelable("reward_info", info)
        .withString("source", "from real time game reward")
        .withString("title", mActivity.getString(R.string.text_congratulation))
        .withString("package_id", mPlugin.getPackageId())
        .withString("object_id", String.valueOf(objectId))
        .navigation(mActivity, REWARD_DIALOG_REQUEST);
  }

  /**
   * 更新上报分数后的分数进度条
   * @param score 上报的分数
   * @param upload 是否已上报
   */
  private void updateProgress(int score, boolean upload) {
    // Before the first stage, the bar runs from 0 to stage 0's needScore and shows the raw score.
    if (mRealTimeScoreGameInfo.userRecord().latestProgressIndex() == -1) {
      mDataBinding.levelProgress.setMax(mRealTimeScoreGameInfo.progressConfig().get(0).needScore());
      mDataBinding.levelProgress.setProgress(score);
    } else if (mRealTimeScoreGameInfo.userRecord().latestProgressIndex() < mRealTimeScoreGameInfo.progressConfig().size() - 1) {
      ProgressConfig nextProgressItem = mRealTimeScoreGameInfo.progressConfig()
          .get(mRealTimeScoreGameInfo.userRecord().latestProgressIndex() + 1);
      ProgressConfig currentProgressItem = mRealTimeScoreGameInfo.progressConfig()
          .get(mRealTimeScoreGameInfo.userRecord().latestProgressIndex());
      // A score of 0 is treated as a game restart. The maximum becomes the next stage's full
      // needScore, and progress stays raw until an upload.
      if (score == 0) {
        mDataBinding.levelProgress.setMax(nextProgressItem.needScore());
        mGameRestart = true;
        Timber.d("restart set max %s ", nextProgressItem.needScore());
      } else if (upload) {
        mDataBinding.levelProgress.setMax(nextProgressItem.needScore() - currentProgressItem.needScore());
        mGameRestart = false;
        Timber.d("level up set max %s", nextProgressItem.needScore() - currentProgressItem.needScore());
      }

      if (mGameRestart) {
        Timber.d("restart set progress %s ", score);
        mDataBinding.levelProgress.setProgress(score);
      } else {
        Timber.d("level up set progress %s ", score - currentProgressItem.needScore());
        mDataBinding.levelProgress.setProgress(
            Math.min(score - currentProgressItem.needScore(), mDataBinding.levelProgress.getMax()));
      }
    } else {
      // At the last stage there is nothing left to reach, so the bar is shown full.
      mDataBinding.levelProgress.setMax(100);
      mDataBinding.levelProgress.setProgress(100);
    }
  }
}
