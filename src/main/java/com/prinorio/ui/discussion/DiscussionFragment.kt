/*
 * Shows a four-tab sports strip where each selected tab puts a CheerFragment with a matching cheer
 * type into the container. onViewCreated reads the "sports" argument, registers an up-navigation
 * handler, builds the tabs, loads the soccer page, then selects the tab that matches the argument.
 * It also relays lounge ad signals from the fragment-scoped ShareViewModel to the activity-scoped
 * DiscussionViewModel.
 */
package com.prinorio.ui.discussion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.prinorio.R
import com.prinorio.databinding.FragmentDiscussionBinding
import com.prinorio.ui.main.lounge.CheerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscussionFragment : Hilt_DiscussionFragment() {

    companion object {
        /**
         * The value is read back by initIntent and matched by substring in moveSportsTab, so "bs"
         * opens tab 1.
         */
        fun newInstance(sports: String): DiscussionFragment {
            return DiscussionFragment().apply {
                arguments = Bundle().apply {
                    putString("sports", sports)
                }
            }
        }
    }

    private var _binding: FragmentDiscussionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * ShareViewModel is scoped to this fragment and DiscussionViewModel to the host activity, so
     * the ad signal crosses scopes here.
     */
    private val shareViewModel by viewModels<ShareViewModel>()
    private val activityViewModel by activityViewModels<DiscussionViewModel>()

    /**
     * Used when no argument is given, and it maps to tab 0.
     */
    private var sports = "sc"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiscussionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initIntent must set sports, and initContainer must add the tabs, before
        // moveSportsTab reads both.
        initIntent()
        initMenuHost()
        initContainer()
        moveSportsTab()
        subscribe()
    }

    /**
     * The emitted value is ignored, so every emission triggers the activity model.
     */
    private fun onLoungeAdObserved(any: Any) {
        activityViewModel.showLoungeInterstitialAd()
    }

    private fun initContainer() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.toto_soccer))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.toto_baseball))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.toto_basketball))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.toto_volleyball))
        // The listener is added after the tabs, so the automatic selection of the first tab never
        // reaches it.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> replaceFragment("toto_sc")
                    1 -> replaceFragment("toto_bs")
                    2 -> replaceFragment("toto_bk")
                    3 -> replaceFragment("toto_vl")
                }
            }

            // Tapping the current tab keeps the existing child page.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        // Loads the first page directly because its initial selection happened before the listener
        // existed.
        replaceFragment("toto_sc")
    }

    private fun initIntent() {
        arguments?.apply {
            // A missing key or a null value falls back to "sc".
            sports = getString("sports") ?: "sc"
        }
    }

    private fun initMenuHost() {
        // Because it is bound to viewLifecycleOwner at RESUMED, the provider is active only while
        // the view is resumed and is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().finish()
                        // Zero animation ids suppress the closing transition.
                        requireActivity().overridePendingTransition(0, 0)
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun moveSportsTab() {
        // The first match wins in the order sc, bs, bk, vl, so "toto_bk" gives 2 and an unmatched
        // value gives 0.
        val position = when {
            sports.contains("sc") -> 0
            sports.contains("bs") -> 1
            sports.contains("bk") -> 2
            sports.contains("vl") -> 3
            else -> 0
        }
        // For position 0 this is a reselect and does nothing; any other position fires
        // onTabSelected and replaces the page.
        binding.tabLayout.getTabAt(position)?.select()
    }

    private fun replaceFragment(type: String) {
        val bundle = Bundle().apply {
            putString("cheer_type", type)
        }
        // Replaces any current child; commitAllowingStateLoss still runs after state is saved, but
        // the change may be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, CheerFragment.newInstance(bundle))
            .commitAllowingStateLoss()
    }

    private fun subscribe() {
        // Delivery stops after onDestroyView.
        shareViewModel.loungeInterstitialAdLive.observe(viewLifecycleOwner, ::onLoungeAdObserved)
    }
}
