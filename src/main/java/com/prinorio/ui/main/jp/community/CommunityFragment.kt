/*
 * Hosts a community screen whose content area holds a CheerFragment with cheer type
 * "jp_community", plus a my-page button. It shares the activity's MainViewModel, binds it into the
 * layout, and refreshes the user profile when the view is created. It refreshes again when the
 * my-page activity returns RESULT_OK with a "login" extra of "success".
 */
package com.prinorio.ui.main.jp.community

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.prinorio.R
import com.prinorio.databinding.FragmentCommunityBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.main.MainViewModel
import com.prinorio.ui.main.lounge.CheerFragment
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that span
     * throws.
     */
    private var _binding: FragmentCommunityBinding? = null
    private val binding get() = _binding!!

    private val TAG = CommunityFragment::class.simpleName
    private val viewModel by viewModels<CommunityViewModel>()
    private val activityViewModel by activityViewModels<MainViewModel>()

    /**
     * Registered during field initialization because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val myActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == RESULT_OK) {
                val data = it.data
                val result = data?.getStringExtra("login")
                // The literal is compared first, so a missing intent or extra simply yields false.
                if ("success" == result) activityViewModel.updateUserProfile()
            }
        }

    override fun getStatusBarInsetTargetView(): View = binding.appbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The view model uses the fragment's own disposables container.
        viewModel.disposables = disposables
        // Lets LiveData used in binding expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activityViewModel = activityViewModel

        binding.fragmentCommunityMenuMyPageContainer.setOnClickListener(::onMyPageClicked)

        showCheerFragment()

        activityViewModel.updateUserProfile()
    }

    private fun onMyPageClicked(v: View?) {
        ActivityUtil.startMyActivity(requireActivity(), null, myActivityResult)

        // The click event is logged only when isJapan reports true for this context.
        if (CommonUtils.isJapan(context)){
            FBUtil.createClickEventDataFromJapan(context, "마이페이지")
        }
    }
    private fun showCheerFragment() {
        val args = bundleOf("cheer_type" to "jp_community")
        // replace swaps in a fresh CheerFragment each time the view is created.
        // commitAllowingStateLoss commits even after state is saved, at the risk of the change
        // being lost on restore.
        childFragmentManager.beginTransaction().replace(
            R.id.fragmentCommunityContentsContainer,
            CheerFragment.newInstance(args),
        ).commitAllowingStateLoss()
    }

}
