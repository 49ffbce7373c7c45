/*
 * Runs a calculator screen whose toolbar title depends on the view model's category. It nests
 * TotoExpectedCasesFragment as a child with the same arguments, and a persistent bottom sheet
 * builds a receipt from the list the view model publishes. Changing the round selector pushes the
 * year and round into the view model, asks for a new list and refreshes the saved-list badge. The
 * badge count comes from ScoreApp.preference under viewModel.saveListCountKey and is capped at
 * "99+". Any binding access is valid only between onCreateView and onDestroyView.
 */
package com.prinorio.ui.calculator.toto

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinorio.R
import com.prinorio.room.TotoMatchExpectedResult
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.FragmentTotoCalculatorBinding
import com.prinorio.extension.toLongSafe
import com.prinorio.util.ActivityUtil
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoCalculatorFragment : Hilt_TotoCalculatorFragment() {

    private val TAG = "TotoCalculatorFragment"

    private var _binding: FragmentTotoCalculatorBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so callbacks that can outlive the
     * view must not touch it.
     */
    private val binding get() = _binding!!
    private val viewModel: TotoCalculatorFragmentViewModel by viewModels()

    private var persistentBottomSheet: BottomSheetBehavior<View>? = null

    companion object {
        private const val NEW_POINT_MAX_COUNT = 99
        /**
         * Shown for any count above 99, so 99 reads "99" and 100 reads "99+".
         */
        private const val NEW_POINT_MAX_SIZE_TEXT = "${NEW_POINT_MAX_COUNT}+"
        fun newInstance(): TotoCalculatorFragment = TotoCalculatorFragment()
    }

    /**
     * Maps the category codes to a title resource, and any other code, including an empty one,
     * falls back to web_calculator.
     */
    private val categoryTitle: Int
        get() {
            return when (viewModel.category) {
                "sc1" -> R.string.win_draw_lose_title
                "bs1" -> R.string.win_1_lose_title
                "bk1" -> R.string.win_5_lose_title
                else -> R.string.web_calculator
            }
        }

    override fun getStatusBarInsetTargetView(): View {
        return binding.appbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTotoCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the fragment's disposables to the view model so its subscriptions share that
        // container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbarTitle.setText(categoryTitle)
        // Fills the badge from the stored count before observers and listeners are attached.
        showSaveListCount()
        initListener()
        subscribe()
        showTotoExpectedCasesFragment()
        initExpectedCasesBottomSheet()
        binding.gameSelectorView.initRoundSelectorView(
            viewModel.category,
            viewModel.year,
            viewModel.round
        )
    }

    private fun initExpectedCasesBottomSheet() {
        initHeightBottomSheet()
        persistentBottomSheet =
            BottomSheetBehavior.from(binding.totoExpectedCasesBottomSheet)
        persistentBottomSheet?.apply {
            // The callback only logs state changes, and onSlide does nothing.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> Log.d(TAG, "state: dragging")
                        BottomSheetBehavior.STATE_SETTLING -> Log.d(TAG, "state: settling")
                        BottomSheetBehavior.STATE_COLLAPSED -> Log.d(TAG, "state: collapsed")
                        BottomSheetBehavior.STATE_EXPANDED -> Log.d(TAG, "state: expanded")
                        BottomSheetBehavior.STATE_HIDDEN -> Log.d(TAG, "state: hidden")
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> Log.d(TAG, "state: half expanded")
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    // 컨텐츠 영역의 height 변경을 관찰하여 bottom sheet 높이 조정
    private fun initHeightBottomSheet() {
        // Recomputes thresholds on every layout of the content container. Example: with the root
        // measuring 1000 px and 50, 60 and 100 dp converting to 150, 180 and 300 px, a fullHeight
        // of 1250 fails the 1300 check but passes 1180, so the sheet is sized with 60. If
        // fullHeight is below even the 50 threshold, the height is left unchanged.
        binding.totoCalculatorContentsFragmentContainer.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            run {

                val fullHeight =
                    ScreenUtils.dpToPixel(requireActivity(), ScreenUtils.getScreenHeight(requireActivity())).toInt()
                val bsMinHeight50 =
                    binding.rootId.measuredHeight + ScreenUtils.dpToPixel(requireActivity(), 50).toInt()
                val bsMinHeight60 =
                    binding.rootId.measuredHeight + ScreenUtils.dpToPixel(requireActivity(), 60).toInt()
                val bsMinHeight100 =
                    binding.rootId.measuredHeight + ScreenUtils.dpToPixel(requireActivity(), 100).toInt()
                // Only a change in top plus bottom resizes the sheet, so width-only changes, or
                // shifts that keep the sum equal, are ignored.
                if ((top + bottom) != (oldTop + oldBottom)) {
                    if (fullHeight >= bsMinHeight100) {
                        setBottomsheetheight(100)
                    } else if (fullHeight >= bsMinHeight60) {
                        setBottomsheetheight(60)
                    } else if (fullHeight >= bsMinHeight50) {
                        setBottomsheetheight(50)
                    }
                }
            }
        }
    }

    private fun initListener() {
        binding.apply {
            toolbarCloseBtn.setOnClickListener(::onCloseClick)
            totoCalculatorBoxMenuContainer.setOnClickListener(::openSaveList)
            gameSelectorView.setChangeRoundListener(::onRoundChanged)
            totoExpectedCasesBottomSheet.binding.saveBtn.setOnClickListener(::onExpectedCasesSaveClick)
        }
    }

    /**
     * Takes half of getScreenHeight, subtracts minus, truncates and converts through dpToPixel.
     * For example, 800 with minus 100 passes 300 to dpToPixel.
     */
    private fun setBottomsheetheight(minus: Int) {
        val layoutParams = binding.totoExpectedCasesBottomSheet.layoutParams
        layoutParams.height = ScreenUtils.dpToPixel(
            context,
            ((ScreenUtils.getScreenHeight(context) * 0.5) - minus).toInt()
        )
        binding.totoExpectedCasesBottomSheet.layoutParams = layoutParams
    }

    /**
     * Registered while the property is initialised, because an activity-result launcher must be
     * registered before the fragment is started. Only RESULT_OK refreshes the badge.
     */
    private val totoCalculatorSaveListActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == RESULT_OK) {
                showSaveListCount()
            }
        }

    // 저장목록 개수 표시
    private fun showSaveListCount() {


        // A stored count of zero hides the badge, and any other count shows it.
        if (ScoreApp.preference.getSaveListCount(viewModel.saveListCountKey) != 0) {
            binding.totoCalculatorBoxMenuNewPoint.visibility = View.VISIBLE
            val saveListCount = ScoreApp.preference.getSaveListCount(viewModel.saveListCountKey)
            binding.totoCalculatorBoxMenuNewPoint.text =
                if (saveListCount > NEW_POINT_MAX_COUNT) NEW_POINT_MAX_SIZE_TEXT else saveListCount.toString()
        } else {
            binding.totoCalculatorBoxMenuNewPoint.visibility = View.GONE
        }
    }

    private fun showTotoExpectedCasesFragment() {

        // Replaces whatever sits in the content container under a fixed tag.
        // commitAllowingStateLoss does not throw when called after the state is saved, but the
        // transaction can then be lost on restore.
        childFragmentManager.beginTransaction().apply {
            val totoExpectedCasesFragment = TotoExpectedCasesFragment.newInstance().apply {
                arguments = this@TotoCalculatorFragment.arguments
            }
            replace(
                R.id.totoCalculatorContentsFragmentContainer,
                totoExpectedCasesFragment,
                "TotoExpectedCasesFragment"
            )
            commitAllowingStateLoss()
        }
    }

    private fun subscribe() = with(viewModel) {
        updateNewPoint.observe(viewLifecycleOwner, ::showNewPointCount)
        showBottomSheetTutorial.observe(viewLifecycleOwner, ::onTutorialRequest)
        bottomSheetUpdateLive.observe(viewLifecycleOwner, ::subscribeExpectedCases)
    }

    /**
     * Category and hit are set before calculateReceipt so the receipt is computed with them. hit
     * goes through toLongSafe first.
     */
    private fun subscribeExpectedCases(list: List<TotoMatchExpectedResult>) {

        binding.totoExpectedCasesBottomSheet.category = viewModel.category
        binding.totoExpectedCasesBottomSheet.hit = viewModel.hit.toLongSafe()
        binding.totoExpectedCasesBottomSheet.calculateReceipt(list)
    }

    private fun onCloseClick(v: View) {
        activity?.finish()
    }

    /**
     * Asks the view model to store the expected cases, then collapses the sheet.
     */
    private fun onExpectedCasesSaveClick(v: View) {
        viewModel.requestExpectedCasesStorage()
        persistentBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Passes the registered launcher so that returning from the save list lands in the result
     * callback above.
     */
    private fun openSaveList(v: View) {
        binding.root.context.run {
            ActivityUtil.startTotoCalculatorSaveListActivity(this,
                viewModel.category, viewModel.year, viewModel.round, totoCalculatorSaveListActivityResult
            )
        }
    }

    /**
     * Unlike showSaveListCount, this shows the badge for every count it receives, including 0.
     */
    private fun showNewPointCount(count: Int) {
        binding.apply {
            totoCalculatorBoxMenuNewPoint.visibility = View.VISIBLE
            totoCalculatorBoxMenuNewPoint.text =
                if (count > NEW_POINT_MAX_COUNT) NEW_POINT_MAX_SIZE_TEXT else count.toString()
        }
    }

    /**
     * The round info is set before requestTotoList so the request uses the new year and round. The
     * badge is then re-read with viewModel.saveListCountKey.
     */
    private fun onRoundChanged(year: String, round: String) {
        viewModel.setRoundInfo(year, round)
        viewModel.requestTotoList()
        showSaveListCount()
    }

    /**
     * Expands the sheet only while the tutorial flag is unset, then sets the flag so later
     * requests do nothing.
     */
    private fun onTutorialRequest(it: Unit?) {
        if (!ScoreApp.preference.showBottomSheetTutorialAnimation()) {
            persistentBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            ScoreApp.preference.setShowBottomSheetTutorialAnimation(true)
        }
    }
}
