/*
 * Lists user guide titles fetched from the remote source and opens an item's url in a web view
 * screen when its row is tapped. onActivityCreated sets up the recycler view and its adapter
 * before starting the request, because the success callback writes into the lateinit adapter. The
 * request runs on the IO scheduler, results arrive on the main thread, and the subscription is
 * held in disposables from BaseFragment.
 */
package com.prinorio.ui.user.help

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.databinding.FragmentStartGuideBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.UserGuideResponse
import com.prinorio.util.ActivityUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserGuideFragment : BaseFragment() {

    val TAG = "UserGuideFragment"

    lateinit var binding: FragmentStartGuideBinding
    lateinit var adapter: StartGuideAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the binding root becomes the fragment's view.
        binding = FragmentStartGuideBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initRecyclerView()
        getUserGuide()
    }

    private fun getUserGuide() {
        disposables.add(
            CommonRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .getUserGuide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.isSuccess) {
                        // A null data or guideList leaves the current rows unchanged.
                        response.data?.let { data ->
                            data.guideList?.let {
                                adapter.replaceAll(it)
                            }
                        }
                    } else {
                        // A failed response only logs its code and message.
                        Log.d(TAG, "getUserGuide() code : ${response.code} msg : ${response.message}")
                    }
                },{
                    // Errors from the request are printed and the list stays as it was.
                    it?.printStackTrace()
                }))
    }

    private fun initRecyclerView() {
        adapter = StartGuideAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // Without a context the divider keeps its default drawable.
        context?.getDrawable(R.drawable.divider_f1f1f1)?.let { decoration.setDrawable(it) }
        binding.startGuideRecyclerView.addItemDecoration(decoration)
        binding.startGuideRecyclerView.layoutManager = layoutManager
        binding.startGuideRecyclerView.adapter = adapter
    }

    /**
     * Declared as a nested, not inner, class, so it holds no reference to the fragment.
     */
    class StartGuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<UserGuideResponse.UserGuideList>()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(holder is GuideViewHolder) {
                holder.bind(items[position])
            }
        }

        override fun getItemCount(): Int { return items.size }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder { return GuideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_start_guide_low, parent, false)) }

        /**
         * Replaces every row at once with notifyDataSetChanged, so earlier items are dropped.
         */
        fun replaceAll(list: ArrayList<UserGuideResponse.UserGuideList>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title = itemView.findViewById<TextView>(R.id.title)

            fun bind(item: UserGuideResponse.UserGuideList) {
                title.text = item.title
                // The listener is set again on each bind, so a recycled row opens the url of the
                // item it now shows and passes that item's title along.
                itemView.setOnClickListener {
                    ActivityUtil.startBaseWebViewActivity(it.context.getActivity(), item.url, item.title)
                }
            }
        }
    }
}
