/*
 * Shows a RecyclerView list made of an optional header, the data rows, and a footer. Each data row
 * is either a MainListItem or a HouseAdInfo banner. Adapter positions are mapped to mData indexes
 * by shifting past the header slot. Every MainListItem row gets one view type, chosen by
 * payloadId: "pt1" gives proto rows, "uo1" gives UO rows, and any other value gives toto rows. The
 * header and footer are both bound from the shared responseData. addAll replaces and redraws the
 * whole list, while setChageItem redraws only the changed rows when the row count stays the same.
 */
package com.prinorio.ui.sportstoto

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinorio.R
import com.prinorio.custom.listener.OnConfirmListener
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.databinding.ListItemUoTotoBinding
import com.prinorio.databinding.ProtoListRowBinding
import com.prinorio.databinding.TotoFooterBinding
import com.prinorio.databinding.TotoHeaderBinding
import com.prinorio.databinding.TotoListRowRenewBinding
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.ui.sportstoto.banner.HouseAdInfo
import com.prinorio.ui.sportstoto.banner.MainBanner
import com.prinorio.ui.sportstoto.holder.ProtoViewHolder
import com.prinorio.ui.sportstoto.holder.TotoViewHolder
import com.prinorio.ui.sportstoto.holder.UOTotoViewHolder
import com.prinorio.util.ActivityUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * responseData is passed to the header, the footer and every row binder, so it has to match the
 * rows in mData. listener is given only to proto rows, and payloadId is given to toto rows as well
 * as being used to pick view types.
 */
