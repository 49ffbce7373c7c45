/*
 * Shows a paged list of inbox items and, when one is picked for a reply, returns it to the calling
 * activity as the result. The view model's state feeds onUiStateChanged, which fills the adapter,
 * toggles the empty view and loader, and turns paging on or off. Scrolling near the end calls the
 * view model for the next page, and a refresh signal from the activity-scoped view model reloads
 * the list. Tapping an item opens an option dialog that can refresh the list or close the activity
 * with the chosen item.
 */
package com.prinorio.ui.user.refer

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.custom.adapter.InboxAdapter
import com.prinorio.custom.dialog.CheerOptionDialog
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentInboxBinding
import com.prinorio.model.InboxUI
import com.prinorio.model.cheer.Cheer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentInboxBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, while activityViewModel is shared with the host activity and
     * carries its refresh signal.
     */
    internal val viewModel by viewModels<InboxFragmentViewModel>()
    private val activityViewModel by activityViewModels<InboxViewModel>()
    private var mUserNoticeAdapter: InboxAdapter? = null

    companion object {
        private const val TAG: String = "InboxFragment"

        /**
         * Packs the three strings under fixed keys in the fragment arguments, so they are restored
         * when the system recreates the fragment.
         */
        fun newInstance(
            scheduleSeq: String,
            sports: String,
            place: String
        ): InboxFragment {
            return InboxFragment().apply {
                arguments = bundleOf(
                    "schedule_seq" to scheduleSeq,
                    "sports" to sports,
                    "place" to place
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener must be removed before _binding is cleared, because its onTop callback
        // reads binding and would throw on a late scroll event.
        binding.fragmentInboxRecyclerView.removeOnScrollListener(pageScrollListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the first request below, so the view model has the fragment's disposables
        // when it subscribes.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()
        subscribe()

        // 리스트 요청
        viewModel.requestMentionList()
        // 읽음 정리 요청
        viewModel.updateReadYN()
    }

    /**
     * Hands the chosen Cheer back under "user_notice" with RESULT_OK and closes the whole host
     * activity, not just this fragment.
     */
    private fun finishAndSendReplyData(item: Cheer) {
        val intent = Intent()
        intent.putExtra("user_notice", item)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun setupRecyclerView() {
        mUserNoticeAdapter = InboxAdapter(object : InboxAdapter.ActionListener {
            override fun onClickItem(cheer: Cheer) {
                // The dialog either asks for a full reload through refreshCheer or ends the screen
                // with the item through showReplyName.
                CheerOptionDialog(
                    binding.root.context, cheer, childFragmentManager,
                    object : CheerOptionDialog.CheerOptionCallBack {
                        override fun refreshCheer() {
                            viewModel.refresh()
                        }

                        override fun showReplyName(item: Cheer) {
                            finishAndSendReplyData(item)
                        }
                    }).show()
            }
        })

        binding.fragmentInboxRecyclerView.adapter = mUserNoticeAdapter

        // If the drawable cannot be loaded, the decoration keeps its default divider.
        val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.divider_f1f1f1
        )?.let {
            divider.setDrawable(it)
        }
        binding.fragmentInboxRecyclerView.addItemDecoration(divider)

        pageScrollListener.setPreLoading(20)
        binding.fragmentInboxRecyclerView.addOnScrollListener(pageScrollListener)
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner, ::onUiStateChanged)
        activityViewModel.refreshLive.observe(viewLifecycleOwner, ::onRefreshSignal)
    }

    /**
     * Every non-loading branch hides the loader, and states not listed here are ignored.
     */
    private fun onUiStateChanged(state: UiState<List<InboxUI>>) {
        when (state) {
            is UiState.Loading -> {
                // Loading
                showLoadingDialog(true)
            }

            is UiState.Empty -> {
                // Empty
                binding.fragmentInboxEmptyView.visibility = View.VISIBLE
                showLoadingDialog(false)
            }

            is UiState.Success -> {
                // Paging is re-enabled only when the server reports more pages, so the last page
                // stops further onNextPaging calls.
                pageScrollListener.setPagingEnable(state.isMore)
                mUserNoticeAdapter?.submitList(state.data)

                // Complete
                binding.fragmentInboxEmptyView.visibility = View.GONE
                showLoadingDialog(false)
            }

            is UiState.Error -> {
                // Error
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                // Paging is turned back on so that scrolling again retries the failed page. The
                // Empty branch, by contrast, leaves the paging flag as it was.
                pageScrollListener.setPagingEnable(true)
                binding.fragmentInboxEmptyView.visibility = View.GONE
                showLoadingDialog(false)
            }

            else -> Unit
        }
    }

    /**
     * The Unit payload carries no data and only triggers a reload.
     */
    private fun onRefreshSignal(unit: Unit) {
        viewModel.refresh()
    }

    /**
     * Property initializers run when the fragment is constructed, so this object already exists
     * when setupRecyclerView uses it, even though it is declared later.
     */
    private val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Turn paging off before the request so repeated scroll callbacks cannot start
            // duplicate page loads. It is turned back on through a Success or Error state at
            // setPagingEnable.
            isPagingEnable = false
            viewModel.pagingMentionList()
        }

        // The move-to-top button is shown only while the list is scrolled away from the top.
        override fun onTop(isTop: Boolean) {
            if (isTop) binding.fragmentInboxTopMove.visibility = View.GONE
            else binding.fragmentInboxTopMove.visibility = View.VISIBLE
        }
    }
}
