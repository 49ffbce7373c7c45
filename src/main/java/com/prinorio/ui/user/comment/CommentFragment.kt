/*
 * Shows a user's comments under two tabs, game and community, each a child fragment in one shared
 * container. A tap on either button runs one click listener. It creates or reveals that tab's
 * fragment through showFragment, which hides every other child, and then marks only the tapped
 * button as selected. The user key in this fragment's arguments is copied into each child's
 * arguments. When the view is created, a simulated tap opens the game tab.
 */
package com.prinorio.ui.user.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.databinding.FragmentCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentFragment : Hilt_CommentFragment() {
    private val viewModel by viewModels<CommentFragmentViewModel>()

    // Switches between the game and community comment tabs; a tab already selected is not reloaded
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            binding.fragmentCommentGameDetailBtn.id -> {
                if (binding.fragmentCommentGameDetailBtn.isSelected.not()) {
                    showGameCommentFragment()
                }
            }
            binding.fragmentCommentCommunityBtn.id -> {
                if (binding.fragmentCommentCommunityBtn.isSelected.not()) {
                    showCommunityCommentFragment()
                }
            }
        }
        // Selection is updated only after the check above, so the check sees the previous state.
        // For example, tapping community while game is selected shows community, then sets game to
        // false and community to true.
        binding.fragmentCommentGameDetailBtn.isSelected = view.id == binding.fragmentCommentGameDetailBtn.id
        binding.fragmentCommentCommunityBtn.isSelected = view.id == binding.fragmentCommentCommunityBtn.id
    }

    private var _binding: FragmentCommentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initListener()
        // With both buttons unselected, this click loads the game tab and selects its button.
        binding.fragmentCommentGameDetailBtn.performClick()
    }

    private fun initListener() {
        binding.fragmentCommentGameDetailBtn.setOnClickListener(onClickListener)
        binding.fragmentCommentCommunityBtn.setOnClickListener(onClickListener)
    }

    companion object {
        fun newInstance(userKey: String): CommentFragment {
            return CommentFragment().apply {
                arguments = bundleOf(
                    "user_key" to userKey
                )
            }
        }
    }

    private fun showCommunityCommentFragment() {
        // If this fragment has no user_key argument, the child receives a null value under that
        // key.
        showFragment(CommunityCommentFragment.newInstance(), bundleOf("user_key" to arguments?.getString("user_key")), "CommunityCommentFragment")
    }

    private fun showGameCommentFragment() {
        showFragment(GameCommentFragment.newInstance(), bundleOf("user_key" to arguments?.getString("user_key")), "GameCommentFragment")
    }

    private fun showFragment(fragment: Fragment, arguments: Bundle, tag: String) {
        with(childFragmentManager.beginTransaction()) {
            // A child already added under this tag is shown again instead of replaced, so the
            // freshly built instance and its arguments are used only on the first add. All
            // children with a different tag are hidden. The commit runs asynchronously and is
            // allowed after state is saved, and such a change can be lost.
            val conventionFragment = childFragmentManager.findFragmentByTag(tag)
            if (conventionFragment == null) {
                fragment.arguments = arguments
                add(R.id.fragmentCommentFrameContainer, fragment, tag)
            } else {
                show(conventionFragment)
            }
            childFragmentManager.fragments.filter { it.tag != tag }.forEach {
                hide(it)
            }
            commitAllowingStateLoss()
        }
    }
}
