/*
 * Shows the check-in page of the daily reward bottom sheet. It inflates its binding, tints the
 * call-to-action button with the theme's primary color and fills the description from the view
 * model's current reward. It then wires the close button to finish the hosting activity and the
 * call-to-action button to the view model's attendance request.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvFragmentFeedDailyRewardCheckInBinding
import io.reactivex.disposables.CompositeDisposable

internal class DailyRewardBottomSheetCheckInFragment(
    private val viewModel: DailyRewardBottomSheetViewModel,
    private val feedTheme: BuzzAdFeedTheme,
) : Fragment() {
    private var binding: BzvFragmentFeedDailyRewardCheckInBinding? = null
    private var initialized = false

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BzvFragmentFeedDailyRewardCheckInBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding is non-null only between onCreateView and onDestroyView; clearing it here
        // stops the fragment from holding views after they are torn down.
        binding = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        DailyRewardThemeHelper.setTint(
            context = requireContext(),
            background = binding!!.ctaButton.background,
            colorId = feedTheme.colorPrimary,
        )
        // The reward is read once, when the view is created; if it is still null the description
        // keeps its layout text, and later updates to the LiveData are not reflected here.
        viewModel.dailyReward.value?.let {
            binding!!.description.text = it.entryPoint.description
        }

        binding!!.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        binding!!.ctaButton.setOnClickListener {
            viewModel.requestDailyRewardAttendance()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
