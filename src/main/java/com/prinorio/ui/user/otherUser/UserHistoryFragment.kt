/*
 * Shows one user's history as four tabs, each holding a different child page built from the same
 * user key. When a tab is clicked, it becomes selected and bold, the other three are cleared, and
 * the page in historyContainer is replaced. The key is read from the arguments in onViewCreated
 * before the listeners are set. The first tab then opens through a simulated click, so the first
 * screen takes the same path as a tap.
 */
package com.prinorio.ui.user.otherUser

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinorio.R
import com.prinorio.databinding.FragmentOtherUserHistoryBinding
import com.prinorio.ui.user.mypick.MyPickHistoryFragment
import com.prinorio.ui.user.reply.RecentReplayFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserHistoryFragment : Hilt_UserHistoryFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, where it is set back to null so the
     * fragment does not keep the destroyed views.
     */
    private var _binding: FragmentOtherUserHistoryBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val TAG = "UserHistoryFragment"
    /**
     * Empty until onViewCreated, and every tab page is created with this value, so no tab may open
     * before it is read.
     */
    private var userKey = ""


    companion object {
        private const val ARGU_USER_KEY = "user_key"
        /**
         * The key goes into the arguments bundle because the framework recreates fragments through
         * the no-argument constructor and restores only their arguments.
         */
        fun newInstance(userKey: String) = UserHistoryFragment().apply {
            arguments = Bundle().apply {
                putString(ARGU_USER_KEY, userKey)
            }
        }
    }

    private fun setListener() {
        binding.tvPost.setOnClickListener { onPostTabClick(it) }
        binding.tvCheer.setOnClickListener { onCheerTabClick(it) }
        binding.tvComment.setOnClickListener {
            onCommentTabClick(
                it
            )
        }
        binding.tvVideoComment.setOnClickListener {
            onVideoCommentTabClick(
                it
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtherUserHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when there are no arguments or no key.
        userKey = arguments?.getString(ARGU_USER_KEY, "") ?: ""
        setListener()
        // callOnClick runs the listener set just above, so setListener must come first; this
        // selects the post tab, makes it bold and places its page in one step.
        binding.tvPost.callOnClick()
    }


    /**
     * The four tab handlers differ only in which label is selected and bold and which page goes
     * into the container; a new tab has to update all four labels in each handler.
     */
    private fun onPostTabClick(view: View?) {
        binding.tvCheer.isSelected = false
        binding.tvComment.isSelected = false
        binding.tvPost.isSelected = true
        binding.tvVideoComment.isSelected = false
        binding.tvCheer.typeface = Typeface.DEFAULT
        binding.tvComment.typeface = Typeface.DEFAULT
        binding.tvPost.typeface = Typeface.DEFAULT_BOLD
        binding.tvVideoComment.typeface = Typeface.DEFAULT
        // replace drops whatever page the container held, and commitNow runs the transaction at
        // once, so the new child exists when the handler returns; no back stack entry is added, so
        // Back does not step through tabs.
        childFragmentManager.beginTransaction()
            .replace(R.id.historyContainer, MyPickHistoryFragment.newInstance(userKey))
            .commitNow()
    }

    private fun onCheerTabClick(view: View?) {
        binding.tvCheer.isSelected = true
        binding.tvComment.isSelected = false
        binding.tvPost.isSelected = false
        binding.tvVideoComment.isSelected = false
        binding.tvCheer.typeface = Typeface.DEFAULT_BOLD
        binding.tvComment.typeface = Typeface.DEFAULT
        binding.tvPost.typeface = Typeface.DEFAULT
        binding.tvVideoComment.typeface = Typeface.DEFAULT
        childFragmentManager.beginTransaction()
            .replace(R.id.historyContainer, RecentReplayFragment.newInstance(userKey))
            .commitNow()
    }


    private fun onCommentTabClick(view: View?) {
        binding.tvCheer.isSelected = false
        binding.tvComment.isSelected = true
        binding.tvPost.isSelected = false
        binding.tvVideoComment.isSelected = false
        binding.tvCheer.typeface = Typeface.DEFAULT
        binding.tvComment.typeface = Typeface.DEFAULT_BOLD
        binding.tvPost.typeface = Typeface.DEFAULT
        binding.tvVideoComment.typeface = Typeface.DEFAULT
        childFragmentManager.beginTransaction()
            .replace(R.id.historyContainer, PickShareCommnetFragment.newInstance(userKey))
            .commitNow()
    }

    private fun onVideoCommentTabClick(view: View?) {
        binding.tvCheer.isSelected = false
        binding.tvComment.isSelected = false
        binding.tvPost.isSelected = false
        binding.tvVideoComment.isSelected = true
        binding.tvCheer.typeface = Typeface.DEFAULT
        binding.tvComment.typeface = Typeface.DEFAULT
        binding.tvPost.typeface = Typeface.DEFAULT
        binding.tvVideoComment.typeface = Typeface.DEFAULT_BOLD
        childFragmentManager.beginTransaction()
            .replace(R.id.historyContainer, VideoContentCommentFragment.newInstance(userKey))
            .commitNow()
    }

}
