/*
 * Shows the current-password step of the password change. Tapping the button asks the
 * activity-scoped PasswordChangeViewModel to log in again with the entered password, and the
 * fragment reacts to the state it gets back. It shows a loading dialog while the request is
 * pending and hides it on any result. On failure it shows the error message in an alert, and on
 * sign-in it sets the view model's changeFragment flag to true.
 */
package com.prinorio.ui.user.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.prinorio.R
import com.prinorio.custom.state.OwnUserLoginUiState
import com.prinorio.databinding.FragmentCheckPasswordBinding
import com.prinorio.extension.toResString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordCheckFragment : Hilt_PasswordCheckFragment() {

    private var _binding: FragmentCheckPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state.
     */
    private val viewModel: PasswordChangeViewModel by activityViewModels()

    private val TAG = "PasswordCheckFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckPasswordBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here also cancels the view model's pending requests, because they share this
        // container.
        disposables.cleanUp()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model this fragment's container, so its requests end when this view is
        // destroyed.
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        subscribe()

        binding.btnPasswordCheck.setOnClickListener(::handlePasswordCheckClick)
    }

    private fun subscribe() {
        viewModel.ownUserLoginState.observe(viewLifecycleOwner, ::handleLoginState)
    }

    private fun handleLoginState(state: OwnUserLoginUiState) {
        when (state) {
            is OwnUserLoginUiState.Loading -> {
                showLoadingDialog(true)
            }
            is OwnUserLoginUiState.SignIn -> {
                showLoadingDialog(false)
                viewModel.setChangeFragment(true)
            }

            is OwnUserLoginUiState.EmailConfirm -> {
                // EmailConfirm only hides the dialog; it triggers no navigation or message.
                showLoadingDialog(false)
            }
            is OwnUserLoginUiState.Error -> {
                showLoadingDialog(false)
                showAlertDialog(requireContext(), state.message)
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (activity as PasswordChangeActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            title = R.string.my_password_change.toResString()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }


    private fun handlePasswordCheckClick(v: View) {
        viewModel.requestLogin()
    }

}
