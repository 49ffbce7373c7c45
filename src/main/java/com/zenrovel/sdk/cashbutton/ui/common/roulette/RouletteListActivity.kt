/*
 * Shows a screen listing roulette games, a touch-blocked winner list, the ticket balance and two
 * ticket-acquire buttons. onCreate wires the views and pushes the current ticket values from
 * AppDataStore into the header text and buttons. It can then jump straight to a ticket landing
 * page or to one roulette, and it fires two independent requests: games fill the main list through
 * RouletteListAdapter, and rankings feed WinnerDisplayAdapter. After that, eventObserver refreshes
 * the balance or re-reads the ticket values, and each callback and setter checks `available`
 * before touching views, because results can arrive after the screen is gone.
 */
package com.zenrovel.sdk.cashbutton.ui.common.roulette

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRanking
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.ResRouletteGames
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.RankingEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.roulette.item.RouletteGameEntity
import com.zenrovel.sdk.cashbutton.core.extension.extraBoolean
import com.zenrovel.sdk.cashbutton.core.extension.extraString
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.getStrokePointIconDrawable
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setStrokePointIcon
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.itemdecoration.VerticalDividerItemDecoration
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiRoulette
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowRouletteBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyRouletteListActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.CommonExtension.verifyHexColor
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class RouletteListActivity : AppBaseActivity<AvtcbLyRouletteListActivityBinding>() {

    /**
     * Set in onCreate from the extraKeyName extra, falling back to false when the extra is absent.
     */
    private var showTicketAcquire: Boolean = false
    /**
     * These three caches are written by the setters below before their `available` check, so the
     * latest value is kept even when the views cannot be updated.
     */
    private var ticketReceivableCount: Int = 0
    private var rvTicketReceivableCount: Int = 0
    private var ticketQuantity: Int = 0
    /**
     * Assigned in onCreate before WinnerDisplayAdapter is built, because that adapter takes the
     * same instance that is later set on the winner RecyclerView.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private var winnerDisplayAdapter: WinnerDisplayAdapter? = null

    /**
     * All three ticket actions go through onTicketUpdate, which re-reads every ticket value from
     * AppDataStore rather than only the one named by the action.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (this@RouletteListActivity.available) {
                        LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                        this@RouletteListActivity.binding?.let {
                            it.avtCpRlaHeader.refreshBalance()
                        }
                    }
                }
                FlowerAction.ACTION_NAME_TICKET_QUANTITY, FlowerAction.ACTION_NAME_TICKET_CONDITION, FlowerAction.ACTION_NAME_RV_TICKET_CONDITION -> {
                    if (this@RouletteListActivity.available) {
                        LogTracer.i { "$activityName -> Flower.TICKET_CONDITION : ${action}" }
                        onTicketUpdate()
                    }
                }
                else -> {
                    LogTracer.i { "$activityName -> Flower::${action.name}" }
                }
            }
        }
    }

    /**
     * Applies the same three reads as onCreate, so a refresh after an event matches the initial
     * setup.
     */
    private fun onTicketUpdate() {
        if (this.available.not()) {
            return
        }
        this@RouletteListActivity.setTicketQuantity(AppDataStore.Ticket.quantity)
        this@RouletteListActivity.setTicketReceivableCount(AppDataStore.TicketCondition.receivableCount)
        this@RouletteListActivity.setRvTicketReceivableCount(AppDataStore.RvTicketCondition.receivableCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@RouletteListActivity.showTicketAcquire = this@RouletteListActivity.extraBoolean(extraKeyName) ?: false
        // The layout manager must exist before the next line, which passes it into the adapter's
        // constructor.
        this@RouletteListActivity.layoutManager = LinearLayoutManager(this@RouletteListActivity, RecyclerView.VERTICAL, false)
        this@RouletteListActivity.winnerDisplayAdapter = WinnerDisplayAdapter(this@RouletteListActivity, this@RouletteListActivity.layoutManager)

        this@RouletteListActivity.binding?.let {
            it.avtCpRlaRcvWinnerList.apply {
                adapter = this@RouletteListActivity.winnerDisplayAdapter
                layoutManager = this@RouletteListActivity.layoutManager
                setHasFixedSize(true)
                // the winner list is display-only, so every touch is swallowed
                addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        return true
                    }
                })
            }

            // The game list gets its own LinearLayoutManager and stays in LOADING until
            // requestRouletteList's callback sets an adapter or the ERROR status.
            it.avtCpRlaWrapList.setListLayoutManager(LinearLayoutManager(this@RouletteListActivity))
            it.avtCpRlaWrapList.setListHasFixedSize(true)
            it.avtCpRlaWrapList.setListAddItemDecoration(
                VerticalDividerItemDecoration(
                    this@RouletteListActivity, R.drawable.avtcb_d_v_l_dfe4e9_s24_e24, RecyclerView.VERTICAL, false
                )
            )
            it.avtCpRlaWrapList.setStatus(ComplexListView.ComplexStatus.LOADING)

            // Retry re-runs only the game request; the winner ranking is not requested again.
            it.avtCpRlaWrapList.actionRetry {
                this@RouletteListActivity.requestRouletteList()
            }

            it.avtCpRlaHeader.actionClose {
                this@RouletteListActivity.finish()
            }
        }

        // Seeds the header and buttons with stored values; later changes arrive through
        // eventObserver.
        this@RouletteListActivity.setTicketQuantity(AppDataStore.Ticket.quantity)
        this@RouletteListActivity.setTicketReceivableCount(AppDataStore.TicketCondition.receivableCount)
        this@RouletteListActivity.setRvTicketReceivableCount(AppDataStore.RvTicketCondition.receivableCount)
        // The buttons are initialized only while the weak reference still resolves to a live
        // activity, and each button receives its own integer argument.
        this.weakActivity?.get()?.takeIf { it.isAlive }?.let {
            this@RouletteListActivity.binding?.let { binding ->
                binding.avtCpRlaButtonCashTicketAcquire.initialize(it, 1)
                binding.avtCpRlaButtonCashTicketRvAcquire.initialize(it, 2)
            }
        }

        // A missing extra becomes an empty string, which skips the landing step. For example, "0"
        // opens the cash-ticket landing, "1" opens the rv-ticket landing, and any other non-empty
        // value is used as a roulette ID for RouletteViewActivity with an empty title and image.
        val param = extraString(extraKeySubName) ?: ""
        LogTracer.i { "$activityName -> onCreate -> $param" }
        if (param.isNotEmpty()) {
            when (param) {
                LANDING_CASH_TICKET -> {
                    this@RouletteListActivity.binding?.let {
                        it.avtCpRlaButtonCashTicketAcquire.landingActivity()
                    }
                }
                LANDING_RV_TICKET -> {
                    this@RouletteListActivity.binding?.let {
                        it.avtCpRlaButtonCashTicketRvAcquire.landingActivity()
                    }
                }
                else -> {
                    this.weakActivity?.get()?.takeIf { it.isAlive }?.let {
                        RouletteViewActivity.start(it, param, "", "", false)
                    }
                }
            }
        }
        // The two requests run side by side with no ordering between them; only the game request
        // shows the loading dialog.
        this@RouletteListActivity.requestRouletteList()
        this@RouletteListActivity.requestRouletteWinnerList()
    }

    /**
     * Each success builds a new RouletteListAdapter, so a retry replaces the whole list; the
     * dialog is dismissed on both outcomes, but only while the screen is still available.
     */
    private fun requestRouletteList() {
        this@RouletteListActivity.loadingDialog?.show()
        ApiRoulette.getGames(object : IEnvelopeCallback<ResRouletteGames> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (this@RouletteListActivity.available) {
                    this@RouletteListActivity.binding?.avtCpRlaWrapList?.setStatus(ComplexListView.ComplexStatus.ERROR)
                    this@RouletteListActivity.loadingDialog?.dismiss()
                }
            }

            override fun onSuccess(success: ResRouletteGames) {
                if (this@RouletteListActivity.available) {
                    this@RouletteListActivity.binding?.avtCpRlaWrapList?.setListAdapter(RouletteListAdapter(success.rouletteGameList))
                    this@RouletteListActivity.loadingDialog?.dismiss()
                }
            }
        })
    }

    private fun requestRouletteWinnerList() {
        ApiRoulette.getRanking(object : IEnvelopeCallback<ResRanking> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (this@RouletteListActivity.available) {
                    // On failure the winner adapter receives null instead of a list.
                    this@RouletteListActivity.winnerDisplayAdapter?.setWinners(null)
                }
            }

            override fun onSuccess(success: ResRanking) {
                if (this@RouletteListActivity.available) {
                    // Any exception thrown while reading the ranking or updating the adapter is
                    // discarded here, and no error state is shown for the winner list.
                    runCatching {
                        // The ranking is copied into a new mutable list before it is handed to the
                        // adapter.
                        val rankingList: List<RankingEntity> = success.rankingList
                        this@RouletteListActivity.winnerDisplayAdapter?.setWinners(rankingList.toMutableList())
                    }
                }
            }
        })
    }

    /**
     * The count is formatted with toLocale into the resource template; for example, a quantity of
     * 1200 is passed as its locale-formatted text.
     */
    private fun setTicketQuantity(value: Int) {
        this@RouletteListActivity.ticketQuantity = value
        if (this.available) {
            this@RouletteListActivity.binding?.let {
                it.avtCpRlaTvCashTicketQuantity.text = String.format(
                    getString(R.string.zenrovel_string_cash_my_ticket_quantity),
                    this@RouletteListActivity.ticketQuantity.toLocale
                )
            }
        }
    }

    /**
     * The button receives the cached field rather than the parameter, but both hold the same value
     * at this point.
     */
    private fun setTicketReceivableCount(value: Int) {
        this@RouletteListActivity.ticketReceivableCount = value
        if (this.available) {
            this@RouletteListActivity.binding?.let {
                it.avtCpRlaButtonCashTicketAcquire.ticketCount = this@RouletteListActivity.ticketReceivableCount
            }
        }
    }

    private fun setRvTicketReceivableCount(value: Int) {
        this@RouletteListActivity.rvTicketReceivableCount = value
        if (this.available) {
            this@RouletteListActivity.binding?.let {
                it.avtCpRlaButtonCashTicketRvAcquire.ticketCount = this@RouletteListActivity.rvTicketReceivableCount
            }
        }
    }

    /**
     * Declared as an inner class so it can reach the activity's glider, getInAppPointName and the
     * activity itself for launching RouletteViewActivity; its game list is fixed for the adapter's
     * lifetime.
     */
    inner class RouletteListAdapter(private val rouletteGames: List<RouletteGameEntity>) :
        RecyclerView.Adapter<RouletteListAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding: AvtcbLyListRowRouletteBinding = AvtcbLyListRowRouletteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return this.rouletteGames.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bindView(this.rouletteGames[position])
        }

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowRouletteBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            @SuppressLint("SetTextI18n")
            fun bindView(entity: RouletteGameEntity) {
                itemBinding.avtCpLrrlIvIcon.also {
                    // With an empty URL the stroke icon is drawn directly; otherwise the same icon
                    // serves as the Glide placeholder, and nothing is loaded when glider is null.
                    if (entity.iconUrl.isNotEmpty()) {
                        this@RouletteListActivity.glider?.load(entity.iconUrl)?.placeholder(
                            it.getStrokePointIconDrawable(R.color.avt_theme_B8B8B8, R.color.avt_theme_FFFFFF)
                        )?.into(it)
                    } else {
                        it.setStrokePointIcon(R.color.avt_theme_B8B8B8, R.color.avt_theme_FFFFFF)
                    }
                }
                itemBinding.avtCpLrrlTvTitle.also {
                    it.text = getInAppPointName(entity.displayTitle)
                    // A non-empty color is passed through verifyHexColor before parseColor; an
                    // empty one falls back to #212121.
                    if (entity.textColor.isNotEmpty()) {
                        it.setTextColor(Color.parseColor(entity.textColor.verifyHexColor))
                    } else {
                        it.setTextColor(Color.parseColor("#212121"))
                    }
                }
                itemBinding.avtCpLrrlTvActionAmount.also {
                    // Only the first participate item counts. An amount of 3 yields the label with
                    // 3 appended, while a missing item or an amount of 0 yields the bare label.
                    val action: Int = (entity.participateItems.firstOrNull()?.amount ?: 0)
                    it.text = if (action > 0) {
                        "티켓 ${action}"
                    } else {
                        "티켓"
                    }
                }
                // A tap opens the roulette with this row's ID, title and image, with the final
                // flag false as in onCreate's direct jump.
                itemBinding.root.setOnClickListener {
                    RouletteViewActivity.start(
                        this@RouletteListActivity,
                        entity.rouletteID,
                        entity.displayTitle,
                        entity.imageUrl,
                        false
                    )
                }
            }
        }
    }

    /**
     * super runs first; the releases are wrapped so that a failure is logged instead of being
     * thrown out of onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            this@RouletteListActivity.binding?.avtCpFmfLinearBannerView?.release()
            this@RouletteListActivity.winnerDisplayAdapter?.destroyed()
        }.onFailure { LogTracer.e { "$activityName -> onDestroy -> Exception { $it }" } }
    }

    override fun onPause() {
        super.onPause()
        // Banner pause and resume failures are discarded silently, unlike onDestroy, which logs
        // them.
        runCatching {
            this@RouletteListActivity.binding?.avtCpFmfLinearBannerView?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            this@RouletteListActivity.binding?.avtCpFmfLinearBannerView?.onResume()
        }
    }

    companion object {
        const val CODE = "00000"
        const val NAME = "RouletteListActivity"
        const val LANDING_RV_TICKET = "1"
        const val LANDING_CASH_TICKET = "0"
        /**
         * The two extra keys differ only in their last words; extraKeyName carries the Boolean
         * flag and extraKeySubName carries the landing string.
         */
        const val extraKeyName = "bundle:show-ticket-acquire"
        const val extraKeySubName = "bundle:show-acquire-ticket"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing instance in the
         * task. The default empty LandingSubPage means no landing step runs in onCreate.
         */
        fun start(activity: Activity, showTicketAcquire: Boolean = false, LandingSubPage: String = "", finishCurrent: Boolean = false) {
            activity.start(
                Intent(activity, RouletteListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra(extraKeyName, showTicketAcquire)
                    putExtra(extraKeySubName, LandingSubPage)
                },
                ActivityTransitionType.NONE.value,
                finishCurrent
            )
        }
    }
}
