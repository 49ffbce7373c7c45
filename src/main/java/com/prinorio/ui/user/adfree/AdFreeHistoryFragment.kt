/*
 * Shows the user's ad-free purchase history as a numbered vertical list, or an empty view when
 * there is nothing to show. When the activity is created, the fragment first builds the
 * RecyclerView and its adapter, then requests the history. The request runs on an IO thread and
 * its result is delivered on the main thread. A successful, non-empty result replaces the
 * adapter's rows; a failure code or a stream error makes the empty view visible. The subscription
 * is added to `disposables`.
 */
package com.prinorio.ui.user.adfree

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.data.source.remote.PaymentRemoteDataSourceImpl
import com.prinorio.databinding.FragmentAdFreeHistoryBinding
import com.prinorio.databinding.LayoutAdFreeHistoryLowBinding
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.adfree.AdFreeHistoryResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdFreeHistoryFragment : BaseFragment() {

    companion object {
        fun newInstance() = AdFreeHistoryFragment().apply {
            arguments = Bundle()
        }
    }

    val TAG = "AdFreeHistoryFragment"

    lateinit var binding: FragmentAdFreeHistoryBinding

    lateinit var adapter : AdFreeHistoryAdapter

    /**
     * `initRecyclerView` must run before the request because the success callback writes to the
     * lateinit `adapter`.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRecyclerView()
        getAdFreeHistoryList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdFreeHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getAdFreeHistoryList() {
        // A new data source and Retrofit service are built on every call instead of being shared.
        val paymentRepository = PaymentRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
        disposables.add(
            paymentRepository.getAdFreeHistoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        if (response.isSuccess()) {
                            // If a success response carries a null `data` or a null `list`,
                            // neither branch runs, so the empty view keeps the visibility it
                            // already had.
                            response.data?.list?.let { list ->
                                if (list.isNotEmpty()) {
                                    binding.adFreeHistoryEmptyView.visibility = View.GONE
                                    adapter.replaceAll(list)
                                } else {
                                    binding.adFreeHistoryEmptyView.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            Log.d(TAG, "getAdFreeHistoryList() code : ${response.code} msg : ${response.message}")
                            binding.adFreeHistoryEmptyView.visibility = View.VISIBLE
                        }
                    },
                    { e ->
                        binding.adFreeHistoryEmptyView.visibility = View.VISIBLE
                        e?.printStackTrace()
                    }
                )
        )
    }

    private fun initRecyclerView() {
        adapter = AdFreeHistoryAdapter()
        binding.adFreeHistoryRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The custom divider drawable is applied only when both the context and the drawable
        // resolve; otherwise the decoration keeps its default divider.
        DividerItemDecoration(
            context,
            LinearLayoutManager.VERTICAL
        ).apply {
            context?.getDrawable(R.drawable.divider_f1f1f1)?.let {
                setDrawable(it)
            }
            binding.adFreeHistoryRecyclerView.addItemDecoration(this)
        }
        binding.adFreeHistoryRecyclerView.adapter = adapter
    }

    class AdFreeHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The adapter owns this list; `replaceAll` copies items into it, so later changes to the
         * caller's list are not seen.
         */
        private var list = arrayListOf<AdFreeHistoryResponse.AdFreeHistoryItem>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = LayoutAdFreeHistoryLowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HistoryViewHolder(binding)
        }

        override fun getItemCount(): Int = list.size

        /**
         * The whole list is swapped and every row is redrawn, so the adapter does no item-level
         * diffing or animation.
         */
        fun replaceAll(itemList: List<AdFreeHistoryResponse.AdFreeHistoryItem>) {
            list.clear()
            list.addAll(itemList)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // With three items, position 0 shows 3, position 1 shows 2 and position 2 shows 1, so
            // the newest-first list counts down to 1.
            when (holder) {
                // Rows are numbered in descending order
                is HistoryViewHolder -> holder.bind(list[position], itemCount - position)
            }
        }

        class HistoryViewHolder constructor(val binding: LayoutAdFreeHistoryLowBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Each holder keeps one formatter and one `Date` and reuses them on every bind; the
             * pattern puts the day on one line and the hour and minute below it.
             */
            val format = SimpleDateFormat("yyyy.MM.dd\nHH:mm", Locale.KOREA)
            val date = Date()

            fun bind(item: AdFreeHistoryResponse.AdFreeHistoryItem, menuNumber: Int) {
                binding.adFreeHistoryMenuNo.text = menuNumber.toString()
                // Each space in the ad name becomes a line break so the name wraps; a null name
                // leaves the cell empty.
                binding.adFreeHistoryMenuAdType.text = item.ad_name?.replace(" ", "\n")
                // The same `Date` is used for both dates, so each `format` call must come right
                // after its own `time` assignment.
                date.time = item.purchaseDateMillisecond()
                binding.adFreeHistoryMenuPayDate.text = format.format(date)
                date.time = item.expiredDateMillisecond()
                binding.adFreeHistoryMenuEndDate.text = format.format(date)
            }
        }
    }
}
