/*
 * Non-cancelable prompt whose login button runs the caller's callback and then dismisses, while
 * cancel only dismisses. Both setTitle overrides write to the layout's title view rather than the
 * window title.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import com.prinorio.R
import com.prinorio.databinding.DialogLoginBinding

class LoginDialog constructor(context: Context, val clickPositiveButton: () -> Unit) : Dialog(context, R.style.BaseAlertDialog) {
    private val binding = context.binding<DialogLoginBinding>(R.layout.dialog_login)

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun setTitle(title: CharSequence?) {
        binding.dialogOnlyLoginTitle.text = title
    }

    override fun setTitle(title: Int) {
        binding.dialogOnlyLoginTitle.setText(title)
    }

    override fun show() {
        // The callback runs before dismiss, and touches outside the dialog or the back key cannot
        // close it.
        binding.dialogOnlyLoginLoginBtn.setOnClickListener {
            clickPositiveButton.invoke()
            dismiss()
        }
        binding.dialogOnlyLoginCancelBtn.setOnClickListener {
            dismiss()
        }
        super.show()
    }

}
