/*
 * Builds PromotionPopViewModel for ViewModelProvider; the unchecked cast holds because
 * isAssignableFrom is checked first, and any other requested class throws
 * IllegalArgumentException.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PromotionPopViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PromotionPopViewModel::class.java)) {
            return PromotionPopViewModel() as T
        }
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
