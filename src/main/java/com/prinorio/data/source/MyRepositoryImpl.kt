/*
 * Loads the user's profile and new-notification count from the server, and clears local login
 * state when the server flags a withdrawn account or a required re-login. Each fetch first checks
 * the response, doing any local writes and passing it on unchanged, then maps it to a domain
 * object or throws. Cleanup therefore finishes before WithdrawalUserException or ReLoginException
 * reaches the subscriber.
 */
package com.prinorio.data.source

import com.prinorio.custom.exception.ReLoginException
import com.prinorio.custom.exception.WithdrawalUserException
import com.prinorio.data.source.local.PreferenceLocalDataSource
import com.prinorio.data.source.local.UserLocalDataSource
import com.prinorio.data.source.remote.NotificationRemoteDataSource
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.domain.NewNotification
import com.prinorio.domain.Profile
import com.prinorio.network.respone.NewNotificationCountResponse
import com.prinorio.network.respone.asDomainModel
import com.prinorio.network.respone.user.MemberInfoResponse
import com.prinorio.network.respone.user.asDomainModel
import io.reactivex.Single
import javax.inject.Inject

class MyRepositoryImpl @Inject constructor(
    private val preferenceLocalDataSource: PreferenceLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val notificationRemoteDataSource: NotificationRemoteDataSource
) : MyRepository {
    /**
     * Reads the stored user key first, then requests member info for that key; an error at any
     * stage skips the remaining steps.
     */
    override fun fetchMyProfile(): Single<Profile> =
        preferenceLocalDataSource.getUserKey()
            .flatMap { userKey -> userRemoteDataSource.getMemberInfo(userKey) }
            .flatMap(::checkMemberInfoResponse)
            .map(::toProfile)

    override fun fetchNewNotification(): Single<NewNotification> =
        notificationRemoteDataSource.getNewNotificationCount()
            .flatMap(::checkNewNotificationResponse)
            .map(::toNewNotification)

    /**
     * Every path emits the same response object; the flags only choose the local write, and both
     * flags trigger identical cleanup.
     */
    private fun checkMemberInfoResponse(response: MemberInfoResponse): Single<MemberInfoResponse> {
        // 탈퇴한 회원일 때
        if (response.isWithdrawalUser) {
            // Users are deleted before login data is cleared, and the response is emitted only
            // after both complete.
            return userLocalDataSource.deleteAllUser()
                .andThen(preferenceLocalDataSource.clearLoginData())
                .toSingleDefault(response)
        }

        // 재로그인이 필요할 때
        if (response.isReLogin) {
            return userLocalDataSource.deleteAllUser()
                .andThen(preferenceLocalDataSource.clearLoginData())
                .toSingleDefault(response)
        }

        // 가입 날짜 등록
        val signUpTime = (response.data?.date ?: 0L) * 1000L
        // The date is multiplied by 1000, so 1,700,000,000 is saved as 1,700,000,000,000; missing
        // data or date saves 0.
        return preferenceLocalDataSource.setSingUpTime(signUpTime)
            .toSingleDefault(response)
    }

    /**
     * isSuccess is tested first, so a successful response maps to a Profile even if another flag
     * is also set; otherwise the server message goes into the thrown exception.
     */
    private fun toProfile(response: MemberInfoResponse): Profile {
        when {
            response.isSuccess -> return response.asDomainModel()

            response.isWithdrawalUser -> throw WithdrawalUserException(response.message)

            response.isReLogin -> throw ReLoginException(response.message)

            else -> throw Exception(response.message)
        }
    }

    private fun checkNewNotificationResponse(response: NewNotificationCountResponse): Single<NewNotificationCountResponse> {
        if (response.isWithdrawalUser) {
            return userLocalDataSource.deleteAllUser()
                .andThen(preferenceLocalDataSource.clearLoginData())
                .toSingleDefault(response)
        }

        // 재로그인이 필요할 때
        if (response.isReLogin) {
            return userLocalDataSource.deleteAllUser()
                .andThen(preferenceLocalDataSource.clearLoginData())
                .toSingleDefault(response)
        }

        // A normal response passes through with no local write, unlike the profile check.
        return Single.just(response)
    }

    private fun toNewNotification(response: NewNotificationCountResponse): NewNotification {
        when {
            response.isSuccess -> return response.asDomainModel()

            response.isWithdrawalUser -> throw WithdrawalUserException(response.message)

            response.isReLogin -> throw ReLoginException(response.message)

            else -> throw Exception(response.message)
        }
    }
}
