/*
 * Shows a withdrawal-reason survey, lets the user check reasons, and hands the checked ones to the
 * activity-scoped settings view model before moving to the withdrawal information page. Reasons
 * are fetched through the fragment's view model, observed as UiState, turned into a header row
 * plus answer rows, and submitted to the adapter. Each adapter callback re-reads the checked rows
 * to enable or disable the next button. Keyboard visibility from the activity view model shrinks
 * or restores the button container through one shared animator, which teardown cancels before the
 * binding is cleared.
 */
package com.prinorio.ui.user.settings.withdraw

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.custom.adapter.SurveyAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentReasonForWithdrawalBinding
import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.domain.ReasonForWithdrawalState
import com.prinorio.extension.mergeList
import com.prinorio.extension.updateHeight
import com.prinorio.model.Question
import com.prinorio.model.SurveyUi
import com.prinorio.ui.user.settings.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReasonForWithdrawalFragment : Hilt_ReasonForWithdrawalFragment() {
    private var _binding: FragmentReasonForWithdrawalBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private val viewModel: ReasonForWithdrawalViewModel by viewModels()
    private val activityViewModel: SettingViewModel by activityViewModels()
    private var adapter: SurveyAdapter? = null
    /**
     * Kept so a restore or teardown can stop a shrink still running; its update listener writes to
     * the binding.
     */
    private var btnContainerAnimator: ValueAnimator? = null

    // Checked answers from both plain and editable answer rows
    private val checkList: List<ReasonForWithdrawal>
        get() = adapter?.currentList?.asSequence()?.filterIsInstance<SurveyUi.Answer>()?.filter { it.answer.isCheck }?.map { it.answer }?.toList().mergeList(
            adapter?.currentList?.asSequence()?.filterIsInstance<SurveyUi.AnswerEdit>()?.filter { it.answer.isCheck }?.map { it.answer }?.toList()
        )

    private fun updateNextButtonState() {
        // Read once, because the getter rebuilds the list from the adapter on every access.
        val checkList = checkList
        binding.fragmentReasonForWithdrawalNextBtn.isEnabled = checkList.isNotEmpty()
        binding.fragmentReasonForWithdrawalNextTitle.isEnabled = checkList.isNotEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReasonForWithdrawalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before _binding is cleared, otherwise a pending frame would reach the binding
        // getter and throw.
        btnContainerAnimator?.cancel()
        btnContainerAnimator = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()
        setupListener()
        subscribe()
        // Fetched only after the observers are registered.
        viewModel.fetchReasonForWithdrawal()
    }

    private fun setupListener() {
        binding.fragmentReasonForWithdrawalCancelBtn.setOnClickListener {
            activityViewModel.moveMain()
        }
        binding.fragmentReasonForWithdrawalNextBtn.setOnClickListener {
            // The checked list is read when the dialog is confirmed, not when the button is
            // tapped.
            showConfirmDialog(binding.root.context, R.string.withdrawal_date_guide) { _, _ ->
                onWithdrawalConfirmed()
            }
        }
        binding.fragmentReasonForWithdrawalLoadFailRefreshBtn.setOnSingleClickListener { onRefreshClicked(it) }
    }

    private fun onWithdrawalConfirmed() {
        activityViewModel.setCheckList(checkList)
        activityViewModel.movePage("setting_withdrawal_information_page")
    }

    private fun hideBtnContainer() {
        // Stops any earlier shrink so two animators never set the height in turn.
        btnContainerAnimator?.cancel()
        // Runs from the container dimension down to 0 over 400 ms; with a 120 px dimension the
        // container goes 120, ..., 0. Only the container is shrunk, not the two buttons.
        val animator = ValueAnimator.ofInt(resources.getDimensionPixelSize(R.dimen.withdrawal_btn_container), 0)
        btnContainerAnimator = animator
        animator.duration = 400L
        animator.addUpdateListener { onBtnContainerAnimated(it) }
        animator.start()
    }

    private fun showBtnContainer() {
        // Restores the container at once without animation, after stopping any shrink still
        // running.
        btnContainerAnimator?.cancel()
        btnContainerAnimator = null
        binding.fragmentReasonForWithdrawalBtnContainer.updateHeight(resources.getDimensionPixelSize(R.dimen.withdrawal_btn_container))
        // Each button gets half the container height: with a 120 px dimension, cancel and next are
        // both 60 px.
        binding.fragmentReasonForWithdrawalCancelBtn.updateHeight(resources.getDimensionPixelSize(R.dimen.withdrawal_btn_container) / 2)
        binding.fragmentReasonForWithdrawalNextBtn.updateHeight(resources.getDimensionPixelSize(R.dimen.withdrawal_btn_container) / 2)
    }

    private fun onRefreshClicked(view: View) {
        viewModel.fetchReasonForWithdrawal()
    }

    private fun setupRecyclerView() {
        // The adapter calls this block when a row's check changes, keeping the next button in step
        // with the rows.
        adapter = SurveyAdapter { updateNextButtonState() }
        binding.fragmentReasonForWithdrawalRecyclerView.adapter = adapter
        // Nothing is checked yet, so the next button starts disabled (a ConstraintLayout ignores
        // android:enabled in its layout).
        updateNextButtonState()
    }

    private fun onBtnContainerAnimated(updatedAnimation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        binding.fragmentReasonForWithdrawalBtnContainer.updateHeight(updatedAnimation.animatedValue as Int)
    }

    private fun onKeyboardVisibilityChanged(visibility: Boolean) {
        // True means the keyboard is shown, so the buttons give up their space; false restores
        // them.
        if (visibility) hideBtnContainer() else showBtnContainer()
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state ->

            if (state is UiState.Loading) {
                showLoadingDialog(true)
            }

            if (state is UiState.Success) {
                // A single header row with id 0 is always placed before the answers.
                val questions = listOf(SurveyUi.Question(Question(0, getString(R.string.reason_for_withdrawal_question))))
                val surveyUi = state.data.map {
                    // NON_EXPAND reasons become plain rows; any other state becomes an editable
                    // row.
                    when (it.state) {
                        ReasonForWithdrawalState.NON_EXPAND -> SurveyUi.Answer(it)
                        else -> SurveyUi.AnswerEdit(it)
                    }
                }
                // Replaces the whole list, so a refetch after an error rebuilds every row.
                adapter?.submitList(questions.mergeList(surveyUi))
                // Hides the load-fail panel left visible by an earlier error.
                binding.fragmentReasonForWithdrawalLoadFail.visibility = View.GONE
                showLoadingDialog(false)
            }

            if (state is UiState.Error) {
                // Error code 3 shows the network message; any other code shows the server error.
                Toast.makeText(binding.root.context, if (state.code == 3) R.string.network else R.string.server_error, Toast.LENGTH_SHORT).show()
                // Shows the panel holding the refresh button, which fetches again.
                binding.fragmentReasonForWithdrawalLoadFail.visibility = View.VISIBLE
                showLoadingDialog(false)
            }
        }
        activityViewModel.keyboardLive.observe(viewLifecycleOwner) { onKeyboardVisibilityChanged(it) }
    }

    companion object {
        /**
         * Takes no arguments; the fragment loads its data itself once its view is created.
         */
        fun newInstance(): ReasonForWithdrawalFragment = ReasonForWithdrawalFragment()
    }
}
