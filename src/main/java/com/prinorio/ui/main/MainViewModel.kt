/*
 * Runs the main screen's startup: it fetches intro configuration, copies its server URLs, refresh
 * intervals, ad settings and flags into ScoreApp.preference, and posts one MainScreenDisplayState
 * (error, server maintenance, update or main display). requestIntroApi runs first. If the returned
 * rest URL contains "test", it requests the intro again through commonRemoteDataSource before
 * calling processIntro. Switching between a test and a non-test server clears login data and the
 * Room user profile. Other entry points poll for new-notification badges, refresh the profile
 * thumbnail, sync the last-login time between Room and the server, and hand navigation bundles and
 * ad triggers to observers, with every Rx subscription added to disposables.
 */
package com.prinorio.ui.main

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.MainScreenDisplayState
import com.prinorio.data.source.remote.CommonRemoteDataSource
import com.prinorio.data.source.remote.IntroRemoteDataSource
import com.prinorio.data.source.remote.NotificationRemoteDataSource
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.extension.containSafe
import com.prinorio.extension.equalIgnoreCase
import com.prinorio.extension.toResString
import com.prinorio.network.respone.intro.IntroData
import com.prinorio.network.respone.intro.Notice
import com.prinorio.network.respone.intro.Research
import com.prinorio.room.RoomUser
import com.prinorio.room.UserDao
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.HttpException

