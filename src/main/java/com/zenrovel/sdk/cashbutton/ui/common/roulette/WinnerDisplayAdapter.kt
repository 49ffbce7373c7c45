/*
 * Feeds a vertical ticker of recent winners into a RecyclerView and moves it forward on a timer.
 * setWinners either stores the given rankings or, when none arrive, installs two placeholder rows,
 * then notifies the view and starts or restarts the loop. startAutoScroll posts itself every five
 * seconds on a main-looper handler, moves the shared layoutManager to currentPosition and steps
 * that index with wrap-around. The handler holds its context only weakly and refuses new messages
 * once that context is gone, and destroyed() clears the references so the loop stops rescheduling.
 */
package com.zenrovel.sdk.cashbutton.ui.common.roulette

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.WinnerEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.RankingEntity
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowWinnerDisplayBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.lang.ref.WeakReference

/**
 * The layoutManager passed in is the one startAutoScroll moves, so it is expected to belong to the
 * RecyclerView that shows this adapter; context is set to null by destroyed().
 */
class WinnerDisplayAdapter(
    private var context: Context?,
    private val layoutManager: RecyclerView.LayoutManager
) : RecyclerView.Adapter<WinnerDisplayAdapter.ItemViewHolder>() {

    private var winners: MutableList<RankingEntity> = arrayListOf()
    /**
     * True while the list holds the two placeholder rows; bindView uses it to pick the placeholder
     * text format, and setWinners uses it to skip a repeated empty load.
     */
    private var isEmpty: Boolean = false
    /**
     * Index that the next tick scrolls to; it is reset to 0 only when the handler is first
     * created.
     */
    private var currentPosition: Int = 0
    private var noneHandler: NoneLeakHandler? = null

    // Runs before the scroll settings below are assigned.
    init {
        setWinners()
    }

    /**
     * With 500 and a 480 dpi screen, calculateSpeedPerPixel gives about 1.04 ms per pixel, so a
     * 200 px row takes about 208 ms to slide.
     */
    private val millisPerInch: Float = 500F
    private val scrollLoopInterval: Long = 5000L

    /**
     * Builds a scroller aimed at position whose speed per pixel comes from millisPerInch and the
     * screen density instead of the default.
     */
    private fun makeScroller(position: Int): LinearSmoothScroller {
        return object : LinearSmoothScroller(CashButtonSetting.appContext) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return millisPerInch / displayMetrics.densityDpi
            }
        }.apply {
            targetPosition = position
        }
    }

    /**
     * With context and noneHandler set to null, the guard in startAutoScroll fails, so the loop
     * stops posting further ticks.
     */
    fun destroyed() {
        runCatching {
            this.context = null
            this.noneHandler = null
        }.exceptionOrNull()?.let { e ->
            LogTracer.i {
                "WinnerDisplayAdapter -> destroyed -> Exception { ${e.message} }"
            }
        }
    }

    @SuppressLint("HandlerLeak")
    inner class NoneLeakHandler(val context: Context?) : Handler(Looper.getMainLooper()) {

        private val weakReference: WeakReference<Context?> = WeakReference(context)

        /**
         * postDelayed ends up in this method, so once the weakly held context has been collected
         * every later post is dropped and returns false, which ends the loop.
         */
        override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
            return if (weakReference.get() != null) {
                super.sendMessageAtTime(msg, uptimeMillis)
            } else {
                false
            }
        }

        override fun handleMessage(msg: Message) {
            weakReference.get()
        }
    }

    /**
     * Passing null or an empty list selects placeholder mode; a non-empty list is kept by
     * reference, not copied.
     */
    fun setWinners(winners: MutableList<RankingEntity>? = null) {

        when {
            // With no data, two placeholder rows replace the list only once. A repeated empty call
            // returns before notifying, so the rows are not duplicated.
            winners.isNullOrEmpty() -> {
                if (!isEmpty) {
                    this.winners = arrayListOf()
                    this.winners.add(
                        RankingEntity(
                            nickname = "1시간에 2장씩",
                            rewardText = "티켓을 모아",
                            createDateTime = null
                        )
                    )
                    this.winners.add(
                        RankingEntity(
                            nickname = getInAppPointName("꽝 없는 캐시뽑기"),
                            rewardText = "에서 대박을 노려보세요!",
                            createDateTime = null
                        )
                    )
                    isEmpty = true
                } else {
                    return
                }
            }
            else -> {
                isEmpty = false
                this.winners = winners
            }
        }
        notifyDataSetChanged()

        // The handler is created once. Later calls swap the data and restart the loop with the
        // new size.
        if (noneHandler == null) {
            currentPosition = 0
            noneHandler = NoneLeakHandler(context = context)
            startAutoScroll()
        } else {
            noneHandler?.removeCallbacksAndMessages(null)
            startAutoScroll()
        }
    }

    /**
     * Runs only with a live context, a handler and at least two rows, so a single winner stays
     * still. Each tick reads currentPosition and then advances it: with 3 rows the targets go 0,
     * 1, 2, 0 and so on, and each tick posts the next one.
     */
    fun startAutoScroll() {
        if (context != null && noneHandler != null && winners.size > 1) {
            noneHandler?.postDelayed({
                val _currentItem = currentPosition
                when (_currentItem) {
                    0 -> {
                        // Going back to the first row jumps instantly instead of scrolling back
                        // through the whole list.
                        layoutManager.scrollToPosition(0)
                    }
                    else -> {
                        layoutManager.startSmoothScroll(makeScroller(_currentItem))
                    }
                }

                currentPosition = when (winners.size > currentPosition + 1) {
                    true -> {
                        currentPosition + 1
                    }
                    else -> {
                        0
                    }
                }
                startAutoScroll()
            }, scrollLoopInterval)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindView(winners[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = AvtcbLyListRowWinnerDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return winners.size
    }

    /**
     * Uses the adapter's context for string resources, so every title falls back to "-" after
     * destroyed().
     */
    inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowWinnerDisplayBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindView(entity: RankingEntity) {
            // An empty nickname shows the fixed no-winner text; otherwise nickname and the
            // processed rewardText fill either the placeholder template or the winner template,
            // depending on isEmpty.
            itemBinding.avtCpLrwdlTvTitle.text = when (entity.nickname.isEmpty()) {
                true -> {
                    context?.getString(R.string.zenrovel_string_who_won_null)?.toHtml ?: "-"
                }
                else -> {
                    when (isEmpty) {
                        true -> {
                            context?.getString(R.string.zenrovel_string_who_won_null_display)?.format(
                                entity.nickname,
                                getInAppPointName(entity.rewardText)
                            )?.toHtml ?: "-"
                        }
                        else -> {
                            context?.getString(R.string.zenrovel_string_who_won_display)?.format(
                                entity.nickname,
                                getInAppPointName(entity.rewardText)
                            )?.toHtml ?: "-"
                        }
                    }
                }
            }
            // Placeholder rows have no createDateTime, so their time label collapses; a dated row
            // still hides its time when the nickname is empty.
            when (val createDateTime = entity.createDateTime) {
                null -> {
                    itemBinding.avtCpLrwdlTvDatetime.text = ""
                    itemBinding.avtCpLrwdlTvDatetime.visibility = View.GONE
                }
                else -> {
                    itemBinding.avtCpLrwdlTvDatetime.text = CommonExtension.toFeedTime(createDateTime)
                    itemBinding.avtCpLrwdlTvDatetime.visibility = if (entity.nickname.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Copies nickname, rewardText and createDateTime one for one and keeps the order; an empty
         * input gives an empty list.
         */
        fun convertWinnerToRanking(winners: ArrayList<WinnerEntity>): List<RankingEntity> {
            return arrayListOf<RankingEntity>().apply {
                winners.forEach { entity ->
                    this.add(
                        RankingEntity(
                            nickname = entity.nickname,
                            rewardText = entity.rewardText,
                            createDateTime = entity.createDateTime
                        )
                    )
                }
            }
        }
    }
}
