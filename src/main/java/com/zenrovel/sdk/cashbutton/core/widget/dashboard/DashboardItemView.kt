/*
 * Shows a dashboard tile with a title, an amount, an image and a circular progress view. setUI,
 * called directly or from a DashboardItemEntity, clears the completion flag and calls itemBind.
 * itemBind sets the texts, resets the amount to grey, picks the image, configures the progress
 * colours and range, then calls updateBalance and fades the tile in. OFFERWALL and
 * DEFAULT_FRIEND_INVITE fill toward their own amount. Other types are filled to
 * AppDataStore.Cash.balance; DEFAULT_OFFERWALL gets its amount first and then the balance. The
 * first completion after each bind switches the amount and the progress centre to a blue or orange
 * highlight.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item.DashboardItemEntity
import com.zenrovel.sdk.cashbutton.core.extension.getStrokePointIconDrawable
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.widget.circleprogress.IProgressCallback
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentDashboardItemBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

internal class DashboardItemView : LinearLayout, View.OnClickListener {
    private val binding =
        AvtcbLyComponentDashboardItemBinding.inflate(LayoutInflater.from(context), this, true)

    var callbackItemSelected: IDashboardItemCallback? = null

    /**
     * Assigning this directly does not rebind. Only setUI resets the state and redraws.
     */
    var itemType: DashboardItemType = DashboardItemType.PURCHASE
    private var itemCode: String = ""
    private var itemAmount: Int = 0
    private var itemImageUrl: String = ""
    /**
     * Limits the completion highlight to once per setUI. It is cleared before every itemBind.
     */
    private var isComplete = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    companion object {
        const val NAME: String = "Dashboard#ItemView"
    }

    /**
     * This single callback is registered in both progress branches of itemBind. The progress value
     * it receives is ignored.
     */
    private val progressCallback = object : IProgressCallback {
        override fun onCompleted(progress: Float) {
            if (isComplete.not()) {
                isComplete = true
                // The highlight colours match the progress colour chosen in itemBind: blue for the
                // three offerwall-like types and orange for the rest.
                when (itemType) {
                    DashboardItemType.OFFERWALL,
                    DashboardItemType.DEFAULT_OFFERWALL,
                    DashboardItemType.DEFAULT_FRIEND_INVITE -> {
                        binding.cpvItemProgress.updateProgressCenterColor(Color.parseColor("#E0F3FF"))
                        binding.tvItemAmount.setTextColor(Color.parseColor("#0091EA"))
                        binding.tvItemAmount.setStrokePointIcon(
                            R.color.avt_theme_0091EA,
                            R.color.avt_theme_00000000,
                            0.7F
                        )
                    }
                    else -> {
                        binding.cpvItemProgress.updateProgressCenterColor(Color.parseColor("#FFEDD5"))
                        binding.tvItemAmount.setTextColor(Color.parseColor("#FF9100"))
                        binding.tvItemAmount.setStrokePointIcon(
                            R.color.avt_theme_FF9100,
                            R.color.avt_theme_00000000,
                            0.7F
                        )
                    }
                }
            }
        }
    }

    private fun itemBind() {
        // EXCHANGE prefixes the configured currency name and a space to the type value.
        binding.tvItemTitle.text = if (itemType == DashboardItemType.EXCHANGE) {
            "${AppConstants.Setting.AppInfo.currencyName} ${itemType.value}"
        } else {
            itemType.value
        }
        // Only OFFERWALL gets a leading "+", while DEFAULT_OFFERWALL does not. The default amount
        // of -1 is still formatted and shown.
        binding.tvItemAmount.text = if (itemType == DashboardItemType.OFFERWALL) {
            "+" + itemAmount.toLocale
        } else {
            itemAmount.toLocale
        }
        // The grey reset runs on every bind, so a reused tile loses its earlier highlight until
        // completion fires again.
        binding.tvItemAmount.setTextColor(Color.parseColor("#B8B8B8"))
        binding.tvItemAmount.setStrokePointIcon(
            R.color.avt_theme_B8B8B8,
            R.color.avt_theme_00000000,
            0.7F
        )
        when (itemType) {
            DashboardItemType.DEFAULT_NEWS_PICK -> {
                binding.ivItemImage.setImageResource(R.drawable.avtcb_vd_tab_menu_news_pick_on)
            }
            DashboardItemType.DEFAULT_CASH -> {
                binding.ivItemImage.setImageResource(R.drawable.avtcb_vd_tab_menu_use_on)
            }
            DashboardItemType.DEFAULT_INVENTORY -> {
                binding.ivItemImage.setImageResource(R.drawable.avtcb_vd_tab_menu_inventory_on)
            }
            DashboardItemType.DEFAULT_OFFERWALL -> {
                binding.ivItemImage.setFillPointIcon(
                    R.color.avt_theme_0091EA,
                    R.color.avt_theme_FFFFFF
                )
            }
            DashboardItemType.DEFAULT_FRIEND_INVITE -> {
                binding.ivItemImage.setImageResource(R.drawable.avtcb_vd_friends_invite)
            }
            else -> {
                // This is the same deferred Glide load as the fixed-image cases' fallback. It is
                // skipped when appContext is null, leaving the previous image in place.
                binding.ivItemImage.post {
                    CashButtonSetting.appContext?.let {
                        Glide.with(it)
                            .asDrawable()
                            .load(itemImageUrl)
                            .apply(RequestOptions().transform(RoundedCorners(24)))
                            .placeholder(
                                binding.ivItemImage.getStrokePointIconDrawable(
                                    R.color.avt_theme_212121,
                                    R.color.avt_theme_FFFFFF
                                )
                            )
                            .into(binding.ivItemImage)
                    }
                }
            }
        }

        when (itemType) {
            DashboardItemType.OFFERWALL,
            DashboardItemType.DEFAULT_OFFERWALL,
            DashboardItemType.DEFAULT_FRIEND_INVITE -> {
                binding.cpvItemProgress.updateProgressColor(Color.parseColor("#0091EA"))
                binding.cpvItemProgress.updateProgressCenterColor(Color.parseColor("#FFFFFF"))
                binding.cpvItemProgress.updateProgressBackgroundColor(Color.parseColor("#F1F4f8"))
                binding.cpvItemProgress.setProgressMin(0.0F)
                // A non-positive amount clamps the maximum to 0, so the default of -1 gives a
                // range of 0 to 0.
                binding.cpvItemProgress.setProgressMax(if (itemAmount > 0) itemAmount.toFloat() else 0.0F)
                binding.cpvItemProgress.setProgressCallback(callback = progressCallback)
                // The target equals the maximum just set, so an amount of 300 animates the ring
                // from 0 up to 300.
                binding.cpvItemProgress.updateSmoothProgressValue(if (itemAmount > 0) itemAmount.toFloat() else 0.0F)
            }
            else -> {
                binding.cpvItemProgress.updateProgressColor(Color.parseColor("#FF9100"))
                binding.cpvItemProgress.updateProgressCenterColor(Color.parseColor("#FFFFFF"))
                binding.cpvItemProgress.updateProgressBackgroundColor(Color.parseColor("#F1F4f8"))
                binding.cpvItemProgress.setProgressMin(0.0F)
                // The maximum is the item amount, while the value comes from the balance in
                // updateBalance. For example, amount 1000 with balance 400 shows 400 of 1000.
                binding.cpvItemProgress.setProgressMax(if (itemAmount > 0) itemAmount.toFloat() else 0.0F)
                binding.cpvItemProgress.setProgressCallback(callback = progressCallback)
            }
        }
        setOnClickListener(this)
        // Runs after the callback has been registered, so a balance fill can also trigger the
        // completion highlight.
        updateBalance()
        // Fades the whole tile in over 500 ms on every bind, including rebinds.
        fadeIn(500L)
    }

    fun setUI(
        itemType: DashboardItemType,
        itemAmount: Int = -1,
        itemCode: String = "",
        itemImageUrl: String = ""
    ) {
        this.itemType = itemType
        this.itemAmount = itemAmount
        this.itemCode = itemCode
        this.itemImageUrl = itemImageUrl
        // Cleared before itemBind so the new binding can highlight again.
        this.isComplete = false
        itemBind()
    }

    /**
     * The entity's cash becomes the amount and its id becomes the code used by onClick.
     */
    fun setUI(item: DashboardItemEntity) {
        this.setUI(
            itemType = item.itemType,
            itemAmount = item.cash,
            itemCode = item.id,
            itemImageUrl = item.imageUrl
        )
    }

    /**
     * Can be called on its own whenever the stored balance changes, without rebinding. OFFERWALL
     * and DEFAULT_FRIEND_INVITE keep the amount-based value set in itemBind.
     */
    fun updateBalance() {
        when (itemType) {
            DashboardItemType.OFFERWALL,
            DashboardItemType.DEFAULT_FRIEND_INVITE -> {
                // do nothing
            }
            else -> {
                binding.cpvItemProgress.updateSmoothProgressValue(AppDataStore.Cash.balance.toFloat())
            }
        }
    }

    override fun onClick(view: View?) {
        // BANKING sends its amount as text, for example 5000 becomes "5000". Every other type
        // sends the stored itemCode.
        val itemCode = when (itemType) {
            DashboardItemType.BANKING -> itemAmount.toString()
            else -> this.itemCode
        }
        callbackItemSelected?.onSelected(itemType, itemCode)
    }

    /**
     * Only clears an animation on the image view and releases nothing else.
     */
    fun destroy() {
        binding.ivItemImage.clearAnimation()
    }

}
