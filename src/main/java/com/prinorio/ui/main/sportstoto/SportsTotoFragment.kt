/*
 * Hosts a screen that switches between two child fragments, a proto list and a toto list, under a
 * toggle, and wires up the menu bar for my page, filter, calculator, talk, survey and the
 * carried-over notice. onViewCreated binds both view models and reads the start type from the
 * arguments. It then sets up the toggle, whose click listener calls showFragment, followed by the
 * listeners and the LiveData observers. Later, sportsTotoPageLive can switch the toggle and pass
 * its bundle to the children as a fragment result. Results from other activities refresh the user
 * profile or move the main activity to another tab.
 */
package com.prinorio.ui.main.sportstoto

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.dialog.ProtoFilterDialog
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.custom.listener.OnOddsToggleListener
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.FragmentSportsTotoBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.proto.TotoCarryInfo
import com.prinorio.ui.main.MainActivity
import com.prinorio.ui.main.MainViewModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.RxEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportsTotoFragment : Hilt_SportsTotoFragment() {

    companion object {
        private val TAG = this::class.simpleName

        const val EXTRA_BUNDLE_KEY_TYPE = "sports_toto_type"
        const val EXTRA_BUNDLE_KEY_CATEGORY = "category"
    }

    private var _binding: FragmentSportsTotoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<SportsTotoViewModel>()
    private val activityViewModel by activityViewModels<MainViewModel>()
    private var isProto = true

    override fun getStatusBarInsetTargetView(): View {
        return binding.appbar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSportsTotoBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy while it stays alive,
        // for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RxJava
        viewModel.disposables = disposables

        binding.apply {
            viewModel = this@SportsTotoFragment.viewModel
            activityViewModel = this@SportsTotoFragment.activityViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // initArguments must run before initToggle, because the toggle's first selection is chosen
        // from isProto.
        initArguments()
        initToggle()
        initListener()
        subscript()
        activityViewModel.updateUserProfile()
    }

    private fun initArguments() {
        // The match ignores case. Missing arguments or a missing key keep proto, while any other
        // value, such as "toto" or "x", selects toto.
        isProto = arguments?.getString(EXTRA_BUNDLE_KEY_TYPE)?.equals("proto", true) ?: true
    }

    private fun initToggle() {
        binding.oddsToggle.apply {
            init()
            setOnOddsToggleListener(object : OnOddsToggleListener {
                override fun onToggleClick(itemId: String) {
                    showFragment(itemId)
                    // The filter menu is hidden while the toto list is shown.
                    if (itemId == "odds_toto") {
                        binding.oddsMenuFilterContainer.visibility = View.GONE
                    }
                }
            })
            if (isProto) {
                selectProto()
            } else {
                selectToto()
            }
        }
    }

    private fun initListener() {
        binding.oddsMenuMyPageContainer.setOnSingleClickListener(::onMyClick)

        binding.oddsMenuFilterContainer.setOnSingleClickListener(::onFilterClick)

        binding.oddsMenuCalculatorContainer.setOnSingleClickListener(::onCalculatorClick)

        binding.oddsMenuTalkContainer.setOnSingleClickListener(::onTalkClick)

        binding.surveyBtn.setOnSingleClickListener(::onSurveyClick)
    }

    private fun subscript() {
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and are added again when it is recreated.
        activityViewModel.sportsTotoPageLive.observe(viewLifecycleOwner, onTypeResult)
        viewModel.totoMessage.observe(viewLifecycleOwner, onCarriedOverChanged)
    }

    /**
     * Any type other than "proto" or "toto", including null, is ignored. The bundle goes through
     * childFragmentManager, so only child fragments listening on that key receive it.
     */
    private val onTypeResult = { bundle: Bundle ->
        val type = bundle.getString(EXTRA_BUNDLE_KEY_TYPE)
        if (type == "proto") {
            binding.oddsToggle.selectProto()
            childFragmentManager.setFragmentResult("proto", bundle)
        } else if (type == "toto") {
            binding.oddsToggle.selectToto()
            childFragmentManager.setFragmentResult("toto", bundle)
        }
    }

    /**
     * Each non-empty update replaces the click listener, which captures the newest list. For the
     * texts "A", null and "B", the dialog shows "A", a blank stretch of four line breaks, then
     * "B", because a null text is appended as an empty string.
     */
    private val onCarriedOverChanged = onChanged@{ totoCarryInfoList: List<TotoCarryInfo>? ->
        if (totoCarryInfoList.isNullOrEmpty()) {
            binding.oddsMenuCarriedOver.visibility = View.GONE
            return@onChanged
        }

        binding.oddsMenuCarriedOver.visibility = View.VISIBLE
        binding.oddsMenuCarriedOver.setOnSingleClickListener {
            if (totoCarryInfoList.isNotEmpty()) {
                val buffer = StringBuffer()
                totoCarryInfoList.forEachIndexed { index, totoCarryInfo ->
                    buffer.append("${totoCarryInfo.text ?: ""}")
                    if (index != totoCarryInfoList.lastIndex) {
                        buffer.append("\n\n")
                    }
                }

                showAlertDialog(requireContext(), buffer.toString())
            }
        }
    }

    private fun showFragment(itemId: String) {
        val transaction = childFragmentManager.beginTransaction()

        // Child fragments are tagged with the item id, so each is created once and later only
        // shown or hidden.
        val target = childFragmentManager.findFragmentByTag(itemId)
        if (target == null) {
            val newFragment = when (itemId) {
                "odds_proto" -> ProtoFragment()
                "odds_toto" -> TotoFragment()
                else -> throw IllegalArgumentException("The item id for SportsTotoFragment is invalid")
            }
            // Children share this fragment's arguments bundle and so see the type and category
            // keys.
            newFragment.arguments = this@SportsTotoFragment.arguments
            transaction.add(R.id.sportsTotoFragmentContainer, newFragment, itemId)
        } else {
            transaction.show(target)
        }

        // The filter compares tags, so the shown target is kept. A fragment just added here is not
        // yet in the list, because the transaction has not committed.
        val fragmentList = childFragmentManager.fragments.filter {
            it.tag != itemId
        }
        for (fragment in fragmentList) {
            transaction.hide(fragment)
        }

        // This commit is allowed even after state has been saved, but the change can be lost if
        // that state is later restored.
        transaction.commitAllowingStateLoss()
    }

    // Functions: Listener

    private val myActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onMyActivityResult
    )

    /**
     * The profile is refreshed only when the result is OK and the "login" extra equals "success".
     */
    private fun onMyActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val code = intent?.getStringExtra("login")

            if (code == "success")
                activityViewModel.updateUserProfile()
        }
    }

    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onLoginResult
    )

    /**
     * Called after the login popup opened from onTalkClick. Any OK result refreshes the profile.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activityViewModel.updateUserProfile()
        }
    }

    private val caclulatorActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onCalculatorResult
    )

    private fun onCalculatorResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // On OK, the main activity moves to the free-pick tab with free_pick_type 1 and a
            // refresh event is sent. The cast throws if the host is not MainActivity.
            val bundle = bundleOf("free_pick_type" to 1)
            (requireActivity() as MainActivity).moveTab(R.id.menu_free_pick, bundle)
            RxEventBus.sendRefresh(true)
        }
    }

    private fun onMyClick(v: View) = ActivityUtil.startMyActivity(
        requireActivity(), null, myActivityResult
    )

    private fun onCalculatorClick(v: View) {
        // When the toggle is on toto, the view model opens the web calculator. Otherwise the proto
        // calculator activity is started, and its result is handled by onCalculatorResult.
        when (binding.oddsToggle.isToto()) {
            true -> viewModel.startWebCalculator()
            else -> ActivityUtil.startCalculatorOfProtoActivity(
                requireActivity(), caclulatorActivityResult
            )
        }
    }

    private fun onTalkClick(v: View) {
        // Logged-out users get the login popup, which reports back through loginActivityResult.
        if (CommonUtils.isLoggedIn()) ActivityUtil.startMessageCenterActivity(requireActivity(), null, null)
        else CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)

    }

    private fun onFilterClick(v: View) {
        showProtoFilterDialog()
    }

    /**
     * Cancelling the dialog is what refreshes the list here, and the filter icon's selected state
     * is then synced with ProtoFilterHandler.
     */
    private fun onFilterDialogCancel(di: DialogInterface) {
        viewModel.refresh()
        binding.oddsMenuFilter.isSelected = ProtoFilterHandler.isFiltering()
    }

    private fun showProtoFilterDialog() {
        val leagueList = ScoreApp.preference.leagueListInfo
        ProtoFilterDialog(requireContext(), leagueList).apply {
            setOnCancelListener(::onFilterDialogCancel)
            show()
            // The click event is logged each time the dialog is shown.
            FBUtil.createClickEventData(
                ScoreApp.applicationContext(),
                "필터_스포츠토토목록"
            )
        }
    }

    private fun onSurveyClick(v: View) = ActivityUtil.startSurveyActivity(requireActivity())
}