class MainTotoListAdapter(val context: Context, val responseData: MainTotoListResponse.Data, val payloadId: String, val listener: OnConfirmListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the data rows, not the header or footer. Each entry is expected to be a
     * MainListItem or a HouseAdInfo.
     */
    private var mData: ArrayList<Any> = ArrayList()
    private var useHeader: Boolean = true
    /**
     * No method in this class changes useFooter, so the footer slot is always counted.
     */
    private var useFooter: Boolean = true
    internal val tag = javaClass.simpleName


    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_FOOTER = 1
        const val TYPE_PROTO = 2
        const val TYPE_TOTO = 3
        const val TYPE_TOTO_UO = 4 // UO 스포츠토토
        const val TYPE_HOUSE_AD = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the six TYPE_ constants assign holder; the pairing of type to holder here must
        // match the casts in onBindViewHolder.
        lateinit var holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_HEADER -> {
                var binding = TotoHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = MainTotoHeaderViewHolder(binding)
            }

            TYPE_FOOTER -> {
                var binding = TotoFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = MainTotoFooterViewHolder(binding)
            }

            TYPE_PROTO -> {
                var binding = ProtoListRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = ProtoViewHolder(binding, listener)
            }

            TYPE_TOTO -> {
                var binding = TotoListRowRenewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = TotoViewHolder(binding, payloadId)
            }

            TYPE_TOTO_UO -> {
                var binding = ListItemUoTotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = UOTotoViewHolder(binding)
            }

            TYPE_HOUSE_AD -> {
                var binding = ListItemBannerContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                holder = BannerViewHolder(binding)
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Three rows with the header and footer both on give 3 + 1 + 1 = 5 positions.
        return mData.size + hasHeader() + hasFooter()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again from the position, so the casts below succeed only if
        // the holder was created for the same type.
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                val viewHolder = holder as MainTotoHeaderViewHolder
                viewHolder.bind(responseData)
            }

            TYPE_FOOTER -> {
                val viewHolder = holder as MainTotoFooterViewHolder
                viewHolder.bind(responseData)
            }

            TYPE_PROTO -> {
                val viewHolder = holder as ProtoViewHolder
                viewHolder.bind(getItem(position), responseData)
            }

            TYPE_TOTO -> {
                val viewHolder = holder as TotoViewHolder
                viewHolder.bind(getItem(position), responseData)
            }

            TYPE_TOTO_UO -> {
                val viewHolder = holder as UOTotoViewHolder
                viewHolder.bind(getItem(position), responseData)
            }

            TYPE_HOUSE_AD -> {
                val viewHolder = holder as BannerViewHolder
                // This cast holds because TYPE_HOUSE_AD is returned only for HouseAdInfo entries.
                viewHolder.bind(getItem(position) as HouseAdInfo)
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        var type = super.getItemViewType(position)
        // The header check runs before the footer check. With the header on and no data, position
        // 0 is the header and position 1 is the footer.
        if (isHeaderPosition(position)) {
            type = TYPE_HEADER
        } else if (isFooterPosition(position)) {
            type = TYPE_FOOTER
        } else {
            // 타입 : P1, P2 or 스포츠 토토

            when (getItem(position)) {
                is MainListItem -> {
                    // The comparison ignores case, so "PT1" also gives proto rows. Because
                    // payloadId is fixed per adapter, all MainListItem rows share one type.
                    type = if (payloadId.equals("pt1", ignoreCase = true)) {
                        TYPE_PROTO
                    } else if (payloadId.equals("uo1", ignoreCase = true)) {
                        // UO 스포츠토토 보기
                        TYPE_TOTO_UO
                    } else {
                        // 스포츠토토
                        TYPE_TOTO
                    }
                }
                is HouseAdInfo -> {
                    type = TYPE_HOUSE_AD
                }
            }


        }
        return type
    }

    fun addAll(datas: ArrayList<Any>) {
        mData.clear()
        mData.addAll(datas)
        // Rebinds every position, including the header and footer, so changes in responseData also
        // show up.
        notifyDataSetChanged()
    }


    // 아이템만 변경하도록 변경하는 메서드 -> notifyItemChanged
    fun setChageItem(datas: ArrayList<Any>) {
        // 데이터 사이즈가 현재 데이터와 맞지 않다면 전체 변경하도록 한다.
        if (mData.size != datas.size) {
            // A different row count would shift positions, so the list is reloaded in full instead
            // of notifying single rows.
            addAll(datas)
        } else {
            // The contents are replaced, but only changed MainListItem rows are notified below, so
            // HouseAdInfo rows keep their old binding until they are rebound.
            mData.clear()
            mData.addAll(datas)
            datas.forEachIndexed { index, it: Any ->
                if (it is MainListItem) {
                    if (it.isItemChanged) {
                        // Shifts the index past the header. With the header on, mData index 2 is
                        // adapter position 3.
                        notifyItemChanged(index + hasHeader())
                    }
                }
            }
        }
    }


    /**
     * This does not call notify, so the visible list keeps its old layout until the next refresh
     * such as addAll.
     */
    fun useHeader(b: Boolean) {
        useHeader = b
    }

    private fun hasHeader(): Int {
        return if (useHeader) 1 else 0
    }

    private fun hasFooter(): Int {
        return if (useFooter) 1 else 0
    }

    private fun hasDatas(): Boolean {
        return mData.size > 0
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return useHeader && position == 0
    }

    private fun isFooterPosition(position: Int): Boolean {
        // The footer is always the last position, whatever the row count.
        return useFooter && position == itemCount - 1
    }


    /**
     * Called only for positions that are neither the header nor the footer. With the header on,
     * position 1 maps to mData[0]. The shift is skipped when mData is empty, but then no row
     * position calls this.
     */
    fun getItem(position: Int): Any {
        var p = position;
        if (useHeader) {
            if (hasDatas()) {
                p -= 1
            }
        }
        return mData[p];
    }


    class MainTotoHeaderViewHolder(val binding: TotoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MainTotoListResponse.Data) {
            // Builds the sale period label followed by "s_date ~ e_date" and hands it to the
            // layout's msg variable.
            binding.msg =
                binding.root.context.getString(R.string.sale_period) + " : " + data.s_date + " ~ " + data.e_date
        }
    }

    class MainTotoFooterViewHolder(val binding: TotoFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MainTotoListResponse.Data) {
            val context = binding.root.context
            // A null or empty rate hides the rate views and shows the company info block.
            // Otherwise the rate is shown and the company block is hidden.
            if (data.rate.isNullOrEmpty()) {
                binding.totoRateContain.visibility = View.GONE
                binding.totoRate.visibility = View.GONE
                binding.totoFooterHomeCoContainer.visibility = View.VISIBLE
            } else {
                binding.totoRateContain.visibility = View.VISIBLE
                binding.totoRate.text = data.rate
                binding.totoFooterHomeCoContainer.visibility = View.GONE
            }

            // 개인정보처리방침 / 이용약관 / 사업자 정보 관련
            binding.totoFooterHomePersonInfo.setOnClickListener {
                // Assumes the item view was inflated with an Activity context; any other context
                // would make this cast throw.
                ActivityUtil.startPrivacyPolicyActivity(context as Activity)
            }
            binding.totoFooterHomeTosInfo.setOnClickListener {
                ActivityUtil.startTermsActivity(context as Activity)
            }
            binding.totoFooterHomeEntrepreneurInfo.setOnClickListener {
                ActivityUtil.startCompanyInfoActivity(context as Activity)
            }
        }

    }

    class BannerViewHolder(val binding: ListItemBannerContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HouseAdInfo) {
            val bannerList = data.bannerList
            // Clears the container first so that a recycled holder does not stack a second banner
            // on top of the old one.
            binding.bannerItemLayout.removeAllViews()

            // A new MainBanner view is built on every bind and filled with this item's banner
            // list.
            val mainBanner = MainBanner(binding.root.context);
            mainBanner.setBannerInfo(bannerList);
            binding.bannerItemLayout.addView(mainBanner)
        }

    }
}
