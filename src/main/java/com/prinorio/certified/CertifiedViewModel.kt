/*
 * Carries fragment-switch requests from fragments to CertifiedActivity as tag strings;
 * changeFragment sets the LiveData value directly, so it must run on the main thread.
 */
package com.prinorio.certified

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CertifiedViewModel @Inject constructor() : BaseViewModel() {

    val _changeFragment = MutableLiveData<String>()
    val changeFragment: LiveData<String> get() = _changeFragment

    fun changeFragment(fragment: String) {
        _changeFragment.value = fragment
    }
}
