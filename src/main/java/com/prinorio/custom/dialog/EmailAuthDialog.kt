/*
 * Shows the address an email was sent to and lets the user request it again. Resend builds a
 * remote data source and calls reSendEmail off the main thread, then handles the result on the
 * main thread. Success and failure both toast a message and close the dialog. Pending requests are
 * dropped when the window detaches.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.databinding.DialogEmailAuthBinding
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EmailAuthDialog(context: Context, private val emailConfirm: String, private val userKey:String ) : Dialog(context, R.style.DialogFadeAnim) {
    private val TAG = "EmailAuthDialog"
    private val binding = DialogEmailAuthBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Holds the resend subscription so onDetachedFromWindow can drop it.
     */
    private val disposable = CompositeDisposable()

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }
    private fun reSendEmail(){
        // Each tap adds a new request, so repeated taps before a reply send several requests.
        disposable.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())).reSendEmail(emailConfirm, userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onResendSuccess, ::onResendError))
    }

    private fun onResendSuccess(response: BaseResponse){
        // Uses the application context, so the toast does not depend on this dialog, which closes
        // on the next line.
        Toast.makeText(ScoreApp.applicationContext(), response.message, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    private fun onResendError(e: Throwable){
        Toast.makeText(ScoreApp.applicationContext(), e.message, Toast.LENGTH_SHORT).show()
        dismiss()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes any pending resend so its callbacks never run after the dialog is gone. clear()
        // rather than dispose() keeps the container usable if show() is called again.
        disposable.clear()
    }
    override fun show() {
        binding.tvEmail.text = emailConfirm
        binding.tvResend.setOnClickListener { reSendEmail() }
        binding.confirmDialogConfirm.setOnClickListener { dismiss() }
        super.show()
    }
}
