/*
 * First step of the withdrawal flow, showing an intro view with cancel and next buttons.
 * Navigation goes through the activity-scoped SettingViewModel, so cancel goes back to the main
 * page and next moves to the reason page by a string key. The fragment's own view model only
 * receives the disposables container.
 */
package com.prinorio.ui.user.settings.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.databinding.FragmentIntroWithdrawalBinding
import com.prinorio.ui.user.settings.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroWithdrawalFragment : Hilt_IntroWithdrawalFragment() {
    private var _binding: FragmentIntroWithdrawalBinding? = null
    /**
     * This throws outside the window between onCreateView and onDestroyView, since _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<IntroWithdrawalViewModel>()
    private val activityViewModel by activityViewModels<SettingViewModel>()

    companion object {
        fun newInstance() = IntroWithdrawalFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIntroWithdrawalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // The view model is given this disposables container so that its subscriptions are
            // tracked together with the screen's.
            viewModel.disposables = disposables
            fragmentIntroWithdrawalCancelBtn.setOnClickListener(
                View.OnClickListener {
                    activityViewModel.moveMain()
                }
            )
            fragmentIntroWithdrawalNextBtn.setOnClickListener(
                View.OnClickListener {
                    // This key must match a page name that SettingViewModel.movePage recognizes.
                    activityViewModel.movePage("setting_reason_for_withdrawal_page")
                }
            )
        }
    }
}
