/*
 * Builds a modal message dialog with an optional subject line, a message body and up to two
 * buttons, configured through chained calls that each return the same instance. A create factory
 * builds the dialog and registers it with the owning AppRootActivity, the fragment, or
 * AppConstants.DialogSet. The init block sizes the window, hides both buttons and makes the dialog
 * non-cancelable. Later positive or negative calls reveal the buttons and store click callbacks,
 * which onClick reads. show and dismiss wrap the base calls so that a finishing activity or a
 * dialog that is not showing is skipped instead of throwing.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.content.DialogInterface
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentMessageDialogBinding
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

class MessageDialog private constructor(private val activity: Activity) :
    BaseCustomDialog<AvtcbLyComponentMessageDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog),
    View.OnClickListener {

    // --------------------------------------------------------------------------------------------------------------------
    //  CREATE
    // --------------------------------------------------------------------------------------------------------------------
    companion object {

        /**
         * Registers the dialog with the activity when it is an AppRootActivity, and with
         * AppConstants.DialogSet for any other activity, so every dialog built here is recorded
         * somewhere.
         */
        fun create(activity: Activity): MessageDialog {
            val messageDialog = MessageDialog(activity = activity)
            (activity as? AppRootActivity)?.let {
                it.addDialogView(dialog = messageDialog)
            } ?: run {
                AppConstants.DialogSet.add(activity = activity, dialog = messageDialog)
            }
            return messageDialog
        }

        /**
         * Returns null when the fragment is null or has no activity, for example after it has been
         * detached. The dialog is registered only when the fragment is an AppRootFragment; for any
         * other fragment it is returned unregistered.
         */
        fun create(fragment: Fragment?): MessageDialog? {
            fragment ?: return null
            val activity = fragment.activity ?: return null
            return MessageDialog(activity = activity).also { messageDialog ->
                (fragment as? AppRootFragment)?.also {
                    it.addDialogView(dialog = messageDialog)
                }
            }
        }
    }

    // --------------------------------------------------------------------------------------------------------------------
    //  INIT
    // --------------------------------------------------------------------------------------------------------------------
    private val weakActivity = WeakReference<Activity>(activity)

    /**
     * copyFrom copies the window's current attributes first, so only width and height change. The
     * result is a full-width dialog whose height follows its content.
     */
    init {
        window?.also { window ->
            WindowManager.LayoutParams().also { attributes ->
                attributes.copyFrom(window.attributes)
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = attributes
            }
        }
        // Both buttons start hidden and send clicks to onClick. They stay hidden until a positive
        // or negative call makes them visible.
        leakView?.apply {
            avtCpCmdlButtonPositive?.apply {
                visibility = View.GONE
                setOnClickListener(this@MessageDialog)
            }
            avtCpCmdlButtonNegative?.apply {
                visibility = View.GONE
                setOnClickListener(this@MessageDialog)
            }
        }
        // Back press and outside touches do not close the dialog unless cancelable(true) is called
        // later.
        setCancelable(false)
    }

    // --------------------------------------------------------------------------------------------------------------------
    //  EVENT
    // --------------------------------------------------------------------------------------------------------------------
    private var positiveEvent: IDialogEvent? = null
    /**
     * Each event stays null until a positive or negative call passes a non-null callback. Passing
     * null later keeps the earlier callback, so a stored event cannot be cleared.
     */
    private var negativeEvent: IDialogEvent? = null

    /**
     * If a callback is set, it replaces the default dismiss, and the dialog stays open until the
     * callback closes it through the DialogInterface it receives. If no callback is set, the click
     * just dismisses the dialog.
     */
    override fun onClick(view: View?) {
        view ?: return
        if (view.id == R.id.avt_cp_cmdl_button_positive) {
            positiveEvent?.also { event ->
                event.onCallback(this)
            } ?: run {
                this.dismiss()
            }
        }
        if (view.id == R.id.avt_cp_cmdl_button_negative) {
            negativeEvent?.also { event ->
                event.onCallback(this)
            } ?: run {
                this.dismiss()
            }
        }
    }

    // --------------------------------------------------------------------------------------------------------------------
    //  RECALL
    // --------------------------------------------------------------------------------------------------------------------
    override fun show() {
        try {
            // The weak reference can be cleared once the activity is collected. In that case, or
            // while the activity is finishing, show does nothing instead of failing on a dead
            // window. Any other failure from super.show is printed and swallowed.
            weakActivity.get()?.also {
                if (!it.isFinishing) {
                    super.show()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Dismissing a dialog that is not showing is skipped, so callbacks and onClick can
            // call dismiss more than once without harm.
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Calling either setTitle overload throws at runtime, so heading text has to go through
     * subject.
     */
    override fun setTitle(sequence: CharSequence?) {
        throw Exception("deprecated")
    }

    override fun setTitle(titleId: Int) {
        throw Exception("deprecated")
    }

    // --------------------------------------------------------------------------------------------------------------------
    //  INTERFACE
    // --------------------------------------------------------------------------------------------------------------------
    fun interface IDialogEvent {

        /**
         * The callback receives the dialog itself, so a lambda can close it with dialog.dismiss().
         */
        fun onCallback(dialog: DialogInterface)
    }

    /**
     * Sets the message text and then makes the message view visible. When leakView or the view is
     * null, the call does nothing and still returns this.
     */
    fun message(@StringRes textRes: Int) = apply {
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvMessage?.also {
                it.setText(textRes)
            }
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvMessage?.also {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passing the Spanned through setText keeps its styling spans in the message view.
     */
    fun message(textRes: Spanned) = apply {
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvMessage?.also {
                it.setText(textRes)
            }
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvMessage?.also {
                it.visibility = View.VISIBLE
            }
        }
    }

    fun message(message: CharSequence) = apply {
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvMessage?.also {
                it.setText(message)
            }
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvMessage?.also {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Works like message, but targets the subject view, which is the heading area since both
     * setTitle overloads throw.
     */
    fun subject(@StringRes subject: Int) = apply {
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvSubject?.also {
                it.setText(subject)
            }
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvSubject?.also {
                it.visibility = View.VISIBLE
            }
        }
    }

    fun subject(subject: CharSequence) = apply {
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvSubject?.also {
                it.setText(subject)
            }
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlTvSubject?.also {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Text and callback change only when they are non-null, while visibility is always applied.
     * For example, positive(visible = false) hides the button but keeps its earlier label and
     * callback, so a later positive() shows it again unchanged.
     */
    fun positive(
        visible: Boolean = true,
        @StringRes textRes: Int? = null,
        callback: IDialogEvent? = null
    ) = apply {
        textRes?.also { text ->
            this@MessageDialog.leakView?.apply {
                avtCpCmdlButtonPositive?.also {
                    it.setText(text)
                }
            }
        }
        callback?.also {
            positiveEvent = it
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlButtonPositive?.also {
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Same rules as the resource overload, with the label given directly as a CharSequence.
     */
    fun positive(
        visible: Boolean = true,
        text: CharSequence? = null,
        callback: IDialogEvent? = null
    ) = apply {
        text?.also { textRes ->
            this@MessageDialog.leakView?.apply {
                avtCpCmdlButtonPositive?.also {
                    it.text = textRes
                }
            }
        }
        callback?.also {
            positiveEvent = it
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlButtonPositive?.also {
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Shows the positive button with its current label. It stores the callback only when one is
     * given.
     */
    fun positive(callback: IDialogEvent? = null) = apply {
        callback?.also {
            positiveEvent = it
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlButtonPositive?.also {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirrors the positive overload for the negative button: only non-null text and callbacks are
     * applied, and visibility is always set from visible.
     */
    fun negative(
        visible: Boolean = true,
        @StringRes textRes: Int? = null,
        callback: IDialogEvent? = null
    ) = apply {
        textRes?.also { text ->
            this@MessageDialog.leakView?.apply {
                avtCpCmdlButtonNegative?.also {
                    it.setText(text)
                }
            }
        }
        callback?.also {
            negativeEvent = it
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlButtonNegative?.also {
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Same rules as the negative resource overload, with the label given directly as a
     * CharSequence.
     */
    fun negative(
        visible: Boolean = true,
        text: CharSequence? = null,
        callback: IDialogEvent? = null
    ) = apply {
        text?.also { textRes ->
            this@MessageDialog.leakView?.apply {
                avtCpCmdlButtonNegative?.also {
                    it.text = textRes
                }
            }
        }
        callback?.also {
            negativeEvent = it
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlButtonNegative?.also {
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Always makes the negative button visible. Without a callback, clicking it just dismisses the
     * dialog.
     */
    fun negative(callback: IDialogEvent? = null) = apply {
        callback?.also {
            negativeEvent = it
        }
        this@MessageDialog.leakView?.apply {
            avtCpCmdlButtonNegative?.also {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Overrides the non-cancelable default set in init.
     */
    fun cancelable(cancelable: Boolean) = apply {
        setCancelable(cancelable)
    }
}