@HiltViewModel
class MainViewModel @Inject constructor(
        handle: SavedStateHandle,
        private val dataSource: UserDao,
        private val introRemoteDataSource: IntroRemoteDataSource,
) : BaseViewModel() {

    private val TAG = "MainViewModel"

    /**
     * These lateinit Provider fields are filled by member injection after the constructor runs, so
     * init uses only constructor arguments. Each .get() obtains the data source at the point of
     * use.
     */
    @Inject
    lateinit var commonRemoteDataSource: Provider<CommonRemoteDataSource>

    @Inject
    lateinit var notificationRemoteDataSource: Provider<NotificationRemoteDataSource>

    @Inject
    lateinit var userRepository: Provider<UserRemoteDataSource>

    /** MainState LiveData */
    private val _displayState = MutableLiveData<MainScreenDisplayState>()
    val displayState: LiveData<MainScreenDisplayState>
        get() = _displayState

    /** 프로필 LiveData */
    private val _profileLive = MutableLiveData(ScoreApp.preference.userPhotoThumb)
    val profileLive: LiveData<String>
        get() = _profileLive

    /**
     * Returns the same backing LiveData as profileLive, so both emit the profile thumbnail URL.
     */
    val myAnalystLive: LiveData<String>
        get() = _profileLive

    /** 설문조사 LiveData */
    private val _surveyLive = MutableLiveData(ScoreApp.preference.isNewSurveyUrl)
    /**
     * Starts from the persisted isNewSurveyUrl flag, so a survey marked new in an earlier run
     * shows before any intro response arrives. checkWhereTheSurveyIsVisible and hideSurvey always
     * change the LiveData and the preference together.
     */
    val surveyLive: LiveData<Boolean>
        get() = _surveyLive

    /** 새로운 알림 Flag LiveData */
    private val _newPointLive = MutableLiveData(false)
    val newPointLive: LiveData<Boolean>
        get() = _newPointLive

    /** 페이지 이동 LiveData */
    private val _sportsTotoPageLive = MutableLiveData<Bundle>()
    /**
     * The five page LiveData are set with value rather than postValue, so the move functions below
     * must be called on the main thread. A null bundle becomes an empty one, so observers never
     * receive null.
     */
    val sportsTotoPageLive: LiveData<Bundle>
        get() = _sportsTotoPageLive

    private val _globalOddsPageLive = MutableLiveData<Bundle>()
    val globalOddsPageLive: LiveData<Bundle>
        get() = _globalOddsPageLive

    private val _analysisPageLive = MutableLiveData<Bundle>()
    val analysisPageLive: LiveData<Bundle>
        get() = _analysisPageLive

    private val _freePickPageLive = MutableLiveData<Bundle>()
    val freePickPageLive: LiveData<Bundle>
        get() = _freePickPageLive

    private val _loungePageLive = MutableLiveData<Bundle>()
    val loungePageLive: LiveData<Bundle>
        get() = _loungePageLive

    /** 전면광고 노출 LiveData */
    private val _loungeInterstitialAdLive = MutableLiveData<Unit>()
    /**
     * The ad triggers carry Unit. Assigning Unit again still notifies observers, so each call to a
     * show function fires one more event.
     */
    val loungeInterstitialAdLive: LiveData<Unit>
        get() = _loungeInterstitialAdLive

    /** 픽 공유 전면광고 노출 LiveData */
    private val _pickSharingInterstitialAdLive = MutableLiveData<Unit>()
    val pickSharingInterstitialAdLive: LiveData<Unit>
        get() = _pickSharingInterstitialAdLive

    /** 스위치 광고 노출 LiveData */
    private val _showSwitchAdLive = MutableLiveData<Unit>()
    val showSwitchAdLive: LiveData<Unit>
        get() = _showSwitchAdLive


    /** 친구 요청 또는 메시지 LiveData */
    private val _isShowFriendNewLive = MutableLiveData<Boolean>()
    /**
     * Has no initial value, so observers receive nothing until requestNewNotification posts a
     * result.
     */
    val isShowFriendNewLive: LiveData<Boolean>
        get() = _isShowFriendNewLive
    /** intro 값은 변수에만 담아두고 처리는 변수를 통해 처리 */
    var noticePopupInfo : Notice? = null
        /**
         * Set only by processIntro to the last entry of noticeList, or null when the list is
         * absent or empty.
         */
        private set

    /* 전적분석 페이지 정보 */
    private val _analysisContentsType = MutableLiveData<String>()  // 전적분석 페이지 유형
    val analysisContentsType : LiveData<String>
        get() = _analysisContentsType

    /* 전적분석 페이지 정보 */
    fun setAnalysisContentsType(type : String) {
        _analysisContentsType.value = type
    }

    /**
     * Read once in init from the "from_ad_remove" saved-state key, defaulting to false, and passed
     * to both intro requests.
     */
    private var isFromAdFree : Boolean = false

    /** 설문조사 영역 */
    private fun checkWhereTheSurveyIsVisible(research: Research) {
        // url 이 없는 경우, 설문조사 화면에서 안보이게 한다.
        if(research.url.isEmpty()) {
            // The flag and _surveyLive are cleared. onGoingSurveyUrl keeps the last URL.
            _surveyLive.postValue(false)
            ScoreApp.preference.isNewSurveyUrl = false
        } else {
            // 새로운 설문조사 url 이 update 된 내용이라면, 화면에 보여지게 만든다.
            if( !ScoreApp.preference.onGoingSurveyUrl.equalIgnoreCase(research.url) ) {
                // Only a URL that differs, ignoring case, from the stored onGoingSurveyUrl raises
                // the flag. Receiving the same URL again leaves the flag untouched, so a survey
                // closed through hideSurvey stays hidden until the server sends a different URL.
                _surveyLive.postValue(true)
                ScoreApp.preference.isNewSurveyUrl = true
                ScoreApp.preference.onGoingSurveyUrl = research.url
            }
        }
    }

    init {
        isFromAdFree = handle.get<Boolean>("from_ad_remove") ?: false
    }

    companion object {
        /**
         * Matched as a substring of rest URLs to tell test servers from others.
         */
        private const val TEST_KEY_WORD = "test"
    }

    fun sendPushReceiveData(pushType: String, pushNo: String) {
        // Fire-and-forget: both the success and error callbacks are empty, so failures are
        // silently dropped.
        val request = commonRemoteDataSource.get().sendPushReceiveEventToServer(pushType, pushNo)
                .subscribeOn(Schedulers.io())
        val disposable = request.subscribe({
        }, {
        })
        disposables.add(disposable)
    }

    fun requestIntroApi() {
        val request = introRemoteDataSource.getIntro(isFromAdFree)
                .subscribeOn(Schedulers.io())
        val disposable = request.subscribe({

            if (it.isSuccess) {
                // A successful response with null data returns without posting any display state.
                val data = it.data ?: return@subscribe
                val pastServer = ScoreApp.preference.restUrl
                val currentServer = data.url_config?.rest

                // isSameServer : 테스트 서버 여부가 기존 서버와 다르면 false, 같으면 true
                val isSameServer = (currentServer.containSafe(TEST_KEY_WORD) && pastServer.containSafe(TEST_KEY_WORD))
                        || (!currentServer.containSafe(TEST_KEY_WORD) && !pastServer.containSafe(TEST_KEY_WORD))

                // 서버 URL 저장
                data.url_config?.let {
                    // Stored before the server-switch check and the redirect. A null url_config
                    // keeps the old URLs, and currentServer is then null.
                    ScoreApp.preference.restUrl = it.rest
                    ScoreApp.preference.pushUrl = it.push
                    ScoreApp.preference.storageUrl = it.storage
                }
                // Example: stored rest URL contains "test" and the new one doesn't, so both
                // clauses of isSameServer are false, giving false, and login data and the Room
                // profile are cleared.
                if (isSameServer.not()) {
                    clearUserData(data)
                }
                if (currentServer.containSafe(TEST_KEY_WORD)) {
                    // The data just received is not processed. Only the response from
                    // redirectTestIntroApi reaches processIntro.
                    redirectTestIntroApi()
                } else {
                    processIntro(data = data)
                }
            } else {
                // A non-success response posts Error with its code and message formatted into
                // R.string.error.
                val msg = R.string.error.toResString().format(it.code, it.message)
                _displayState.postValue(MainScreenDisplayState.Error(msg))
            }
        }, {
            it?.printStackTrace()
            // Only an HttpException supplies a status code. Any other throwable leaves the code as
            // an empty string in the message.
            val httpErrorCode = (it as? HttpException)?.code()?.toString() ?: ""
            val msg = R.string.msg_error.toResString().format(
                    httpErrorCode,
                    it?.message ?: ""
            )
            _displayState.postValue(MainScreenDisplayState.Error(msg))

        })
        disposables.add(disposable)
    }

    /**
     * Does no server-switch check of its own. A successful response with null data posts no
     * display state.
     */
    private fun redirectTestIntroApi() {
        val request = commonRemoteDataSource.get().getIntro(isFromAdFree)
                .subscribeOn(Schedulers.io())
        val disposable = request.subscribe({ response ->
            val data = response.data
            if (response.isSuccess) {
                data?.let {
                    processIntro(data = it)
                }
            } else {
                val msg = R.string.error.toResString().format(response.code, response.message)
                _displayState.postValue(MainScreenDisplayState.Error(msg))
            }
        }, {
            it?.printStackTrace()
            val httpErrorCode = (it as? HttpException)?.code()?.toString() ?: ""
            val msg = R.string.msg_error.toResString().format(
                    httpErrorCode,
                    it?.message ?: ""
            )
            _displayState.postValue(MainScreenDisplayState.Error(msg))
        })
        disposables.add(disposable)
    }

    private fun clearUserData(data: IntroData) {
        // 로그인 정보, 광고 제거 정보, 유저 프로필을 지운다.
        ScoreApp.preference.clearLoginData()
        // Nulling ad_remove makes processIntro skip the ad removal block for this response after a
        // server switch.
        data.ad_remove = null
        clearUserProfile()
    }

    /**
     * Each section is applied only when present, so a missing section keeps the previously stored
     * preference values.
     */
    private fun processIntro(data: IntroData) {
        /** config */
        data.config?.let {
            ScoreApp.preference.refreshTime = it.refresh_time
            ScoreApp.preference.gameDeatailRefreshIntervalSeconds = it.detail_refresh_time
            ScoreApp.preference.recordRefreshIntervalSeconds = it.record_refresh_time
            ScoreApp.preference.referRefreshIntervalSeconds = it.refer_refresh_time
        }

        /** ad_info */
        data.ad_info?.let {
            ScoreApp.preference.adShow = it.show
            ScoreApp.preference.adStartInterval = it.start_interval
            ScoreApp.preference.nativeAdInterval = it.interval_count
            ScoreApp.preference.nativeAdSortToComment = it.comment_native_sort
            ScoreApp.preference.pastContentAdInterval = it.free_content_ad_interval
            ScoreApp.preference.videoAdInterval = it.frequency_interval
        }

        /** multi_frequency */
        data.multi_frequency?.let {
            ScoreApp.preference.adFrequency = it
        }

        /** kakaoOCR */
        data.filter?.let {
            // Only "Y" (any case) enables the flag. Any other value disables it.
            ScoreApp.preference.requestKakaoOCR = it.kakao.equals("Y", true)
        }

        data.research?.let {
            checkWhereTheSurveyIsVisible(it)
        }

        data.ad_remove?.let {
            onAdRemoveInfoReceived(it.use, it.end_time)
        }
        data.cert?.let {
            ScoreApp.preference.enabledCertified = it.equalIgnoreCase("Y")
        }

        noticePopupInfo = data.noticeList?.lastOrNull()

        // 서버 점검 > 업데이트 > 메인 화면 순으로 화면 상태를 정한다.
        val isServerMaintenance = data.server?.server_message.isNullOrEmpty().not()
        val isUpdateNeeded = data.update?.update_list.isNullOrEmpty().not()

        // Order matters: maintenance wins even when an update list is also present. data.server is
        // non-null in that branch because a null server makes server_message null, and the same
        // holds for data.update.
        if (isServerMaintenance) {
            _displayState.postValue(MainScreenDisplayState.ServerMaintenance(data.server!!))
        } else if (isUpdateNeeded) {
            _displayState.postValue(MainScreenDisplayState.AppUpdate(data.update!!))
        } else {
            _displayState.postValue(MainScreenDisplayState.MainScreenDisplay)
        }

    }

    /**
     * Needs both values non-empty. Otherwise it logs and leaves the ad-free state unchanged.
     */
    private fun onAdRemoveInfoReceived(useStr: String?, timeStr: String?) {
        if (useStr.isNullOrEmpty() || timeStr.isNullOrEmpty()) {
            Log.e(TAG, "onAdRemoveInfoReceived() : nullpointerException")
            return
        }
        Log.v(TAG, "onAdRemoveInfoReceived() : $useStr  |  $timeStr")

        val time: Long = try {
            // end_time is in seconds. For example, "120" becomes 120000 ms.
            timeStr.toLong() * 1000
        } catch (e: Exception) {
            e.printStackTrace()
            // An unparsable time falls back to one second before now.
            System.currentTimeMillis() - 1000
        }

        // setAdFreeSubscription is reached only when use equals "true" ignoring case and
        // CommonUtils.isFutureTime accepts the time. Nothing here cancels an existing
        // subscription.
        if ("true".equals(useStr, true)) {
            if (CommonUtils.isFutureTime(time)) {
                AdFreeManager.instance.setAdFreeSubscription(time)
            }
        }
    }


    /** 새로운 알림 여부 요청 */
    fun requestNewNotification() {
        val request = notificationRemoteDataSource.get().getNewNotificationCount()
                .subscribeOn(Schedulers.io())
        val disposable = request.subscribe({
            if (it.isSuccess) {
                val data = it.data
                if (data == null) {
                    _newPointLive.postValue(false)
                    _isShowFriendNewLive.postValue(false)
                } else {

                    // The main badge combines the prize and message icons. The friend badge at 337
                    // combines friend-received and friend-request icons.
                    _newPointLive.postValue(data.isShowPrzeNewIcon() || data.isShowMessageNewIcon())

                    _isShowFriendNewLive.postValue(
                            data.isShowFriendReceiveNewIcon() || data.isShowFriendRequestNewIcon()
                    )

                }
            } else {
                // Withdrawn and re-login users get the same handling: the Room profile delete is
                // started asynchronously, login data is cleared, and the thumbnail is re-read from
                // preferences. The badge LiveData keep their previous values in this case.
                if (it.isWithdrawalUser) {
                    clearUserProfile()
                    ScoreApp.preference.clearLoginData()
                    // 프로필 업데이트
                    updateUserProfile()
                } else if (it.isReLogin) {
                    clearUserProfile()
                    ScoreApp.preference.clearLoginData()
                    // 프로필 업데이트
                    updateUserProfile()
                } else {
                    // Any other failure, like the error callback at 360, clears both badges.
                    _newPointLive.postValue(false)
                    _isShowFriendNewLive.postValue(false)
                    Log.d(TAG, "msg : ${it.message} code : ${it.code}")
                }
            }
        }, {
            _newPointLive.postValue(false)
            _isShowFriendNewLive.postValue(false)
            it.printStackTrace()
        })
        disposables.add(disposable)
    }


    fun hideSurvey() {
        _surveyLive.postValue(false)
        ScoreApp.preference.isNewSurveyUrl = false
    }

    /** 프로필 정보 업데이트 함수 */
    fun updateUserProfile() {
        // value can lag a postValue that hasn't been delivered yet, so the same thumbnail may be
        // posted twice. Posting happens only when the two differ.
        val current = _profileLive.value
        val expect = ScoreApp.preference.userPhotoThumb
        if (current != expect) {
            _profileLive.postValue(expect)
        }
    }

    private fun clearUserProfile() {
        // Removes every stored user profile row, not just the current user's. The result is only
        // logged.
        val request = dataSource.deleteAllUserProfile()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.i(TAG, "유저정보 제거")
                }, {
                    Log.i(TAG, "유저정보 제거 실패")
                })
        disposables.add(request)
    }

    /**
     * 마지막 로그인 정보 요청 및 전달 함수
     */
    fun processLastLogin() {
        if (!CommonUtils.isLoggedIn()) {
            //비로그인 유저라면 리턴
            return
        }
        // Only logged-in users reach the Room lookup, which uses the userId from preferences.
        requestUserLastLoginTimeToRoom()
    }

    /**
     * Room에서 마지막 로그인 시간 정보를 요청한다.
     * 업데이트 할 필요가 있다면 서버에 전송.
     */
    private fun requestUserLastLoginTimeToRoom() {
        val userId = ScoreApp.preference.userId
        // A row older than one day leads to a server update followed by a Room update. Any error,
        // such as no stored row, takes the server update followed by the Room insert path.
        val disposable = dataSource.getUserLastLoginTime(userId)
                .subscribeOn(Schedulers.io())
                .subscribe({ lastLoginTime ->
                    Log.e(TAG, "Room에 마지막 로그인 컬럼 검색 성공")
                    // 하루만 안열어도 업데이트를 진행해준다.
                    if (needToUpdate(lastLoginTime)) {
                        registerUserLastLoginTimeToServer(true)
                    }
                }, {
                    Log.e(TAG, "Room에 마지막 로그인 컬럼 검색 실패")
                    registerUserLastLoginTimeToServer(false)
                    it.printStackTrace()
                })
        disposables.add(disposable)
    }

    private fun registerUserLastLoginTimeToServer(isExistUser: Boolean) {
        // The server is called first. Room is written only after a successful response, using the
        // time of that response rather than the time of the lookup.
        val disposable = userRepository.get().updateLastLogin()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        Log.i(TAG, "마지막 로그인 갱신 요청 성공")
                        val userId = ScoreApp.preference.userId
                        val currentTime = System.currentTimeMillis()
                        if (isExistUser) {
                            // 업데이트 실행
                            updateUserToRoom(dataSource, userId, currentTime)
                        } else {
                            // 생성
                            insertUserToRoom(dataSource, userId, currentTime)
                        }
                    } else {
                        Log.i(TAG, "마지막 로그인 갱신 요청 실패")
                    }
                }, {
                    Log.i(TAG, "마지막 로그인 갱신 요청 실패")
                })
        disposables.add(disposable)
    }

    /**
     * @return 업데이트가 필요하다면 true, 아니라면 false
     * @param lastLoginTime 마지막 로그인 시간
     */
    private fun needToUpdate(lastLoginTime: Long): Boolean {
        // The cutoff is the same clock time one calendar day earlier. If it is now 10:00, a stored
        // 09:59 yesterday is older and returns true, while 10:01 yesterday returns false.
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val calendar = Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_MONTH, -1)
        }
        return lastLoginTime < calendar.timeInMillis
    }


    /** RoomDataBase에 마지막 로그인 정보 저장 함수 * */
    private fun insertUserToRoom(dataSource: UserDao, userId: String, lastLoginTime: Long) {
        // Used after a failed lookup. The DAO call's name indicates an existing row is kept rather
        // than replaced.
        val disposable = dataSource.insertIfNotExistUserProfile(RoomUser(userId, lastLoginTime = lastLoginTime))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.i(TAG, "Room에 마지막 로그인 컬럼 포함된 유저 생성 성공")
                }, {
                    Log.e(TAG, "Room에 마지막 로그인 컬럼 포함된 유저 생성 실패")
                })
        disposables.add(disposable)
    }

    /** RoomDataBase에 마지막 로그인 정보 업데이트 함수 * */
    private fun updateUserToRoom(dataSource: UserDao, userId: String, lastLoginTime: Long) {
        // Used when the lookup found a row and it is more than a day old.
        val disposable = dataSource.updateUserLastLoginTime(userId, lastLoginTime)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.i(TAG, "Room에 마지막 로그인 컬럼 업데이트 성공")

                }, {
                    Log.e(TAG, "Room에 마지막 로그인 컬럼 업데이트 실패")
                })
        disposables.add(disposable)
    }


    /** 페이지 이동 LiveData 호출 함수
     * 전달할 bundle이 없으면 빈 bundle을 넣는다.
     */
    fun moveSportsToToPage(bundle: Bundle?) {
        // Called with bundle null, this still emits an empty Bundle, so the page change is
        // triggered anyway.
        _sportsTotoPageLive.value = bundle ?: bundleOf()
    }

    fun moveGlobalOddsPage(bundle: Bundle?) {
        _globalOddsPageLive.value = bundle ?: bundleOf()
    }

    fun moveAnalysisCenterPage(bundle: Bundle?){
        _analysisPageLive.value = bundle ?: bundleOf()
    }

    fun moveFreePickPage(bundle: Bundle?) {
        _freePickPageLive.value = bundle ?: bundleOf()
    }

    fun moveLoungePage(bundle: Bundle?) {
        _loungePageLive.value = bundle ?: bundleOf()
    }

    /**
     * 전면광고 노출
     */
    fun showLoungeInterstitialAd() {
        // Sets value directly, so this and the two show functions below must run on the main
        // thread.
        _loungeInterstitialAdLive.value = Unit
    }

    /**
     * 픽 공유 전면광고 노출
     */
    fun showPickSharingInterstitialAd() {
        _pickSharingInterstitialAdLive.value = Unit
    }

    /**
     * 스위치 광고 노출
     */
    fun showSwitchAd() {
        _showSwitchAdLive.value = Unit
    }

}
