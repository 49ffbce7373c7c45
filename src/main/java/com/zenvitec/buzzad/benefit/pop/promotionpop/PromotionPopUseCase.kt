/*
 * Offers two entry points for the promotion: start PromotionPopActivity from any Context, or show
 * the dialog fragment directly in an existing activity.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

class PromotionPopUseCase {

    fun openPromotionPopActivity(context: Context, unitId: String) {
        val intent = PromotionPopActivity.getIntent(context, unitId)
        context.startActivity(intent)
    }

    fun openPromotionPopFragment(activity: AppCompatActivity, unitId: String) {
        PromotionPopDialogFragment().apply {
            init(unitId)
        }.show(activity.supportFragmentManager, "promotion_fragment")
    }

}
