/*
 * Drives a privacy-policy consent bottom sheet. The view sends Intent objects through setIntent,
 * and an always-active observer turns each one into a ViewState published on state. The checkbox
 * flag lives in its own LiveData, which the grant path reads. Consent is granted or revoked
 * through PrivacyPolicyManager, and the show, agree, disagree and web-page clicks are reported
 * through PrivacyPolicyEventTracker. A listener on the manager's grant use case closes the view
 * when consent is accepted elsewhere. onCleared detaches what init attached, and it revokes
 * consent if the sheet is dropped without a decision.
 */
package com.zenvitec.buzzad.benefit.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.privacy.bi.PrivacyPolicyEventTracker

internal class PrivacyPolicyFragmentViewModel(
    private val privacyPolicyManager: PrivacyPolicyManager
) : ViewModel() {

    private val stateLiveData = MutableLiveData<ViewState>()

    /**
     * Starts at false and is only ever set to a Boolean by the toggle, yet every read below still
     * falls back to false on null.
     */
    private val checkedPrivacyPolicyGrantLiveData = MutableLiveData(false)

    val state: LiveData<ViewState> get() = stateLiveData

    val isCheckedPrivacyPolicyGrant: LiveData<Boolean> get() = checkedPrivacyPolicyGrantLiveData

    private val intentLiveData = MutableLiveData<Intent>()

    /**
     * Set by both revoke paths so that onCleared does not revoke a second time and log a duplicate
     * disagree event.
     */
    private var consentRevoked = false

    // Maps each incoming intent to the next view state
    private val intentObserver = Observer<Intent> {
        stateLiveData.value = when (it) {
            is Intent.GrantPolicyConsent -> {
                // The grant is refused with a notice when the use case's check on the current
                // checkbox value returns true while the manager's API flag is false; in every
                // other case consent is granted and the sheet closes.
                if (privacyPolicyManager.privacyPolicyGrantUseCase.checkPrivacyPathFUsageEnabled(isCheckedPrivacyPolicyGrant.value ?: false)
                    && !privacyPolicyManager.isPrivacyPathFUsageEnabledFromAPI
                ) {
                    ViewState.NoticeNeedToCheckBoxChecked
                } else {
                    // The checkbox value is passed along, so the manager learns whether the box
                    // was ticked at grant time.
                    privacyPolicyManager.grantConsent(isCheckedPrivacyPolicyGrant.value ?: false)
                    eventTracker.trackEvent(
                        PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                        PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_AGREE
                    )
                    ViewState.DestroyView
                }
            }
            is Intent.RevokePolicyConsent -> {
                privacyPolicyManager.revokeConsent()
                eventTracker.trackEvent(
                    PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                    PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_DISAGREE
                )
                consentRevoked = true
                ViewState.DestroyView
            }
            is Intent.OpenPrivacyPolicyWebView -> {
                eventTracker.trackEvent(
                    PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
                    PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_ENTER_WEBPAGE
                )
                ViewState.OpenPrivacyPolicyWebView
            }
            is Intent.ToggleCheckBox -> {
                // setValue updates synchronously, so the reread below sees the flipped value; for
                // example, false becomes true and ToggleCheckbox(true) is emitted.
                checkedPrivacyPolicyGrantLiveData.value =
                    !(isCheckedPrivacyPolicyGrant.value ?: false)
                ViewState.ToggleCheckbox(
                    isCheckedPrivacyPolicyGrant.value ?: false
                )
            }
        }
    }
    private val eventTracker = PrivacyPolicyEventTracker()

    /**
     * LiveData.setValue must run on the main thread; the observer is always active, so the new
     * state is published before this returns.
     */
    fun setIntent(intent: Intent) {
        intentLiveData.value = intent
    }

    private val privacyPolicyGrantListener = object: PrivacyPolicyEventListener {
        override fun onUpdated(accepted: Boolean) {
            // Updates that are not accepted are ignored; an accepted one detaches this listener
            // and closes the view.
            if (accepted) {
                privacyPolicyManager.privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(this)
                stateLiveData.value = ViewState.DestroyView
            }
        }
    }

    sealed class Intent {
        object ToggleCheckBox : Intent()
        object GrantPolicyConsent : Intent()
        object RevokePolicyConsent : Intent()
        object OpenPrivacyPolicyWebView : Intent()
    }

    sealed class ViewState {
        class ToggleCheckbox(val checked: Boolean) : ViewState()
        object OpenPrivacyPolicyWebView : ViewState()
        object DestroyView : ViewState()
        object NoticeNeedToCheckBoxChecked : ViewState()
    }

    init {
        // observeForever is not bound to any lifecycle, which is why onCleared removes the
        // observer explicitly.
        intentLiveData.observeForever(intentObserver)
        privacyPolicyManager.privacyPolicyGrantUseCase.registerPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_SHOW,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT
        )
    }

    override fun onCleared() {
        super.onCleared()
        intentLiveData.removeObserver(intentObserver)
        // Leaving the sheet without granting or revoking counts as a refusal, so the manager is
        // told and a disagree event is logged.
        if (!privacyPolicyManager.isConsentGranted && !consentRevoked) {
            revokePolicyConsent()
        }
        privacyPolicyManager.privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
    }

    fun revokePolicyConsent() {
        privacyPolicyManager.revokeConsent()
        eventTracker.trackEvent(
            PrivacyPolicyEventTracker.EventType.BOTTOMSHEET_CLICK,
            PrivacyPolicyEventTracker.EventName.PRIVACY_POLICY_CONSENT_DISAGREE
        )
        consentRevoked = true
        stateLiveData.value = ViewState.DestroyView
    }
}
