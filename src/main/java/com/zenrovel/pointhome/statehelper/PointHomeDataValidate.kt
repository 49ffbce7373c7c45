/*
 * Checks, right after PointHome starts, that it holds usable settings and login state, and
 * refreshes them as needed. handleResultRequests is the entry point. Under a shared mutex, it
 * pairs an app-settings step with either a profile check or a sign-in, chosen by whether the
 * stored access token is empty, and emits one merged RequestResult. Each step runs on
 * Dispatchers.IO and turns a thrown PointHomeError into a failed RequestResult. Other exceptions
 * reach the flow's catch and become an EXCEPTION error. Stored account data is read through
 * PrefRepository.Account, keyed by the service's appID.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.network.entity.AppDataStore
import com.zenrovel.pointhome.network.entity.ProfileFunctions
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * PointHome 초기화 즉시 서비스 레벨로 유효한 데이터를 가지고 있는지 확인한다.(로그인 정보를 상황에 맞게 최신화)
 */
@Suppress("SpellCheckingInspection")
object PointHomeDataValidate {

    private const val TAG = "[PointHomeDataValidate]"
    /**
     * Held for a whole collection of handleResultRequests, including while the merged result is
     * passed downstream, so a second collector waits until the first has finished.
     */
    private val mutex = Mutex()

    /**
     * Outcome of one step or of the merged run. Error stays null on success and carries the
     * PointHomeError that caused a failure.
     */
    data class RequestResult(
        val isSuccess: Boolean, val error: PointHomeError? = null
    )

    /**
     * Pointhome 내부 Request Flow 처리
     * - 설정 정보 요청과 로그인/데이터 검증 요청 결과를 합쳐서 하나의 결과로 전달
     */
    fun handleResultRequests(serviceData: PointHomeServiceData): Flow<RequestResult> {
        LogTracer.d { "$TAG handleResultRequests called" }
        // The returned flow is cold: nothing is requested and the mutex is not taken until it is
        // collected, and each new collection repeats both steps.
        return flow {
            mutex.withLock {
                LogTracer.d { "$TAG mutex locked" }
                // zip pairs the single emission of each inner flow, so exactly one merged result
                // is produced per collection.
                val requests = flow {
                    val result = appSettingRequest(serviceData)
                    LogTracer.d { "$TAG appSettingRequest result: $result" }
                    emit(result)
                }.zip(
                    flow {
                        // An empty access token leaves nothing to validate, so this signs in
                        // directly; otherwise it validates the existing session through the
                        // profile request.
                        val result = if (!isNeededLogin(serviceData)) {
                            LogTracer.d { "$TAG isNeededLogin: false -> dataValidateRequest" }
                            dataValidateRequest(serviceData)
                        } else {
                            LogTracer.d { "$TAG isNeededLogin: true -> signInRequest" }
                            signInRequest(serviceData)
                        }
                        emit(result)
                    }
                ) { appSetting, second ->
                    if (appSetting.isSuccess && second.isSuccess) {
                        LogTracer.d { "$TAG Combined result: Success" }
                        RequestResult(true)
                    } else {
                        // The settings error wins when both fail. For example, settings failing
                        // with A and sign-in failing with B gives A, while settings succeeding and
                        // sign-in failing with B gives B.
                        val error = appSetting.error ?: second.error
                        LogTracer.e { "$TAG Combined result: Failure, error: $error" }
                        RequestResult(isSuccess = false, error = error)
                    }
                }
                emitAll(requests)
            }
        }.catch { e ->
            LogTracer.e { "$TAG Exception in handleResultRequests: $e" }
            // Reached by exceptions other than PointHomeError, such as a JSONException from
            // parsing cached settings, and replaces them with a generic EXCEPTION error.
            emit(RequestResult(isSuccess = false, error = PointHomeError.of(PointHomeErrorUnit.EXCEPTION)))
        }
    }

    /**
     * 로그인 필요 체크
     */
    internal fun isNeededLogin(serviceData: PointHomeServiceData): Boolean {
        val account = PrefRepository.Account(serviceData.appID)
        // A non-empty token is not checked further here; dataValidateRequest tests it by
        // requesting the profile.
        val isNeeded = account.accessToken.isEmpty()
        LogTracer.d { "$TAG isNeededLogin check: accessToken is empty? $isNeeded" }
        return isNeeded
    }

