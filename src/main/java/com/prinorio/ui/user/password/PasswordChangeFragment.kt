/*
 * Second step of the password change: it checks that both entry fields are filled and equal, asks
 * the shared view model to verify the password, and only after that check succeeds asks it to
 * change the password. Two LiveData observers route each request's state to a loading dialog, a
 * toast on error, or a final alert whose button closes the whole activity. The view model is the
 * activity-scoped instance, so this fragment and PasswordChangeActivity read and write the same
 * fields.
 */
package com.prinorio.ui.user.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.prinorio.R
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentChangePasswordBinding
import com.prinorio.extension.toResString
import com.prinorio.network.respone.BaseResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordChangeFragment : Hilt_PasswordChangeFragment() {

    /**
     * Same instance the activity obtains with viewModels(), so state set here is visible to the
     * activity's observer too.
     */
    private val viewModel: PasswordChangeViewModel by activityViewModels()
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Clears any menu items and turns the up button into a close icon with this step's title.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (activity as PasswordChangeActivity).supportActionBar?.run {
            menu.clear()
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            title = R.string.my_password_change.toResString()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is dropped, alongside the view's teardown.
        disposables.cleanUp()
        _binding = null
    }

    /**
     * Success does not end the flow; it starts the change request, whose state arrives at
     * onChangePasswordState. Uninitialized, Empty and Block only close the loading dialog.
     */
    private fun onCheckPasswordState(state: UiState<BaseResponse>) {
        when (state) {
            is UiState.Uninitialized -> {
                showLoadingDialog(false)
            }
            is UiState.Loading -> {
                showLoadingDialog(true)
            }
            is UiState.Success -> {
                showLoadingDialog(false)
                viewModel.changePassword()
            }
            is UiState.Error -> {
                showLoadingDialog(false)
                Toast.makeText(activity, state.msg, Toast.LENGTH_SHORT).show()
            }
            is UiState.Empty -> {
                showLoadingDialog(false)
            }
            is UiState.Block -> {
                showLoadingDialog(false)
            }
        }
    }

    private fun onChangePasswordState(state: UiState<BaseResponse>) {
        when (state) {
            is UiState.Uninitialized -> {
                showLoadingDialog(false)
            }
            is UiState.Loading -> {
                showLoadingDialog(true)
            }
            is UiState.Success<*> -> {
                showLoadingDialog(false)
                // The data is cast to BaseResponse and its message is shown; pressing the dialog
                // button finishes the activity, ending the flow.
                showAlertDialog(requireContext(), (state.data as BaseResponse).message) { dialog, which -> requireActivity().finish() }
            }
            is UiState.Error -> {
                showLoadingDialog(false)
                Toast.makeText(activity, state.msg, Toast.LENGTH_SHORT).show()
            }
            is UiState.Empty -> {
                showLoadingDialog(false)
            }
            is UiState.Block -> {
                showLoadingDialog(false)
            }
        }
    }

    private fun subscribe() {
        // Tied to the view lifecycle, so the observers stop when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.checkPasswordState.observe(viewLifecycleOwner) {
            onCheckPasswordState(it)
        }
        viewModel.changePasswordState.observe(viewLifecycleOwner) {
            onChangePasswordState(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This replaces the activity's own disposables on the shared view model with this
        // fragment's.
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        subscribe()
        setListener()
    }

    private fun setListener() {
        /* 비밀번호 변경하기 Step 2 (최종 변경) */
        binding.btnChange.setOnClickListener {
            val password1 = binding.etPassword1.text
            // Counts raw characters, so a single space passes this check.
            if (password1.isEmpty()) {
                binding.etPassword1.requestFocus()
                Toast.makeText(activity, resources.getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val password2 = binding.etPassword2.text
            if (password2.isEmpty()) {
                binding.etPassword2.requestFocus()
                Toast.makeText(activity, resources.getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Empty checks and the match both use the raw text, so " a" and "a " do not count as
            // equal.
            if (binding.etPassword1.text.toString() != binding.etPassword2.text.toString()) {
                Toast.makeText(activity, resources.getString(R.string.join_password_not_match), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // No arguments are passed; the passwords reach the view model only through whatever
            // the layout binds to it.
            viewModel.checkPassword()
        }
        binding.btnCancel.setOnSingleClickListener {
            // Cancel closes the whole activity rather than going back to step one.
            requireActivity().finish()
        }
    }

}
