/*
 * Exposes the repository's friend stream on the main thread, and starts a friend refresh whose
 * subscription it registers with addDisposable.
 */
package com.evlaza.kotlin.controller.select_user.viewmodel

import com.evlaza.common.base.BaseViewModel
import com.evlaza.common.support.callback.ErrorConsumer
import com.evlaza.model.db.user.User
import com.evlaza.model.user_info.UserRepository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SelectUserViewModel @Inject constructor(private val mUserRepository: UserRepository) : BaseViewModel() {

    /**
     * The friends each time they are fetched.
     */
    fun loadFriends(): Flowable<List<User>> {
        return mUserRepository.observeFriends().observeOn(AndroidSchedulers.mainThread())
    }

    fun refreshFriends() {
        // The refresh's success value is dropped, and any error goes to the default error
        // consumer.
        addDisposable(mUserRepository.refreshFriends().subscribe(ErrorConsumer.empty(), ErrorConsumer.DEFAULT))
    }
}
