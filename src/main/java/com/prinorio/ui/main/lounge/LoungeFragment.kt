/*
 * Hosts the lounge screen: it inflates a data-bound layout, wires the lounge and activity view
 * models into it, and swaps a child fragment into R.id.container whenever the lounge view model's
 * type changes. Clicks on two menu containers open the message center or the user's page. Those
 * launches go through result launchers that refresh the shared user profile when they return
 * successfully. A bundle published by the activity view model can switch the screen by simulating
 * a click on the free button.
 */
package com.prinorio.ui.main.lounge

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.databinding.FragmentLoungeBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.discussion.ShareViewModel
import com.prinorio.ui.main.MainViewModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoungeFragment : Hilt_LoungeFragment(), View.OnClickListener {
    private var _binding: FragmentLoungeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val model: LoungeViewModel by viewModels()
    /**
     * Scoped to this fragment, unlike activityViewModel, which is shared with the host activity
     * and its other fragments.
     */
    private val shareViewModel: ShareViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    override fun getStatusBarInsetTargetView(): View = binding.appbar

    companion object {
        private val TAG = "LoungeFragment"
        const val EXTRA_BUNDLE_KEY_TYPE = "lounge_type"
        private const val CHEER_WRITE_REFRESH = 8000
    }

    private val myActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent?.getStringExtra("login") == "success") {
                    activityViewModel.updateUserProfile()
                }
            }
        }

    /**
     * Any OK result refreshes the profile, with no check of the returned data.
     */
    private val loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            activityViewModel.updateUserProfile()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLoungeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view's lifetime.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before subscribe so the view model already has it when observers start firing.
        model.disposables = disposables
        binding.apply {
            this.model = this@LoungeFragment.model
            this.activityViewModel = this@LoungeFragment.activityViewModel
            // Lets LiveData expressions in the layout follow the view's lifecycle, not the
            // fragment's.
            this.lifecycleOwner = viewLifecycleOwner

            oddsMenuMyPageContainer.setOnClickListener(this@LoungeFragment)
            loungeMenuTalkContainer.setOnClickListener(this@LoungeFragment)
        }
        subscribe()
        logFirebaseEvent()
        // Runs on every view creation, so the profile is refreshed even when no result launcher
        // returned.
        activityViewModel.updateUserProfile()
    }

    private fun logFirebaseEvent() {
        FBUtil.createMainEventData(requireActivity(), "메인_라운지")
    }

    private fun subscribe() {
        model.type.observe(viewLifecycleOwner) {
            initContainer(it)
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never reach a null binding.
        activityViewModel.loungePageLive.observe(viewLifecycleOwner) { onLoungeTypeBundle(it) }

        shareViewModel.loungeInterstitialAdLive
            .observe(viewLifecycleOwner) { activityViewModel.showLoungeInterstitialAd() }
    }

    /**
     * Only the exact value "freebord" triggers the click; a missing key or any other value does
     * nothing.
     */
    private fun onLoungeTypeBundle(bundle: Bundle) {
        bundle.getString(EXTRA_BUNDLE_KEY_TYPE)?.let {
            if (it == "freebord") {
                binding.freeBtn.callOnClick()
            }
        }
    }

    /**
     * Types other than 0, 4 and 5 add no operation, so the commit leaves the current child
     * fragment in place. For example, type 4 builds a CheerFragment with cheer_type "all" and logs
     * its page-view label.
     */
    private fun initContainer(type: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val bundle = Bundle()
        when (type) {
            0 -> {
                bundle.putString("cheer_type", "freeboard")
                transaction.replace(
                    R.id.container,
                    CheerFragment.newInstance(bundle),
                )
                FBUtil.createPVEventData(requireActivity(), "라운지_자유게시판")
            }

            4 -> {
                bundle.putString("cheer_type", "all")
                transaction.replace(
                    R.id.container,
                    CheerFragment.newInstance(bundle),
                )
                FBUtil.createPVEventData(requireActivity(), "라운지_전경기응원")
            }

            5 -> {
                transaction.replace(R.id.container, LoungeHomeFragment.newInstance())
                FBUtil.createPVEventData(requireActivity(), "라운지_홈")
            }
        }
        // Plain commit runs asynchronously, so the new child is not attached when this method
        // returns.
        transaction.commit()
    }

    override fun onClick(v: View?) {
        // Runs on every click, before the view id is checked.
        preventDoubleClick(v, 300L)
        when (v?.id) {
            R.id.loungeMenuTalkContainer -> {
                // A logged-out user gets the login popup instead, and its result goes to
                // loginActivityResult.
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtil.startMessageCenterActivity(requireActivity(), null, null)
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
                }
            }

            R.id.oddsMenuMyPageContainer -> {
                ActivityUtil.startMyActivity(
                    requireActivity(),
                    null,
                    myActivityResult,
                )
            }
        }
    }
}
