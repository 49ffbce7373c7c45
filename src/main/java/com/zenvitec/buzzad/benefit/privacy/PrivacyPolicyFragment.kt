/*
 * Shows a privacy consent screen that turns each user action into an intent on a view model shared
 * through the host activity, and redraws itself from that view model's state. The actions are the
 * checkbox toggle, grant, exit, link tap, back press and the screen turning off. A ToggleCheckbox
 * state recolors the checkbox and its two texts, NoticeNeedToCheckBoxChecked flashes them in an
 * error color, and DestroyView finishes the activity. The binding exists only from onCreateView to
 * onDestroyView. The delayed steps of the flash share one main-thread handler that is cleared in
 * onDestroyView, and they read the binding again as nullable.
 */
package com.zenvitec.buzzad.benefit.privacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BzViewPrivacyPolicyFragmentBinding

class PrivacyPolicyFragment : Fragment() {

    companion object

    /**
     * Read from the singleton when the fragment is constructed, then handed to the view model
     * factory below.
     */
    private val privacyPolicyManager = BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager()
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class relies
     * on being called inside that window.
     */
    private var binding: BzViewPrivacyPolicyFragmentBinding? = null
    /**
     * Holds the delayed second half of each flash; onDestroyView removes all its pending posts so
     * none run against a destroyed view.
     */
    private val animationHandler = Handler(Looper.getMainLooper())
    /**
     * Scoped to requireActivity(), so the instance is shared with anything else in that activity
     * and survives recreation. The factory ignores modelClass and always builds
     * PrivacyPolicyFragmentViewModel, so it only suits that class.
     */
    private val viewModelLazy: Lazy<PrivacyPolicyFragmentViewModel> = lazy {
        ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PrivacyPolicyFragmentViewModel(privacyPolicyManager) as T
                }
            })[PrivacyPolicyFragmentViewModel::class.java]
    }
    /**
     * Assigned in onAttach and removed in onDetach, so it must not be touched outside that span.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, so back presses are consumed here and become a revoke intent instead of
        // the default back navigation.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The first read runs the lazy above, which calls requireActivity(), so it is only valid once
     * the fragment is attached.
     */
    val viewModel: PrivacyPolicyFragmentViewModel by viewModelLazy

    /**
     * A screen-off broadcast revokes consent and closes the host activity.
     */
    private val screenOffReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BzViewPrivacyPolicyFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registerReceiver call at the end of onViewCreated.
        activity?.unregisterReceiver(screenOffReceiver)
        // A null token removes every pending runnable, not only one.
        animationHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery at onDestroyView, which keeps the
        // binding!! calls inside this block valid.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PrivacyPolicyFragmentViewModel.ViewState.NoticeNeedToCheckBoxChecked -> noticeNeedToCheckBoxWithAnimation()
                is PrivacyPolicyFragmentViewModel.ViewState.ToggleCheckbox -> {
                    // For example, checked=true picks the enable color and false picks the disable
                    // color, and that one color then tints all three views.
                    val color = ContextCompat.getColor(
                        requireContext(),
                        if (state.checked) R.color.bzv_privacy_policy_checkbox_enable_color
                        else R.color.bzv_privacy_policy_checkbox_disable_color
                    )
                    binding!!.run {
                        privacyPolicyCheckImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        privacyPolicyRequiredTextView.setTextColor(color)
                        privacyPolicyLinkTextView.setTextColor(color)
                    }
                }
                is PrivacyPolicyFragmentViewModel.ViewState.DestroyView -> activity?.finish()
                else -> Unit
            }
        }

        binding!!.run {
            privacyPolicyRequiredTextView.setOnClickListener {
                viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.ToggleCheckBox)
            }
            privacyPolicyCheckImageView.setOnClickListener {
                viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.ToggleCheckBox)
            }

            privacyPolicyGrantButton.setOnClickListener {
                viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.GrantPolicyConsent)
            }

            privacyPolicyExitButton.setOnClickListener {
                viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent)
            }

            privacyPolicyLinkTextView.setOnClickListener {
                viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.OpenPrivacyPolicyWebView)
            }

            // The OR adds underlining while keeping the flags the view already had.
            privacyPolicyLinkTextView.paintFlags = privacyPolicyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        activity?.registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    /**
     * Animates an int from colorFrom to colorTo; ArgbEvaluator blends each channel separately, and
     * each frame value goes to ImageColorUpdateListener. onAnimationEnd fires after the given
     * duration.
     */
    private fun addImageColorChangeAnimation(
        imageView: ImageView,
        colorFrom: Int,
        colorTo: Int,
        duration: Long,
        onAnimationEnd: () -> Unit
    ) {
        ValueAnimator().apply {
            setIntValues(colorFrom, colorTo)
            setEvaluator(ArgbEvaluator())
            addUpdateListener(ImageColorUpdateListener(imageView))
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd()
                }
            })
            start()
        }
    }

    private fun addTextColorChangeAnimation(textView: TextView, colorFrom: Int, colorTo: Int, onAnimationEnd: () -> Unit) {
        // "textColor" drives setTextColor(int). Without ArgbEvaluator, linear interpolation of the
        // packed ARGB ints would pass through unrelated colors.
        ObjectAnimator.ofInt(textView, "textColor", colorFrom, colorTo).apply {
            interpolator = LinearInterpolator()
            // 100 ms, the same duration the checkbox image uses.
            duration = 100
            setEvaluator(ArgbEvaluator())
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd()
                }
            })
            start()
        }
    }

    /**
     * All three views flash together: 100 ms toward the error color, a 280 ms hold, then 100 ms
     * back, about 480 ms in all. Every view starts from the link text color, not from the
     * checkbox's current tint.
     */
    private fun noticeNeedToCheckBoxWithAnimation() {
        val originalColor = ContextCompat.getColor(requireContext(), R.color.bzv_privacy_policy_link_text_color)
        val errorColor = ContextCompat.getColor(requireContext(), R.color.bzv_privacy_policy_checkbox_error_color)

        binding!!.run {
            // 본문 체크 문구 텍스트 애니메이션
            addTextColorChangeAnimation(privacyPolicyLinkTextView, originalColor, errorColor) {
                animationHandler.postDelayed({
                    // The binding is read again because the view may be destroyed during the 280
                    // ms hold.
                    binding?.privacyPolicyLinkTextView?.let { addTextColorChangeAnimation(it, errorColor, originalColor) { } }
                }, 280L)
            }

            // "필수" 텍스트 애니메이션
            addTextColorChangeAnimation(privacyPolicyRequiredTextView, originalColor, errorColor) {
                animationHandler.postDelayed({
                    binding?.privacyPolicyRequiredTextView?.let { addTextColorChangeAnimation(it, errorColor, originalColor) { } }
                }, 280L)
            }

            // 체크박스 이미지 애니메이션
            addImageColorChangeAnimation(privacyPolicyCheckImageView, originalColor, errorColor, 100L) {
                animationHandler.postDelayed({
                    // Skips the return animation if the view is gone by now.
                    val imageView = binding?.privacyPolicyCheckImageView ?: return@postDelayed
                    // After the return animation, the filter is set to originalColor again so the
                    // final tint is exact.
                    addImageColorChangeAnimation(imageView, errorColor, originalColor, 100L) {
                        // 에러 해제 후 원래 색 복구
                        binding?.privacyPolicyCheckImageView?.setColorFilter(originalColor, PorterDuff.Mode.SRC_IN)
                    }
                }, 280L)
            }
        }
    }
}
