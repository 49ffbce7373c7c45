/*
 * Builds one entry of the cash menu from a server item entity. It inflates the given layout and
 * fills the icon, amount, title and description from the entity. When hosted by an Activity, it
 * sends taps to MainMenuHelper.landingTab. The owner then reports scroll progress through
 * onScrollOffset, which starts one-shot Roulette and CashUse animations. The shared isAnimated
 * flag guards those animations and is cleared when the progress falls back. Position matters
 * throughout: 0 changes the top margin and ticket icon, and only 3 runs the animations.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.menu.item

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.getStrokePointIconDrawable
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.widget.ticker.TickerView
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.MainMenuHelper
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

@SuppressLint("ClickableViewAccessibility")
internal class MainMenuListItem(
    context: Context,
    attrs: AttributeSet? = null,
    val position: Int = 0,
    val itemEntity: ResMain.MainMenuListItemEntity,
    @LayoutRes val layoutResID: Int
) : FrameLayout(context, attrs) {

    /**
     * Cached from the entity and compared both with MenuType.value strings and with
     * DashboardItemType.typeName.
     */
    val itemType = itemEntity.itemType
    var iconView: ImageView? = null
    /**
     * Reused across roulette runs; its single child animator is added on the first run only, so
     * later runs just restart it.
     */
    val animationSet = AnimatorSet()
    /**
     * Stops the scroll callbacks from restarting an animation on every frame; onScrollOffset
     * clears it when the progress drops back.
     */
    var isAnimated = false
    /**
     * Set only when the amount view is a TickerView and the amount is above zero; otherwise it
     * stays null and the CashUse animation does nothing.
     */
    var amountTickerView: TickerView? = null

    public override fun onFinishInflate() {
        super.onFinishInflate()
        LogTracer.i { "MainMenuListItem -> onFinishInflate" }
    }

    init {
        LogTracer.i { "MainMenuListItem -> init $itemType" }
        // With no parent passed, the root's layout_ attributes from XML are not applied, and
        // addView gives it this FrameLayout's default params.
        val itemView = LayoutInflater.from(context).inflate(layoutResID, null)
        addView(itemView)
        itemView.findViewById<View>(R.id.avtCmMmTopMarginView)?.run {
            visibility = if (position == 0) View.GONE else View.VISIBLE
        }
        // Items after the first get weight 1 so they share the remaining space in a LinearLayout
        // parent; position 0 keeps whatever params its parent assigns.
        if (position > 0) {
            this.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                weight = 1f
            }
        }
        iconView = itemView.findViewById(R.id.avtCmMmItemIvIcon)
        iconView?.let {
            // A remote image is shown with 24 px rounded corners, and a failed load falls back to
            // a grey stroke point icon. Without a URL, only Ticket items change icon: the touch
            // ticket at position 0, the video ticket elsewhere.
            if (itemEntity.imageUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(itemEntity.imageUrl)
                    .apply(RequestOptions().transform(RoundedCorners(24)))
                    .error(it.getStrokePointIconDrawable(colorRes = R.color.avt_theme_CCCCCC))
                    .into(it)
            } else {
                if (itemType == MainMenuItem.MenuType.Ticket.value) {
                    it.setImageResource(
                        if (position == 0) {
                            R.drawable.avt_cm_ic_touch_ticket
                        } else {
                            R.drawable.avt_cm_ic_video_ticket
                        }
                    )
                }
            }
        }
        itemView.findViewById<View>(R.id.avtCmMmItemTvAmount)?.run {
            // An amount of zero or less leaves the layout's own text untouched.
            if (itemEntity.amount > 0) {
                if (this is TickerView) {
                    amountTickerView = this
                    amountTickerView?.text = getAmountStr()
                } else if (this is TextView) {
                    this.text = getAmountStr()
                }
            }
            // Applies to CashExchange items whatever their amount, as long as the view is a
            // TextView.
            if (itemType == MainMenuItem.MenuType.CashExchange.value) {
                (this as? TextView)?.run {
                    setFillPointIcon(
                        colorRes = R.color.avt_theme_F8F8F8,
                        markColor = R.color.avt_theme_0091EA,
                        size = 0.8f
                    )
                }
            }
        }
        if (itemEntity.title.isNotEmpty())
            itemView.findViewById<TextView>(R.id.avtCmMmItemTvTitle)?.run {
                // Roulette shows the server's display title as is; every other type passes the
                // title through getInAppPointName.
                this.text = if (itemType == MainMenuItem.MenuType.Roulette.value) {
                    itemEntity.displayTitle
                } else {
                    getInAppPointName(itemEntity.title)
                }
            }
        itemView.findViewById<TextView>(R.id.avtCmMmItemTvDescription)?.run {
            if (itemEntity.description.isNotEmpty())
                this.text = itemEntity.description
            // Only Offerwalls items with a colour string recolour the description's background,
            // which must be a GradientDrawable for the cast to hold.
            if (itemType == MainMenuItem.MenuType.Offerwalls.value && itemEntity.actionBgColor.isNotEmpty()) {
                (this.background as GradientDrawable).setColor(Color.parseColor(itemEntity.actionBgColor))
            }
        }
        // BANKING and NAVERPAY items receive the same filled point icon, at 0.6 of the view size.
        if (itemEntity.itemType == DashboardItemType.BANKING.typeName) {
            itemView.findViewById<ImageView>(R.id.avtCmMmItemIconIv)?.run {
                setFillPointIcon(
                    colorRes = R.color.avt_theme_0091EA,
                    markColor = R.color.avt_theme_FFFFFF,
                    size = 0.6f
                )
            }
        }
        if (itemEntity.itemType == DashboardItemType.NAVERPAY.typeName) {
            itemView.findViewById<ImageView>(R.id.avtCmMmItemIconIv)?.run {
                setFillPointIcon(
                    colorRes = R.color.avt_theme_0091EA,
                    markColor = R.color.avt_theme_FFFFFF,
                    size = 0.6f
                )
            }
        }

        // Click and touch handling is wired only for an Activity context, since landingTab needs
        // an activity.
        if (context is Activity) {
            this.setOnClickListener {
                // BANKING sends its amount as the id, so an amount of 5000 becomes "5000". Other
                // items send itemID, or the position when itemID is empty, so position 2 gives
                // "2".
                val itemID = if (itemEntity.itemType == DashboardItemType.BANKING.typeName) {
                    itemEntity.amount.toString()
                } else {
                    itemEntity.itemID.ifEmpty {
                        position.toString()
                    }
                }
                MainMenuHelper.landingTab(activity = context, type = itemType, itemID = itemID)
            }
            // shrink the icon while the item is pressed
            this.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        iconView?.scaleX = 0.9f
                        iconView?.scaleY = 0.9f
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        iconView?.scaleX = 1.0f
                        iconView?.scaleY = 1.0f
                    }
                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // fires after the icon shrinks.
                false
            }
        }
    }

    /**
     * For Roulette, a value of exactly 1 starts the spin. Below that, position 3 rotates the icon
     * by value × 360, so 0.25 gives 90°, cancels any running spin and re-arms the flag. For
     * CashUse, values above 0.1 trigger the animation, and anything lower re-arms it.
     */
    fun onScrollOffset(menuType: MainMenuItem.MenuType, value: Float) {
        LogTracer.i { "MainMenuListItem -> itemType : ${menuType.value} $position $value" }
        when (menuType) {
            MainMenuItem.MenuType.Roulette -> {
                if (value == 1f) {
                    this.setRoulletAnimation()
                } else if (position == 3) {
                    iconView?.let { it.rotation = value * 360 }
                    if (animationSet.isRunning) {
                        animationSet.cancel()
                    }
                    isAnimated = false
                }
            }
            MainMenuItem.MenuType.CashUse -> {
                if (value > 0.1f) {
                    this.setCashUseAnimation()
                } else {
                    isAnimated = false
                }
            }
            else -> Unit
        }
    }

    private fun setCashUseAnimation() {
        if (isAnimated) return
        // Only position 3 animates: it shows a placeholder, then restores the formatted amount 600
        // ms later.
        if (position == 3) {
            isAnimated = true
            amountTickerView?.let {
                it.text = "0,000"
                it.postDelayed({ it.text = this.getAmountStr() }, 600L)
            }
        }
    }

    private fun setRoulletAnimation() {
        if (isAnimated) return
        iconView?.run {
            // The work is posted to the icon's queue with no delay, so it runs after the current
            // pass. isAnimated is set inside that runnable rather than before posting.
            this.postDelayed({
                isAnimated = true
                this.rotation = 0f
                if (position == 3) {
                    if (animationSet.childAnimations.isEmpty()) {
                        // Rotates 0 to 1800 degrees, which is five full turns, over 2 seconds
                        // while slowing down. Each update also calls requestLayout.
                        ValueAnimator.ofFloat(0f, 1800f).setDuration(2000L).also { animator ->
                            animator.addUpdateListener {
                                this.rotation = it.animatedValue as Float
                                this.requestLayout()
                            }
                            animationSet.interpolator = DecelerateInterpolator()
                            animationSet.play(animator)
                        }
                    }
                    animationSet.start()
                }
            }, 0)
        }
    }

    private fun getAmountStr(): String {
        val isWon = itemType == MainMenuItem.MenuType.Offerwalls.value
        val amount = itemEntity.amount.toLocale
        // Offerwalls amounts get the in-app point name derived from the literal as a suffix; every
        // other type shows the locale-formatted number alone.
        return "$amount${if (isWon) getInAppPointName("캐시") else ""}"
    }

    companion object {

        private const val NAME = "MainMenuListItem"

    }

}
