/*
 * Holds four Boolean flags that the promotion fragment and its host activity share through
 * activity scope. Each flag starts false and is only ever set to true, by the fragment's click,
 * dismiss and permission-popup callbacks. The activity and fragment read them only through the
 * read-only LiveData views, and the activity observes them to decide when to finish.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PromotionPopViewModel : ViewModel() {
    private val enablePopPressedState = MutableLiveData(false)
    private val promotionPopFragmentDismissedState = MutableLiveData(false)
    private val permissionSettingsShownState = MutableLiveData(false)
    private val permissionPopupCanceledState = MutableLiveData(false)

    val enablePopPressed: LiveData<Boolean>
        get() = enablePopPressedState
    val permissionPopupCanceled: LiveData<Boolean>
        get() = permissionPopupCanceledState
    val promotionPopFragmentDismissed: LiveData<Boolean>
        get() = promotionPopFragmentDismissedState
    val isPermissionSettingsShown: LiveData<Boolean>
        get() = permissionSettingsShownState

    fun onPermissionPopupCancel() {
        permissionPopupCanceledState.value = true
    }

    fun onPermissionPopupContinue() {
        permissionSettingsShownState.value = true
    }

    fun onPromotePopClicked() {
        enablePopPressedState.value = true
    }

    fun onPromotionPopFragmentDismiss() {
        promotionPopFragmentDismissedState.value = true
    }
}
