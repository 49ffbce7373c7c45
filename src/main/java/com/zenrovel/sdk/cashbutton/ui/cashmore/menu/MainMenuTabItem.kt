/*
 * Builds one main menu tab view from a menu item entity. Its itemType string is mapped to a
 * TabType once at construction. That entry supplies the title, the icon and the value passed to
 * MainMenuHelper.landingTab when the view is tapped in an Activity context. onDestroy clears the
 * view and swallows any failure.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtCmMainMenuItemTabBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.MainMenuHelper

/**
 * The constructor needs a tabItemEntity, so the view cannot use the standard XML constructor.
 */
@SuppressLint("ViewConstructor")
internal class MainMenuTabItem(
    context: Context,
    attrs: AttributeSet? = null,
    val tabItemEntity: ResMain.MainMenuItemEntity
) : BaseFrameLayout<AvtCmMainMenuItemTabBinding>(context, attrs) {

    val itemType: TabType = TabType.from(tabItemEntity.itemType)

    init {
        LogTracer.i { "$NAME -> init ${itemType.value} // ${itemType.title}" }
        // binding comes from the base layout and may be null, which leaves the title and icon
        // unset.
        binding?.let { binding ->
            binding.avtCmMiTvMenuItemName.text = itemType.title
            binding.avtCmMiIvMenuItemIcon.setImageResource(itemType.iconResID)
        }
        setOnClickListener { itemView ->
            LogTracer.i { "$NAME -> ${itemType.value} -> setOnClickListener ${context is Activity}" }
            if (context is Activity) {
                MainMenuHelper.landingTab(context as Activity, itemType.value)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LogTracer.i { OnFinishInflateLogger.instance() }
    }

    fun onDestroy() {
        // Any exception from onClearView is caught and dropped.
        runCatching {
            onClearView()
        }
    }

    /**
     * NONE has no title or icon of its own, so it gets an empty title and the external offerwall
     * icon.
     */
    enum class TabType(val value: String, val title: String = "", @DrawableRes val iconResID: Int = R.drawable.avt_cm_ir_menu_external_offerwall) {
        NONE("none"),
        FEED("feed", "피드적립", R.drawable.avt_cm_ir_menu_feed),
        NEWS("news", "뉴스적립", R.drawable.avt_cm_ir_menu_news),
        INVITE("invite", "친구초대", R.drawable.avt_cm_ir_menu_invite),
        /**
         * This title and EXCHANGE's are computed once when the enum loads, so later changes to
         * their sources are not shown.
         */
        CASH_USE(
            "cashUse",
            getInAppPointName("캐시사용"),
            R.drawable.avt_cm_ir_menu_use
        ),
        EXCHANGE("exchange", AppConstants.Setting.AppInfo.currencyName + " 전환", R.drawable.avt_cm_dashboard_exchange),
        ROULETTE("roulette", "룰렛", R.drawable.avt_cm_ir_menu_roulette),
        OFFER_WALL("offerwall", "충전소", R.drawable.avt_cm_ir_menu_external_offerwall),
        ACCUMULATE(
            "cashAccumulate",
            getInAppPointName("캐시적립"),
            R.drawable.avt_cm_ir_menu_accumulate
        ),
        INVENTORY("inventory", "보관함", R.drawable.avt_cm_ir_menu_inventory);

        /**
         * Case-insensitive, unlike from: "CASHUSE" makes CASH_USE.equals true, while from returns
         * NONE for it.
         */
        fun equals(value: String): Boolean {
            return this.value.equals(value, true)
        }

        companion object {
            fun from(value: String): TabType {
                // Exact, case-sensitive match; any unknown string falls back to NONE.
                return values().firstOrNull { it.value == value } ?: NONE
            }
        }
    }

    companion object {
        private const val NAME: String = "MainMenuTabItem"
    }
}
