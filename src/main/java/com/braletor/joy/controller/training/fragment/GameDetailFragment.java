/*
 * Shows the detail screen for one mini game, received through ARouter, and lets the user start a
 * solo training run or a two-player match, downloading the game package first when it is not on
 * disk. Finished runs arrive as GameResultEvent posts on the EventBus. For a logged-in user the
 * score is uploaded, and the returned record id and Joy reward are kept in fields that the claim
 * and ad buttons read later. The result handlers and resetResultUi switch the same layout blocks
 * between a start view and a result view. Whether the game is single-player decides which buttons,
 * rank entry and best-score row appear.
 */
package com.braletor.joy.controller.training.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.training.TrainingActivity;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.braletor.joy.databinding.FragmentGameDetailBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.activity.RewardDialogFragment;
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.base.utils.AdGate;
import com.evlaza.base.utils.GameDownloader;
import com.evlaza.base.utils.RewardHelper;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.widget.ad.AdLifecycleObserver;
import com.evlaza.common.helper.ResourceUriHelper;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.ImageUrlHelper;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.common.utils.statusbar.StatusBarUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.cash_fights.types.MatchConfig;
import com.evlaza.model.game.types.FusionGame;
import com.evlaza.model.game.types.GameScoreResult;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * ARouter builds this fragment under this path, and the required "game" extra is written into
 * mGame by the generated injector.
 */
@Route(path = "/game_detail/fragment")
public class GameDetailFragment extends BaseViewModelFragment<TrainingViewModel, FragmentGameDetailBinding> {

    @Autowired(name = "game", required = true)
    FusionGame mGame;
    @Inject
    EventBus mBus;
    @Inject
    AdRewardRepository mAdRewardRepository;
    @Inject
    GameDownloader mGameDownloader;

    /**
     * Best score seen while logged out, starting at 0; onGameResultEvent only ever raises it,
     * never lowers it.
     */
    private float mBestScore;
    /**
     * Record id and Joy reward of the last uploaded run; each new accepted result resets both to
     * 0, and the reward actions treat 0 as nothing to claim.
     */
    private long mTrainingRecordId;
    private int mJoyReward;
    private AdLifecycleObserver mAdLifecycleObserver;

    /**
     * Creates the rewarded-ad observer and attaches it to the fragment lifecycle; showTrainingAd
     * depends on it, and onGameResultEvent checks it for null before use.
     */
    private void initTrainingAd() {
        mAdLifecycleObserver = new AdLifecycleObserver(mActivity, mAdRewardRepository);
        addLifecycleObserver(mAdLifecycleObserver);
    }

    /**
     * Re-renders the balance each time the app-wide user property stream emits, moving to the main
     * thread because a view is updated; errors are swallowed, and the subscription is kept with
     * the fragment's disposables.
     */
    private void observeUserProperty() {
        addDisposable(App.getInstance().observeUserProperty().observeOn(AndroidSchedulers.mainThread())
                .subscribe(property -> refreshBalance(), ErrorConsumer.QUIET));
    }

    private void refreshBalance() {
        mDataBinding.joyBalance.setText(AmountFormatter.format(App.getInstance().getUserProperty().joy_amount()));
    }

    /**
     * Returns the layout from the result view to the start view and stops the ad-button shimmer
     * that showReward started; the rank entry is restored only for single-player games.
     */
    private void resetResultUi() {
        mDataBinding.advertisingLayout.stopShimmer();
        mDataBinding.rewardLayout.setVisibility(View.GONE);
        setRankVisible(View.VISIBLE);
        mDataBinding.startLayout.setVisibility(View.VISIBLE);
        mDataBinding.selfInfo.setVisibility(View.VISIBLE);
        mDataBinding.currentResult.setVisibility(View.GONE);
        mDataBinding.playerLayout.setVisibility(View.VISIBLE);
        mDataBinding.resultBlock.setVisibility(View.GONE);
    }

