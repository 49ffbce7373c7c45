/*
 * Builds request parameters for the account, login, profile, badge, report, ad-free and ball
 * endpoints of RetrofitService, and returns each resulting Single subscribed on Schedulers.io().
 * Every method creates a fresh map, puts the same os, version and lang fields plus its own fields,
 * and passes NetworkUtil.getHeaderData() as the first service argument. User values such as the
 * login user key, id, personal, user secret and device id are read from ScoreApp.preference,
 * CommonUtils and ScoreApp.applicationContext() when the method is called. Because the map is
 * built before anything subscribes, a Single subscribed later still carries the values captured at
 * call time. Some endpoints take maps of RequestBody made by NetworkUtil.toRequestBody and others
 * take plain strings, and each map type must match the parameter type that RetrofitService
 * declares for that call.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.BetHistoryResponse
import com.prinorio.network.respone.ProfileImageResponse
import com.prinorio.network.respone.ReasonForWithdrawalResponse
import com.prinorio.network.respone.SearchMemberResponse
import com.prinorio.network.respone.adfree.AdFreeUseResponse
import com.prinorio.network.respone.user.BadgeListResponse
import com.prinorio.network.respone.user.IntegrationLoginResponse
import com.prinorio.network.respone.user.JoinResponse
import com.prinorio.network.respone.user.MemberInfoResponse
import com.prinorio.network.respone.user.MyBallResponse
import com.prinorio.ui.user.login.OwnAccessData
import com.prinorio.ui.user.login.SocialAccessData
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The qualifier chooses which RetrofitService binding the injector supplies. Every method
 * delegates to this one instance, and the class holds no other state, so calls are independent of
 * each other.
 */
class UserRemoteDataSourceImpl @Inject constructor(@NetworkModule.RestRetrofitClient private val service: RetrofitService) : UserRemoteDataSource {

