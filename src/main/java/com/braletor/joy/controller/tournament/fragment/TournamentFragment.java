/*
 * Lists tournaments in a RecyclerView, each row's text built from the tournament's name and player
 * count. The list loads once when the views are bound and again whenever a RefreshTournamentList
 * event arrives on the main thread. Both paths go through loadTournaments, which replaces the
 * adapter's items.
 */
package com.braletor.joy.controller.tournament.fragment;

import android.view.View;

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.databinding.FragmentTournamentBinding;
import com.braletor.joy.widget.TextItemAdapter;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.RefreshTournamentList;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.lucky.R;
import com.evlaza.model.tournament.types.TournamentDetail;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tournaments of the local single games: the user's own when signed in, else the public ones.
 */
public class TournamentFragment extends BaseViewModelFragment<MainViewModel, FragmentTournamentBinding> {

    @Inject
    EventBus mBus;

    private final TextItemAdapter<TournamentDetail> mTournaments = new TextItemAdapter<>(this::text, null, null);

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tournament;
    }

    /**
     * Hands the injected bus to the base class.
     */
    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViews(View root) {
        mDataBinding.recyclerView.setAdapter(mTournaments);
        loadTournaments();
    }

    private void loadTournaments() {
        // Errors are dropped quietly, so a failed load leaves the rows as they were.
        addDisposable(mViewModel.getTournaments().subscribe(mTournaments::setItems, ErrorConsumer.QUIET));
    }

    private CharSequence text(TournamentDetail tournament) {
        // Row text: the tournament_item string filled with the name and the player count.
        return getString(R.string.tournament_item, tournament.name(), tournament.players());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTournamentList(RefreshTournamentList event) {
        loadTournaments();
    }
}
