/*
 * Runs a two-player match. bindViews reads the target game id and config, inflates the game-play
 * panel, subscribes to socket messages, opens the socket, sends the match request and starts a
 * countdown. A match success stops the countdown and sends ready; a fight message loads the game
 * URL and play() opens it in a WebView. The page's gameOver leads to showResult, which shows the
 * outcome and, for battle matches, the reward and the card choice. leave() closes contest and
 * socket and finishes the activity on timeout, back or a phone state event.
 */
package com.braletor.joy.controller.match.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.braletor.joy.app.App;
import com.braletor.joy.controller.match.viewmodel.MatchViewModel;
import com.braletor.joy.databinding.FragmentGamePlayBinding;
import com.braletor.joy.databinding.FragmentMatchingBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.ws.types.MessageBody;
import com.evlaza.common.event.PhoneStateEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.lucky.R;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.cash_fights.types.FightResult;
import com.evlaza.model.cash_fights.types.MatchConfig;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Finds an opponent for the target game over the match socket, shows both players, plays the game
 * page with them, then shows the result and its reward.
 * @对应布局 fragment_matching.xml, with fragment_game_play inside
 */
public class MatchingFragment extends BaseViewModelFragment<MatchViewModel, FragmentMatchingBinding> {

    /**
     * Seconds the player waits for an opponent before the match is given up.
     */
    private static final int MATCH_WAIT = 10;

    @Inject
    EventBus mBus;

    private String mTargetGameId;
    /**
     * Inner panel holding the back button and the web view container.
     */
    private FragmentGamePlayBinding mGamePlay;
    /**
     * Held apart from the other disposables so that a match success can stop this countdown alone.
     */
    private Disposable mCountdown;
    /**
     * Fight uid of the last battle result shown, used by the card and give-up actions; 0 until
     * showResult sets it.
     */
    private long mBattleUid;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_matching;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViews(View root) {
        Bundle arguments = requireArguments();
        mTargetGameId = arguments.getString("target_game_id");
        MatchConfig config = arguments.getParcelable("match_config");
        // Falls back to MatchConfig.battle() when no config was passed, so getMatchConfig has a
        // value for the request and for showResult.
        mViewModel.setMatchConfig(config != null ? config : MatchConfig.battle());
        // attachToParent true adds the panel's views to mDataBinding.gamePlay at once.
        mGamePlay = FragmentGamePlayBinding.inflate(getLayoutInflater(), mDataBinding.gamePlay, true);
        mGamePlay.setViewmodel(mViewModel);
        showPlayers();
        listenOnClick(mGamePlay.back, v -> leave());
        listenOnClick(mDataBinding.useCard, v -> useCard());
        // Declines the card reward for mBattleUid and hides both buttons without waiting for a
        // reply.
        listenOnClick(mDataBinding.giveUp, v -> {
            mViewModel.privilegedRewardGiveUp(mBattleUid);
            hideCard();
        });
        // The emitted value is unused; any opponent-leave signal redraws the players and replaces
        // the status text.
        mViewModel.getImOpponentLeave().observe(getViewLifecycleOwner(), invited -> {
            showPlayers();
            mDataBinding.status.setText(R.string.match_opponent_left);
        });
        // The message handler is attached before the socket is set up and the request is sent;
        // keep that order when moving these calls.
        addDisposable(mViewModel.listenMessage().subscribe(this::onMessage, ErrorConsumer.QUIET));
        mViewModel.initRxWebSocket();
        mViewModel.syncSendMatch(mViewModel.getMatchConfig(), null, null);
        // Each tick shows MATCH_WAIT - tick seconds left: tick 0 shows 10 and tick 3 shows 7. On
        // completion the status says no opponent was found and leave() ends the activity.
        mCountdown = mViewModel.countdown(MATCH_WAIT).subscribe(
                tick -> mDataBinding.status.setText(getString(R.string.match_finding, MATCH_WAIT - tick)),
                ErrorConsumer.QUIET,
                () -> {
                    mDataBinding.status.setText(R.string.match_no_opponent);
                    leave();
                });
        addDisposable(mCountdown);
    }

    private void showPlayers() {
        // Requires mViewModel.mMatchUser to be non-null, including when this is called before any
        // match.
        mDataBinding.selfName.setText(App.getInstance().getSelf().getUsername());
        mDataBinding.opponentName.setText(mViewModel.mMatchUser.getUsername());
        mDataBinding.score.setText(mViewModel.mMatchScore.get());
    }

