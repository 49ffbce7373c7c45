package com.prinorio.base

import androidx.lifecycle.ViewModel
import com.prinorio.util.AutoClearedDisposable

/**
 * Extends ViewModel
 * - LifeCycle 상에 따라 Data를 획득하도록 구성하는 컴포넌트
 */
abstract class BaseViewModel() : ViewModel() {
	/**
	 * lateinit; reading it before assignment throws.
	 */
	@get:JvmName("disposables") @set:JvmName("disposables")
	lateinit var disposables: AutoClearedDisposable

	fun getDisposables() = disposables

	fun setDisposables(disposables: AutoClearedDisposable) {
		this.disposables = disposables
	}
}
