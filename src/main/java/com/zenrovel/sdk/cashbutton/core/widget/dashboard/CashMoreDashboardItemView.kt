/*
 * Renders one dashboard row. setUI stores the type, amount, code and image URL, makes the view its
 * own click listener and calls itemBind, which picks the title text, the visibility of the amount
 * icon and the icon source from the item type. MENU_MORE, EXCHANGE and FEED get fixed drawables.
 * Every other type loads itemImageUrl through Glide with rounded corners. A click reports the type
 * and a code to callbackItemSelected.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.getStrokePointIconDrawable
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.databinding.AvtCmDashboardItemRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

internal class CashMoreDashboardItemView : LinearLayout, View.OnClickListener {
    private val binding: AvtCmDashboardItemRowBinding =
        AvtCmDashboardItemRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When this is null, a click is silently ignored because onSelected is called with a safe
     * call.
     */
    var callbackItemSelected: IDashboardItemCallback? = null

    /**
     * Stays PURCHASE until setUI runs. Assigning it directly does not rebind the row.
     */
    var itemType: DashboardItemType = DashboardItemType.PURCHASE
    private var itemCode: String = ""
    private var itemAmount: Int = 0
    private var itemImageUrl: String = ""

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    companion object {
        const val NAME: String = "DashboardItemView"
    }

    /**
     * Reads the fields that setUI assigns just before calling it, so it must run after they are
     * set.
     */
    private fun itemBind() {
        binding.avtCmMmItemIvAmount.setFillPointIcon(
            R.color.avt_theme_0091EA,
            R.color.avt_theme_FFFFFF
        )
        // setFillPointIcon is applied to the amount icon for every type, but the icon is only
        // shown for OFFERWALL.
        binding.avtCmMmItemIvAmount.isVisible = (this.itemType == DashboardItemType.OFFERWALL)
        // OFFERWALL shows the raw amount, so 150 becomes "150", and the default amount of -1 shows
        // as "-1". EXCHANGE shows its own value, and all other types go through getInAppPointName.
        binding.avtCmMmItemTvTitle.text = when (this.itemType) {
            DashboardItemType.OFFERWALL -> itemAmount.toString()
            DashboardItemType.EXCHANGE -> this.itemType.value
            else -> getInAppPointName(this.itemType.value)
        }
        when (this.itemType) {
            DashboardItemType.MENU_MORE -> {
                binding.avtCmDashBoardIvIcon.setImageResource(R.drawable.avt_cm_dashboard_more)
            }
            DashboardItemType.EXCHANGE -> {
                binding.avtCmDashBoardIvIcon.setImageResource(R.drawable.avt_cm_dashboard_exchange)
            }
            DashboardItemType.FEED -> {
                binding.avtCmDashBoardIvIcon.setImageResource(R.drawable.avt_cm_dashboard_feed)
            }
            else -> {
                // The load is posted to the icon view's queue. If CashButtonSetting.appContext is
                // null, nothing is loaded and the icon keeps whatever image it already had.
                binding.avtCmDashBoardIvIcon.post {
                    CashButtonSetting.appContext?.let {
                        Glide.with(it)
                            .asDrawable()
                            .load(itemImageUrl)
                            .apply(RequestOptions().transform(RoundedCorners(24)))
                            .placeholder(
                                binding.avtCmDashBoardIvIcon.getStrokePointIconDrawable(
                                    R.color.avt_theme_212121,
                                    R.color.avt_theme_FFFFFF
                                )
                            )
                            .into(binding.avtCmDashBoardIvIcon)
                    }
                }
            }

        }
    }

    /**
     * The defaults are an amount of -1 and an empty code and URL. Calling it again overwrites all
     * four fields and rebinds.
     */
    fun setUI(
        itemType: DashboardItemType,
        itemAmount: Int = -1,
        itemCode: String = "",
        itemImageUrl: String = ""
    ) {
        this.itemType = itemType
        this.itemAmount = itemAmount
        this.itemImageUrl = itemImageUrl
        this.itemCode = itemCode
        // Setting the listener on every call only replaces the previous registration with the same
        // object.
        setOnClickListener(this)
        itemBind()
    }

    override fun onClick(view: View?) {
        // BANKING sends its amount as the code, so 5000 becomes "5000". Other types send the
        // stored itemCode, which may be "".
        val itemCode = when (itemType) {
            DashboardItemType.BANKING -> itemAmount.toString()
            else -> this.itemCode
        }
        callbackItemSelected?.onSelected(itemType, itemCode)
    }
}