    /**
     * Looks up a member from social credentials. The fixed path argument "id" selects the lookup,
     * and the body carries the channel code taken from accessData.type together with the
     * credential itself.
     */
    override fun searchMemberID(accessData: SocialAccessData): Single<SearchMemberResponse> {
        return service.searchMemberInfo(
            NetworkUtil.getHeaderData(),
            "id",
            HashMap<String, RequestBody>().apply {
                // The os, version and lang fields appear in every method of this class. lang is
                // fetched from CommonUtils.getAPILanguageCode() on each call, so a language change
                // applies to the very next request.
                put("os", NetworkUtil.toRequestBody("a"))
                // The version value is a literal repeated in every method rather than shared, so a
                // change to it has to be made at each occurrence in this file.
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )

                // The channel value also decides which key the credential is put under just below.
                // Only one of "code" or "token" is put, so exactly one is sent. Example: type "A"
                // sends code with the token value, and any type other than "G" or "A" sends token
                // with it.
                put("channel", NetworkUtil.toRequestBody(accessData.type))
                // Channels "G" and "A" send the credential under "code" instead of "token"
                put(
                    if (accessData.type == "G" || accessData.type == "A") "code" else "token",
                    NetworkUtil.toRequestBody(accessData.token)
                )
            }).subscribeOn(Schedulers.io())
    }

    /**
     * Sends the own-account sign-up form. pwd and rePwd are forwarded unchanged as separate
     * fields, and this method does not compare them.
     */
    override fun requestOwnUserJoin(
        id: String,
        nickName: String,
        email: String,
        pwd: String,
        rePwd: String,
        reCaptchaToken: String
    ): Single<JoinResponse> {
        // Like every method here, the Single is subscribed on the IO scheduler, so subscribing
        // from the main thread does not run the request on it.
        return service.join(
            NetworkUtil.getHeaderData(),
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )
                put(
                    "id",
                    NetworkUtil.toRequestBody(id)
                )
                put(
                    "nickname",
                    NetworkUtil.toRequestBody(nickName)
                )
                put(
                    "email",
                    NetworkUtil.toRequestBody(email)
                )
                put(
                    "password",
                    NetworkUtil.toRequestBody(pwd)
                )
                put(
                    "re_password",
                    NetworkUtil.toRequestBody(rePwd)
                )
                // device_id is produced by CommonUtils.getSSAID with the application context at
                // call time. The same call appears in the SNS, own-login, logout, member-info and
                // last-login methods.
                put(
                    "device_id",
                    NetworkUtil.toRequestBody(
                        CommonUtils.getSSAID(ScoreApp.applicationContext())
                    )
                )
                put(
                    "re_captcha_token",
                    NetworkUtil.toRequestBody(
                        reCaptchaToken
                    )
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Registers through a social channel using the same requestIntegrationLogin service method as
     * the login methods below. snsType becomes the path argument, and this variant sends nickname
     * where requestSNSLogin sends id.
     */
    override fun requestSNSJoin(
        snsType: String,
        nickName: String,
        personal: String
    ): Single<IntegrationLoginResponse> {
        return service.requestIntegrationLogin(
            NetworkUtil.getHeaderData(),
            snsType,
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )
                put(
                    "device_id",
                    NetworkUtil.toRequestBody(
                        CommonUtils.getSSAID(
                            ScoreApp.applicationContext()
                        )
                    )
                )
                put(
                    "nickname",
                    NetworkUtil.toRequestBody(nickName)
                )
                put(
                    "personal",
                    NetworkUtil.toRequestBody(personal)
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Social login variant that uses the same service method and path argument as requestSNSJoin.
     * The body carries id instead of nickname, and personal is sent in both variants.
     */
    override fun requestSNSLogin(
        snsType: String,
        personal: String,
        id: String
    ): Single<IntegrationLoginResponse> {
        return service.requestIntegrationLogin(
            NetworkUtil.getHeaderData(),
            snsType,
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )
                put(
                    "device_id",
                    NetworkUtil.toRequestBody(
                        CommonUtils.getSSAID(
                            ScoreApp.applicationContext()
                        )
                    )
                )
                put(
                    "personal",
                    NetworkUtil.toRequestBody(personal)
                )
                put(
                    "id",
                    NetworkUtil.toRequestBody(id)
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Own-account login also goes through requestIntegrationLogin, with the fixed path argument
     * "S". checkId sends that same value as its channel.
     */
    override fun requestOwnUserLogin(ownAccessData: OwnAccessData): Single<IntegrationLoginResponse> {
        return service.requestIntegrationLogin(
            NetworkUtil.getHeaderData(),
            "S",
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )
                // id and password are taken straight from ownAccessData, and this method does no
                // trimming or validation of them.
                put(
                    "id",
                    NetworkUtil.toRequestBody(ownAccessData.id)
                )
                put(
                    "password",
                    NetworkUtil.toRequestBody(ownAccessData.password)
                )
                put(
                    "device_id",
                    NetworkUtil.toRequestBody(
                        CommonUtils.getSSAID(
                            ScoreApp.applicationContext()
                        )
                    )
                )
                put(
                    "photo",
                    NetworkUtil.toRequestBody("")
                )
                put(
                    "nickname",
                    NetworkUtil.toRequestBody("")
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * The login user key is sent as a separate service argument. push_token, id and personal are
     * added from ScoreApp.preference, so the request reflects whatever preference holds at the
     * moment of the call.
     */
    override fun checkDuplicateLogin(): Single<BaseResponse> {
        return service.checkDuplicateLogin(
            NetworkUtil.getHeaderData(), ScoreApp.preference.loginTypeUserKey,
            HashMap<String, String>().apply {
                put("os", "a")
                put("version", "7.0.27")
                put(
                    "lang",
                    CommonUtils.getAPILanguageCode()
                )
                put(
                    "push_token",
                    ScoreApp.preference.pushToken
                )
                put(
                    "id",
                    ScoreApp.preference.userId
                )
                put(
                    "personal",
                    ScoreApp.preference.personal
                )
            }
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Uses no stored user data, only the email argument and the common fields, so nothing about
     * the current login affects this request.
     */
    override fun findPassword(email: String): Single<BaseResponse> {
        return service.findPassword(
            NetworkUtil.getHeaderData(),
            HashMap<String, String>().apply {
                put("os", "a")
                put("version", "7.0.27")
                put(
                    "lang",
                    CommonUtils.getAPILanguageCode()
                )
                put(
                    "email",
                    email
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends only the common fields. No user key or id is included, so the request is identical for
     * every user with the same language code.
     */
    override fun fetchReasonForWithdrawal(): Single<ReasonForWithdrawalResponse> {
        return service.fetchReasonForWithdrawal(
            NetworkUtil.getHeaderData(),
            HashMap<String, String>().apply {
                put("os", "a")
                put("version", "7.0.27")
                put(
                    "lang",
                    CommonUtils.getAPILanguageCode()
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike most methods here, the login user key is sent inside the body as user_key rather than
     * as a separate service argument. It is read once into userKey before the map is built.
     */
    override fun sendReasonForWithdrawal(reasonWord: String, reasonText: String): Single<BaseResponse> {
        val userKey= ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "7.0.27")
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )

            put(
                "user_key",
                userKey
            )
            put(
                "reason_word",
                reasonWord
            )
            put(
                "reason_text",
                reasonText
            )
        }
        return service.sendReasonForWithdrawal(
            NetworkUtil.getHeaderData(),
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Account removal calls leaveMember with the stored login user key as its argument. The body
     * adds id and personal from preference.
     */
    override fun withdrawScorecenterAccount(): Single<BaseResponse> {
        val userKey= ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "7.0.27")
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            // The token field is filled from appleRefreshToken on every call. This method does not
            // branch on login type, so every account sends whatever that preference currently
            // holds.
            put(
                "token",
                ScoreApp.preference.appleRefreshToken
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        return service.leaveMember(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * The user key is read before the map and passed as a separate argument. The body identifies
     * the install through device_id and the account through id and personal.
     */
    override fun requestLogout(): Single<BaseResponse> {
        val userKey= ScoreApp.preference.loginTypeUserKey
        return service.requestLogout(
            NetworkUtil.getHeaderData(), userKey,
            HashMap<String, String>().apply {
                put("os", "a")
                put("version", "7.0.27")
                put(
                    "lang",
                    CommonUtils.getAPILanguageCode()
                )
                put(
                    "device_id",
                    CommonUtils.getSSAID(ScoreApp.applicationContext())
                )

                put(
                    "id",
                    ScoreApp.preference.userId
                )
                put(
                    "personal",
                    ScoreApp.preference.personal
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetches profile data for any user. userKey chooses whose profile is returned, while
     * my_user_key, id, personal and device_id always describe the viewer from preference.
     */
    override fun getMemberInfo(userKey: String): Single<MemberInfoResponse> {
        val params = HashMap<String, RequestBody>().apply {
            put(
                "os",
                NetworkUtil.toRequestBody("a")
            )
            put(
                "version",
                NetworkUtil.toRequestBody("7.0.27")
            )
            put(
                "lang",
                NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
            )
            put(
                "my_user_key",
                NetworkUtil.toRequestBody(ScoreApp.preference.loginTypeUserKey)
            )
            put(
                "device_id",
                NetworkUtil.toRequestBody(CommonUtils.getSSAID(ScoreApp.applicationContext()))
            )
            put(
                "id",
                NetworkUtil.toRequestBody(ScoreApp.preference.userId)
            )
            put(
                "personal",
                NetworkUtil.toRequestBody(ScoreApp.preference.personal)
            )

            // Adds the other flag only when the requested key differs from the stored login key.
            // Example: with stored key "k1", userKey "k1" sends no other field, while userKey "k2"
            // adds other with value "y".
            if (userKey != ScoreApp.preference.loginTypeUserKey) {
                put("other", NetworkUtil.toRequestBody("y"))
            }
        }

        // The requested userKey travels as the service argument and the viewer's own key travels
        // in the body, so the same call shape serves both one's own profile and another user's.
        return service.getMemberInfo(
            NetworkUtil.getHeaderData(), userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Requests the ball balance for the stored login user key, with user_secret from preference in
     * the body. getMyBallHistory sends the same fields plus list_type and returns the same
     * response type.
     */
    override fun getMyBall(): Single<MyBallResponse> {
        return service.getMyBall(
            NetworkUtil.getHeaderData(),
            ScoreApp.preference.loginTypeUserKey,
            HashMap<String, RequestBody>().apply {
                put(
                    "user_secret",
                    NetworkUtil.toRequestBody(
                        ScoreApp.preference.userSecret
                    )
                )
                put(
                    "os",
                    NetworkUtil.toRequestBody(
                        "a"
                    )
                )
                put(
                    "version",
                    NetworkUtil.toRequestBody(
                        "7.0.27"
                    )
                )
                put("lang", NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()))
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * userKey and other come from the caller rather than from preference, so any user key can be
     * passed. sort, period, sports and gameDate are forwarded exactly as given.
     */
    override fun getBetHistoryInfo(
        userKey: String,
        sort: String,
        period: String,
        sports: String,
        gameDate: String,
        other: String
    ): Single<BetHistoryResponse> {
        return service.getBetHistoryInfo(
            NetworkUtil.getHeaderData(), userKey,
            HashMap<String, String>().apply {
                put("os", "a")
                put("version", "7.0.27")
                put(
                    "lang",
                    CommonUtils.getAPILanguageCode()
                )
                put(
                    "sort",
                    sort
                )
                put(
                    "period",
                    period
                )
                put(
                    "sports",
                    sports
                )
                put(
                    "game_date",
                    gameDate
                )
                // gmt is recomputed by NetworkUtil.getGmt() on each call and is sent alongside
                // game_date.
                put(
                    "gmt",
                    NetworkUtil.getGmt()
                )
                put(
                    "other",
                    other
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Builds the same fields as getMyBall plus list_type, which is forwarded unchanged. It calls a
     * different service method, but the response type is the same.
     */
    override fun getMyBallHistory(listType: String): Single<MyBallResponse> {
        return service.getMyBallHistory(
            NetworkUtil.getHeaderData(),
            ScoreApp.preference.loginTypeUserKey,
            HashMap<String, RequestBody>().apply {
                put(
                    "user_secret",
                    NetworkUtil.toRequestBody(
                        ScoreApp.preference.userSecret
                    )
                )
                put(
                    "list_type",
                    NetworkUtil.toRequestBody(
                        listType
                    )
                )
                put(
                    "os",
                    NetworkUtil.toRequestBody(
                        "a"
                    )
                )
                put(
                    "version",
                    NetworkUtil.toRequestBody(
                        "7.0.27"
                    )
                )
                put("lang", NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()))
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * The badge list needs only the common fields. The target user is given only by userKey in the
     * service argument, so any user key can be passed without touching preference.
     */
    override fun getBadgeList(userKey: String): Single<BadgeListResponse> {
        val params = HashMap<String, String>().apply {
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
        }

        return service.getBadgeList(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * seq and type are forwarded as given. id and personal always come from the stored login,
     * regardless of which userKey is passed.
     */
    override fun setBadge(userKey: String, seq: String, type: String): Single<BaseResponse> {
        // lang is put first here and os first elsewhere. HashMap iteration does not follow
        // insertion order, so the order of these puts has no effect on which fields are sent.
        val params = HashMap<String, String>().apply {
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "seq",
                seq
            )
            put(
                "type",
                type
            )

            put(
                "personal",
                ScoreApp.preference.personal
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
        }

        return service.setBadge(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * The four check methods share checkJoinType. Each passes as its path argument the same word
     * it uses as the body key for the checked value, so a new check should keep those two in step.
     */
    override fun checkNickName(nick: String): Single<BaseResponse> {
        return service.checkJoinType(
            NetworkUtil.getHeaderData(), "nickname",
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )

                put(
                    "nickname",
                    NetworkUtil.toRequestBody(nick)
                )
            })
            .subscribeOn(Schedulers.io())
    }

    override fun checkEmail(email: String): Single<BaseResponse> {
        return service.checkJoinType(
            NetworkUtil.getHeaderData(), "email",
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )

                put(
                    "email",
                    NetworkUtil.toRequestBody(email)
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * checkId is the only check that also adds channel "S", the same value requestOwnUserLogin
     * passes as its path argument.
     */
    override fun checkId(id: String): Single<BaseResponse> {
        return service.checkJoinType(
            NetworkUtil.getHeaderData(), "id",
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )

                put(
                    "channel",
                    NetworkUtil.toRequestBody("S")
                )
                put(
                    "id",
                    NetworkUtil.toRequestBody(id)
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * The candidate password is sent as a RequestBody. Like the other checks, it reads no login
     * data from preference.
     */
    override fun checkPassword(password: String): Single<BaseResponse> {
        return service.checkJoinType(
            NetworkUtil.getHeaderData(), "password",
            HashMap<String, RequestBody>().apply {
                put("os", NetworkUtil.toRequestBody("a"))
                put("version", NetworkUtil.toRequestBody("7.0.27"))
                put(
                    "lang",
                    NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
                )

                put(
                    "password",
                    NetworkUtil.toRequestBody(password)
                )
            })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Queries ad-free use for the stored login user key, with user_secret in the body. These are
     * the same identification fields that getMyBall and getMyBallHistory send.
     */
    override fun getAdFreeUse(): Single<AdFreeUseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, RequestBody>().apply {
            put(
                "user_secret",
                NetworkUtil.toRequestBody(
                    ScoreApp.preference.userSecret
                )
            )
            put(
                "os",
                NetworkUtil.toRequestBody(
                    "a"
                )
            )
            put(
                "version",
                NetworkUtil.toRequestBody(
                    "7.0.27"
                )
            )
            put(
                "lang",
                NetworkUtil.toRequestBody(
                    CommonUtils.getAPILanguageCode()
                )
            )
        }
        return service.getAdFreeUse(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * user_key is the reported account and my_user_key is the reporter's stored key. The
     * reporter's id and personal are attached from preference.
     */
    override fun reportUser(reportUserKey: String): Single<BaseResponse> {
        val params = HashMap<String, String>().apply {
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "user_key",
                reportUserKey
            )
            put(
                "my_user_key",
                ScoreApp.preference.loginTypeUserKey
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        // Both report methods pass no separate user key to the service, so every identity field,
        // for reporter and reported alike, is carried inside the body map.
        return service.reportUser(
            NetworkUtil.getHeaderData(),
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same reportUser service method as reportUser. report_page "chat", report_seq from
     * chatSeq, and report_type are the body fields that set this request apart from the plain
     * report.
     */
    override fun reportChatUser(reportUserKey: String, chatSeq: String, reportType: String): Single<BaseResponse> {
        val params = HashMap<String, String>().apply {
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "my_user_key",
                ScoreApp.preference.loginTypeUserKey
            )
            put(
                "user_key",
                reportUserKey
            )
            put(
                "report_page",
                "chat"
            )
            put(
                "report_seq",
                chatSeq
            )
            put(
                "report_type",
                reportType
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        return service.reportUser(
            NetworkUtil.getHeaderData(),
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Deletion sends no image identifier. The target is the stored login user key passed as a
     * service argument, along with id and personal in the body.
     */
    override fun deleteProfileImage(): Single<ProfileImageResponse> {
        val params = HashMap<String, String>().apply {
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        return service.deleteProfileImage(
            NetworkUtil.getHeaderData(),
            ScoreApp.preference.loginTypeUserKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * originBody and thumbBody are passed through unchanged after params. This method builds
     * neither part, so their names and content come from the caller.
     */
    override fun uploadProfileImage(
        originBody: MultipartBody.Part,
        thumbBody: MultipartBody.Part
    ): Single<ProfileImageResponse> {
        val params = HashMap<String, RequestBody>().apply {
            put(
                "version",
                NetworkUtil.toRequestBody("7.0.27")
            )
            put(
                "os",
                NetworkUtil.toRequestBody("a")
            )
            put(
                "lang",
                NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
            )
            put(
                "id",
                NetworkUtil.toRequestBody(ScoreApp.preference.userId)
            )
            put(
                "personal",
                NetworkUtil.toRequestBody(ScoreApp.preference.personal)
            )
        }
        return service.uploadProfileImage(
            NetworkUtil.getHeaderData(),
            ScoreApp.preference.loginTypeUserKey,
            params,
            originBody,
            thumbBody
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike most methods, the user key comes from the caller and is sent in the body. Nothing
     * here reads login data from preference.
     */
    override fun reSendEmail(email: String, userKey: String): Single<BaseResponse> {
        val params = HashMap<String, String>().apply {
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "email",
                email
            )
            put(
                "user_key",
                userKey
            )
        }
        return service.resendEmail(
            NetworkUtil.getHeaderData(),
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * The four update methods share setMemberInfo and differ only in one body key: nickname, pwd,
     * state_msg or expose. Each also sends id and personal from preference, with the stored login
     * user key as the service argument.
     */
    override fun updateNickname(nickname: String): Single<BaseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            put(
                "nickname",
                nickname
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        return service.setMemberInfo(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    override fun updatePassword(password: String): Single<BaseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            // Here the password is sent under "pwd", while sign-up and own-account login use
            // "password". Each key belongs to its own endpoint, so the keys are not
            // interchangeable.
            put(
                "pwd",
                password
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        return service.setMemberInfo(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    override fun updateStateMessage(message: String): Single<BaseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            put(
                "state_msg",
                message
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        return service.setMemberInfo(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    override fun updateExpose(expose: String): Single<BaseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put(
                "lang",
                CommonUtils.getAPILanguageCode()
            )
            put(
                "os",
                "a"
            )
            put(
                "version",
                "7.0.27"
            )
            put(
                "id",
                ScoreApp.preference.userId
            )
            put(
                "expose",
                expose
            )
            put(
                "personal",
                ScoreApp.preference.personal
            )
        }
        return service.setMemberInfo(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends personal, id and device_id wrapped as RequestBody through setLastLogin. These are the
     * same viewer fields getMemberInfo sends, minus my_user_key.
     */
    override fun updateLastLogin(): Single<BaseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, RequestBody>().apply {
            put(
                "version",
                NetworkUtil.toRequestBody(
                    "7.0.27"
                )
            )
            put(
                "os",
                NetworkUtil.toRequestBody(
                    "a"
                )
            )
            put(
                "lang",
                NetworkUtil.toRequestBody(
                    CommonUtils.getAPILanguageCode()
                )
            )
            put(
                "personal",
                NetworkUtil.toRequestBody(
                    ScoreApp.preference.personal
                )
            )
            put(
                "id",
                NetworkUtil.toRequestBody(
                    ScoreApp.preference.userId
                )
            )
            put(
                "device_id",
                NetworkUtil.toRequestBody(
                    CommonUtils.getSSAID(ScoreApp.applicationContext())
                )
            )
        }
        // Uses the user key read at the top of the method, so the request targets whichever
        // account preference holds at call time.
        return service.setLastLogin(
            NetworkUtil.getHeaderData(),
            userKey,
            params
        )
            .subscribeOn(Schedulers.io())
    }
}
