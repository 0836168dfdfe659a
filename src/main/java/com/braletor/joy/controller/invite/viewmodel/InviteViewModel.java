package com.braletor.joy.controller.invite.viewmodel;

import com.braletor.joy.controller.invite.event.InviteCodeUsedEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.invite.types.UsedCodeResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InviteViewModel extends BaseViewModel {

    private final EventBus mBus;

    private final InviteApi mInviteApi;

    @Inject
    public InviteViewModel(EventBus eventBus, InviteApi inviteApi) {
        mBus = eventBus;
        mInviteApi = inviteApi;
    }

    /**
     * Binds a friend's invite code. Once the server takes it, the stored used-code answer turns
     * on, so the entry to this page stays hidden.
     */
    public Observable<UsedCodeResult> useInviteCode(String code) {
        return mInviteApi.useInviteCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    PrefUtils.putBoolean("pref_used_invite_code", true);
                    mBus.post(new InviteCodeUsedEvent());
                });
    }
}
