/*
 * Declares login operations as RxJava Singles: looking up a member from social access data,
 * logging in with own or SNS credentials, and processing the user state into a Boolean.
 */
package com.prinorio.data.source

import com.prinorio.domain.Login
import com.prinorio.domain.UserState
import com.prinorio.ui.user.login.OwnAccessData
import com.prinorio.ui.user.login.SocialAccessData

import io.reactivex.Single

interface LoginRepository {

	fun searchMemberID(accessData: SocialAccessData): Single<UserState>

	fun requestOwnUserLogin(ownAccessData: OwnAccessData): Single<Login>

	fun requestSNSLogin(snsType: String, personal: String, id: String): Single<Login>

	fun processUserState(): Single<Boolean>

}
