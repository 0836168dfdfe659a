/*
 * Wraps three calls for the piggy bank screens, one to the user repository and two to the piggy
 * bank API, each returned as an Observable observed on the main thread. The class keeps no state
 * of its own, so callers own the subscriptions.
 */
package com.evlaza.kotlin.controller.piggy_bank.viewmodel

import com.evlaza.common.base.BaseViewModel
import com.evlaza.model.base.types.BooleanResult
import com.evlaza.model.db.user.User
import com.evlaza.model.piggy_bank.PiggyBankApi
import com.evlaza.model.piggy_bank.types.AssistDetails
import com.evlaza.model.user_info.UserRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PiggyBankViewModel @Inject constructor(
        private val mPiggyBankApi: PiggyBankApi,
        private val mUserRepository: UserRepository
) : BaseViewModel() {

    fun obtainAssistDetails(uid: Long): Observable<AssistDetails> {
        return mPiggyBankApi.assistDetails(uid).observeOn(AndroidSchedulers.mainThread())
    }

    fun getUser(uid: Long): Observable<User> {
        return mUserRepository.refreshUser(uid).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * isNew is 1 when the assisting account is new.
     */
    fun assistOthers(uid: Long, source: String, isNew: Int): Observable<BooleanResult> {
        // uid, source and isNew go to the API unchanged; only delivery of the result moves to the
        // main thread.
        return mPiggyBankApi.assist(uid, source, isNew).observeOn(AndroidSchedulers.mainThread())
    }
}
