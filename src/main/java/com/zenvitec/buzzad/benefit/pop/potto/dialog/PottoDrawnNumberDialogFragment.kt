/*
 * Shows a dialog with one drawn number and an OK button that closes it, then tells an optional
 * listener it was dismissed. show() builds it via newInstance(), which stores the number in the
 * arguments; onCreate reads it back and onViewCreated writes it into the layout.
 */
package com.zenvitec.buzzad.benefit.pop.potto.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.pop.databinding.BzFragmentPottoDialogBinding

class PottoDrawnNumberDialogFragment: DialogFragment() {

    interface PottoDialogDissmissListner {
        fun onDismissed()
    }

    private var drawnNumber: Int? = null

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the destroyed
     * view hierarchy.
     */
    private var _binding: BzFragmentPottoDialogBinding? = null
    private val binding get() = _binding

    private var dismissListener: PottoDialogDissmissListner? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt gives 0 when the key is absent, so arguments without the key show 0.
            drawnNumber = it.getInt("DRAWN_NUMBER")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.apply {
            // Requested here, before the inflated layout becomes the dialog's content, since
            // window features must be requested before content is set.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        _binding = BzFragmentPottoDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the OK button path; with no listener set nothing is
        // notified.
        dismissListener?.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A number of 7 shows as "7"; a null number shows empty text.
        binding!!.lotteryNumber.text = drawnNumber?.toString() ?: ""
        binding!!.okButton.setOnClickListener {
            dismiss()
        }
    }

    fun setDissmissListener(listner: PottoDialogDissmissListner) {
        dismissListener = listner
    }

    companion object {
        val TAG = "PottoDrawnNumberDialogFragment"

        @JvmStatic
        fun newInstance(number: Int) = PottoDrawnNumberDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("DRAWN_NUMBER", number)
            }
        }

        @JvmStatic
        fun show(activity: FragmentActivity, number: Int, listener: PottoDialogDissmissListner) {
            newInstance(number).apply { setDissmissListener(listener) }.show(activity.supportFragmentManager, TAG)
        }
    }
}
