/*
 * Edits either a nickname or a status message, chosen by btnType, and returns the saved text
 * through clickPositiveButton. Construction fills the field and sets the length limit, and show()
 * wires the listeners before the dialog appears. For a nickname, Confirm runs a server check, then
 * a server update, then a local database update; for a status message it skips the check. Each
 * request runs on the io scheduler and reports on the main thread, and all subscriptions share one
 * CompositeDisposable that is cleared when the window detaches.
 */
package com.prinorio.ui.user.my

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.databinding.DialogMyEditTextBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.SoftKeyboardChanged
import com.prinorio.extension.setKeyboardChangeListener
import com.prinorio.room.RoomModule
import com.prinorio.util.InsetUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Any btnType other than EDIT_NICK_NAME is handled as status-message editing, both for the title
 * and limit and for which request Confirm sends.
 */
class MyEditTextDialog(
    context: Context,
    private val btnType: String,
    private val editInputText: String, // 입력한 text 넣어주기
    private val clickPositiveButton: (String) -> Unit
) : Dialog(context, R.style.DialogFadeAnim) {

    /**
     * Inflated with no parent, so the view joins the dialog only through setContentView in init.
     */
    private val binding: DialogMyEditTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_my_edit_text,
        null,
        false
    )
    /**
     * Holds every request chain started from this dialog, so one clear() on detach disposes
     * whatever is still pending.
     */
    private val disposable = CompositeDisposable()

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Runs during construction, so the prefilled text and length limit are in place before
        // show() adds the text watcher.
        initEditText()
        InsetUtil.apply {
            applyStatusBarInsetToContent(content = binding.topLayout)
            applyDefaultNavigationBarAndImeInset(content = binding.root)
        }
    }

    companion object {
        const val EDIT_NICK_NAME = "nickName"
        const val EDIT_STATE_MESSAGE = "stateMessage"
    }

    /**
     * Listeners are attached here, not in init, so they are added each time the dialog is shown.
     */
    override fun show() {
        // keyboard 내려가면 포커스 해제
        binding.etInput.setKeyboardChangeListener(object : SoftKeyboardChanged {
            override fun onSoftKeyboardHide() {
                binding.etInput.clearFocus()
            }

            override fun onSoftKeyboardShow() {
            }
        })

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the live length into the counter, which stays within 10 or 14 because of
                // the LengthFilter set in initEditText.
                binding.tvCount.text = s?.length?.toString() ?: "0"
            }
        })

        // back btn
        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Only the nickname path checks with the server first; the status message goes straight to
        // its update request.
        binding.btnConfirm.setOnClickListener {
            if (btnType == EDIT_NICK_NAME) {
                checkNickName()
            } else {
                changeStateMsg(binding.etInput.text.toString())
            }
        }

        binding.btnClear.setOnClickListener {
            // Clearing the text fires the watcher above, so the counter drops to "0" without a
            // separate update.
            binding.etInput.setText("")
            binding.etInput.setSelection(0)
        }
        super.show()
    }

    private fun initEditText() {
        // For a prefill of "abc", the counter shows "3" and the caret is placed after the last
        // character.
        val editTexLength = editInputText.length
        binding.tvCount.text = editInputText.length.toString()
        binding.etInput.setText(editInputText)
        binding.etInput.setSelection(editTexLength)

        // Clearing these flags lets the window take focus and host the soft keyboard, and the
        // VISIBLE input mode asks for the keyboard to open when the dialog shows.
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // The counter suffix and the filter use the same limit, so a nickname shows something like
        // "4/10" and cannot exceed 10 characters, and a message is capped at 14.
        if (btnType == EDIT_NICK_NAME) {
            binding.title.text = context.getString(R.string.my_edit_nick)
            binding.editMaxCount.text = "/10"
            binding.etInput.filters = arrayOf(InputFilter.LengthFilter(10))
        } else {
            binding.title.text = context.getString(R.string.my_edit_message)
            binding.editMaxCount.text = "/14"
            binding.etInput.filters = arrayOf(InputFilter.LengthFilter(14))
        }
    }

    /** 닉네임 확인 성공 시 서버에 닉네임 변경 **/
    private fun checkNickName() {
        // Captured at click time, so the update sends the text that was checked, even if the field
        // changes while the check is pending.
        val nickName = binding.etInput.text.toString()
        disposable.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .checkNickName(binding.etInput.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // The update request is sent only after the server accepts the name. A
                            // check that fails at the network level shows the error in a toast.
                            changeNickName(nickName)
                        } else {
                            // A rejected name shows the server's message and leaves the dialog
                            // open for another try.
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }
                    }, {
                        it.printStackTrace()
                        Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                    }
                )
        )
    }

    /** 닉네임 변경 **/
    private fun changeNickName(atName: String) {
        // Succeeds only when response.code equals "00"; any other code shows the server's message
        // and keeps the dialog open.
        disposable.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .updateNickname(atName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == "00") {
                        // The preference is written before the database step, so it keeps the new
                        // name even if that step fails.
                        ScoreApp.preference.userNick = atName
                        updateNickNameFromUserDB(atName, response.message)
                    } else {
                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                    }
                }, {
                    it.printStackTrace()
                    Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show()
                })
        )
    }

    /**
     * Writes the name to the local user row for the id stored in preferences; on error only the
     * stack trace is printed, with no toast and no dismissal.
     */
    private fun updateNickNameFromUserDB(atName: String, message: String) {
        disposable.add(
            RoomModule.provideUserDAO(RoomModule.provideScoreDatabase(ScoreApp.applicationContext()))
                .updateUserNickName(
                    id = ScoreApp.preference.userId,
                    nickName = atName
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // 간단한 토스트 처리
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        // 닉네임 변경한 닉네임 보내줌
                        clickPositiveButton(atName)
                        // The caller gets the new name before the dialog closes, and only after
                        // both the server and database updates have succeeded.
                        dismiss()
                    },
                    { it.printStackTrace() }
                )
        )
    }

    // 상태메시지 변경
    private fun changeStateMsg(stateMessage: String) {
        // No empty or length check is made here, so an empty field is sent to the server as it is.
        disposable.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .updateStateMessage(stateMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == "00") {
                        // Only the "00" code moves on to the local write, which carries the
                        // server's message along to show once it is done.
                        updateStateMsgFromUserDB(stateMessage, response.message)
                    } else {
                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                    }
                }, {
                    it.printStackTrace()
                    Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show()
                })
        )
    }

    /**
     * Mirrors updateNickNameFromUserDB for the status message: the caller is notified and the
     * dialog closes only after the row update succeeds.
     */
    private fun updateStateMsgFromUserDB(stateMsg: String, message: String) {
        disposable.add(
            RoomModule.provideUserDAO(RoomModule.provideScoreDatabase(ScoreApp.applicationContext()))
                .updateUserStateMsg(
                    id = ScoreApp.preference.userId,
                    msg = stateMsg
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        // 상태메시지 변경 후 메시지 보내줌
                        clickPositiveButton(stateMsg)
                        dismiss()
                    },
                    { it.printStackTrace() }
                )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes pending requests but leaves the container usable, so a dialog shown
        // again can still add new subscriptions.
        disposable.clear()
    }
}
