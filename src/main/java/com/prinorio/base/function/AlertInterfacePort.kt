package com.prinorio.base.function

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.prinorio.R
import com.prinorio.custom.dialog.LoadingDialog

/**
 * Builds and shows the app's standard dialogs. Each show method returns early on a null context or
 * a null or empty message.
 */
object AlertInterfacePort {
    /**
     * 결제 준비 중 진행 다이얼로그
     *
     * @param context     context
     * @return Dialog
     */
    fun createBillingProgress(context: Context): Dialog {
        val dialog = Dialog(context)
        /* Inflate Layout */
        dialog.setContentView(R.layout.dialog_billing_progress)
        // Back press and outside taps cannot close it; the caller must dismiss it.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * 로딩 다이얼로그
     *
     * @param context     context
     * @return LoadingDialog
     */
    fun createProgressBar(context: Context?): LoadingDialog? {
        return if (context == null) {
            null
        } else {
            LoadingDialog(context)
        }
    }

    /**
     * 버튼이 한개인 다이얼로그
     *
     * @param context        context
     * @param title         제목
     * @param message        메세지
     * @param positiveListener 이벤트
     */
    fun showAlertDialog(
        context: Context?, title: String?,
        message: String?, positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        // A null or empty message means no dialog at all, even when a title is given.
        if (TextUtils.isEmpty(message)) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.SCDalogStyle)

        //타이틀
        if (title != null && title.length != 0) {
            builder.setTitle(title)
        }
        // Not cancelable, so OK is the only way out. A null listener still closes the dialog when
        // OK is tapped.
        builder.setMessage(message).setCancelable(false).setPositiveButton(android.R.string.ok, positiveListener)
            .show()
    }

    /**
     * 버튼이 두개인 다이얼로그
     *
     * @param context        context
     * @param title         제목
     * @param message        메세지
     * @param positiveListener OK 이벤트
     * @param negativeListener 이벤트
     */
    fun showConfirmDialog(
        context: Context?, title: String?, message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(message)) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.SCDalogStyle)

        //타이틀
        if (title != null && title.length != 0) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setCancelable(false)
        // A null listener on either button only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, positiveListener)
            .setNegativeButton(android.R.string.no, negativeListener).show()
    }

    /**
     * 에러 메시지 다이얼로그
     *
     * @param context        context
     * @param errMessage     메시지
     * @param neutralListener 이벤트
     */
    fun showErrorDialog(
        context: Context?, errMessage: String?,
        neutralListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(errMessage)) {
            return
        }
        // No title is set and the dialog stays cancelable, so it can close without neutralListener
        // running.
        val builder = AlertDialog.Builder(context, R.style.SCDalogStyle)
        builder.setMessage(errMessage)
        builder.setNeutralButton(R.string.confirm, neutralListener)
        builder.show()
    }

    /**
     * 권한 요청 다이얼로그 (버튼이 두개인 다이얼로그)
     *
     * @param context        context
     * @param message        메세지
     * @param positiveListener 이벤트
     * @param negativeListener 이벤트
     */
    fun showPermissionDialog(
        context: Context?, title: String?, message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(message)) {
            return
        }
        val builder = AlertDialog.Builder(context, R.style.SCDalogStyle)

        //타이틀
        if (title != null && title.length != 0) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setCancelable(false)
        // Positive opens settings through the caller's listener; negative only closes unless a
        // listener is given.
        builder.setPositiveButton(R.string.setting_title, positiveListener)
            .setNegativeButton(R.string.global_close, negativeListener).show()
    }
}
