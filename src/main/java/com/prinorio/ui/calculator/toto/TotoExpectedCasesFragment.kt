/*
 * Shows a list of toto matches in which the user picks expected results, and keeps the parent
 * fragment's bottom sheet in step with those picks. Match data comes from the parent fragment's
 * shared view model state and is handed to the adapter. Each change (a list commit, a button
 * press, an auto-selection or a reset) then pushes the adapter's current items back to the parent
 * through updateBottomSheet. Saving is a chain: the parent's saveState succeeds, this fragment's
 * own view model stores the items, and its dbSaveState success bumps the saved-list count and
 * clears the picks. onViewCreated builds the adapter before wiring listeners and observers,
 * because both read it.
 */
package com.prinorio.ui.calculator.toto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.TotoExpectedCasesAdapter
import com.prinorio.custom.dialog.CombinationDialog
import com.prinorio.custom.state.UiState.Empty
import com.prinorio.custom.state.UiState.Error
import com.prinorio.custom.state.UiState.Loading
import com.prinorio.custom.state.UiState.Success
import com.prinorio.custom.state.UiState.Uninitialized
import com.prinorio.databinding.FragmentTotoExpectedCasesBinding
import com.prinorio.room.TotoMatchExpectedResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoExpectedCasesFragment : Hilt_TotoExpectedCasesFragment() {

    private var _binding: FragmentTotoExpectedCasesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!
    private val TAG = "TotoExpectedCasesFragment"
    private val viewModel by viewModels<TotoExpectedCasesViewModel>()
    /**
     * Scoped to the parent fragment, so this fragment shares match state and bottom-sheet state
     * with the parent; requireParentFragment throws if the fragment is not nested.
     */
    private val parentViewModel by viewModels<TotoCalculatorFragmentViewModel>({ requireParentFragment() })

    private var adapter: TotoExpectedCasesAdapter? = null
    /**
     * Target number of combinations for auto-selection; starts at 1 and only the category dialog
     * changes it.
     */
    private var categoryCombination = 1
    private var categoryDialog: CombinationDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTotoExpectedCasesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes an open category dialog so it does not stay on screen after the view it writes to
        // is gone.
        categoryDialog?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model the fragment's disposables so its work is tied to this fragment.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before initListener and subscribe, since their callbacks read the adapter
        // field.
        initRecyclerView()
        initListener()
        subscribe()
    }

    private fun notifyBottomSheetUpdated() {
        // Falls back to an empty list when the adapter is not built yet.
        parentViewModel.updateBottomSheet(adapter?.getItemsOfTotoMatchExpectedResult().orEmpty())
    }

    private fun initListener() {
        binding.totoExpectedCasesAutoSelectionBtn.setOnClickListener {
            parentViewModel.showBottomSheetTutorialAnimation()
            // majority vote needs win, draw and lose counts on every match
            val itemWithoutCounts =
                adapter?.getItemsOfTotoMatchExpectedResult()?.firstOrNull { x ->
                    x.winCount.isNullOrEmpty() || x.drawCount.isNullOrEmpty() || x.loseCount.isNullOrEmpty()
                }
            // Runs only when no match lacks a win, draw or lose count; an empty list also passes,
            // since firstOrNull then returns null.
            if (itemWithoutCounts == null) {
                adapter?.selectMajorityVote()
                notifyBottomSheetUpdated()
            } else {
                Toast.makeText(
                    it.context, R.string.majority_vote_error_guide, Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.totoExpectedCasesAutoCombinationCategoryBtn.setOnClickListener {
            // A new dialog is made on each click, opened at the current target; choosing a value
            // stores it and rewrites the category title.
            categoryDialog = CombinationDialog(
                context = it.context,
                combination = categoryCombination,
                onClick = { combination ->
                    categoryCombination = combination
                    binding.totoExpectedCasesAutoCombinationCategoryTitle.text =
                        binding.root.context.getString(
                            R.string.combination_category_title, categoryCombination
                        )
                }
            )
            categoryDialog?.show()
        }

        binding.totoExpectedCasesAutoCombinationBtn.setOnClickListener {
            parentViewModel.showBottomSheetTutorialAnimation()
            val items = adapter?.getItemsOfTotoMatchExpectedResult().orEmpty()

            val itemsUser = items
                .filter { it.isSelectUser }

            // Number of combinations the user's own picks already produce, as the product of their
            // checkCount values. For example, picks of 2 and 3 give 6; with no user picks the fold
            // returns 1.
            val userComboInt = itemsUser
                .map { it.checkCount }
                .fold(1) { acc, i -> acc * i }

            // The target is below what the user already fixed, so the user is offered a reset and
            // an auto-selection over the full target.
            if (categoryCombination < userComboInt) {
                showAutoSelectionCombinationSmallPopup()
            } else if (categoryCombination % userComboInt == 0) {
                val itemsNonUser = items.filter { !it.isSelectUser }
                // Every match is already user-picked, so there is nothing left to auto-fill and a
                // reset is offered instead.
                if (itemsNonUser.isNullOrEmpty()) {
                    showAutoSelectionCombinationUserAllSelectedPopup()
                } else {
                    adapter?.selectAuto(categoryCombination / userComboInt)
                    notifyBottomSheetUpdated()
                }

            } else {
                // The target is not a multiple of the user product. For example, target 8 with
                // user product 3 lands here and only shows a toast.
                Toast.makeText(
                    it.context,
                    R.string.auto_selection_combination_conflict_of_conditions_guide,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.totoExpectedCasesResetBtn.setOnClickListener {
            adapter?.reset()
            notifyBottomSheetUpdated()
        }
    }


    private fun initRecyclerView() {
        // Gets the game_category argument, which is null when the fragment was made by
        // newInstance.
        adapter = TotoExpectedCasesAdapter(
            arguments?.getString("game_category")
        ).apply {
            setOnActionListener(object : TotoExpectedCasesAdapter.OnActionListener {
                // Any result button press pushes the full item list to the bottom sheet, not just
                // the changed match.
                override fun onButtonClick(gameNo: String, buttonType: String) {
                    parentViewModel.showBottomSheetTutorialAnimation()
                    parentViewModel.updateBottomSheet(
                        adapter?.getItemsOfTotoMatchExpectedResult() ?: emptyList()
                    )
                }

                override fun onGameClick(item: TotoMatchExpectedResult) {
                    // no op
                }
            })
        }.also {
            binding.totoExpectedCasesRecyclerView.adapter = it
        }

        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        binding.totoExpectedCasesRecyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.root.context, DividerItemDecoration.VERTICAL
            ).apply {
                ContextCompat.getDrawable(
                    binding.root.context, R.drawable.divider_e3e3e3
                )?.let { setDrawable(it) }
            }
        )
    }

    /**
     * Cannot be dismissed by tapping outside. Confirm clears the user's picks and auto-selects
     * over the whole target; cancel changes nothing.
     */
    private fun showAutoSelectionCombinationUserAllSelectedPopup() {
        MaterialAlertDialogBuilder(binding.root.context, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(R.string.auto_selection_combination_user_all_selected_guide).setCancelable(false)
            .setNegativeButton(
                binding.root.context.resources.getString(R.string.cancel)
            ) { _, _ -> }.setPositiveButton(
                binding.root.context.resources.getString(R.string.confirm)
            ) { _, _ ->
                adapter?.reset()
                adapter?.selectAuto(categoryCombination)
                notifyBottomSheetUpdated()
            }.show()
    }

    /**
     * Same confirm action as the all-selected popup: reset, then selectAuto with the full target,
     * since the user's picks exceed it.
     */
    private fun showAutoSelectionCombinationSmallPopup() {
        MaterialAlertDialogBuilder(binding.root.context, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setMessage(R.string.auto_selection_combination_small_guide).setCancelable(false)
            .setNegativeButton(
                binding.root.context.resources.getString(R.string.cancel)
            ) { _, _ -> }.setPositiveButton(
                binding.root.context.resources.getString(R.string.confirm)
            ) { _, _ ->
                adapter?.reset()
                adapter?.selectAuto(categoryCombination)
                notifyBottomSheetUpdated()
            }.show()
    }

    private fun subscribe() {
        // Uninitialized shows the skeleton. Empty and Error clear the list and show the empty
        // view. Success fills the list and hides both the empty view and the skeleton.
        parentViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Uninitialized -> {
                    binding.layoutSkeleton.visibility = View.VISIBLE
                }

                is Loading -> {
                    //no op
                }

                is Empty -> {
                    // The bottom sheet is updated in the commit callback, so it reads the list the
                    // adapter actually holds.
                    adapter?.submitList(emptyList()) {
                        notifyBottomSheetUpdated()
                    }
                    binding.totoExpectedCasesEmptyView.visibility = View.VISIBLE
                    binding.layoutSkeleton.visibility = View.GONE
                }

                is Success -> {
                    state.data.run {
                        adapter?.submitList(this) {
                            notifyBottomSheetUpdated()
                        }
                        binding.totoExpectedCasesEmptyView.visibility = View.GONE
                        binding.layoutSkeleton.visibility = View.GONE
                    }
                }

                is Error -> {
                    // An error also empties the list, so stale matches are not left on screen.
                    Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                    adapter?.submitList(emptyList()) {
                        notifyBottomSheetUpdated()
                    }
                    binding.totoExpectedCasesEmptyView.visibility = View.VISIBLE
                    binding.layoutSkeleton.visibility = View.GONE
                }
                else -> {}
            }
        }

        parentViewModel.saveState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> {
                    //no op
                }

                is Success -> {
                    // The parent's success data is passed along with the current picks; storing
                    // them is left to this fragment's view model.
                    viewModel.saveExpectedCases(
                        state.data, adapter?.getItemsOfTotoMatchExpectedResult().orEmpty()
                    )
                }

                is Uninitialized -> {
                    //no op
                }

                is Empty -> {
                    //no op
                }

                is Error -> {
                    Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        // The sale period line is hidden when the value is null or empty.
        parentViewModel.salePeriodLive.observe(viewLifecycleOwner) { batDate ->
            if (batDate.isNullOrEmpty()) {
                binding.totoExpectedCasesBatDate.visibility = View.GONE
            } else {
                binding.totoExpectedCasesBatDate.visibility = View.VISIBLE
                binding.totoExpectedCasesBatDate.text = batDate
            }
        }

        viewModel.dbSaveState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> {
                    //no op
                }

                is Success -> {
                    // On a successful store, the saved-list count is increased for the key in
                    // state.data, then the picks are reset and the bottom sheet cleared.
                    ScoreApp.preference.increaseSaveListCount(state.data)
                    Toast.makeText(binding.root.context, R.string.save_success_msg, Toast.LENGTH_SHORT).show()
                    adapter?.reset()
                    notifyBottomSheetUpdated()
                    // The new-item marker is refreshed only when a game_category argument was
                    // supplied, reading the count under the parent's own key.
                    if (arguments?.getString("game_category") != null) {
                        parentViewModel.updateNewPoint(
                            ScoreApp.preference.getSaveListCount(
                                parentViewModel.saveListCountKey
                            )
                        )
                    }
                }

                is Uninitialized -> {
                    //no op
                }

                is Empty -> {
                    //no op
                }

                is Error -> {
                    Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments, so game_category is null on this path.
         */
        fun newInstance() = TotoExpectedCasesFragment()
    }
}
