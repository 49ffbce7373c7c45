package com.prinorio.base.function

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.prinorio.custom.dialog.LoadingDialog

/**
 * Every method returns without showing anything when the context is null. Dialogs are built by
 * AlertInterfacePort.
 */
interface AlertInterface {

    // 결제 준비 중 프로그레스 다이얼로그
    fun createBillingDialog(context: Context?): Dialog? {
        return if (context == null) {
            null
        } else {
            AlertInterfacePort.createBillingProgress(context)
        }
    }

    // 프로그레스 다이얼로그
    fun createProgressDialog(context: Context?): LoadingDialog? {
        return if (context == null) {
            null
        } else {
            AlertInterfacePort.createProgressBar(context)
        }
    }

    /**
     * dialog
     *
     * @param context     context
     * @param message     메세지
     */
    fun showAlertDialog(context: Context?, @StringRes message: Int) {
        if (context == null) {
            return
        }
        // An empty title means no title is set. AlertInterfacePort shows nothing when the message
        // is null or empty.
        AlertInterfacePort.showAlertDialog(context, "", context.getString(message), null)
    }

    fun showAlertDialog(context: Context?, message: String?) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showAlertDialog(context, "", message, null)
    }

    /**
     * dialog
     *
     * @param context     context
     * @param message     메세지
     * @param positiveListener 이벤트
     */
    fun showAlertDialog(
        context: Context?, @StringRes message: Int,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showAlertDialog(context, "", context.getString(message), positiveListener)
    }

    fun showAlertDialog(context: Context?, message: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showAlertDialog(context, "", message, positiveListener)
    }

    /**
     * dialog
     *
     * @param context     context
     * @param title       제목
     * @param message     메세지
     */
    fun showAlertDialog(
        context: Context?, @StringRes title: Int,
        @StringRes message: Int
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showAlertDialog(context, context.getString(title), context.getString(message), null)
    }

    fun showAlertDialog(context: Context?, title: String?, message: String?) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showAlertDialog(context, title, message, null)
    }

    /**
     * dialog
     *
     * @param context     context
     * @param title       제목
     * @param message     메세지
     * @param positiveListener 이벤트
     */
    fun showAlertDialog(
        context: Context?, title: String?, message: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showAlertDialog(context, title, message, positiveListener)
    }

    /**
     * confirm
     *
     * @param context     context
     * @param message     메세지
     */
    fun showConfirmDialog(context: Context?, @StringRes message: Int) {
        if (context == null) {
            return
        }
        // Goes through this interface's String overload with a title and two listeners rather than
        // calling AlertInterfacePort directly.
        showConfirmDialog(context, "", context.getString(message), null, null)
    }

    fun showConfirmDialog(context: Context?, message: String?) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, "", message, null, null)
    }

    /**
     * confirm (yes or no)
     *
     * @param context     context
     * @param message     메세지
     * @param positiveListener OK 이벤트
     */
    fun showConfirmDialog(
        context: Context?,
        message: Int,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, "", context.getString(message), positiveListener, null)
    }

    /**
     * confirm (yes or no)
     *
     * @param context     context
     * @param message     메세지
     * @param positiveListener OK 이벤트
     * @param negativeListener 이벤트
     */
    fun showConfirmDialog(
        context: Context?,
        @StringRes message: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, "", context.getString(message), positiveListener,
            negativeListener)
    }

    /**
     * confirm (yes or no)
     *
     * @param context     context
     * @param message     메세지
     * @param positiveListener OK 이벤트
     */
    fun showConfirmDialog(
        context: Context?, message: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, "", message, positiveListener, null)
    }

    /**
     * confirm (yes or no)
     *
     * @param context     context
     * @param message     메세지
     * @param positiveListener OK 이벤트
     * @param negativeListener 이벤트
     */
    fun showConfirmDialog(
        context: Context?, message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, "", message, positiveListener, negativeListener)
    }

    /**
     * confirm
     *
     * @param context     context
     * @param title       제목
     * @param message     메세지
     */
    fun showConfirmDialog(
        context: Context?, @StringRes title: Int,
        @StringRes message: Int
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, context.getString(title), context.getString(message), null, null)
    }

    fun showConfirmDialog(context: Context?, title: String?, message: String?) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, title, message, null, null)
    }

    /**
     * confirm (yes or no)
     *
     * @param context     context
     * @param title       제목
     * @param message     메세지
     * @param positiveListener OK 이벤트
     */
    fun showConfirmDialog(
        context: Context?, title: Int,
        message: Int, positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, context.getString(title), context.getString(message),
            positiveListener, null)
    }

    fun showConfirmDialog(
        context: Context?, title: String?, message: String?,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        // Resolves to the five-argument String overload with no negative listener.
        showConfirmDialog(context, title, message, positiveListener, null)
    }

    /**
     * confirm (ok or cancel)
     *
     * @param context     context
     * @param title       제목
     * @param message     메세지
     * @param positiveListener OK 이벤트
     * @param negativeListener 이벤트
     */
    fun showConfirmDialog(
        context: Context?, @StringRes title: Int,
        @StringRes message: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, context.getString(title), context.getString(message),
            positiveListener, negativeListener)
    }

    fun showConfirmDialog(
        context: Context?, title: String?, message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        AlertInterfacePort.showConfirmDialog(context, title, message, positiveListener, negativeListener)
    }

    /**
     * 에러 메시지 다이얼로그
     *
     * @param context        context
     * @param errMessage     메세지
     * @param neutralListener 이벤트
     */
    fun showErrorDialog(
        context: Context?, errMessage: String?,
        neutralListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        // Null or empty messages are dropped here; AlertInterfacePort checks the same again.
        if (errMessage == null || errMessage.length == 0) {
            return
        }
        AlertInterfacePort.showErrorDialog(context, errMessage, neutralListener)
    }

    /**
     * confirm (setting or close)
     *
     * @param context     context
     * @param title       제목
     * @param message     메세지
     * @param positiveListener 설정 이벤트
     * @param negativeListener 닫기 이벤트
     */
    fun showPermissionDialog(
        context: Context?, title: String?, message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (context == null) {
            return
        }
        // Unlike the other dialogs, an empty message is filtered here as well as in
        // AlertInterfacePort.
        if (message == null || message.length == 0) {
            return
        }
        AlertInterfacePort.showPermissionDialog(context, title, message, positiveListener, negativeListener)
    }
}
