/*
 * Shows a tab strip over a view pager with one page for each category code. The tabs list pairs
 * the code handed to NewsFragment.newInstance with the string resource used as the tab title, so
 * its order fixes both page order and title order. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.prinorio.ui.lounge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.BaseFragmentStateAdapter
import com.prinorio.databinding.FragmentNewsTabBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sports news of NewsListActivity when it is opened for "all": one NewsFragment a sport.
 */
@AndroidEntryPoint
class NewsTabFragment : Hilt_NewsTabFragment() {

    private var _binding: FragmentNewsTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val tabs = listOf(
        "all" to R.string.all,
        "sc" to R.string.soccer,
        "bs" to R.string.baseball,
        "bk" to R.string.basketball,
        "etc" to R.string.etc,
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter and page list are built for each new view, using the child fragment
        // manager and the view's lifecycle.
        val adapter = BaseFragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        adapter.setFragments(tabs.map { NewsFragment.newInstance(it.first) })
        binding.viewPager.adapter = adapter
        // Position indexes the same tabs list used to build the pages, e.g. position 1 gets
        // R.string.soccer for the "sc" page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabs[position].second)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // lives on.
        _binding = null
    }
}
