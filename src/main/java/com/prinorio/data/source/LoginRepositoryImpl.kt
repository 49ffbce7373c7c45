/*
 * Runs the login flows as RxJava chains that call the remote user and push sources and save
 * results locally. Own-account and social logins fetch an integration response, store the member
 * fields in preferences when the response allows it, then map it to a Login. Member search stores
 * the Apple refresh token before mapping to a UserState. The post-login chain updates the last
 * login remotely, writes a local profile row, registers a push token, checks for duplicate login
 * and finally reports ad-free use, each step starting only after the previous one emits.
 */
package com.prinorio.data.source

import com.prinorio.base.ScoreApp
import com.prinorio.data.source.local.PreferenceLocalDataSource
import com.prinorio.data.source.local.UserLocalDataSource
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.domain.Login
import com.prinorio.domain.UserState
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.SearchMemberResponse
import com.prinorio.network.respone.adfree.AdFreeUseResponse
import com.prinorio.network.respone.asDomainModel
import com.prinorio.network.respone.user.IntegrationLoginMember
import com.prinorio.network.respone.user.IntegrationLoginResponse
import com.prinorio.network.respone.user.asDomainModel
import com.prinorio.room.RoomUser
import com.prinorio.ui.user.login.OwnAccessData
import com.prinorio.ui.user.login.SocialAccessData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val preferenceLocalDataSource: PreferenceLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val pushRemoteDataSource: PushRemoteDataSource
) : LoginRepository {
    override fun processUserState(): Single<Boolean> {
        // The id and timestamp are read when the chain is built, not when it is subscribed, so the
        // local profile row gets this moment's time even if subscription happens later.
        val id = ScoreApp.preference.userId
        val now = System.currentTimeMillis()
        // Steps after the profile insert ignore the value handed to them, so the flatMaps only
        // enforce order. An error from any remote call ends the whole Single with that error.
        return userRemoteDataSource.updateLastLogin()
            .flatMap { insertUserProfile(id, now, it) }
            .flatMap { registPushToken(it) }
            .flatMap { checkDuplicateLogin(it) }
            .flatMap { fetchAdFreeUse(it) }
    }

    override fun requestOwnUserLogin(ownAccessData: OwnAccessData): Single<Login> {
        return userRemoteDataSource.requestOwnUserLogin(ownAccessData)
            .flatMap { saveOwnLoginData(it) }
            .map { toOwnLoginModel(it) }
    }

    override fun requestSNSLogin(
        snsType: String,
        personal: String,
        id: String
    ): Single<Login> {
        return userRemoteDataSource.requestSNSLogin(snsType, personal, id)
            .flatMap { saveSnsLoginData(it) }
            .map { toLoginModel(it) }
    }

    override fun searchMemberID(accessData: SocialAccessData): Single<UserState> {
        return userRemoteDataSource.searchMemberID(accessData)
            .flatMap { saveAppleRefreshToken(it) }
            .map { toUserState(it) }
    }

    /**
     * Returns true when the last login is earlier than the same clock time one calendar day ago.
     * For example, at 10:00 a login at 09:59 the previous day gives true, and one at 10:01 gives
     * false.
     */
    private fun needToUpdate(lastLoginTime: Long): Boolean {
        val nowDate = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance().apply { time = nowDate }
        calendar.add(Calendar.DATE, -1)
        val yesterday = calendar.timeInMillis
        return lastLoginTime < yesterday
    }

    // 로그인 시 로컬 DB에 유저 정보 insert
    // Local Data Source 에 유저 프로필 정보 삽입
    private fun insertUserProfile(
        id: String,
        now: Long,
        baseResponse: BaseResponse
    ): Single<BaseResponse> {
        val profile = RoomUser(
            id = id,
            lastLoginTime = now
        )
        // Insert failures are turned into completion, so a local database error never stops the
        // login chain. The original response is re-emitted unchanged.
        return userLocalDataSource.insertIfNotExistUserProfile(user = profile)
            .onErrorResumeNext { completeOnError(it) }
            .toSingleDefault(baseResponse)
    }

    /**
     * insert 중 발생한 예외를 무시하고 완료 처리한다
     * */
    private fun completeOnError(it: Throwable): CompletableSource = Completable.complete()

    private fun fetchAdFreeUse(baseResponse: BaseResponse): Single<Boolean> {
        return userRemoteDataSource.getAdFreeUse()
            .map { toHasAdFreeUse(it) }
    }

    /**
     * A missing data object or a null use flag both count as no ad-free use.
     */
    private fun toHasAdFreeUse(response: AdFreeUseResponse): Boolean {
        return response.data?.use == true
    }

    private fun registPushToken(baseResponse: BaseResponse): Single<PushConfigRegistModel> {
        return pushRemoteDataSource.registToken()
    }

    // 로그인 한 기기에 중복로그인 이슈 처리
    private fun checkDuplicateLogin(model: PushConfigRegistModel): Single<BaseResponse> {
        return userRemoteDataSource.checkDuplicateLogin()
    }

    private fun toLoginModel(response: IntegrationLoginResponse): Login {
        return response.asDomainModel()
    }

    private fun toOwnLoginModel(response: IntegrationLoginResponse): Login {
        return response.asDomainModel()
    }

    /**
     * Failed responses and responses without a member skip saving, but they are still emitted so
     * the caller maps them to a Login.
     */
    private fun saveSnsLoginData(response: IntegrationLoginResponse): Single<IntegrationLoginResponse> {
        val member: IntegrationLoginMember? = response.data?.member
        val saveUserData =
            if (response.isSuccess() && member != null) {
                saveLoginData(member)
            } else {
                Completable.complete()
            }
        return saveUserData.toSingleDefault(response)
    }

    /**
     * Unlike the social path, login data is saved only when email_confirm is null or empty. A
     * member with any email_confirm value is passed through without touching preferences.
     */
    private fun saveOwnLoginData(response: IntegrationLoginResponse): Single<IntegrationLoginResponse> {
        val member: IntegrationLoginMember? = response.data?.member
        val saveUserData =
            if (response.isSuccess() && member != null && member.email_confirm.isNullOrEmpty()) {
                saveLoginData(member)
            } else {
                Completable.complete()
            }
        return saveUserData.toSingleDefault(response)
    }

    /**
     * Null string fields are stored as empty strings and a null certChk as false, so preferences
     * never receive nulls.
     */
    private fun saveLoginData(member: IntegrationLoginMember): Completable {
        return preferenceLocalDataSource.setLoginData(
            member.id ?: "",
            member.user_key ?: "",
            member.nick ?: "",
            member.user_secret ?: "",
            member.email_confirm ?: "",
            member.email ?: "",
            member.personal ?: "",
            member.login_type ?: "",
            member.photo ?: "",
            member.thumb ?: "",
            member.certChk ?: false
        )
    }

    /**
     * The refresh token is saved before the response is re-emitted, so mapping to UserState waits
     * for the preference write and fails if that write fails.
     */
    private fun saveAppleRefreshToken(response: SearchMemberResponse): Single<SearchMemberResponse> {
        return preferenceLocalDataSource.saveAppleRefreshToken(response.data.refreshToken)
            .toSingleDefault(response)
    }

    private fun toUserState(response: SearchMemberResponse): UserState {
        return response.asDomainModel()
    }
}
