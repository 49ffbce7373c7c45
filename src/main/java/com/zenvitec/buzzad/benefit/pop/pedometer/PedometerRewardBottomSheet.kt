/*
 * Shows a full-screen dialog that reports progress toward one step milestone and hosts a native
 * ad. newInstance packs the step count and an optional milestone into arguments that onCreate
 * reads back. onAttach injects dependencies, builds the view model once and asks it to load an ad.
 * onCreateView puts the ad view holder into nativeAdContainer, and onViewCreated fills the title,
 * description and image from the milestone and config. A loaded ad is bound into the holder, an ad
 * error dismisses the dialog, and the host activity must be a PopContentActivity or attaching
 * fails.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.databinding.BenefitPopPedometerRewardBottomSheetBinding
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopNativeAdViewHolder
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzresource.setImageViewSaturation
import com.zenvitec.dagger.base.ViewModelFactory
import com.zenvitec.pedometer.model.Milestone
import javax.inject.Inject

internal class PedometerRewardBottomSheet : DialogFragment(), NativeAdEventListener {
    private var step: Long = 0
    private var milestone: Milestone? = null
    @Inject
    lateinit var pedometerConfig: PedometerConfig
    lateinit var viewModel: PedometerRewardBottomSheetViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var binding: BenefitPopPedometerRewardBottomSheetBinding? = null

    private lateinit var pedometerAdViewHolder: DefaultPopNativeAdViewHolder

    companion object {
        val TAG = "PedometerRewardBottomSheet"

        val KEY_STEP = "KEY_STEP"
        val KEY_MILESTONE = "KEY_MILESTONE"

        @JvmStatic
        fun newInstance(step: Long, milestone: Milestone?) =
            PedometerRewardBottomSheet().apply {
                // A null milestone is left out of the bundle, so onCreate later reads it back as
                // null.
                val argument = Bundle().apply {
                    putLong(KEY_STEP, step)
                    milestone?.let {
                        putParcelable(KEY_MILESTONE, it)
                    }
                }
                arguments = argument
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point the dialog has been created, so its window can take the animation style
        // and be stretched to match_parent in both directions.
        dialog?.window?.attributes?.windowAnimations =
            R.style.Animation_Zenvitec_PopBottomSheetDialogAnimation
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked before injection, so a wrong host fails with IllegalStateException before any
        // dependency is used.
        if (activity !is PopContentActivity) {
            throw IllegalStateException("Activity is not PopContentActivity")
        }
        BuzzAdPopInternal.getPedometerComponent().inject(this)
        // viewModel 이 두 개 이상 생기게 되면 안되므로 onAttach 에서 다음과 같이 처리한다.
        // | onAttach |          viewModel 이 초기화 되어있지 않으면 초기화 시킨다.
        //                          viewModel 의 loadAd() 를 호출한다.
        if (!this::viewModel.isInitialized) {
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(
                    PedometerRewardBottomSheetViewModel::class.java
                )

            // Observed with the fragment as owner; LiveData delivers only while that owner is
            // started, which comes after onCreateView has created pedometerAdViewHolder.
            viewModel.nativeAd.observe(this) {
                it?.let { nativeAd -> pedometerAdViewHolder.bind(nativeAd) }
            }

            viewModel.nativeAdError.observe(this) {
                dismiss()
            }
        }
        // Runs on every attach, including when the view model already exists.
        viewModel.loadAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing KEY_STEP reads as 0.
        step = arguments?.getLong(KEY_STEP) ?: 0
        milestone = arguments?.getParcelable(KEY_MILESTONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding stays non-null from here until onDestroyView, and the !! uses in this class rely
        // on that window.
        binding = BenefitPopPedometerRewardBottomSheetBinding.inflate(inflater, container, false)
        val rootView = binding!!.root

        context?.let {
            pedometerAdViewHolder = DefaultPopNativeAdViewHolder(it)
            pedometerAdViewHolder.setOnNativeAdListener(this)
            rootView.findViewById<ViewGroup>(R.id.nativeAdContainer)
                .addView(pedometerAdViewHolder.view)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            imagePedometerReward.setImageResource(pedometerConfig.bottomSheetImageResId)

            // With no milestone, the title and description keep their layout defaults and the
            // image's saturation is left unchanged.
            milestone?.let {
                // Success when step reaches or passes the milestone; with a 5000-step milestone,
                // 5000 or more steps takes this branch.
                if (step >= it.step) {
                    // Success
                    textPedometerRewardTitle.text = getString(R.string.pop_pedometer_dialog_success)

                    // The success format string receives the point as a String.
                    textPedometerRewardDescription.text =
                        String.format(
                            pedometerConfig.bottomSheetSuccessString,
                            it.point.toString()
                        )
                    // Full saturation here, against 0 in the in-progress branch, marks the reached
                    // state.
                    imagePedometerReward.setImageViewSaturation(1f)
                } else {
                    // In progress
                    textPedometerRewardTitle.text = getString(R.string.pop_pedometer_dialog_todo)
                    // Receives the remaining steps as a Long; a 5000-step milestone with 3200
                    // steps gives 1800.
                    textPedometerRewardDescription.text =
                        String.format(
                            pedometerConfig.bottomSheetInProgressString,
                            it.step - step
                        )
                    imagePedometerReward.setImageViewSaturation(0f)
                }
            }

            closeButton.setOnClickListener {
                dialog?.dismiss()
            }

            // Tapping rootView dismisses the dialog just as the close button does.
            rootView.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun onImpressed(nativeAd: NativeAd) {
    }

    override fun onClicked(nativeAd: NativeAd) {
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
    }

    override fun onParticipated(nativeAd: NativeAd) {
        // Rebinds the ad into the holder once participation is reported.
        pedometerAdViewHolder.bind(nativeAd)
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
    }
}
