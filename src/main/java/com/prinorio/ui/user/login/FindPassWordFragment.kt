/*
 * Lets a user request a password reset by email: the typed address is checked with
 * CommonUtils.isEmail, sent through UserRemoteDataSourceImpl.findPassword, and the reply decides
 * what the user sees. The emailCheck flag is state shared by three listeners: typing clears it,
 * the keyboard's Done action sets it and updates the inline hint, and the send button validates
 * again only while it is still false. The request runs on an IO thread, its results arrive on the
 * main thread, and the subscription is kept in disposables. A loading dialog is shown before the
 * request and hidden in both the success and failure handlers.
 */
package com.prinorio.ui.user.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.databinding.FindPasswordFragmentBinding
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.BaseResponse
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class FindPassWordFragment : Hilt_FindPassWordFragment() {

    lateinit var binding: FindPasswordFragmentBinding
    /**
     * Result of the last email validation; it is reset to false on every edit, so a true value
     * always belongs to the text currently in the field.
     */
    private var emailCheck: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FindPasswordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.userEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change, even one character, makes the earlier check stale, so the send
                // button has to validate again.
                emailCheck = false
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        this.binding.userEmail.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Characters with code up to ' ' (spaces and control characters) are trimmed from
                // both ends, which is the same trim applied when sending.
                emailCheck = CommonUtils.isEmail(this.binding.userEmail.text.toString().trim { it <= ' ' })
                if (emailCheck) {
                    this.binding.userEmailCheck.setTextColor(requireActivity().resources.getColor(R.color.primary_color))
                    this.binding.userEmailCheck.text = ""
                } else {
                    this.binding.userEmailCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.check_no))
                    this.binding.userEmailCheck.text = requireActivity().resources.getString(R.string.join_email_hint)
                }
            }
            // Returning false leaves the event unconsumed, so the keyboard still performs its
            // default Done handling.
            false
        }

        this.binding.btnEmailSend.setOnClickListener {
            // Blank input, such as only spaces that trim to an empty string, skips validation
            // entirely and only refocuses the field and shows a toast.
            if (this.binding.userEmail.text != null && this.binding.userEmail.text.toString()
                    .trim { it <= ' ' }.isNotEmpty()
            ) {
                // A true flag set by Done since the last edit is reused; otherwise the address is
                // validated here.
                if (!emailCheck) {
                    emailCheck = CommonUtils.isEmail(
                        this.binding.userEmail.text.toString().trim { it <= ' ' })
                }
                if (emailCheck) {
                    showLoadingDialog(true)
                    // The data source and Retrofit service are built on each click instead of
                    // being injected, and the subscription is added to disposables with the
                    // fragment's other subscriptions.
                    disposables.add(
                        UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                            .findPassword(this.binding.userEmail.text.toString().trim { it <= ' ' })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { onFindPasswordSuccess(it) },
                                { onFindPasswordFailure(it) }
                            )
                    )
                } else {
                    // An invalid format shows the same hint text and error color as the Done path.
                    this.binding.userEmailCheck.text = requireActivity().resources.getString(R.string.join_email_hint)
                    this.binding.userEmailCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.check_no))
                }
            } else {
                this.binding.userEmail.requestFocus()
                Toast.makeText(requireActivity(), resources.getString(R.string.join_email_hint), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onFindPasswordSuccess(response: BaseResponse) {
        showLoadingDialog(false)
        // isSuccess decides navigation; among failures only code "03" shows the server message,
        // and any other code just closes the loading dialog.
        if (response.isSuccess()) {
            if (requireActivity() != null) {
                // The login fragment replaces this one in R.id.container under tag "0";
                // commitAllowingStateLoss lets the transaction run even if the activity state was
                // saved while the request was in flight.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, LoginFragment.newInstance(null), "0")
                    .commitAllowingStateLoss()
            }
            Toast.makeText(requireActivity(), response.message, Toast.LENGTH_SHORT).show()
        } else if ("03" == response.code) {
            Toast.makeText(requireActivity(), response.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onFindPasswordFailure(error: Throwable) {
        showLoadingDialog(false)
        // The dialog is closed before the toast, so it does not stay open after a network or
        // parsing error, and the throwable's message is shown as is.
        Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The bundle, which may be null, is set as arguments unchanged.
         */
        @JvmStatic
        fun newInstance(b: Bundle?): FindPassWordFragment {
            val frag = FindPassWordFragment()
            frag.arguments = b
            return frag
        }
    }
}
