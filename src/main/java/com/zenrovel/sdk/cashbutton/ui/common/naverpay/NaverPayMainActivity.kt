/*
 * Shows a list of exchange products loaded through ApiNaverPay, and opens NaverPayConfirmActivity
 * for a product when its row is tapped, using a shared-element transition. onCreate reads the
 * UseCashParcel, sets up the list in a loading state and requests the products. On success the
 * adapter is installed and, if the parcel carries a landingItemID, the list either scrolls toward
 * that item or opens it directly. After each scroll settles, landingDetailForScrollPosition tries
 * again to open the item, and it clears the id once it clicks the row. Result codes from child
 * screens can reopen the confirm screen or close this one, and cash-update events refresh the
 * header balance.
 */
package com.zenrovel.sdk.cashbutton.ui.common.naverpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay.ResNaverPayExchangeEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.naverpay.item.ExchangeItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NaverPayProductParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiNaverPay
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowNaverPayProductBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNaverPayMainActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class NaverPayMainActivity : AppBaseActivity<AvtcbLyNaverPayMainActivityBinding>() {

    companion object {
        val NAME = "NaverPayMainActivity"
        const val CODE = "00000"
        /**
         * These values are compared with the result code, not a request code, so a child screen
         * has to finish with exactly this value as its result code.
         */
        const val REQUEST_CODE_FINISH = 30001
        const val REQUEST_CODE_EXECUTE_CONFIRM = 30002
        /**
         * This key is read from the result data only when the result code equals
         * REQUEST_CODE_EXECUTE_CONFIRM.
         */
        const val EXTRA_EXCHANGE_ITEM_ID = "exchangeItemID"
        fun start(activity: Activity, parcel: UseCashParcel) {
            val intent = Intent(activity, NaverPayMainActivity::class.java)
                .apply {
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward and removes the
                    // activities stacked above it, instead of stacking a duplicate.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // This key has to match the one onCreate passes to extraParcel, or the parcel
                    // reads back as null and no title change or landing happens.
                    putExtra("parcel:UseCashParcel", parcel)
                }
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    /**
     * This stays null until the first successful response, and each retry replaces it with a fresh
     * adapter. landingDetailForScrollPosition returns early while it is null.
     */
    private var naverPayProductListAdapter: NaverPayProductListAdapter? = null
    /**
     * The landingItemID in here is set to null after the landing row is clicked, which stops later
     * idle scrolls from opening the item again.
     */
    private var parcel: UseCashParcel? = null

    override val onActivityResultCallBack: (ActivityResult) -> Unit = {
        LogTracer.i { "$activityName -> registerForActivityResult -> resultCode: ${it.resultCode}" }
        if (it.resultCode == REQUEST_CODE_EXECUTE_CONFIRM) {
            // If the data, its extras or the key is missing, the value becomes an empty string,
            // and the isNotBlank check below filters that out.
            val exchangeItemID = it.data?.extras?.getString(EXTRA_EXCHANGE_ITEM_ID) ?: ""
            LogTracer.i { "$activityName -> registerForActivityResult -> exchangeItemID : $exchangeItemID" }
            if (exchangeItemID.isNotBlank()) {
                NaverPayConfirmActivity.start(this@NaverPayMainActivity, NaverPayProductParcel(exchangeItemID))
            }
        }
        if (it.resultCode == REQUEST_CODE_FINISH) {
            finish()
        }
    }

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    // The balance is refreshed only while available is true. Every other action is
                    // only logged.
                    if (available) {
                        LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                        binding?.avtCpNpmaHeader?.refreshBalance()
                    }
                }
                else -> {
                    LogTracer.i { "$activityName -> Flower::${action.name}" }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parcel is read before the list is set up, because both the title and the landing
        // logic depend on it. The title changes only when fromUseCashMenu is true.
        parcel = extraParcel<UseCashParcel>("parcel:UseCashParcel")
        parcel?.let { parcel ->
            if (parcel.fromUseCashMenu) {
                binding?.avtCpNpmaHeader?.updateTitleText(
                    getString(R.string.zenrovel_string_use).getInAppPointName()
                )
            }
        }
        binding?.let { binding ->
            binding.avtCpNpmaProductItemList.run {
                setListLayoutManager(LinearLayoutManager(this@NaverPayMainActivity))
                setListHasFixedSize(true)
                // Each time scrolling comes to rest, the landing attempt is retried. This is how
                // the item gets opened after the smooth scroll that onSuccess starts.
                setListAddOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                landingDetailForScrollPosition()
                            }
                            else -> Unit
                        }
                    }
                })
                // The list stays in LOADING until requestProductList installs an adapter or
                // switches the list to ERROR.
                setStatus(ComplexListView.ComplexStatus.LOADING)
                // A retry reruns the whole request and builds a new adapter. It is ignored when
                // available is false.
                actionRetry {
                    if (available) {
                        requestProductList {
                            loadingDialog?.dismiss()
                        }
                    }
                }
            }
            binding.avtCpNpmaHeader.run {
                actionBack { finish() }
            }
        }
        // nextWorker dismisses the loading dialog for both success and failure.
        requestProductList {
            loadingDialog?.dismiss()
        }
    }

    // Opens the landing item's detail once its row is visible in the list.
    fun landingDetailForScrollPosition() {
        // Nothing happens when the activity reference is gone or not alive, no adapter exists yet,
        // or there is no landingItemID. The work is posted with zero delay so it runs after the
        // list's pending layout.
        weakActivity?.get()?.let { activity ->
            if (activity.isAlive) {
                val adapter = naverPayProductListAdapter ?: return
                val landingItemID = parcel?.landingItemID ?: return
                binding?.avtCpNpmaProductItemList?.requestListPostDelayed({
                    // getPositionForProductID returns -1 when the id is not in the list, and then
                    // the block does nothing.
                    val scrollPosition = adapter.getPositionForProductID(landingItemID)
                    if (scrollPosition > -1) {
                        // runCatching turns exceptions, for example an index out of range from
                        // getProductItemEntity, into a log line instead of a crash.
                        runCatching {
                            (binding?.avtCpNpmaProductItemList?.getListLayoutManager() as? LinearLayoutManager)?.let { layoutManager ->
                                val lastVisibleItem =
                                    layoutManager.childCount + layoutManager.findFirstCompletelyVisibleItemPosition()
                                if (scrollPosition <= lastVisibleItem) {
                                    // This re-checks that the row at that position still holds the
                                    // landing id before it acts.
                                    val position = landingItemID == adapter.getProductItemEntity(scrollPosition).exchangeItemID
                                    if (position) {
                                        // The id is cleared before the click so later idle-scroll
                                        // calls do not open the detail a second time.
                                        parcel?.landingItemID = null
                                        // This clicks the same wrapper that bindView attaches the
                                        // tap listener to, so an automatic open goes through the
                                        // same path as a user tap. If the row has no attached
                                        // view, findViewByPosition returns null and nothing is
                                        // clicked.
                                        layoutManager.findViewByPosition(scrollPosition)
                                            ?.findViewById<LinearLayout>(R.id.avtCpLrbplWrapContent)
                                            ?.callOnClick()
                                    }
                                }
                            }
                        }.exceptionOrNull()?.let { exception ->
                            LogTracer.e {
                                "$activityName -> landingDetailForScrollPosition -> Landing -> Exception { ${exception.message} }"
                            }
                        }
                    }
                }, 0)
            }
        }
    }

    /**
     * nextWorker runs first in both outcomes, but only while available is true. On failure the
     * list shows ERROR, and its retry action calls this method again.
     */
    private fun requestProductList(nextWorker: () -> Unit) {
        ApiNaverPay.getExchangeList(object : IEnvelopeCallback<ResNaverPayExchangeEntity> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (available) {
                    nextWorker()
                    binding?.avtCpNpmaProductItemList?.setStatus(ComplexListView.ComplexStatus.ERROR)
                }
            }

            override fun onSuccess(success: ResNaverPayExchangeEntity) {
                if (available) {
                    nextWorker()
                    naverPayProductListAdapter = NaverPayProductListAdapter(success.exchangeList)
                    binding?.avtCpNpmaProductItemList?.setListAdapter(naverPayProductListAdapter)
                    naverPayProductListAdapter?.run {
                        parcel?.landingItemID?.let { landingItemID ->
                            binding?.avtCpNpmaProductItemList?.requestListPost({
                                runCatching {
                                    val scrollPosition = this@run.getPositionForProductID(landingItemID)
                                    // The count of attached rows is used as a threshold. With 5
                                    // rows attached, a landing item at 7 is smooth-scrolled to and
                                    // opened later by the idle listener, while one at 2 is opened
                                    // directly. If the layout manager is not a LinearLayoutManager
                                    // the count falls back to 0, so the list always scrolls.
                                    val lastVisibleItem = (binding?.avtCpNpmaProductItemList?.getListLayoutManager() as? LinearLayoutManager)?.childCount ?: 0
                                    if (scrollPosition >= lastVisibleItem) {
                                        binding?.avtCpNpmaProductItemList?.setListSmoothScrollToPosition(scrollPosition)
                                    } else {
                                        landingDetailForScrollPosition()
                                    }
                                }.exceptionOrNull()?.let { exception ->
                                    LogTracer.e { "$activityName -> requestProductList -> Landing -> Exception { ${exception.message} }" }
                                }
                            })
                        }
                    }
                }
            }
        })
    }

    inner class NaverPayProductListAdapter(private val productList: List<ExchangeItemEntity>) :
        RecyclerView.Adapter<NaverPayProductListAdapter.ItemViewHolder>() {
        override fun getItemCount() = productList.count()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = AvtcbLyListRowNaverPayProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bindView(productList[position])
        }

        /**
         * This is a linear scan for the first product with a matching exchangeItemID. It returns
         * -1 for no match or an empty list.
         */
        fun getPositionForProductID(exchangeItemId: String): Int {
            var position = -1
            for (item in productList) {
                if (item.exchangeItemID == exchangeItemId) {
                    position = productList.indexOf(item)
                    break
                }
            }
            return position
        }

        /**
         * There is no bounds check. An out-of-range position throws, and the caller catches it.
         */
        fun getProductItemEntity(scrollPosition: Int): ExchangeItemEntity {
            return productList[scrollPosition]
        }

        /**
         * The row's icon, title and cash views are paired with transition names from string
         * resources, and those pairs drive the scene transition into NaverPayConfirmActivity.
         */
        fun showProductDetail(entity: ExchangeItemEntity, binding: AvtcbLyListRowNaverPayProductBinding) {
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@NaverPayMainActivity,
                Pair.create<View, String>(binding.avtCpLrbplIvIcon, getString(R.string.zenrovel_transition_name_naver_pay_image)),
                Pair.create<View, String>(binding.avtCpLrbplTvNaverPayPoint, getString(R.string.zenrovel_transition_name_naver_pay_point)),
                Pair.create<View, String>(binding.avtCpLrbplTvCash, getString(R.string.zenrovel_transition_name_naver_pay_cash))
            )
            NaverPayConfirmActivity.start(
                this@NaverPayMainActivity,
                NaverPayProductParcel(entity.exchangeItemID),
                compat
            )
        }

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowNaverPayProductBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * Holders are recycled, so the click listener is set again on every bind so that it
             * captures the entity currently shown. If glider is null, the image is not loaded.
             */
            fun bindView(entity: ExchangeItemEntity) {
                glider?.load(entity.imageUrl)?.into(itemBinding.avtCpLrbplIvIcon)
                itemBinding.avtCpLrbplTvNaverPayPoint.text = entity.title
                itemBinding.avtCpLrbplTvCash.run {
                    setFillPointIcon(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF)
                    // The cash label comes from a format string resource filled with useAmount,
                    // after the point icon colours are applied.
                    text = getString(R.string.zenrovel_string_banking_product_cash).format(entity.useAmount)
                }
                itemBinding.avtCpLrbplWrapContent.setOnClickListener {
                    showProductDetail(entity, itemBinding)
                }
            }
        }
    }
}
