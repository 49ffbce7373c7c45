/*
 * Shows FAQ categories as a horizontal row of menu tabs above a vertical list of the selected
 * category's questions, both filled from one remote request. onActivityCreated builds both
 * adapters before starting the request, because the response handler and the tab click handler
 * write into those lateinit adapters. faqList and beforeSelectIndex together hold the selection
 * state. A tab click moves the isSelect flag from the old index to the new one and swaps in the
 * new category's questions.
 */
package com.prinorio.ui.user.help

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.manager.FaqMenuLayoutManager
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.databinding.FragmentFaqBinding
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.FaqResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FaqFragment : BaseFragment() {

    private val TAG = "FaqFragment"

    private var faqList = ArrayList<FaqResponse.FaqCategory>()

    private lateinit var binding: FragmentFaqBinding
    private lateinit var menuAdapter: FaqMenuAdapter
    private lateinit var contentAdapter: FaqAdapter

    /**
     * Index of the tab currently marked selected; 0 matches the first category, which the response
     * handler marks.
     */
    private var beforeSelectIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFaqBinding.inflate(inflater)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initMenuRecyclerView()
        initListRecyclerView()
        getFaqInfo()
    }

    private fun initMenuRecyclerView() {
        val onClickMenu = object : ActionListener {
            // Example: with tab 0 selected and tab 2 tapped, category 0 loses isSelect and row 0
            // is redrawn, category 2 gains it and row 2 is redrawn, and beforeSelectIndex becomes
            // 2.
            override fun onClick(title: String, index: Int) {
                faqList[beforeSelectIndex].isSelect = false
                menuAdapter.updateItem(faqList, beforeSelectIndex)

                faqList[index].isSelect = true
                menuAdapter.updateItem(faqList, index)

                beforeSelectIndex = index
                // A null contentList leaves the empty message and the current questions untouched;
                // an empty one shows the message and clears the list.
                faqList[index].contentList?.let {
                    if(it.isNotEmpty()) {
                        binding.faqEmptyMsg.visibility = View.GONE
                    } else {
                        binding.faqEmptyMsg.visibility = View.VISIBLE
                    }
                    contentAdapter.replaceAll(it)
                }
            }
        }
        menuAdapter = FaqMenuAdapter(onClickMenu)

        val layoutManager = FaqMenuLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.faqMenuRecyclerView.layoutManager = layoutManager
        binding.faqMenuRecyclerView.adapter = menuAdapter
    }

    private fun initListRecyclerView() {
        contentAdapter = FaqAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // Without a context the divider keeps its default drawable.
        context?.getDrawable(R.drawable.divider_f1f1f1)?.let { decoration.setDrawable(it) }
        binding.faqRecyclerView.addItemDecoration(decoration)
        binding.faqRecyclerView.layoutManager = layoutManager
        binding.faqRecyclerView.adapter = contentAdapter
    }

    private fun getFaqInfo() {
        // The request runs on the IO scheduler and results come back on the main thread, where the
        // adapters may be touched; disposables is inherited from BaseFragment.
        disposables.add(
            CommonRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .getFaqInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> if (response.isSuccess) {
                    response.data?.let { data ->
                        data.categoryList?.let { list ->
                            list[0].isSelect = true
                            menuAdapter.replaceAll(list)
                            list[0].contentList?.let {
                                contentAdapter.replaceAll(it)
                            }
                            faqList = list
                        }
                    }
                } else {
                    // A failed response only logs its code and message, leaving both lists empty.
                    Log.d(TAG, "getFaqInfo() code: ${response.code} msg : ${response.message}")
                } }, { error -> error?.printStackTrace() }
                )
        )
    }

    interface ActionListener {
        fun onClick(title: String, index: Int)
    }
}
