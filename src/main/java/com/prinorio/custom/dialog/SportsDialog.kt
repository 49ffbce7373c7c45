/*
 * Shows a cancelable sport picker whose buttons each report a sport code and the tapped button's
 * label through SportsDialogCallBack, then close the dialog. The layout is inflated once, when the
 * object is built. Click listeners are attached each time show() runs, just before the window
 * appears.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.DialogSportsBinding

/**
 * The callBack receives every selection; the dialog itself keeps no record of which sport was
 * chosen.
 */
class SportsDialog(context: Context, private val callBack: SportsDialogCallBack) : Dialog(
    context , R.style.DialogFadeAnim
) {

    private val TAG = "SportsDialog"

    /**
     * Inflated without a parent and set as content in init, so the same view tree is reused across
     * repeated show() calls.
     */
    private val binding = DataBindingUtil.inflate<DialogSportsBinding>(
        LayoutInflater.from(context), R.layout.dialog_sports, null, false
    )

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        // The all button sends an empty type string instead of a code.
        binding.dialogSportsALLBtn.setOnClickListener {
                    // The name is read from the button's displayed text, so it follows whatever
                    // label the layout shows; the cast expects each button to be a TextView or a
                    // subclass.
                    callBack.onClickSports("", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsSCBtn.setOnClickListener {
                    callBack.onClickSports("sc", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsBSBtn.setOnClickListener {
                    callBack.onClickSports("bs", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsBKBtn.setOnClickListener {
                    callBack.onClickSports("bk", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsVLBtn.setOnClickListener {
                    callBack.onClickSports("vl", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsFTBtn.setOnClickListener {
                    callBack.onClickSports("ft", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsHKBtn.setOnClickListener {
                    callBack.onClickSports("hk", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsTNBtn.setOnClickListener {
                    callBack.onClickSports("tn", (it as TextView).text.toString())
                    dismiss()
                }

        binding.dialogSportsESBtn.setOnClickListener {
                    callBack.onClickSports("es", (it as TextView).text.toString())
                    dismiss()
                }

        super.show()
    }

    /**
     * Implemented by the owner of the dialog; onClickSports is called once per tap, just before
     * dismiss().
     */
    interface SportsDialogCallBack {

        /**
         * type is a short code such as "sc", or empty for the all button; name is the label of the
         * tapped button.
         */
        fun onClickSports(type: String, name: String)

    }

}
