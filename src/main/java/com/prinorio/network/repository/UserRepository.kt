/*
 * Builds the request parameters for account, login, profile, badge, bet-history, point and payment
 * calls, and hands them to the clientService or commentService inherited from BaseRepository. Each
 * method returns that service's Single or Flowable unchanged, so subscribing and threading are
 * left to the caller. Parameters go out in one of three forms: plain string maps, maps of
 * RequestBody text parts, or multipart file parts for images. Most calls repeat the same os,
 * version and lang fields. The stored user key, id, secret, nickname and tokens are read from
 * ScoreApp.preference on every call, so each request uses whatever values were saved before it.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
import com.prinorio.model.BaseModel
import com.prinorio.model.repreview.PointModel
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.BaseResult
import com.prinorio.network.respone.BetHistoryResponse
import com.prinorio.network.respone.CreditKeyResponse
import com.prinorio.network.respone.ProfileImageResponse
import com.prinorio.network.respone.payment.PayCompleteResponse
import com.prinorio.network.respone.user.BadgeListResponse
import com.prinorio.network.respone.user.IntegrationLoginResponse
import com.prinorio.network.respone.user.JoinResponse
import com.prinorio.network.respone.user.MemberInfoResponse
import com.prinorio.network.respone.user.MyBallResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import kotlin.text.Charsets

class UserRepository: BaseRepository() {

    /**
     * Uploads two images in one multipart request: the photo and thumb file parts, plus os,
     * version, lang and id as RequestBody text parts. The stored user key is passed as its own
     * argument.
     */
    fun setProfileImage(photoPath: String, thumbPath: String):  Single<ProfileImageResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val os = toRequestBody("a")
        val version = toRequestBody("6.3.38")
        val lang = toRequestBody(CommonUtils.getAPILanguageCode())
        val id = toRequestBody(ScoreApp.preference.userId)

        //파일 생성
        val file = File(photoPath)
        // The file name is URL-encoded with UTF-8 before it goes into the part header; for example
        // "my pic.jpg" becomes "my+pic.jpg". Only the name is encoded, never the path.
        val fileName = URLEncoder.encode(file.name, "utf-8")
        // The path is not checked here. OkHttp reads the file only when the body is written, so a
        // missing file fails at send time, not when this method is called.
        val imageBody = RequestBody.create(MediaType.parse("image/*"), file)
        val photo = MultipartBody.Part.createFormData("photo",fileName, imageBody)

        val thumbFile = File(thumbPath)
        val thumbFileName = URLEncoder.encode(thumbFile.name, "utf-8")
        val thumbImageBody = RequestBody.create(MediaType.parse("image/*"), thumbFile)
        val thumb = MultipartBody.Part.createFormData("thumb",thumbFileName, thumbImageBody)

        return clientService.setProfileImage(userKey,
            os, version, lang,  id, photo, thumb)
    }

    /**
     * Same fields as setProfileImage except the images. Here they go as plain strings instead of
     * RequestBody parts.
     */
    fun deleteProfileImage(): Flowable<ProfileImageResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val lang = CommonUtils.getAPILanguageCode()
        val id = ScoreApp.preference.userId

        return clientService.deleteProfileImage(userKey, "a",
            "6.3.38", lang, id)
    }

    /**
     * Sends the stored user key as its own argument. The stored id goes in the map with os,
     * version and lang.
     */
    fun leaveMember(): Flowable<BaseModel> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val map = mutableMapOf<String,String>()
        map.put("os", "a")
        map.put("version", "6.3.38")
        map.put("lang",  CommonUtils.getAPILanguageCode())
        map.put("id", ScoreApp.preference.userId)
        return clientService.leaveMemberRx(userKey, map)
    }

    /**
     * This guest call uses commentService, not clientService. It identifies the user by the saved
     * account and the instance id instead of a user key, and names the language field "ln" rather
     * than "lang".
     */
    fun getMyBallGuest(): Flowable<PointModel>{
        val map = mutableMapOf<String, String>()
        map.put("account", ScoreApp.preference.guestGmailAccount)
        map.put("instance_id", CommonUtils.getGoogleInstanceId())
        map.put("os_type", getOS())
        map.put("ln", CommonUtils.getAPILanguageCode())
        return commentService.getMyBallGuest(map)
    }

    /**
     * Sends the device SSAID as device_id together with the stored user key.
     */
    fun requestLogout(): Single<BaseResponse> {
        val map: MutableMap<String, String> = HashMap()
        val userKey = ScoreApp.preference.loginTypeUserKey
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        return clientService.requestLogout(userKey, map)
    }

    /**
     * checkId, checkNickName, checkPassword and checkEmail all call checkJoinType. The first
     * argument names the field being checked, and it matches the key that holds the value in the
     * map. checkId also sends a channel.
     */
    fun checkId(id: String, channel: String): Single<BaseResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["id"] = id
        map["channel"] = channel
        return clientService.checkJoinType("id", map)
    }

    fun checkNickName(nick: String): Single<BaseResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["nickname"] = nick
        return clientService.checkJoinType("nickname", map)
    }

    fun checkPassword(password: String): Single<BaseResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["password"] = password
        return clientService.checkJoinType("password", map)
    }

    fun checkEmail(email: String): Single<BaseResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["email"] = email
        return clientService.checkJoinType("email", map)
    }

    /**
     * All fields go as RequestBody text parts. Both pwd and rePwd are sent as given, with no
     * comparison here. The map's key type is nullable String, unlike the other RequestBody maps in
     * this class.
     */
    fun join(id: String, nickName: String, email: String, pwd: String, rePwd: String): Single<JoinResponse> {
        val map: MutableMap<String?, RequestBody> = HashMap()
        map["os"] = toRequestBody("a")
        map["version"] = toRequestBody("6.3.38")
        map["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        map["id"] = toRequestBody(id)
        map["nickname"] = toRequestBody(nickName)
        map["email"] = toRequestBody(email)
        map["password"] = toRequestBody(pwd)
        map["re_password"] = toRequestBody(rePwd)
        val ssaid = CommonUtils.getSSAID(ScoreApp.applicationContext())
        map["device_id"] = toRequestBody(ssaid)
        return clientService.join(map)
    }

    /**
     * The target userKey goes in the path, and the stored key is always sent as my_user_key.
     */
    fun getMemberInfo(userKey: String): Single<MemberInfoResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["my_user_key"] = ScoreApp.preference.loginTypeUserKey
        // Adds other=y only when looking at another member. If the stored key is "k1",
        // getMemberInfo("k1") sends no other field, while getMemberInfo("k2") sends other=y.
        if (userKey != ScoreApp.preference.loginTypeUserKey) {
            map["other"] = "y"
        }
        return clientService.getMemberInfo(userKey, map)
    }

    /**
     * Calls the same endpoint as getMemberInfo, with the stored key and type=status, so it also
     * returns a MemberInfoResponse. It sends the stored id and no my_user_key.
     */
    fun getMemberState(): Single<MemberInfoResponse> {
        val map: MutableMap<String, String> = HashMap()
        val loginType = ScoreApp.preference.loginTypeUserKey
        map["os"] = "a"
        map["id"] = ScoreApp.preference.userId
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["type"] = "status"
        return clientService.getMemberInfo(loginType, map)
    }

    /**
     * Each null argument is left out of the map. A call with only a nickname therefore sends
     * nickname without state_msg or expose.
     */
    fun setMemberInfo(nick: String?, msg: String?, expose: String?):
            Flowable<BaseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val map: MutableMap<String, String> = HashMap()
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["os"] = getOS()
        map["version"] = "6.3.38"
        map["id"] = ScoreApp.preference.userId
        if (nick != null) {
            map["nickname"] = nick
        }
        if (msg != null) {
            map["state_msg"] = msg
        }
        if (expose != null) {
            map["expose"] = expose
        }
        return clientService.setMemberInfo(userKey, map)
    }

    /**
     * loginType goes out as channel, and the literal "id" selects the kind of search.
     */
    fun searchMemberID(loginType: String, id: String):
            Flowable<BaseResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["os"] = getOS()
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["channel"] = loginType
        map["id"] = id
        return clientService.searchMemberInfo("id", map)
    }

    /**
     * Uses the userKey argument rather than the stored key, so this can list another member's
     * badges.
     */
    fun getBadgeList(userKey: String): Flowable<BadgeListResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        return clientService.getBadgeList(userKey, map)
    }

    /**
     * seq and type are passed through unchanged, and the userKey argument decides whose badge is
     * set.
     */
    fun setBadge(userKey: String, seq: String, type: String): Flowable<BaseResponse> {
        val map: MutableMap<String, String> = HashMap()
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["os"] = getOS()
        map["version"] = "6.3.38"
        map["seq"] = seq
        map["type"] = type
        return clientService.setBadge(userKey, map)
    }


    /**
     * nickname and photo are sent as empty parts so the field set matches requestSNSLogin. That
     * method sends an empty password instead.
     */
    fun requestNotSNSLogin(id: String, password: String): Flowable<IntegrationLoginResponse> {
        val map: MutableMap<String, RequestBody> = HashMap()
        map["os"] = toRequestBody(getOS())
        map["version"] = toRequestBody("6.3.38")
        map["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        map["id"] = toRequestBody(id)
        map["password"] = toRequestBody(password)
        val ssaid = CommonUtils.getSSAID(ScoreApp.applicationContext())
        map["device_id"] = toRequestBody(ssaid)
        map["nickname"] = toRequestBody("")
        map["photo"] = toRequestBody("")
        // "S" is the e-mail (non-SNS) login type
        return clientService.requestIntegrationLogin("S", map)
    }

    /**
     * snsType is passed as the login type argument. Every other field matches requestNotSNSLogin,
     * except that the password is empty.
     */
    fun requestSNSLogin(snsType: String, id: String, nickName: String, photo: String): Flowable<IntegrationLoginResponse> {
        val map: MutableMap<String, RequestBody> = HashMap()
        map["os"] = toRequestBody(getOS())
        map["version"] = toRequestBody("6.3.38")
        map["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        map["id"] = toRequestBody(id)
        map["password"] = toRequestBody("")
        val ssaid = CommonUtils.getSSAID(ScoreApp.applicationContext())
        map["device_id"] = toRequestBody(ssaid)
        map["nickname"] = toRequestBody(nickName)
        map["photo"] = toRequestBody(photo)
        return clientService.requestIntegrationLogin(snsType, map)
    }

    /**
     * Goes through commentService with its own field names (user_key, nick, pwd, ln) and sends no
     * os or version. The stored nickname is sent alongside the new password.
     */
    fun changePassword(pass: String):Flowable<BaseResult>{
        val map: MutableMap<String, RequestBody> = HashMap()
        map["user_key"] = toRequestBody(ScoreApp.preference.loginTypeUserKey)
        map["nick"] = toRequestBody(ScoreApp.preference.userNick)
        map["pwd"] = toRequestBody(pass)
        map["ln"] = toRequestBody(CommonUtils.getAPILanguageCode())

        return commentService.modifyUserInfo(map)
    }

    /**
     * Every filter string is forwarded unchanged. gmt comes from the inherited getGmt(), and
     * userKey comes from the argument, not from preferences.
     */
    fun getBetHistoryInfo(
        userKey: String,
        sort: String,
        period: String,
        sports: String,
        game_date: String,
        other : String
    ): Flowable<BetHistoryResponse> {
        val map = mutableMapOf<String, String>()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["sort"] = sort
        map["period"] = period
        map["sports"] = sports
        map["game_date"] = game_date
        map["gmt"] = getGmt()
        map["other"] = other

        return clientService.getBetHistoryInfo(userKey, map)
    }

    /**
     * Resends to the address saved as emailConfirm, identified by the stored user key.
     */
    fun reSendEmail():Single<BaseResponse>{
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["email"] = ScoreApp.preference.emailConfirm
        map["user_key"] = ScoreApp.preference.loginTypeUserKey
        return clientService.resendEmail(map)
    }

    /**
     * Needs no stored user key. The email argument is the only field that identifies the account.
     */
    fun findPassword(email : String):Single<BaseResponse>{
        val map: MutableMap<String, String> = HashMap()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["email"] = email
        return clientService.findPassword(map)
    }

    /**
     * Sends lang, os and version as separate RequestBody arguments in that order, keyed by the
     * stored user key.
     */
    fun setLastLogin() : Single<BaseModel> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val os = toRequestBody("a")
        val version = toRequestBody("6.3.38")
        val lang = toRequestBody(CommonUtils.getAPILanguageCode())

        return clientService.setLastLogin(userKey, lang,  os, version)
    }

    /**
     * Adds the stored user_secret to the usual fields. getMyBallHistory and getCreditKey send the
     * same field.
     */
    fun getMyBall(): Flowable<MyBallResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val map: MutableMap<String, String> = HashMap()
        map["user_secret"] = ScoreApp.preference.userSecret
        map["os"] = getOS()
        map["version"] ="6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()

        return clientService.getMyBall(userKey, map)
    }

    /**
     * Same fields as getMyBall, plus list_type. Both return a MyBallResponse.
     */
    fun getMyBallHistory(listType: String): Flowable<MyBallResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val map: MutableMap<String, String> = HashMap()
        map["user_secret"] = ScoreApp.preference.userSecret
        map["list_type"] = listType
        map["os"] = getOS()
        map["version"] ="6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        return clientService.getMyBallHistory(userKey, map)
    }

    /**
     * The requested point amount and the other fields are sent as RequestBody text parts.
     */
    fun getCreditKey(point: String): Flowable<CreditKeyResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val map: MutableMap<String, RequestBody> = HashMap()
        map["user_secret"] = toRequestBody(ScoreApp.preference.userSecret)
        map["os"] = toRequestBody(getOS())
        map["version"] =toRequestBody("6.3.38")
        map["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        map["point"] = toRequestBody(point)
        return clientService.getCreditKey(userKey, map)
    }

    /**
     * Builds pwd_key from creditKey, the stored user secret and the last character of billsNo. It
     * sends pwd_key together with the store purchase data: bills_no, purchase_token,
     * data_signature and price.
     */
    fun getPayComplete(creditKey: String, billsNo: String, purchaseToken: String, dataSignature: String, price: String): Flowable<PayCompleteResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val userSecret: String = ScoreApp.preference.userSecret
        // Takes only the final character; "ABC123" gives "3". An empty billsNo makes substring(-1)
        // throw StringIndexOutOfBoundsException before any request is built.
        val billsLast = billsNo.substring(billsNo.length - 1)
        // MD5 of the key built from credit key, user secret and the last character of the bill number
        val pwdKey = String(CommonUtils.getMD5(CommonUtils.getPwdKey(creditKey, userSecret, billsLast)), Charsets.UTF_8)
        val map: MutableMap<String, String> = HashMap()
        map["user_secret"] = userSecret
        map["credit_key"] = creditKey
        map["os"] = getOS()
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["bills_no"] = billsNo
        map["purchase_token"] = purchaseToken
        map["data_signature"] = dataSignature
        map["price"] = price

        // Put into the same map as the fields it is derived from. Because the map is a HashMap,
        // the order of insertion does not set any order of the fields.
        map["pwd_key"] = pwdKey
        return clientService.getPayComplete(userKey, map)
    }

    /**
     * Sends the stored push_token with the stored user key. The map accepts null values, so a
     * missing token is passed as null, not skipped.
     */
    fun checkDuplicateLogin(): Single<BaseResponse> {
        val map: MutableMap<String?, String?> = HashMap()
        val userKey = ScoreApp.preference.loginTypeUserKey
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["push_token"] = ScoreApp.preference.pushToken
        return clientService.checkDuplicateLogin(userKey, map)
    }

}
