/*
 * Loads the user's inventory from ApiInventory.getItems and shows it in a ComplexListView, with
 * section header rows mixed among item rows. Once the view is bound, the header's close action is
 * wired, the list is put in LOADING state with a retry action, and the first request is sent. On
 * success a new InventoryAdapter is built over the returned list. On failure the list switches to
 * ERROR. Tapping an item that is not expired opens InventoryViewActivity with a shared-element
 * transition. A non-cancelled result for request code 20001 reloads the list, and cash-update
 * flower actions refresh the header balance.
 */
package com.zenrovel.sdk.cashbutton.ui.common.inventory

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.InventoryItemStatusType
import com.zenrovel.sdk.cashbutton.core.entity.base.InventoryItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResInventoryItems
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.item.InventoryItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.InventoryDetailParcel
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInventory
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyInventoryMainFragmentBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowInventoryBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowInventorySectionBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment

internal class InventoryMainFragment : MainBaseFragment<AvtcbLyInventoryMainFragmentBinding>() {
    companion object {
        internal const val CODE = "00000"
        internal const val NAME = "InventoryMainFragment"

        fun createInstance(): InventoryMainFragment {
            return InventoryMainFragment()
        }
    }

    /**
     * Row positions index straight into inventoryList, and that list is never replaced. Each
     * successful request installs a whole new adapter rather than updating this one.
     */
    inner class InventoryAdapter(private val inventoryList: List<InventoryItemEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class InventorySectionViewHolder(private val itemBinding: AvtcbLyListRowInventorySectionBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bindSection() {
                // The position is read at bind time, so the row shows whatever entry the list
                // holds at that position.
                val item = inventoryList[adapterPosition]
                itemBinding.avtCpLrislTvName.text = item.name
                // The divider is hidden only at position 0. With sections at positions 0 and 5,
                // only the section at 5 draws its line.
                itemBinding.avtCpLrislViewLine.isVisible = adapterPosition != 0
            }
        }

        inner class InventoryContentViewHolder(private val itemBinding: AvtcbLyListRowInventoryBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * Nothing happens if the parent activity is gone. Expired items only show a snackbar
             * and never open the detail screen.
             */
            private fun onRootClick(fragment: InventoryMainFragment, entity: InventoryItemEntity, holder: InventoryContentViewHolder, view: View) {
                weakParentActivity?.get()?.let { activity ->
                    if (entity.status == InventoryItemStatusType.EXPIRED) {
                        activity.showSnackBar(getString(R.string.zenrovel_string_inventory_item_used))
                        return
                    }
                    // The barcode joins the shared elements only while it is visible, which
                    // bindContent allows just for VOUCHER items that are CHECKED or USED. Those
                    // items animate five views; all other items animate four.
                    val activityOptionsCompat = if (holder.itemBinding.avtCpLriIvBarcode.isVisible) {
                        ActivityOptions.makeSceneTransitionAnimation(activity,
                            Pair.create(holder.itemBinding.avtCpLriIvImage, getString(R.string.zenrovel_transition_name_inventory_image)),
                            Pair.create(holder.itemBinding.avtCpLriTvShop, getString(R.string.zenrovel_transition_name_inventory_shop)),
                            Pair.create(holder.itemBinding.avtCpLriTvName, getString(R.string.zenrovel_transition_name_inventory_name)),
                            Pair.create(holder.itemBinding.avtCpLriTvExpireDatetime, getString(R.string.zenrovel_transition_name_inventory_date)),
                            Pair.create(holder.itemBinding.avtCpLriIvBarcode, getString(R.string.zenrovel_transition_name_inventory_barcode))
                        )
                    } else {
                        ActivityOptions.makeSceneTransitionAnimation(activity,
                            Pair.create(holder.itemBinding.avtCpLriIvImage, getString(R.string.zenrovel_transition_name_inventory_image)),
                            Pair.create(holder.itemBinding.avtCpLriTvShop, getString(R.string.zenrovel_transition_name_inventory_shop)),
                            Pair.create(holder.itemBinding.avtCpLriTvName, getString(R.string.zenrovel_transition_name_inventory_name)),
                            Pair.create(holder.itemBinding.avtCpLriTvExpireDatetime, getString(R.string.zenrovel_transition_name_inventory_date)))
                    }
                    // The parcel carries the store ID, the name and the holder's current adapter
                    // position, not the position captured when the row was bound.
                    InventoryViewActivity.start(activity, InventoryDetailParcel(entity.storeID, entity.name, holder.adapterPosition), activityOptionsCompat?.toBundle())
                }
            }

            fun bindContent() {
                val item = inventoryList[adapterPosition]
                itemBinding.avtCpLriTvShop.text = item.voucherEntity?.usage
                itemBinding.avtCpLriTvName.text = item.name
                // The expiry is formatted with the pattern string resource. A null expiry shows
                // "-".
                itemBinding.avtCpLriTvExpireDatetime.text = item.expireDateTime?.toString(getString(R.string.zenrovel_string_inventory_expire_datetime_pattern)) ?: "-"
                glider?.load(item.imageUrl)?.into(itemBinding.avtCpLriIvImage)

                // Any item type other than VOUCHER always hides the barcode, whatever its status.
                itemBinding.avtCpLriIvBarcode.isVisible = when (item.itemType) {
                    InventoryItemType.VOUCHER -> item.status == InventoryItemStatusType.CHECKED || item.status == InventoryItemStatusType.USED
                    else -> false
                }
                // The listener is replaced on every bind, so a click always acts on the item most
                // recently bound to this recycled row.
                itemBinding.root.setOnClickListener { view ->
                    onRootClick(this@InventoryMainFragment, item, this, view)
                }
                // EXPIRED and USED rows are dimmed to alpha 0.2, given a grayscale image
                // (saturation 0) and a gray background, then the method returns early. A USED
                // voucher is dimmed but still shows its barcode and still opens the detail screen.
                if (item.status == InventoryItemStatusType.EXPIRED || item.status == InventoryItemStatusType.USED) {
                    itemBinding.root.alpha = 0.2f
                    itemBinding.avtCpLriIvImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                    itemBinding.avtCpLriIvImage.setBackgroundResource(R.drawable.avtcb_shp_rt_pick_item_gray)
                    return
                }
                // These resets undo the dimmed look a recycled holder may carry over from an
                // expired or used row.
                itemBinding.root.alpha = 1.0f
                itemBinding.avtCpLriIvImage.colorFilter = null
                // Backgrounds alternate by raw adapter position, section rows included. Position 4
                // gets t01 and position 3 gets t02.
                itemBinding.avtCpLriIvImage.setBackgroundResource(
                    if (adapterPosition % 2 == 0) R.drawable.avtcb_shp_rt_pick_item_t01 else R.drawable.avtcb_shp_rt_pick_item_t02
                )
            }
        }

        /**
         * The view type is the item type's raw value. Only SECTION.value maps to a section row;
         * every other value creates a content row.
         */
        override fun getItemViewType(position: Int) = inventoryList[position].itemType.value

        override fun getItemCount() = inventoryList.count()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // When the fragment is not available, the holder is left showing whatever it was last
            // bound to.
            if (available) {
                if (getItemViewType(position) == InventoryItemType.SECTION.value) {
                    (holder as InventorySectionViewHolder).bindSection()
                } else {
                    (holder as InventoryContentViewHolder).bindContent()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == InventoryItemType.SECTION.value)
                InventorySectionViewHolder(AvtcbLyListRowInventorySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else
                InventoryContentViewHolder(AvtcbLyListRowInventoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onCompleteViewBinding() {
        // Setup runs only while the parent activity is still referenced. The layout manager and
        // LOADING state are set before the first request so the list has somewhere to render.
        weakParentActivity?.get()?.let { activity ->
            binding?.avtCpImfHeader?.actionClose {
                activity.actionClose()
            }
            binding?.avtCpImfWrapList?.setListLayoutManager(LinearLayoutManager(activity))
            binding?.avtCpImfWrapList?.setStatus(status = ComplexListView.ComplexStatus.LOADING)
            // Retry reloads only while the fragment is available, so a tap arriving after teardown
            // sends no request.
            binding?.avtCpImfWrapList?.actionRetry {
                if (available) {
                    requestInventoryItems()
                }
            }
            requestInventoryItems()
        }
    }

    override fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
        // Only the cash-update action is handled. It refreshes the header balance and leaves the
        // list untouched.
        when (action) {
            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                LogTracer.i { "InventoryMainFragment -> receiveFlowerObserver -> ACTION_NAME_CASH_UPDATE" }
                binding?.avtCpImfHeader?.refreshBalance()
            }
            else -> {
                // ignore
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped before the request code is checked, so a cancelled detail
        // screen never triggers a reload.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            // Results for this request code re-fetch the whole inventory, provided the fragment is
            // still available.
            20001 -> {
                if (available) {
                    requestInventoryItems()
                }
            }
            else -> {
                // ignore
            }
        }
    }
    /*
     * Inventory Request
     */
    private fun requestInventoryItems() {
        // The dialog is shown before the call. Each callback dismisses it only while the fragment
        // is available, together with its list update.
        loadingDialog?.show()

        ApiInventory.getItems(response = object : IEnvelopeCallback<ResInventoryItems> {
            override fun onFailure(failure: EnvelopeFailure) {
                // When the fragment is not available, the callback touches no views at all.
                if (available) {
                    binding?.avtCpImfWrapList?.setStatus(status = ComplexListView.ComplexStatus.ERROR)
                    loadingDialog?.dismiss()
                }
            }

            override fun onSuccess(success: ResInventoryItems) {
                if (available) {
                    // Installing a fresh adapter replaces the list widget's previous adapter along
                    // with its rows.
                    binding?.avtCpImfWrapList?.setListAdapter(adapter = InventoryAdapter(success.itemList))
                    loadingDialog?.dismiss()
                }
            }
        })
    }
}
