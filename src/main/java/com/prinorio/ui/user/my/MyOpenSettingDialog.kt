/*
 * Lets the user pick one of three exposure states and saves it on the server first, then in the
 * local user table. Each option click logs an analytics event and passes a one-letter code to
 * updateOpenState, which calls the remote data source off the main thread. A success code hands
 * the state to clickPositiveButton and then writes it locally. A failure code or a network error
 * only shows a toast and closes the dialog. Both Rx chains share one CompositeDisposable.
 */
package com.prinorio.ui.user.my

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.databinding.DialogMyOpenSettingBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.BaseResponse
import com.prinorio.room.RoomModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * clickPositiveButton runs only after the server accepts the change, and it receives the same code
 * that was sent, e.g. "f" for the friends option.
 */
class MyOpenSettingDialog(
    context: Context,
    val clickPositiveButton: (String) -> Unit
) : Dialog(context, R.style.DialogFadeAnim) {

    private val binding: DialogMyOpenSettingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_my_open_setting, null, false
    )
    private var openState: String = "y"
    private val disposable = CompositeDisposable()

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun onPublicClick(view: View) {
        openState = "y"
        FBUtil.createUPMyPageFilterData(context.getActivity(), "공개")
        updateOpenState("y")
    }

    private fun onFriendsClick(view: View) {
        openState = "f"
        FBUtil.createUPMyPageFilterData(context.getActivity(), "비공개")
        updateOpenState("f")
    }

    private fun onPrivateClick(view: View) {
        openState = "n"
        FBUtil.createUPMyPageFilterData(context.getActivity(), "비공개")
        updateOpenState("n")
    }

    private fun updateOpenState(state: String) {
        // A new Retrofit service is built on every click, so nothing is kept between requests.
        val userRemoteDataSourceImpl = UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
        disposable.add(
            userRemoteDataSourceImpl.updateExpose(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: BaseResponse ->
                        handleUpdateResponse(state, response)
                    }, { e: Throwable ->
                        handleUpdateError(e)
                    }
                )
        )
    }

    private fun handleUpdateResponse(state: String, response: BaseResponse) {
        // Only "00" counts as success; any other code shows the server's message and closes
        // without calling back or writing locally.
        if (response.code == "00") {
            // The callback fires before the local write, so the caller is updated even if that
            // write fails.
            clickPositiveButton(state)
            updateOpenStateFromUserDB(state, response.message)
        } else {
            Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
            dismiss()
        }
    }

    private fun handleUpdateError(e: Throwable) {
        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        dismiss()
    }

    private fun updateOpenStateFromUserDB(state: String, message: String?) {
        val application = ScoreApp.applicationContext()
        val database = RoomModule.provideScoreDatabase(application)
        val userDAO = RoomModule.provideUserDAO(database)
        disposable.add(
            userDAO.updateUserOpenState(ScoreApp.preference.userId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The toast shows the server's message from the earlier response.
                        showStateToast(message)
                        dismiss()
                    },
                    { throwable: Throwable? ->
                        logError(throwable)
                        // A failed local write only prints a stack trace before closing, so the
                        // user sees no message.
                        dismiss()
                    }
                )
        )
    }

    private fun showStateToast(s: String?) {
        Toast.makeText(context, s, Toast.LENGTH_LONG).show()
    }

    private fun logError(throwable: Throwable?) {
        if (throwable != null) {
            throwable.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes pending calls but leaves the container usable if the dialog is shown
        // again.
        disposable.clear()
    }

    override fun show() {
        binding.tvOpenAll.setOnClickListener { onPublicClick(it) }
        binding.tvOpenFriends.setOnClickListener { onFriendsClick(it) }
        binding.tvPrivate.setOnClickListener { onPrivateClick(it) }
        super.show()
    }
}
