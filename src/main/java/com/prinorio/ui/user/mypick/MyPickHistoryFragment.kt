/*
 * Shows the pick history for a user key passed in the arguments, or for the signed-in user when
 * none is given. onViewCreated decides whether the history is the viewer's own, loads the view
 * model with the key and flags, binds it, then starts the load.
 */
package com.prinorio.ui.user.mypick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.MyPickHistoryFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPickHistoryFragment : Hilt_MyPickHistoryFragment() {
    private var _binding: MyPickHistoryFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: MyPickHistoryViewModel by viewModels()

    companion object {
        private const val ARGU_USER_KEY = "user_key"

        // The key rides in the arguments so it is still there when the fragment is recreated.
        fun newInstance(userKey: String) = MyPickHistoryFragment().apply {
            arguments = Bundle().apply {
                putString(ARGU_USER_KEY, userKey)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyPickHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val myUserKey = ScoreApp.getPreference().loginTypeUserKey
        // A missing or empty argument falls back to the own key, so null or "" gives isMine true
        // and shows tickets.
        val userKey = arguments?.getString(ARGU_USER_KEY).takeUnless { it.isNullOrEmpty() } ?: myUserKey
        // Another member's history shows no vote tickets and is asked for as "other".
        val isMine = userKey == myUserKey
        viewModel.disposables = disposables
        viewModel.userKey = userKey
        viewModel.other = if (isMine) "" else "y"
        viewModel.showTicket.set(isMine)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Runs last so the request sees the key, flag and disposables set above.
        viewModel.getBetHistoryInfo()
    }
}
