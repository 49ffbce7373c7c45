/*
 * Shows a tab strip of the last 14 days and, for the selected day, a paged list of cash history
 * rows fetched through ApiCash, plus the button reward amount for that request. All requests read
 * one shared ReqCashHistory, so updateRequestEntity must run before each requestCashHistory call:
 * selecting a tab sets the day and page 1, and a row's more button bumps the page. Page 1 results
 * replace the adapter's list and total, while later pages are appended. A failed later page rolls
 * the page number back, and a failed first page switches the list to its error state.
 */
package com.zenrovel.sdk.cashbutton.ui.common.history

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.CashHistoryRelationType
import com.zenrovel.sdk.cashbutton.core.entity.base.CashHistoryType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ReqCashHistory
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.ResCashHistory
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.item.HistoryCashEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.cash.item.HistoryDayEntity
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointServerText
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.itemdecoration.VerticalDividerItemDecoration
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiCash
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashHistoryListActivityBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowCashHistoryBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.toPX
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toInVisible
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import kotlin.math.abs

internal class CashHistoryListActivity : AppBaseActivity<AvtcbLyCashHistoryListActivityBinding>() {
    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE
    private var cashHistoryListAdapter: CashHistoryListAdapter? = null
    private val requestEntity: ReqCashHistory = ReqCashHistory()
    /**
     * Built during construction, so it is ready before onCreate; index 0 is today and index 13 is
     * thirteen days earlier, and tab positions map one-to-one onto these indices.
     */
    private val historyDay: List<HistoryDayEntity> = makeHistoryDay()

