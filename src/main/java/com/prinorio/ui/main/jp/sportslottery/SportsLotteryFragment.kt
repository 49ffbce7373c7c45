/*
 * Hosts three lottery tabs (winner, toto and big) as child fragments that share one container: the
 * selected tab is shown and the others are hidden, and the tab titles are tinted to match.
 * onViewCreated wires the click listeners, opens the winner tab, and then observes the
 * activity-scoped MainViewModel for the profile image and the new-item dot on the my-page button.
 * My page is opened through an activity-result launcher. A result reporting a successful login
 * makes the shared view model refresh the user profile. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.prinorio.ui.main.jp.sportslottery

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.prinorio.R
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.FragmentSportsLotteryBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.main.MainViewModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportsLotteryFragment : Hilt_SportsLotteryFragment() {
    private val TAG = SportsLotteryFragment::class.simpleName

    /**
     * These tab ids serve as the keys for enableCategory and showFragment and as the tags of the
     * child fragments.
     */
    companion object {
        const val TOTO = "toto"
        const val BIG = "big"
        const val WINNER = "winner"
    }

    private var _binding: FragmentSportsLotteryBinding? = null
    /**
     * Throws a NullPointerException if it is read outside the view lifecycle, for example from a
     * callback that arrives after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<SportsLotteryViewModel>()
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * The launcher is registered when the field is initialised because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val myActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMyActivityResult(it)
        }

    override fun getStatusBarInsetTargetView(): View {
        return binding.appbar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSportsLotteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, so the fragment does not
        // keep it alive while the fragment itself survives.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        initListener()

        // The winner tab is selected before the observers are attached, so a new view always
        // starts on that tab.
        showFragment(WINNER)
        subscribe()
    }


    /**
     * For a known id, exactly one title is white and the other two are greyed. Any other id leaves
     * all the colours unchanged.
     */
    private fun enableCategory(itemId: String) {
        when (itemId) {
            TOTO -> {
                binding.winnerTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey000_alpha50))
                binding.totoJPTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.bigJPTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey000_alpha50))
            }

            BIG -> {
                binding.winnerTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey000_alpha50))
                binding.totoJPTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey000_alpha50))
                binding.bigJPTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }

            WINNER -> {
                binding.winnerTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.totoJPTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey000_alpha50))
                binding.bigJPTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey000_alpha50))
            }
        }
    }

    private fun initListener() {
        binding.apply {
            lotteryMenuMyPageContainer.setOnSingleClickListener {
                onMyPageClicked(it)
            }

            winnerTitle.setOnSingleClickListener {
                onWinnerTitleClicked(it)
            }

            totoJPTitle.setOnSingleClickListener {
                onTotoTitleClicked(it)
            }

            bigJPTitle.setOnSingleClickListener {
                onBigTitleClicked(it)
            }
        }
    }

    private fun onMyPageClicked(view: View) {
        ActivityUtil.startMyActivity(requireActivity(), null, myActivityResult)
        // This analytics event is sent only when isJapan holds, while the tab-click events below
        // are sent unconditionally.
        if (CommonUtils.isJapan(context)) {
            FBUtil.createClickEventDataFromJapan(context, "마이페이지")
        }
    }

    private fun onWinnerTitleClicked(view: View) {
        showFragment(WINNER)
        FBUtil.createClickEventDataFromJapan(context, "winner_탭_메인")
    }

    private fun onTotoTitleClicked(view: View) {
        showFragment(TOTO)
        FBUtil.createClickEventDataFromJapan(context, "toto_탭_메인")
    }

    private fun onBigTitleClicked(view: View) {
        showFragment(BIG)
        FBUtil.createClickEventDataFromJapan(context, "big_탭_메인")
    }


    private fun onMyActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A refresh happens only when the result is RESULT_OK and the "login" extra equals
            // "success". Missing data or a missing extra yields null and does nothing.
            result.data?.getStringExtra("login")
                ?.takeIf { it == "success" }
                ?.let { activityViewModel.updateUserProfile() }
        }
    }

    /**
     * Example trace: first WINNER creates WinnerFragment and adds it under the tag "winner", and
     * there is nothing to hide. Next, TOTO adds TotoJPFragment and hides the winner fragment.
     * Returning to WINNER finds the existing fragment, shows it and hides toto. Fragments are kept
     * alive rather than replaced.
     */
    private fun showFragment(itemId: String) {
        enableCategory(itemId)
        childFragmentManager.beginTransaction().also { transaction ->
            val fragment = childFragmentManager.findFragmentByTag(itemId)

            if (fragment == null) {
                val newFragment = when (itemId) {
                    TOTO -> TotoJPFragment()
                    BIG -> BigFragment()
                    WINNER -> WinnerFragment()
                    else -> throw IllegalArgumentException("The item id for SportsTotoFragment is invalid")
                }
                // The child receives this fragment's own arguments Bundle.
                newFragment.arguments = arguments
                transaction.add(R.id.lotteryFragmentContainer, newFragment, itemId)
            } else {
                transaction.show(fragment)
            }

            // A fragment added in this transaction is not yet in the fragments list, so it is
            // never hidden here. Every other child is hidden, whatever its tag.
            childFragmentManager.fragments
                .filter { it.tag != itemId }
                .forEach(transaction::hide)
        }.commitAllowingStateLoss()
    }

    private fun subscribe() {
        // Both observers use viewLifecycleOwner, so they stop before the binding is nulled in
        // onDestroyView.
        activityViewModel.isShowFriendNewLive.observe(viewLifecycleOwner, Observer(::onNewPointVisibilityChanged))
        activityViewModel.profileLive.observe(viewLifecycleOwner, Observer(::onProfileImageUpdated))
    }

    private fun onNewPointVisibilityChanged(visible: Boolean) {
        // GONE also removes the dot's space from the layout.
        binding.lotteryMenuMyPageNewPoint.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onProfileImageUpdated(url: String) {
        // Each emitted profile URL reloads the my-page image center-cropped, and icn_no_profile is
        // passed as the drawable for the call.
        GlideUtil.loadImageInMain(
            binding.lotteryMenuMyPage,
            url,
            ImageView.ScaleType.CENTER_CROP,
            R.drawable.icn_no_profile
        )
    }

}