    /**
     * Requires login through checkLogin, then either opens the match at once or first downloads
     * the two-player package while the start button shows progress.
     */
    private void runMatch() {
        if (App.getInstance().checkLogin()) {
            Analytics.logEvent("custom_mini_game_match_click");
            if (mGameDownloader.isDownloaded(mGame.double_game())) {
                startMatch();
            } else {
                mDataBinding.start.showProgress();
                mGameDownloader.download(mGame.double_game(), new GameDownloader.DownloadCallback() {
                    @Override
                    public void onProgress(int progress) {
                        // Only the callback at 100 percent acts; the work is posted onto the
                        // button's view so the UI is touched on the main thread.
                        if (progress == 100) {
                            mDataBinding.start.post(() -> {
                                mDataBinding.start.hideProgress();
                                startMatch();
                            });
                        }
                    }

                    @Override
                    public void onError() {
                        // On a download error the progress indicator is cleared and a generic
                        // error toast is shown, again posted to the view.
                        mDataBinding.start.post(() -> {
                            mDataBinding.start.hideProgress();
                            ToastHelper.showError(R.string.error_default);
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    /**
     * Same download-then-launch flow as runMatch, but for the single-player package and the solo
     * button, and without a login check.
     */
    private void runSoloGame() {
        Analytics.logEvent("custom_mini_game_solo_click");
        if (mGameDownloader.isDownloaded(mGame.single_game())) {
            startSolo();
        } else {
            mDataBinding.solo.showProgress();
            mGameDownloader.download(mGame.single_game(), new GameDownloader.DownloadCallback() {
                @Override
                public void onProgress(int progress) {
                    if (progress == 100) {
                        mDataBinding.solo.post(() -> {
                            mDataBinding.solo.hideProgress();
                            startSolo();
                        });
                    }
                }

                @Override
                public void onError() {
                    mDataBinding.solo.post(() -> {
                        mDataBinding.solo.hideProgress();
                        ToastHelper.showError(R.string.error_default);
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * The rank entry exists only for single-player games; for other games bindViews hides it once,
     * and this method leaves it hidden.
     */
    private void setRankVisible(int visible) {
        if (mGame.isSingleGame()) {
            mDataBinding.rank.setVisibility(visible);
        }
    }

    /**
     * Ad results flagged as errors are ignored; only a successful reward opens the reward dialog.
     */
    private void showJoyRewardDialog(AdRewardInfo info) {
        if (!info.isError()) {
            RewardHelper.showRewardDialog(mActivity, getChildFragmentManager(), info);
        }
    }

    /**
     * Starts the avatar animation, then advances to the next avatar every 4 seconds, but only
     * while the player block is shown and the fragment is visible, so ticks on the result view or
     * in the background do nothing.
     */
    private void showRandomAvatar() {
        mDataBinding.randomAvatar.start();
        addDisposable(Flowable.interval(4L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (mDataBinding.playerLayout.getVisibility() == View.VISIBLE && isSupportVisible()) {
                        mDataBinding.randomAvatar.showNext();
                    }
                }, ErrorConsumer.QUIET));
    }

    private void showReward(GameScoreResult result) {
        // Keeps the server's record id and reward for the claim and ad buttons, then prints the
        // score followed by its unit and swaps the start layout for the result layout with a
        // shimmering ad button.
        mTrainingRecordId = result.training_record_id();
        mJoyReward = result.reward_joy_amount();
        mDataBinding.gameResult.setText(AmountFormatter.formatDecimal(result.score().floatValue()) + result.unit());
        mDataBinding.selfInfo.setVisibility(View.GONE);
        mDataBinding.currentResult.setVisibility(View.VISIBLE);
        mDataBinding.playerLayout.setVisibility(View.GONE);
        mDataBinding.rewardLayout.setVisibility(View.VISIBLE);
        mDataBinding.advertisingLayout.setVisibility(View.VISIBLE);
        mDataBinding.advertisingLayout.startShimmer();
        mDataBinding.startLayout.setVisibility(View.GONE);
        mDataBinding.resultBlock.setVisibility(View.VISIBLE);
        mDataBinding.joyReward.setVisibility(View.VISIBLE);
    }

    private void showTrainingAd() {
        // Plays a rewarded video through the lifecycle observer created in initTrainingAd; errors
        // are ignored.
        mAdLifecycleObserver.showRewardVideoAd("direct_training",
                "mini_game_played_times",
                ErrorConsumer.empty());
    }

    private void showTrainingRewardDialog(long rewardAmount) {
        // The dialog is built through ARouter and cast, so this route must resolve to a
        // RewardDialogFragment; the amount is formatted into both the headline and the
        // description.
        RewardDialogFragment dialog = (RewardDialogFragment) ARouter.getInstance().build("/reward/fragment")
                .withString("source", "mini_game_result_reward_dialog")
                .withCharSequence("content", getString(R.string.joy_formatter, rewardAmount))
                .withString("description", getString(R.string.training_bonus_done, rewardAmount))
                .withParcelable("icon", ResourceUriHelper.drawableUri(R.drawable.ic_joy_reward_header, mActivity.getPackageName()))
                .withString("button_text", getString(R.string.training_card_obtain))
                .withInt("button_drawable_start", R.drawable.ic_ad_play)
                .navigation();

        // The dialog button plays a further rewarded video through the host activity, which must
        // be a TrainingActivity for the cast to hold, and then shows the Joy reward dialog for a
        // successful result.
        dialog.setButtonClickListener(v -> ((TrainingActivity) mActivity)
                .showRewardVideoAd(
                        "direct_joy",
                        "training_reward_dialog_video_button",
                        null,
                        rewardInfo -> showJoyRewardDialog(rewardInfo)));

        showDialog(dialog);
    }

    private void startMatch() {
        // Checking visibility stops a download that finishes after the user has left the screen
        // from opening the match.
        if (isSupportVisible()) {
            ARouter.getInstance().build("/match/activity")
                    .withString("target_game_id", mGame.double_game().getId())
                    .withParcelable("match_config", MatchConfig.battle())
                    .navigation();
        }
    }

    private void startSolo() {
        // Same visibility check as startMatch; greenChannel makes ARouter skip its interceptors
        // for this navigation.
        if (isSupportVisible()) {
            ARouter.getInstance()
                    .build("/play_game/activity")
                    .withString("play_type", "training")
                    .withParcelable("game", mGame.single_game())
                    .greenChannel()
                    .navigation();
        }
    }

    private void trainingReward() {
        // Claims the reward only when the run produced a positive record id and amount and the
        // game is single-player; on success the local balance is raised by the reward, e.g. 120
        // plus 5 gives 125, without waiting for the property stream.
        if (mTrainingRecordId > 0 && mJoyReward > 0 && mGame.isSingleGame()) {
            addDisposable(
                    mViewModel.trainingReward(mGame.single_game().getId(), mTrainingRecordId)
                            .subscribe(booleanResult -> {
                                if (booleanResult.isSuccess()) {
                                    App.getInstance().setJoyAmount(App.getInstance().getUserProperty().joy_amount() + mJoyReward);
                                }
                            }, ErrorConsumer.DEFAULT));
        }
    }

    @SuppressLint("StringFormatMatches")
    private void uploadGameScore(GameResultEvent event) {
        // Uploads the run; on success it shows the server result, labels the claim button, prints
        // the server reward as an added amount, hides the rank entry and then claims the reward.
        addDisposable(mViewModel.uploadGameResult(event)
                .subscribe(result -> {
                    showReward(result);
                    mDataBinding.reward.setText(R.string.gold_chicken_coin_collect);
                    mDataBinding.joyReward.setText(getString(R.string.joy_add_formatter, result.reward_joy_amount()));

                    setRankVisible(View.GONE);
                    trainingReward();
                }, ErrorConsumer.DEFAULT));
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Exposes the view model and the game to the layout's data bindings.
        mDataBinding.setViewmodel(mViewModel);
        mDataBinding.setGame(mGame);
    }

    @Override
    protected void bindViews(View view) {
        StatusBarUtils.setTranslucent(mActivity, 0, mDataBinding.toolbar);
        // Back navigation finishes the whole activity when no TrainingFragment is found, and
        // otherwise pops only this fragment.
        mDataBinding.toolbar.setNavigationOnClickListener(v -> {
            Analytics.logEvent("custom_game_detail_result_quit");
            if (findFragment(TrainingFragment.class) == null) {
                mActivity.finish();
            } else {
                pop();
            }
        });

        // The background is loaded only for a non-empty URL: a small 50 by 80 resized copy loads
        // first as the low-resolution image, then the full image; passing the old controller lets
        // Fresco reuse it.
        if (!TextUtils.isEmpty(mGame.getBackgroundUrl())) {
            AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setLowResImageRequest(ImageRequest.fromUri(ImageUrlHelper.resizedUrl(mGame.getBackgroundUrl(), 50, 80)));
            builder.setImageRequest(ImageRequest.fromUri(ImageUrlHelper.toUri(mGame.getBackgroundUrl())));
            builder.setOldController(mDataBinding.gameIcon.getController());
            AbstractDraweeController controller = builder.build();
            mDataBinding.gameIcon.setController(controller);
        }
        // For single-player games the best score is fetched only when logged in, the rank entry
        // opens a web page for this game id, and the match button is hidden; other games lose the
        // rank entry, the best-score row and the solo button.
        if (mGame.isSingleGame()) {
            if (App.getInstance().isLogin()) {
                mViewModel.getBestScore(mGame.single_game().getId());
            }

            listenOnClick(
                    mDataBinding.rank,
                    v -> {
                        Analytics.logEvent("custom_mini_game_ranking_list");
                        ARouter.getInstance().build("/web_view/activity")
                                .withString("url", new UrlBuilder.Builder("https://web-app.example/game/rank.html")
                                        .addParam("game_id", mGame.single_game().getId())
                                        .build()
                                        .toUrl())
                                .navigation();
                    });
            mDataBinding.start.setVisibility(View.GONE);
        } else {
            mDataBinding.rank.setVisibility(View.GONE);
            mDataBinding.bestLayout.setVisibility(View.GONE);
            mDataBinding.solo.setVisibility(View.GONE);
        }
        // One listener serves both buttons; a button that is already showing download progress
        // ignores taps, so each button runs at most one download at a time.
        listenOnClick(
                v -> {
                    if (v.getId() == R.id.solo) {
                        if (!mDataBinding.solo.isProgress()) {
                            runSoloGame();
                        }
                    } else if (v.getId() == R.id.start) {
                        if (!mDataBinding.start.isProgress()) {
                            runMatch();
                        }
                    }
                },
                mDataBinding.solo,
                mDataBinding.start);
        mDataBinding.solo.bindLifecycle(this);
        mDataBinding.start.bindLifecycle(this);
        // Ad button: after the login check it returns to the start view, then plays a rewarded
        // video carrying the record id and reward only when the last run produced both; logged-out
        // runs leave the id at 0, so no video plays.
        listenOnClick(
                mDataBinding.advertising,
                v -> {
                    if (App.getInstance().checkLogin()) {
                        Analytics.logEvent("custom_mini_game_ad_reward_click");
                        resetResultUi();
                        if (mTrainingRecordId != 0 && mJoyReward > 0) {
                            ((TrainingActivity) mActivity)
                                    .showRewardVideoAd(
                                            "training_end",
                                            "mini_game_result_video_button",
                                            mTrainingRecordId,
                                            mJoyReward,
                                            AdLifecycleObserver.rewardConsumer());
                        }
                    }
                });
        // Claim button: same login check and reset, then opens the reward dialog only for a
        // positive reward.
        listenOnClick(
                mDataBinding.reward,
                v -> {
                    if (App.getInstance().checkLogin()) {
                        Analytics.logEvent("custom_mini_game_reward_click");
                        resetResultUi();
                        if (mJoyReward > 0) {
                            showTrainingRewardDialog(mJoyReward);
                        }
                    }
                });
        // Tapping the balance opens the wallet page in the web view route.
        listenOnClick(
                mDataBinding.joyBalance,
                v -> {
                    Analytics.logEvent("custom_mini_game_detail_joy");
                    ARouter.getInstance().build("/web_view/activity")
                            .withString("url", UrlBuilder.buildWalletUrl("/wallet/joy/mine.html"))
                            .navigation();
                });
        showRandomAvatar();
        // The player count comes from the two-player variant when the game has one, otherwise from
        // the single-player variant.
        mDataBinding.players.setText(getString(R.string.home_training_number,
                mGame.isDoubleGame() ? mGame.double_game().getPlayer_num() : mGame.single_game().getPlayer_num()));

        // The balance observer and the ad observer are set up after all views are wired.
        observeUserProperty();
        initTrainingAd();
    }

    @Override
    protected EventBus getBus() {
        // Supplies the injected EventBus to the base fragment.
        return mBus;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    public void onGameResultEvent(GameResultEvent event) {
        // Accepts only non-empty scores other than "0" that come from training play of this
        // fragment's own single-player game; all other events are ignored.
        if (!TextUtils.isEmpty(event.getScore())
                && !TextUtils.equals("0", event.getScore())
                && mGame.isSingleGame()
                && TextUtils.equals(event.getGameId(), mGame.single_game().getId())
                && TextUtils.equals("training", event.getPlayType())) {
            // Clears the previous run's values first, so a failed upload leaves nothing to claim
            // from an earlier run.
            mTrainingRecordId = 0;
            mJoyReward = 0;
            if (App.getInstance().isLogin()) {
                uploadGameScore(event);
            } else {
                // Logged-out path: the score is rounded to two decimals, e.g. "12.345" gives
                // 1234.5, rounds to 1235 and becomes 12.35.
                float score = Math.round(Float.parseFloat(event.getScore()) * 100) / 100f;
                // Only a higher score replaces the session best, which is then pushed into the
                // view model's observable field.
                if (score > mBestScore) {
                    mBestScore = score;
                }
                mDataBinding.gameResult.setText(AmountFormatter.formatDecimal(score));
                mViewModel.mBestScore.set(AmountFormatter.formatDecimal(mBestScore));
                mDataBinding.selfInfo.setVisibility(View.GONE);
                mDataBinding.currentResult.setVisibility(View.VISIBLE);
                mDataBinding.playerLayout.setVisibility(View.GONE);
                mDataBinding.rewardLayout.setVisibility(View.VISIBLE);
                mDataBinding.reward.setText(R.string.gold_chicken_coin_collect);
                mDataBinding.advertisingLayout.setVisibility(View.VISIBLE);
                mDataBinding.advertisingLayout.startShimmer();
                mDataBinding.startLayout.setVisibility(View.GONE);
                mDataBinding.resultBlock.setVisibility(View.VISIBLE);
                mDataBinding.joyReward.setVisibility(View.VISIBLE);
                // Without an upload there is no server amount, so the reward text shows a fixed 5.
                mDataBinding.joyReward.setText(getString(R.string.joy_add_formatter, 5));
                setRankVisible(View.GONE);

                // The toast tells the user that the reward was not granted because they are not
                // logged in.
                ToastHelper.showError(R.string.toast_not_login_reward_fail);
            }
            // An ad may follow every accepted result, logged in or not, once the observer exists
            // and AdGate allows it.
            if (mAdLifecycleObserver != null && AdGate.shouldShowAd()) {
                Timber.d("mini game solo times Ad will show");
                showTrainingAd();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // After login a single-player game returns to the start view and fetches the best score
        // again; for every game the avatar and name are refreshed from the current user.
        if (mGame.isSingleGame()) {
            resetResultUi();
            mViewModel.getBestScore(mGame.single_game().getId());
        }

        mDataBinding.avatar.setImageURI(ImageUrlHelper.toUri(App.getInstance().getCurrentUser().getAvatar_url()));
        mDataBinding.name.setText(App.getInstance().getCurrentUser().getUsername());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The music toggle is selected when the stored "game_voice" value is 0; the default of 1
        // leaves it unselected when nothing is stored.
        mDataBinding.gameMusic.setSelected(PrefUtils.getInt("game_voice", 1) == 0);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_game_detail;
    }
}
