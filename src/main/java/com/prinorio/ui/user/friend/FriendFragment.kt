/*
 * Hosts a four-tab friends screen built from a ViewPager2 and a TabLayout. In onViewCreated,
 * initIntent runs first and reads argument flags, and initPager then uses the result to open on
 * the receive tab. The order of tabItems decides three things: the page index, the tab title and
 * the child fragment made for each position. A page-change callback logs one page-view event per
 * tab.
 */
package com.prinorio.ui.user.friend

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorio.R
import com.prinorio.databinding.FragmentFriendBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.FriendTabModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendFragment : Hilt_FriendFragment() {

    companion object {
        const val TAB_FRIEND_LIST = "list"
        const val TAB_FRIEND_RECEIVE = "receive"
        const val TAB_FRIEND_SEND = "send"
        const val TAB_BLOCK_LIST = "block"
        /**
         * Must equal the number of entries initPager adds to tabItems. createFragment indexes
         * tabItems by position, so a larger count would go out of bounds.
         */
        private const val NUM_PAGES = 4
    }

    private val viewModel by viewModels<FriendFragmentViewModel>()

    private var _binding: FragmentFriendBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    private val tabItems = arrayListOf<FriendTabModel>()

    private var isMoveFriendReceiveTab = false

    /**
     * Both flags mark the host activity's result as RESULT_OK, but only friend_req also requests
     * the receive tab.
     */
    private fun initIntent() {
        arguments?.let {
            if (it.getBoolean("friend_req")) {
                isMoveFriendReceiveTab = true
                activity?.setResult(Activity.RESULT_OK)
            }
            if (it.getBoolean("friend_rec")) {
                activity?.setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model this fragment's disposables container, so the view model's
        // subscriptions are added to it.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        initIntent()
        // Must follow initIntent, since initPager reads isMoveFriendReceiveTab.
        initPager()
    }

    private fun initPager() {
        // The payloadId in each model is what createFragment and the page callback switch on, so
        // insertion order defines page order.
        tabItems.add(
            FriendTabModel(
                resources.getString(R.string.friend), TAB_FRIEND_LIST
            )
        )
        tabItems.add(
            FriendTabModel(
                resources.getString(R.string.friend_receive), TAB_FRIEND_RECEIVE
            )
        )
        tabItems.add(
            FriendTabModel(
                resources.getString(R.string.friend_send), TAB_FRIEND_SEND
            )
        )
        tabItems.add(
            FriendTabModel(
                resources.getString(R.string.friend_block), TAB_BLOCK_LIST
            )
        )

        // The adapter is built here, after the view exists, because its constructor reads
        // viewLifecycleOwner.
        binding.friendPager.adapter = ScreenSlidePagerAdapter(requireActivity(), tabItems)
        // Keeps two pages on each side of the current page alive instead of recreating them on
        // each swipe.
        binding.friendPager.offscreenPageLimit = 2
        binding.friendPager.registerOnPageChangeCallback(pageChangeCallback)
        TabLayoutMediator(binding.friendTab, binding.friendPager) { tab, position ->
            tab.text = tabItems[position].title
        }.attach()

        if (isMoveFriendReceiveTab) {
            // Index 1 is the receive tab because it is the second entry added above.
            binding.friendTab.getTabAt(1)?.select()
        }
    }

    /**
     * This property is set when the fragment is constructed, so it already exists when initPager
     * registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            when (tabItems[position].payloadId) {
                TAB_FRIEND_LIST -> {
                    FBUtil.createPVEventData(binding.root.context, "탭_친구_친구")
                }
                TAB_FRIEND_RECEIVE -> {
                    FBUtil.createPVEventData(binding.root.context, "탭_받은요청_친구")
                }
                TAB_FRIEND_SEND -> {
                    FBUtil.createPVEventData(binding.root.context, "탭_보낸요청_친구")
                }
                TAB_BLOCK_LIST -> {
                    FBUtil.createPVEventData(binding.root.context, "탭_친구_차단")
                }
            }
        }
    }

    /**
     * Child fragments belong to childFragmentManager and follow the view lifecycle, so they are
     * torn down with this fragment's view.
     */
    inner class ScreenSlidePagerAdapter(
        fa: FragmentActivity, private val tabItems: List<FriendTabModel>
    ) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int = NUM_PAGES

        override fun createFragment(position: Int): Fragment {
            return when (tabItems[position].payloadId) {
                TAB_FRIEND_LIST -> {
                    FriendListFragment()
                }
                TAB_FRIEND_RECEIVE -> {
                    FriendReceiveFragment()
                }
                TAB_FRIEND_SEND -> {
                    FriendSendFragment()
                }
                TAB_BLOCK_LIST -> {
                    FriendBlockFragment()
                }
                else -> {
                    // Reached only if a tab has a payloadId not listed above.
                    throw IllegalStateException()
                }
            }
        }
    }
}
