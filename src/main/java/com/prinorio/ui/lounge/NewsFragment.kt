/*
 * Shows a vertical, paged list of news for the sport passed to newInstance, and opens a tapped
 * item in a web view. onViewCreated sets up the adapter and scroll listener, observes the view
 * model's state, then asks for page 1. Near the list's end the scroll listener asks the view model
 * for the next page. Each Success is appended to the adapter, an Error shows a toast, and Empty
 * shows the empty view.
 */
package com.prinorio.ui.lounge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentNewsBinding
import com.prinorio.databinding.ItemLoungeHomeNewsListBinding
import com.prinorio.domain.News
import com.prinorio.extension.toGone
import com.prinorio.extension.toVisible
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {

    private val viewModel: NewsFragmentViewModel by viewModels()
    private var _binding: FragmentNewsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is null outside that span
     * and this getter then throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: NewsListAdapter
    companion object {
        fun newInstance(sports: String) = NewsFragment().apply {
            arguments = bundleOf("sports" to sports)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model the fragment's disposables container, so each request that
        // getNewsList adds goes into it.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        setRecyclerView()
        subscribe()
        // Runs on every view creation, and the adapter is new and empty each time, so the list is
        // refilled from page 1.
        viewModel.requestNewsList()
    }
    private fun setRecyclerView() {
        adapter = NewsListAdapter(::handleNewsClick)
        binding.rvNews.layoutManager = LinearLayoutManager(context).also { layoutManager ->
            layoutManager.orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvNews.adapter = adapter
        binding.rvNews.addOnScrollListener(mScrollListener)
        mScrollListener.preLoading = 10
    }

    private val mScrollListener = object : PageScrollListener() {
        override fun onTop(bTOP: Boolean) {

        }

        override fun onNextPaging() {
            // Paging stays off until handleState turns it back on, after a Success with items or
            // after an Error.
            pagingEnable = false
            viewModel.pagingNews()
        }
    }

    private fun handleNewsClick(news: News) {
        ActivityUtil.startWiseDailyWebViewActivity(requireActivity(), news.newsUrl, news.category, null, false)
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { handleState(it)}
    }

    private fun handleState(state: UiState<List<News>>) {
        when(state) {
            is UiState.Loading -> { showLoadingDialog(true) }
            is UiState.Empty -> {
                binding.emptyView.toVisible()
                showLoadingDialog(false)
            }
            is UiState.Success -> {
                // A Success with an empty list leaves paging off. The view model posts Empty
                // rather than an empty Success, and Empty does not change this flag.
                mScrollListener.pagingEnable = state.data.isNotEmpty()
                // Pages are appended in the order they arrive, so page 2's items follow page 1's
                // items.
                adapter.addAll(state.data)
                binding.emptyView.toGone()
                showLoadingDialog(false)
            }
            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                // Turned back on so the next scroll retries. The view model has stepped the page
                // back, so the same page is requested again.
                mScrollListener.pagingEnable = true
                showLoadingDialog(false)
            }
            else -> {}
        }
    }

    class NewsListAdapter(
        private val onClick: (News) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var items: MutableList<News> = mutableListOf()

        fun addAll(list: List<News>) {
            items.addAll(list)
            // Rebinds every row, including the rows already shown from earlier pages.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This is the only holder type that onCreateViewHolder creates.
            if (holder is SportsNewsItemHolder) {
                holder.bind(items[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SportsNewsItemHolder(
                ItemLoungeHomeNewsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick,
            )
        }

        class SportsNewsItemHolder(
            private val binding: ItemLoungeHomeNewsListBinding,
            private val onClick: (News) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(news: News) {
                GlideUtil.loadImageRadius(binding.newsThumb, news.thumb)
                binding.titleTxt.text = news.title
                binding.newsDate.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, news.createDate)
                // Set again on every bind, so a recycled row reports the item it now shows.
                binding.root.setOnClickListener { onClick(news) }
            }
        }
    }
}
