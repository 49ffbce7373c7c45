/*
 * Stands in for LoginRepository in tests by answering each request with canned values instead of a
 * server. Tests set the private flags through the setters, and each method reads them only when
 * its Single is subscribed, on the io scheduler, so the setters must run before subscription. With
 * the error flag on, all four methods fail with the same RuntimeException instance.
 */
package com.prinorio.data.source.androidTest

import com.prinorio.data.source.LoginRepository
import com.prinorio.domain.Login
import com.prinorio.domain.UserState
import com.prinorio.ui.user.login.OwnAccessData
import com.prinorio.ui.user.login.SocialAccessData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FakeLoginRepository : LoginRepository {

	// 테스트 데이터 준비
	private var shouldReturnLogin = false

	// 테스트 데이터 준비
	private var shouldReturnAdFree = false

	// 예외처리를 위한 플래그
	private var shouldReturnError = false

	// 가상 예외
	private var fakeError = RuntimeException("Fake Error")

	/**
	 * Picks which UserState searchMemberID emits; the default is FAIL.
	 */
	enum class SocialUserStateEnum {
		SIGN_UP,
		SIGN_IN,
		FAIL,
	}

	// 테스트 데이터 준비
	private var socialUserStateEnum: SocialUserStateEnum = SocialUserStateEnum.FAIL

	override fun requestSNSLogin(snsType: String, personal: String, id: String): Single<Login> {
		return Single.create { emitter ->
			// 예외처리
			if (shouldReturnError) {
				emitter.onError(fakeError)
			}
			// When the error flag is set the Single has already ended at onError, so this emission
			// is ignored.
			emitter.onSuccess(Login(shouldReturnLogin, "", "", "", "", ""))
		}.subscribeOn(Schedulers.io())
	}

	override fun searchMemberID(accessData: SocialAccessData): Single<UserState> {
		return Single.create { emitter ->
			// 예외처리
			if (shouldReturnError) {
				emitter.onError(fakeError)
			}
			emitter.onSuccess(
				when (socialUserStateEnum) {
					// Only the fourth UserState field differs between the cases: "00" here, "03"
					// for SIGN_IN and empty for FAIL.
					SocialUserStateEnum.SIGN_UP -> {
						UserState("", "", "", "00", "")
					}

					SocialUserStateEnum.SIGN_IN -> {
						UserState("", "", "", "03", "")
					}

					SocialUserStateEnum.FAIL -> {
						UserState("", "", "", "", "")
					}
				}
			)
		}.subscribeOn(Schedulers.io())
	}

	override fun requestOwnUserLogin(ownAccessData: OwnAccessData): Single<Login> {
		return Single.create { emitter ->
			// 예외처리
			if (shouldReturnError) {
				emitter.onError(fakeError)
			}
			emitter.onSuccess(Login(shouldReturnLogin, "", "", "", "", ""))
		}.subscribeOn(Schedulers.io())
	}

	override fun processUserState(): Single<Boolean> {
		return Single.create { emitter ->
			// 예외처리
			if (shouldReturnError) {
				emitter.onError(fakeError)
			}
			// Emits the ad-free flag, which stays false unless setReturnAdFree(true) was called.
			emitter.onSuccess(shouldReturnAdFree)
		}.subscribeOn(Schedulers.io())
	}

	fun setReturnLogin(value: Boolean) {
		shouldReturnLogin = value
	}

	fun setSocialUserState(value: SocialUserStateEnum) {
		socialUserStateEnum = value
	}

	fun setReturnAdFree(value: Boolean) {
		shouldReturnAdFree = value
	}

	fun setReturnError(value: Boolean) {
		shouldReturnError = value
	}
}
