/*
 * Shows and changes the on/off state of ten push categories and an aggregate switch, backed by
 * PushRemoteDataSource calls run with the RxJava io scheduler. requestPushState loads every flag
 * from the server into the LiveData fields. Each per-category setter sends one new value; on
 * acceptance it toasts a confirmation and recomputes totalLive as the AND of all ten flags.
 * updateTotalPushState switches every category with a single request. Before any request,
 * turnOffSystemPush (set through updateSystemPushState) decides whether the toggle is undone and
 * systemPushLive fires instead; some accepted values are also copied into ScoreApp.preference.
 */
package com.prinorio.ui.user.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.extension.toResString
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.GetPushStatusResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Hilt supplies the PushRemoteDataSource, and every request in this class goes through it. Each
 * subscription is added to disposables, which this class uses but does not declare.
 */
@HiltViewModel
class PushViewModel @Inject constructor(
    private val pushRepository: PushRemoteDataSource
) : BaseViewModel() {

    /**
     * Written only by updateSystemPushState, as the inverse of its argument. While it is true,
     * every toggle method undoes the requested change and emits systemPushLive without calling the
     * server. It starts false, so toggles reach the server until updateSystemPushState(false) is
     * called.
     */
    private var turnOffSystemPush: Boolean = false

    /**
     * Aggregate switch: true only when all ten category flags are true. It is written by
     * requestPushState, by each accepted per-category change, by updateTotalPushState, and by the
     * blocked branch of updateTotalPushState.
     */
    private val _totalLive = MutableLiveData<Boolean>()
    val totalLive: LiveData<Boolean> get() = _totalLive

    /**
     * The ten category flags are public MutableLiveData, so code outside this class can write them
     * too. The setters' aggregate check reads whatever each one holds, and a null (never loaded)
     * flag counts as off because the check uses == true.
     */
    val noticeLive = MutableLiveData<Boolean>()
    val gameLive = MutableLiveData<Boolean>()
    val analystLive = MutableLiveData<Boolean>()
    val protoLive = MutableLiveData<Boolean>()
    val videoContentLive = MutableLiveData<Boolean>()
    val oddsRegistrationLive = MutableLiveData<Boolean>()
    val notificationBoxLive = MutableLiveData<Boolean>()
    val aiLive = MutableLiveData<Boolean>()
    val pickSharingLive = MutableLiveData<Boolean>()
    val chatLive = MutableLiveData<Boolean>()

    /**
     * One-shot messages: a confirmation after an accepted change, the server's msg after a
     * rejected one, or a throwable's message after a failure. Each falls back to msg_try_again
     * when the text is null.
     */
    private val _toastLive = MutableLiveData<String>()
    val toastLive: LiveData<String> get() = _toastLive

    /**
     * Emits Unit each time turnOffSystemPush blocks a toggle. LiveData dispatches every setValue
     * even when the value is equal, so repeated Unit emissions still reach active observers.
     */
    private val _systemPushLive = MutableLiveData<Unit>()
    val systemPushLive: LiveData<Unit> get() = _systemPushLive

    /**
     * Fetches the full status once and fans it out to each category LiveData, the aggregate, and
     * five preference flags. A null result is skipped by ?.let, so nothing changes in that case.
     */
    fun requestPushState() {
        // Because of subscribeOn(io) and the missing observeOn, the callbacks run off the main
        // thread. For that reason every LiveData write in them uses postValue, since setValue
        // requires the main thread.
        disposables.add(
            pushRepository.getPushState()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { getPushStatusResult ->
                        getPushStatusResult?.let {
                            noticeLive.postValue(it.isNoticePushOn())
                            gameLive.postValue(it.isGamePushOn())
                            // analystLive takes the match-preview flag of the result.
                            // setAnalystPock reads the same pairing: the analyst preference below
                            // is also filled from isMatchPreviewPushOn.
                            analystLive.postValue(it.isMatchPreviewPushOn())
                            protoLive.postValue(it.isProtoPushOn())
                            videoContentLive.postValue(it.isVideoContentPushEnabled())
                            oddsRegistrationLive.postValue(it.isOddsRegistrationPushEnabled())
                            notificationBoxLive.postValue(it.isNotificationBoxPushEnabled())
                            aiLive.postValue(it.isAiPushEnabled())
                            pickSharingLive.postValue(it.isPickSharingPushEnabled())
                            chatLive.postValue(it.isChatPushEnabled())
                            // The aggregate is computed from the result object, not from the
                            // LiveData just posted, because posted values are applied later on the
                            // main thread. Example: nine flags true and chat false gives false.
                            _totalLive.postValue(
                                it.isNoticePushOn() &&
                                it.isGamePushOn() &&
                                it.isMatchPreviewPushOn() &&
                                it.isProtoPushOn() &&
                                it.isVideoContentPushEnabled() &&
                                it.isOddsRegistrationPushEnabled() &&
                                it.isNotificationBoxPushEnabled() &&
                                it.isAiPushEnabled() &&
                                it.isPickSharingPushEnabled() &&
                                it.isChatPushEnabled()
                            )

                            // Only notice, game, analyst, AI and chat are copied into
                            // ScoreApp.preference here. Proto, video content, odds registration,
                            // notification box and pick sharing are not written to preference by
                            // this method.
                            ScoreApp.preference.setNoticePush(it.isNoticePushOn())
                            ScoreApp.preference.setGamePush(it.isGamePushOn())
                            ScoreApp.preference.setAnalystPush(it.isMatchPreviewPushOn())
                            ScoreApp.preference.setAiPush(it.isAiPushEnabled())
                            ScoreApp.preference.setChatPush(it.isChatPushEnabled())
                        }
                    },
                    {
                        // A failed fetch is only printed. No toast is posted, and every LiveData
                        // keeps its previous value.
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Sends the notice flag as isChecked.toString(), so the server receives "true" or "false". The
     * steps run in a fixed order: the fromUserInteraction guard, then the system-push block, then
     * the request.
     */
    fun updateNoticePushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean
    ) {
        // When fromUserInteraction is false the call does nothing at all: there is no revert, no
        // event and no request.
        if (!fromUserInteraction) return
        // Blocked path: posts the opposite of isChecked to undo the requested change, then emits
        // systemPushLive with setValue, which must run on the main thread. Example: isChecked true
        // with turnOffSystemPush true posts false to noticeLive.
        if (turnOffSystemPush) {
            noticeLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setNoticePushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { noticePushEntity ->
                        noticePushEntity.let { entity ->
                            if (entity == null) {
                                // A null response ends the callback with no toast and no state
                                // change.
                                return@let
                            }
                            // The change counts as accepted only when result equals "TRUE"
                            // ignoring case. "true" and "True" pass; any other text, or a null
                            // result, goes to the else branch.
                            if ("TRUE".equals(entity.result, ignoreCase = true)) {
                                // The confirmation text follows the value that was requested, not
                                // a value read back from the server.
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                // Unlike requestPushState, this reads the LiveData fields.
                                // noticeLive is not written on acceptance in this method, so the
                                // aggregate uses whatever that field already holds. Values still
                                // pending from postValue are not visible yet.
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                                // Only the notice preference is updated, and only after
                                // acceptance.
                                ScoreApp.preference.setNoticePush(isChecked)
                            } else {
                                // On rejection the server's msg is shown, or msg_try_again when
                                // msg is null. No LiveData or preference is changed.
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        // Unlike the fetch, a failed change is toasted as well as printed. The
                        // toast uses the throwable's message, or msg_try_again when that message
                        // is null.
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Game category. It follows the same sequence as updateNoticePushState: the same two guards,
     * the same "TRUE" result check, and an aggregate recomputed from the LiveData.
     */
    fun setGamePushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            // Undoing the change posts to gameLive only; totalLive is left as it was.
            gameLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setGamePushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { gamePushEntity ->
                        gamePushEntity.let { entity ->
                            if (entity == null) {
                                // A null response leaves the switch and the aggregate as they
                                // were, with no toast.
                                return@let
                            }
                            if ("TRUE".equals(entity.result, ignoreCase = true)) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                                // gameLive itself is not posted on acceptance; the game preference
                                // records the accepted value.
                                ScoreApp.preference.setGamePush(isChecked)
                            } else {
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Analyst category. ?.let skips a null response in a single step, and acceptance depends on
     * the "TRUE" result string.
     */
    fun setAnalystPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            analystLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setAnalystPushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { analystPushEntity ->
                        analystPushEntity?.let { entity ->
                            if ("TRUE".equals(entity.result, ignoreCase = true)) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                                // This stores the same preference that requestPushState fills from
                                // the match-preview flag, so the two stay in step after each
                                // accepted change.
                                ScoreApp.preference.setAnalystPush(isChecked)
                            } else {
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Proto category. It uses the same guards and the same "TRUE" check, but acceptance writes
     * nothing to ScoreApp.preference.
     */
    fun setProtoPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            protoLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setProtoPushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { protoPushEntity ->
                        protoPushEntity?.let { entity ->
                            if ("TRUE".equals(entity.result, ignoreCase = true)) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                // This is the same ten-flag AND as the other setters. Before
                                // requestPushState has delivered, any category still holding null
                                // makes it false.
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                            } else {
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Video content category, which calls setVideoContentState. Acceptance uses the "TRUE" string
     * check and, as for proto, writes no preference.
     */
    fun setVideoContentPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            videoContentLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setVideoContentState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { videoContentPush ->
                        videoContentPush?.let { entity ->
                            if ("TRUE".equals(entity.result, ignoreCase = true)) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                            } else {
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Odds registration category, which calls setOddsPushState. From this setter on, acceptance is
     * read from entity.isSuccess instead of the result string, and no preference is written here.
     */
    fun setOddsRegistrationPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            oddsRegistrationLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setOddsPushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { oddsPushEntity ->
                        oddsPushEntity?.let { entity ->
                            if (entity.isSuccess) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                            } else {
                                // Rejection keeps oddsRegistrationLive as it was and shows the
                                // server msg or the fallback.
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Notification box category. Acceptance is decided by entity.isSuccess, and no preference is
     * written.
     */
    fun setNotificationBoxPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            notificationBoxLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setNotificationBoxPushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { notificationBoxPushEntity ->
                        notificationBoxPushEntity.let { entity ->
                            if (entity.isSuccess) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                // The aggregate is posted only after acceptance. A rejected or
                                // failed call leaves totalLive at its previous value.
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                            } else {
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * AI category. Acceptance is decided by isSuccess, after which the AI preference is updated to
     * match the flag that requestPushState stores.
     */
    fun setAiPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            aiLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setAiPushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { aiPushEntity ->
                        aiPushEntity.let { entity ->
                            if (entity.isSuccess) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                                // Writes the AI preference only on acceptance. A blocked call or a
                                // rejected change leaves the stored value as it was.
                                ScoreApp.preference.setAiPush(isChecked)
                            } else {
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Pick sharing category. Acceptance is decided by isSuccess, and no preference is written.
     */
    fun setPickSharingPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            pickSharingLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setPickSharingPushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { pickSharingPushEntity ->
                        pickSharingPushEntity.let { entity ->
                            if (entity.isSuccess) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                            } else {
                                // The toast text comes from the server when msg is present, so its
                                // wording depends on the response.
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }

                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Chat category. Acceptance is decided by isSuccess.
     */
    fun setChatPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean,
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            chatLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        disposables.add(
            pushRepository.setChatPushState(isChecked.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { chatPushEntity ->
                        chatPushEntity.let { entity ->
                            if (entity.isSuccess) {
                                if (isChecked) {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_on))
                                } else {
                                    _toastLive.postValue(toResString(R.string.turn_notifications_off))
                                }
                                _totalLive.postValue(
                                    noticeLive.value == true &&
                                    gameLive.value == true &&
                                    analystLive.value == true &&
                                    protoLive.value == true &&
                                    videoContentLive.value == true &&
                                    oddsRegistrationLive.value == true &&
                                    notificationBoxLive.value == true &&
                                    aiLive.value == true &&
                                    pickSharingLive.value == true &&
                                    chatLive.value == true
                                )
                                // With this write, every one of the five preference flags that
                                // requestPushState stores also has a per-category setter that
                                // updates it.
                                ScoreApp.preference.setChatPush(isChecked)
                            } else {
                                _toastLive.postValue(entity.msg ?: toResString(R.string.msg_try_again))
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                    }
                )
        )
    }

    /**
     * Master switch: one request turns every category on or off. It uses the same guards as the
     * per-category setters, but when blocked it undoes totalLive only and leaves the category
     * LiveData untouched.
     */
    fun updateTotalPushState(
        fromUserInteraction: Boolean,
        isChecked: Boolean
    ) {
        if (!fromUserInteraction) return
        if (turnOffSystemPush) {
            _totalLive.postValue(isChecked.not())
            _systemPushLive.value = Unit
            return
        }
        // isChecked picks the endpoint: true calls updateAllPushOn and false calls
        // updateAllPushOff. Neither call sends a value of its own.
        if (isChecked) {
            disposables.add(
                pushRepository.updateAllPushOn()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { pushEntity ->
                            if (pushEntity.isSuccess) {
                                // On acceptance the aggregate and all ten categories are posted
                                // true directly rather than recomputed, because the server
                                // accepted the change for every category at once.
                                _totalLive.postValue(true)
                                noticeLive.postValue(true)
                                gameLive.postValue(true)
                                analystLive.postValue(true)
                                protoLive.postValue(true)
                                videoContentLive.postValue(true)
                                oddsRegistrationLive.postValue(true)
                                notificationBoxLive.postValue(true)
                                aiLive.postValue(true)
                                pickSharingLive.postValue(true)
                                chatLive.postValue(true)
                                // The same five categories that requestPushState stores are copied
                                // to preference, so the stored values agree with the posted ones.
                                ScoreApp.preference.setNoticePush(true)
                                ScoreApp.preference.setGamePush(true)
                                ScoreApp.preference.setAnalystPush(true)
                                ScoreApp.preference.setAiPush(true)
                                ScoreApp.preference.setChatPush(true)
                                _toastLive.postValue(toResString(R.string.turn_notifications_on))
                            } else {
                                // Rejection leaves every LiveData and preference unchanged and
                                // shows the server msg or the fallback.
                                _toastLive.postValue(pushEntity.msg ?: toResString(R.string.msg_try_again))
                            }
                        },
                        {
                            it.printStackTrace()
                            _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                        }
                    )
            )
        } else {
            disposables.add(
                pushRepository.updateAllPushOff()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { pushEntity ->
                            if (pushEntity.isSuccess) {
                                // This mirrors the on branch: every flag is posted false, the five
                                // preference flags are cleared, and the off confirmation is shown.
                                _totalLive.postValue(false)
                                noticeLive.postValue(false)
                                gameLive.postValue(false)
                                analystLive.postValue(false)
                                protoLive.postValue(false)
                                videoContentLive.postValue(false)
                                oddsRegistrationLive.postValue(false)
                                notificationBoxLive.postValue(false)
                                aiLive.postValue(false)
                                pickSharingLive.postValue(false)
                                chatLive.postValue(false)
                                ScoreApp.preference.setNoticePush(false)
                                ScoreApp.preference.setGamePush(false)
                                ScoreApp.preference.setAnalystPush(false)
                                ScoreApp.preference.setAiPush(false)
                                ScoreApp.preference.setChatPush(false)
                                _toastLive.postValue(toResString(R.string.turn_notifications_off))
                            } else {
                                _toastLive.postValue(pushEntity.msg ?: toResString(R.string.msg_try_again))
                            }
                        },
                        {
                            // A failure leaves the switches where they were; only the stack trace
                            // and a toast result.
                            it.printStackTrace()
                            _toastLive.postValue(it.message ?: toResString(R.string.msg_try_again))
                        }
                    )
            )
        }
    }

    /**
     * Takes whether system push is on and stores the inverse. It makes no request and updates no
     * LiveData, so the new value only affects toggles that come later.
     */
    fun updateSystemPushState(
        turnOn: Boolean,
    ) {
        // Example: after updateSystemPushState(false), calling setChatPushState(true, true) posts
        // false to chatLive, emits systemPushLive and sends nothing. A later
        // updateSystemPushState(true) lets requests through again.
        turnOffSystemPush = turnOn.not()
    }

}
