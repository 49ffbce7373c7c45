/*
 * Shows the saved expected groups for one game round, lets the user check groups for deletion, and
 * opens a detail screen when a row is tapped. A round change in the game selector sets the round
 * on the view model and reloads. Load results arrive through loadState and are drawn by
 * onLoadStateChanged, which also carries earlier checks over to the fresh rows. Checked groups
 * live in deleteList, which the row checkboxes, the select-all button and each reload all update.
 * Delete asks for confirmation; a successful deleteState lowers a stored count, sets RESULT_OK and
 * reloads.
 */
package com.prinorio.ui.calculator.toto.savelist

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CalculatorSaveListAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentTotoCalculatorSaveListBinding
import com.prinorio.extension.toResString
import com.prinorio.model.CalculatorSaveListUI
import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoCalculatorSaveListFragment : Hilt_TotoCalculatorSaveListFragment() {
    private val TAG = "TotoCalculatorSaveListFragment"

    private val viewModel by viewModels<TotoCalculatorSaveListFragmentViewModel>()

    /**
     * Groups currently checked for deletion. The row callback, select-all, reload reconciliation
     * and the delete dialog all read or rewrite it. remove() drops the first equal element.
     */
    private val deleteList = arrayListOf<TotoMatchExpectedGroup>()
    private var adapter: CalculatorSaveListAdapter? = null

    private var _binding: FragmentTotoCalculatorSaveListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = TotoCalculatorSaveListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTotoCalculatorSaveListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // destroyed views.
        _binding = null
    }

    /**
     * Registered as a property initializer, so it runs while the fragment is constructed, before
     * it is created, as the result API requires. Results go to onDetailActivityResult.
     */
    private val detailActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDetailActivityResult)

    override fun getStatusBarInsetTargetView(): View {
        return binding.appbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        // Lets LiveData used inside the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter is built before subscribe(), so the first load result already has an adapter
        // to submit into. Listeners and observers are also set before the selector is initialized.
        initRecyclerView()
        initListener()
        subscribe()
        //게임 선택자 뷰
        binding.gameSelectorView.initRoundSelectorView(
            arguments?.getString("game_category") ?: "",
            arguments?.getString("game_year") ?: "",
            arguments?.getString("game_round") ?: ""
        )
    }

    private fun initListener() = binding.run {
        toolbarCloseBtn.setOnClickListener { activity?.finish() }

        gameSelectorView.setChangeRoundListener { year, round ->
            clearTotalBtn()
            showDeleteBtnState()
            viewModel.setRoundInfo(year, round)
            viewModel.loadExpectedGroup()
        }

        totoCalculatorSaveListTotalBtn.setOnClickListener {
            val currentList = this@TotoCalculatorSaveListFragment.adapter?.currentList
            // With no rows, select-all is forced off and nothing else changes.
            if (currentList.isNullOrEmpty()) {
                totoCalculatorSaveListTotalBtn.isSelected = false
                return@setOnClickListener
            }
            totoCalculatorSaveListTotalBtn.isSelected = !totoCalculatorSaveListTotalBtn.isSelected
            if (totoCalculatorSaveListTotalBtn.isSelected) {
                this@TotoCalculatorSaveListFragment.adapter?.selectAll()
                // The selection is rebuilt from what the adapter reports as its groups, so
                // deleteList matches the rows marked by selectAll().
                this@TotoCalculatorSaveListFragment.adapter?.getItemsOfTotoMatchExpectedGroup()?.let {
                    deleteList.clear()
                    deleteList.addAll(it)
                }
            } else {
                this@TotoCalculatorSaveListFragment.adapter?.unselectAll()
                deleteList.clear()
            }
            showDeleteBtnState()
        }

        totoCalculatorSaveListDeleteBtn.setOnClickListener {
            // This guard matters because showGroupDeletePopup reads deleteList.first(), which
            // throws on an empty list.
            if (deleteList.isEmpty()) {
                return@setOnClickListener
            } else {
                //삭제될 예상 그룹 정보
                showGroupDeletePopup()
            }
        }
    }

    /**
     * Resets only the fragment's selection state, not the rows' checks. Both callers follow it
     * with a reload, which rebuilds the rows.
     */
    private fun clearTotalBtn() {
        deleteList.clear()
        binding.totoCalculatorSaveListTotalBtn.isSelected = false
    }

    private fun initRecyclerView() = binding.run {
        this@TotoCalculatorSaveListFragment.adapter = CalculatorSaveListAdapter().apply {
            setOnActionListener(object : CalculatorSaveListAdapter.OnActionListener {
                override fun onCheck(totoMatchExpectedGroup: TotoMatchExpectedGroup, isCheck: Boolean) {
                    when(isCheck) {
                        true -> {
                            deleteList.add(totoMatchExpectedGroup)
                        }

                        false -> {
                            deleteList.remove(totoMatchExpectedGroup)
                        }
                    }
                    val saveListAdapter = this@TotoCalculatorSaveListFragment.adapter
                    // Select-all lights only when every row is checked. With 3 rows, checking the
                    // third gives 3 == 3, so it turns on; unchecking one gives 2 != 3, so it turns
                    // off.
                    binding.totoCalculatorSaveListTotalBtn.isSelected =
                        saveListAdapter != null && deleteList.size == saveListAdapter.itemCount
                    showDeleteBtnState()
                }

                override fun onClick(totoMatchExpectedGroup: TotoMatchExpectedGroup) {
                    activity?.let {
                        // Opens the detail screen for this group's category, year, round and
                        // groupNo. Its result comes back through detailActivityResult.
                        ActivityUtil.startTotoCalculatorDetailActivity(
                            it,
                            totoMatchExpectedGroup.category, totoMatchExpectedGroup.year,
                            totoMatchExpectedGroup.round, totoMatchExpectedGroup.groupNo,
                            detailActivityResult,
                        )
                    }
                }

            })
        }

        totoCalculatorSaveListRecyclerView.apply {
            this.adapter = this@TotoCalculatorSaveListFragment.adapter
            addItemDecoration(
                DividerItemDecoration(binding.root.context, 1).apply {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.divider_f1f1f1)
                        ?.let { setDrawable(it) }
                })
        }
    }

    private fun subscribe() = viewModel.run {
        // Both observers are bound to the view lifecycle, so they stop before the binding is
        // nulled in onDestroyView.
        loadState.observe(viewLifecycleOwner) { onLoadStateChanged(it) }
        deleteState.observe(viewLifecycleOwner) { onDeleteStateChanged(it) }
    }

    /**
     * Only the text colour changes; the button stays clickable, and its own empty-list guard
     * blocks the dialog.
     */
    private fun showDeleteBtnState() {
        if (deleteList.isEmpty()) {
            binding.totoCalculatorSaveListDeleteBtn.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.grey020
                )
            )
        } else {
            binding.totoCalculatorSaveListDeleteBtn.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.grey100
                )
            )
        }
    }

    private fun showGroupDeletePopup() {
        // The title and round come from the first selected group only. An unknown category gives
        // an empty title.
        val category = deleteList.first().category
        val gameTitle = when (category) {
            "sc1" -> R.string.soccer_win_draw_lose_title.toResString()
            "bk1" -> R.string.basketball_win_5_lose_title.toResString()
            "bs1" -> R.string.baseball_win_1_lose_title.toResString()
            else -> ""
        }

        // With 3 groups selected, the message uses the count format (title, round, 3); with one,
        // it uses that group's title format (title, round, groupNo).
        val message = if (deleteList.size > 1){
            context?.getString(
                R.string.group_delete_msg_format,
                gameTitle,
                deleteList.first().round,
                deleteList.size
            )
        } else context?.getString(
            R.string.group_title_format,
            gameTitle,
            deleteList.first().round,
            deleteList.first().groupNo
        )
        val deleteMessage = "$message ${context?.getString(R.string.msg_delete)}"

        MaterialAlertDialogBuilder(binding.root.context, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(deleteMessage)
            .setCancelable(false)
            .setNegativeButton(binding.root.context.resources.getString(R.string.cancel)) { _, _ ->
                // nothing
            }
            .setPositiveButton(binding.root.context.resources.getString(R.string.friend_delete)) { _, _ ->
                viewModel.deleteExpectedGroupAndResult(deleteList)
            }
            .show()
    }

    private fun onLoadStateChanged(state: UiState<List<CalculatorSaveListUI>>) {
        when (state) {
            is UiState.Success -> {
                //겹치는 고유아이디의 더 선택되어야할 아이템이 있는 경우 얘로 처리 후, 뒤에 있는 전체 선택 처리를 할 수 있게 해야됨
                var overlapUniqItems = arrayListOf<TotoMatchExpectedGroup>()
                // Reconciles the old selection with the fresh rows by groupId, over DefaultLow
                // rows only. If groupIds 5 and 9 were checked and the reload holds 5 and 7,
                // deleteList becomes the new object for 5, marked selected, and 9 is dropped.
                state.data.filterIsInstance<CalculatorSaveListUI.DefaultLow>().forEach { filterItem ->
                    val selectedGroup =
                        deleteList.firstOrNull { it.groupId == filterItem.totoMatchExpectedGroup.groupId }
                    if (selectedGroup != null) {
                        filterItem.totoMatchExpectedGroup.isSelected = true
                        overlapUniqItems.add(filterItem.totoMatchExpectedGroup)
                    }
                }
                deleteList.clear()
                deleteList.addAll(overlapUniqItems)
                // Every group left in deleteList was just marked selected, so this compares the
                // selection size with all rows. With 2 of 2 rows it turns on; an empty list keeps
                // it off.
                binding.totoCalculatorSaveListTotalBtn.isSelected = deleteList.count {
                    it.isSelected
                } == state.data.size && state.data.isNotEmpty()
                showDeleteBtnState()

                // Submitted after isSelected is set, so rebound rows show the carried-over checks.
                adapter?.submitList(state.data)
                binding.totoCalculatorSaveListEmptyView.visibility = View.GONE
                binding.totoCalculatorSaveListManagerContainer.visibility = View.VISIBLE
            }

            is UiState.Empty -> {
                // Hiding the manager container removes select-all and delete while there is
                // nothing to act on.
                adapter?.submitList(emptyList())
                binding.totoCalculatorSaveListEmptyView.visibility = View.VISIBLE
                binding.totoCalculatorSaveListManagerContainer.visibility = View.GONE
            }
            is UiState.Error -> {
                // On error, the current list and view visibility are left as they were.
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    private fun onDeleteStateChanged(state: UiState<Int>) {
        when (state) {
            is UiState.Success -> {
                // state.data is the number deleted; the stored count is lowered once for each, so
                // 3 deletions make three calls.
                repeat(state.data) { ScoreApp.preference.decreaseSaveListCount(viewModel.saveListCountKey) }
                Toast.makeText(
                    binding.root.context,
                    R.string.delete_success_msg,
                    Toast.LENGTH_SHORT
                ).show()
                activity?.apply {
                    // Tells whoever launched this activity that the saved list changed.
                    setResult(Activity.RESULT_OK)
                }
                // The selection is cleared before the reload, so reconciliation starts with
                // nothing checked.
                clearTotalBtn()
                viewModel.loadExpectedGroup()
            }

            is UiState.Error -> { Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show() }
            else -> {}
        }
    }

    private fun onDetailActivityResult(result: ActivityResult) {
        // Only an OK result passes RESULT_OK up and reloads; any other result leaves the list as
        // it is.
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            viewModel.loadExpectedGroup()
        }
    }

}