    private void onMessage(MessageBody message) {
        if (message.isMatchSuccess()) {
            // Stops the timeout so that its completion can no longer call leave() once a match
            // exists.
            mCountdown.dispose();
            showPlayers();
            mDataBinding.status.setText(R.string.match_found);
            mViewModel.sendReady(App.getInstance().getUid());
        } else if (message.isFight()) {
            // loadDoubleGame must succeed first, although its result is unused. The target game is
            // then looked up by id, and an empty result plays nothing and raises no error.
            // Otherwise gameUrl builds the URL from the game and the fight data, and play() loads
            // it.
            addDisposable(mViewModel.loadDoubleGame()
                    .flatMapMaybe(games -> mViewModel.loadGameById(mTargetGameId))
                    .flatMapObservable(game -> mViewModel.gameUrl(game, mViewModel.getFightData()))
                    .subscribe(this::play, ErrorConsumer.DEFAULT));
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void play(String gameUrl) {
        mDataBinding.status.setText(R.string.match_playing);
        // Each fight gets a new WebView in webViewController; showResult removes every view there
        // once a result arrives.
        WebView webView = new WebView(mActivity);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript sees this object as MatchGame and can call only its methods annotated with
        // @JavascriptInterface.
        webView.addJavascriptInterface(new GameBridge(), "MatchGame");
        mGamePlay.webViewController.addView(webView);
        webView.loadUrl(gameUrl);
    }

    /**
     * The game page's calls: it says when the fight is over.
     */
    public class GameBridge {

        @JavascriptInterface
        public void gameOver(long fightUid, String path) {
            // Bridge calls arrive on a WebView background thread, so the result handling is posted
            // to the UI thread.
            mActivity.runOnUiThread(() -> showResult(fightUid, path));
        }
    }

    private void showResult(long fightUid, String path) {
        boolean battle = mViewModel.getMatchConfig().isBattleType();
        // Battle matches fetch the result by fight uid alone; other match types also pass the
        // page's path.
        Observable<FightResult> result = battle ? mViewModel.getBattleResult(fightUid) : mViewModel.getFightResult(fightUid, path);
        addDisposable(result.subscribe(fightResult -> {
            mGamePlay.webViewController.removeAllViews();
            showPlayers();
            // Any result_type other than "not_draw", including null, shows a draw; only "not_draw"
            // compares the winner's uid with the current user.
            if (!TextUtils.equals(fightResult.result_type(), "not_draw")) {
                mDataBinding.status.setText(R.string.match_result_draw);
            } else {
                mDataBinding.status.setText(App.getInstance().isSelf(fightResult.result_winner_uid()) ? R.string.match_result_win : R.string.match_result_lose);
            }
            // Only battle matches record mBattleUid, show the card and give-up buttons and fetch
            // the joy reward; App's joy amount then takes the reward's joy_balance.
            if (battle) {
                mBattleUid = fightUid;
                mDataBinding.useCard.setVisibility(View.VISIBLE);
                mDataBinding.giveUp.setVisibility(View.VISIBLE);
                addDisposable(mViewModel.getBattleReward(fightUid).subscribe(reward -> {
                    App.getInstance().setJoyAmount(reward.joy_balance());
                    mDataBinding.reward.setText(getString(R.string.match_reward_joy, reward.reward_amount()));
                }, ErrorConsumer.DEFAULT));
            }
        }, ErrorConsumer.DEFAULT));
    }

    private void useCard() {
        // On success, App's cash balance is replaced and the formatted cash reward overwrites the
        // joy reward text before the buttons hide. On error the buttons stay visible.
        addDisposable(mViewModel.privilegedCardUse(mBattleUid).subscribe(reward -> {
            App.getInstance().setCashBalance(BalanceResult.create(reward.cash_balance()));
            mDataBinding.reward.setText(getString(R.string.cash_string_formatter, AmountFormatter.formatCash(reward.reward_amount())));
            hideCard();
        }, ErrorConsumer.DEFAULT));
    }

    private void hideCard() {
        mDataBinding.useCard.setVisibility(View.GONE);
        mDataBinding.giveUp.setVisibility(View.GONE);
    }

    private void leave() {
        // Runs in this order: leave the contest, disconnect the socket, then finish the activity.
        mViewModel.leaveContest();
        mViewModel.disconnectWebSocket();
        mActivity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneStateEvent(PhoneStateEvent event) {
        leave();
    }
}