    companion object {
        const val CODE = "00000"
        const val NAME = "CashHistoryListActivity"

        // FLAG_ACTIVITY_CLEAR_TOP means an instance already in the task is brought forward and the
        // activities above it are cleared, instead of a second copy being stacked.
        fun start(activity: Activity) {
            activity.start(
                Intent(activity, CashHistoryListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                ActivityTransitionType.NONE.value,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpChlaIvClose?.setOnClickListener {
            finish()
        }
        binding?.avtCpChlaTvTitle?.text =
            this.getString(R.string.zenrovel_string_cash_history).getInAppPointName()

        binding?.avtCpChlaTvTodayText?.text = getString(R.string.zenrovel_string_cash_history_button_reward)

        binding?.avtCpChlaWrapCashHistoryList?.setListHasFixedSize(false)
        binding?.avtCpChlaWrapCashHistoryList?.setListLayoutManager(LinearLayoutManager(this))
        // The list starts in LOADING; only a failed first-page request changes this status here.
        binding?.avtCpChlaWrapCashHistoryList?.setStatus(status = ComplexListView.ComplexStatus.LOADING)
        binding?.avtCpChlaWrapCashHistoryList?.setListAddItemDecoration(
            decor = VerticalDividerItemDecoration(
                this,
                R.drawable.avtcb_d_v_l_dfe4e9_s24,
                1.toPX.toInt(),
                false
            )
        )
        // Retry resends the request exactly as it stands, same day and page, because nothing
        // updates requestEntity first.
        binding?.avtCpChlaWrapCashHistoryList?.actionRetry {
            this.requestCashHistory()
        }
        this.cashHistoryListAdapter = CashHistoryListAdapter()
        binding?.avtCpChlaWrapCashHistoryList?.setListAdapter(adapter = this.cashHistoryListAdapter)

        // Runs after the adapter is attached because the tab selection set up here triggers the
        // first request, whose success callback writes into the adapter.
        this.initDayTab()

    }

    @SuppressLint("InflateParams")
    private fun initDayTab() {
        // Tabs are added in list order, which is what lets onTabSelected use tab.position directly
        // as an index into historyDay.
        this.historyDay.forEachIndexed { _, entity ->
            val inflateView = LayoutInflater.from(this).inflate(R.layout.avtcb_ly_list_row_date_history, null)
            inflateView.findViewById<TextView>(R.id.avt_cp_lrdh_tv_day).text = entity.day
            inflateView.findViewById<TextView>(R.id.avt_cp_lrdh_tv_date).text = entity.date.toString()

            binding?.avtCpChlaTabLayout?.newTab()?.also { tab ->
                tab.customView = inflateView
                binding?.avtCpChlaTabLayout?.addTab(tab)
            }
        }

        binding?.avtCpChlaTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    it.customView?.findViewById<ImageView>(R.id.avt_cp_lrdh_iv_icon)?.toVisible(true)
                    it.customView?.findViewById<TextView>(R.id.avt_cp_lrdh_tv_date)?.setTextColor(Color.WHITE)
                    // A new day always restarts at page 1, so the success path replaces the list
                    // instead of appending to another day's rows.
                    this@CashHistoryListActivity.updateRequestEntity(
                        entity = this@CashHistoryListActivity.historyDay[it.position],
                        page = 1
                    )
                    this@CashHistoryListActivity.requestCashHistory()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.also {
                    it.customView?.findViewById<ImageView>(R.id.avt_cp_lrdh_iv_icon)?.toVisible(false)
                    it.customView?.findViewById<TextView>(R.id.avt_cp_lrdh_tv_date)?.setTextColor(Color.parseColor("#212121"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Seeds the request with today's date before any tab selection has fired.
        this.updateRequestEntity(entity = this.historyDay.first())
        // Deferred with post so selection happens after the tab layout is attached; selecting
        // lastIndex (13, the oldest day) fires onTabSelected, which overwrites the seeded date and
        // sends the first request.
        binding?.avtCpChlaTabLayout?.post {
            binding?.avtCpChlaTabLayout?.getTabAt(this@CashHistoryListActivity.historyDay.lastIndex)?.select()
        }
    }

    /**
     * Walks one Calendar backwards a day per loop, so month and year roll over on their own; for
     * example, on the 2nd the dates come out 2, 1, then the previous month's last day. MONTH is
     * zero-based in Calendar, hence the plus(1).
     */
    private fun makeHistoryDay(): List<HistoryDayEntity> {
        val calendar = Calendar.getInstance()
        val mutableList: MutableList<HistoryDayEntity> = mutableListOf()
        for (sizeIndex in 0 until 14) {
            // Only the first entry, today, gets the prefix before its weekday name.
            val day = "${if (0 == sizeIndex) "오늘." else ""}${this.parseDay(calendar.get(Calendar.DAY_OF_WEEK))}"
            mutableList.add(
                HistoryDayEntity(
                    year = calendar.get(Calendar.YEAR),
                    month = calendar.get(Calendar.MONTH).plus(1),
                    date = calendar.get(Calendar.DAY_OF_MONTH),
                    day = day
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return mutableList.toList()
    }

    /**
     * Shows the loading dialog before the call; both callbacks check available again because the
     * activity may have become unavailable while the request was in flight.
     */
    private fun requestCashHistory() {
        if (!this.available) {
            return
        }

        this.loadingDialog?.show()
        ApiCash.getHistory(
            reqEntity = this.requestEntity,
            response = object : IEnvelopeCallback<ResCashHistory> {
                override fun onSuccess(success: ResCashHistory) {
                    if (!this@CashHistoryListActivity.available) {
                        return
                    }
                    binding?.avtCpChlaTvTodayAmount?.setFillPointIcon(
                        markColor = R.color.avt_theme_0091EA,
                        colorRes = R.color.avt_theme_FFFFFF
                    )
                    // The amount shown at the top comes from every successful response, including
                    // appended pages.
                    binding?.avtCpChlaTvTodayAmount?.text = success.button.toLocale
                    // Pages above 1 come from the more button and extend the list; page 1 replaces
                    // it and records totalCount, which hasMoreFooter compares against.
                    if (this@CashHistoryListActivity.requestEntity.page > 1) {
                        this@CashHistoryListActivity.cashHistoryListAdapter?.addItem(success.history)
                    } else {
                        this@CashHistoryListActivity.cashHistoryListAdapter?.setItem(success.history)
                        this@CashHistoryListActivity.cashHistoryListAdapter?.totalItemCount = success.totalCount
                    }
                    this@CashHistoryListActivity.loadingDialog?.dismiss()
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    if (!this@CashHistoryListActivity.available) {
                        return
                    }
                    // On page 1 there is nothing to keep, so the header shows 0 and the list shows
                    // its error state with retry.
                    if (1 == this@CashHistoryListActivity.requestEntity.page) {
                        binding?.avtCpChlaTvTodayAmount?.setFillPointIcon(
                            markColor = R.color.avt_theme_0091EA,
                            colorRes = R.color.avt_theme_FFFFFF
                        )
                        binding?.avtCpChlaTvTodayAmount?.text = 0.toString()
                        binding?.avtCpChlaWrapCashHistoryList?.setStatus(status = ComplexListView.ComplexStatus.ERROR)
                    } else {
                        // Undoes the increment made by the more button, so after a failed page 3
                        // the page is 2 again and the next tap asks for page 3 again.
                        this@CashHistoryListActivity.updateRequestEntity(page = this@CashHistoryListActivity.requestEntity.page - 1)
                    }
                    this@CashHistoryListActivity.loadingDialog?.dismiss()
                }
            }
        )
    }

    /**
     * Each null argument leaves its field unchanged; entity copies only year, month and date, so
     * callers changing the day must also pass page.
     */
    fun updateRequestEntity(entity: HistoryDayEntity? = null, page: Int? = null, count: Int? = null) {
        entity?.also {
            this.requestEntity.year = it.year
            this.requestEntity.month = it.month
            this.requestEntity.date = it.date
        }
        page?.also {
            this.requestEntity.page = it
        }
        count?.also {
            this.requestEntity.count = it
        }
    }

    private fun parseDay(day: Int): String {
        return when (day) {
            1 -> "일"
            2 -> "월"
            3 -> "화"
            4 -> "수"
            5 -> "목"
            6 -> "금"
            7 -> "토"
            else -> "-"
        }
    }

    override fun onDestroy() {
        // Any exception from releasing the banner is swallowed so super.onDestroy still runs.
        runCatching {
            binding?.avtCpFmfLinearBannerView?.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            binding?.avtCpFmfLinearBannerView?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            binding?.avtCpFmfLinearBannerView?.onResume()
        }
    }

    /**
     * Rows are bound from historyList, and the inner class reads the activity's requestEntity for
     * paging decisions.
     */
    inner class CashHistoryListAdapter(private var historyList: List<HistoryCashEntity> = mutableListOf()) : RecyclerView.Adapter<CashHistoryListAdapter.ItemViewHolder>() {

        /**
         * Set only from a successful page-1 response; appended pages leave it unchanged.
         */
        var totalItemCount: Int = 0

        /**
         * The old last row is marked changed so its more footer is rebound and can disappear; with
         * 20 rows, row 19 is refreshed and the new rows are inserted from position 20.
         */
        fun addItem(newItemList: List<HistoryCashEntity>) {
            val start = this.historyList.lastIndex
            this.notifyItemChanged(start)
            (this.historyList as MutableList<HistoryCashEntity>).addAll(newItemList)
            this.notifyItemRangeInserted(start + 1, newItemList.size)
        }

        /**
         * Replaces the whole list and redraws every row, since the day may have changed.
         */
        fun setItem(newItemList: List<HistoryCashEntity>) {
            this.historyList = newItemList
            this.notifyDataSetChanged()
        }

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowCashHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * NONE only calls toInVisible(true) and leaves text and background as they were;
             * CANCEL picks its text from the relation type but always uses the same background.
             */
            private fun setViewBadge(badgeView: TextView, historyType: CashHistoryType, historyRelationType: CashHistoryRelationType) {
                when (historyType) {
                    CashHistoryType.NONE -> badgeView.toInVisible(true)
                    CashHistoryType.ACCUMULATE -> {
                        badgeView.setText(R.string.zenrovel_string_badge_cash_accumulate)
                        badgeView.setBackgroundResource(R.drawable.avtcb_shp_rt_0091ea_r4)
                    }
                    CashHistoryType.USE -> {
                        badgeView.setText(R.string.zenrovel_string_badge_cash_use)
                        badgeView.setBackgroundResource(R.drawable.avtcb_shp_rt_ff9100_r4)
                    }
                    CashHistoryType.CANCEL -> {
                        when (historyRelationType) {
                            CashHistoryRelationType.ACCUMULATE -> badgeView.setText(R.string.zenrovel_string_badge_cash_cancel_accumulate)
                            CashHistoryRelationType.USE -> badgeView.setText(R.string.zenrovel_string_badge_cash_cancel_use)
                            CashHistoryRelationType.NONE -> badgeView.setText(R.string.zenrovel_string_badge_cash_cancel)
                            else -> {}
                        }
                        badgeView.setBackgroundResource(R.drawable.avtcb_shp_rt_ef5350_r4)
                    }
                    else -> {}
                }
            }

            fun bindItemView(entity: HistoryCashEntity) {
                this.setViewBadge(itemBinding.cashHistoryBadge, entity.historyType, entity.historyRelationType)
                itemBinding.cashHistoryDescription.text = entity.description.getInAppPointServerText()
                itemBinding.cashHistorySubject.text = entity.subject
                itemBinding.cashHistoryAmount.setFillPointIcon(
                    markColor = R.color.avt_theme_0091EA,
                    colorRes = R.color.avt_theme_FFFFFF
                )
                // The amount is shown without its sign.
                itemBinding.cashHistoryAmount.text = abs(entity.cash).toLocale
                entity.createDateTime?.also {
                    itemBinding.cashHistoryCreateDatetime.toInVisible(true)
                    itemBinding.cashHistoryCreateDatetime.text = it.toString("yyyy.MM.dd HH:mm:ss")
                } ?: run {
                    itemBinding.cashHistoryCreateDatetime.toInVisible(false)
                }
                // Only the row flagged in onBindViewHolder shows the load-more footer.
                itemBinding.cashHistoryEol.toVisible(entity.hasMoreFooter)
                itemBinding.cashHistoryEolMore.setOnClickListener {
                    // Moves to the next page of the current day; the success path then appends
                    // because page is above 1.
                    this@CashHistoryListActivity.updateRequestEntity(page = this@CashHistoryListActivity.requestEntity.page + 1)
                    this@CashHistoryListActivity.requestCashHistory()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(itemBinding = AvtcbLyListRowCashHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = this.historyList.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Skips binding while the activity is finishing.
            if (this@CashHistoryListActivity.isFinishing) {
                return
            }
            // The flag is recomputed on every bind and is true only for the final row, so an older
            // last row loses its footer when rebound after an append.
            this.historyList[position].hasMoreFooter = (position == itemCount - 1 && this.hasMoreFooter)
            holder.bindItemView(this.historyList[position])
        }

        // Only a list filled in whole pages that hasn't reached the total can load more.
        private val hasMoreFooter: Boolean
            get() {
                // With count 20: 40 rows and a total of 55 gives 40 % 20 == 0 and 55 != 40, so
                // more can load; 55 rows gives 55 % 20 == 15, so no footer.
                return this.itemCount % this@CashHistoryListActivity.requestEntity.count == 0 && this.totalItemCount != this.itemCount
            }
    }

}