    /**
     * Pointhome 설정 정보 요청 처리
     * - 설정 정보 요청(내부 데이터가 있다면 -> 파싱하여 적용)
     */
    private suspend fun appSettingRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG appSettingRequest started" }
                val pref = PrefRepository.Account(serviceData.appID)
                val appSetting = pref.appSetting
                // Fetches from the server when nothing is cached or refreshWhether is set; only a
                // non-empty cache with the flag false is parsed locally.
                if (appSetting.isEmpty() || pref.refreshWhether) {
                    LogTracer.d { "$TAG Requesting app settings from server" }
                    AppDataStore.requestAppSettings(serviceData)
                } else {
                    LogTracer.d { "$TAG Using cached app settings" }
                    AppDataStore.parseSetting(serviceData, JSONObject(appSetting))
                }
                // Set only after a step that did not throw, so the next call fetches from the
                // server while the flag stays true. A failed fetch or parse leaves the flag
                // unchanged.
                pref.refreshWhether = true
                LogTracer.d { "$TAG appSettingRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (e: PointHomeError) {
                LogTracer.e { "$TAG appSettingRequest failed: ${e.message}" }
                RequestResult(isSuccess = false, error = e)
            }
        }
    }

    /**
     * Pointhome 데이터 검증 처리
     * - 프로필 요청(실패하면 -> 로그인 요청)
     */
    internal suspend fun dataValidateRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG dataValidateRequest started" }
                ProfileFunctions.sdkRequestProfile(arrayOf(PointHomeService.Resource.PROFILE), serviceData)
                LogTracer.d { "$TAG dataValidateRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (error: Exception) {
                LogTracer.e { "$TAG dataValidateRequest failed: $error" }
                try {
                    LogTracer.d { "$TAG Trying signInRequest after profile failure" }
                    SessionFunctions.sdkRequestSignIn(serviceData)
                    LogTracer.d { "$TAG signInRequest after profile succeeded" }
                    RequestResult(isSuccess = true)
                } catch (error: PointHomeError) {
                    LogTracer.e { "$TAG signInRequest after profile failed: ${error.message}" }
                    RequestResult(isSuccess = false, error = error)
                }
            }
        }
    }

    /**
     * Pointhome 로그인 처리
     */
    internal suspend fun signInRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG signInRequest started" }
                SessionFunctions.sdkRequestSignIn(serviceData)
                LogTracer.d { "$TAG signInRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (error: PointHomeError) {
                LogTracer.e { "$TAG signInRequest failed: ${error.message}" }
                RequestResult(isSuccess = false, error = error)
            }
        }
    }

    /**
     * 외부 데이터 검증 처리
     * - 엑세스토큰이 없다면 -> 암호화 요청, 로그인 정보가 없다면 -> 프로필 요청
     */
    private suspend fun externalDataValidateRequest(serviceData: PointHomeServiceData): RequestResult {
        return withContext(Dispatchers.IO) {
            try {
                LogTracer.d { "$TAG externalDataValidateRequest started" }
                val account = PrefRepository.Account(serviceData.appID)
                // The two checks are independent: with an empty token and an empty loginRaw, both
                // run, encrypt first. If encrypt throws, the profile request is skipped.
                if (account.accessToken.isEmpty()) {
                    LogTracer.d { "$TAG encrypt request due to empty accessToken" }
                    val userKey = account.userKey
                    val externalToken = account.externalToken
                    SessionFunctions.sdkRequestEncrypt(userKey, externalToken, serviceData)
                }
                if (serviceData.loginRaw.isEmpty()) {
                    LogTracer.d { "$TAG profile request due to empty loginRaw" }
                    ProfileFunctions.sdkRequestProfile(arrayOf(PointHomeService.Resource.PROFILE), serviceData)
                }
                LogTracer.d { "$TAG externalDataValidateRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (error: PointHomeError) {
                LogTracer.e { "$TAG externalDataValidateRequest failed: ${error.message}" }
                RequestResult(isSuccess = false, error = error)
            }
        }
    }

}
