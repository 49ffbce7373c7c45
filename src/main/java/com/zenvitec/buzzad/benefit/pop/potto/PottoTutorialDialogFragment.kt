package com.zenvitec.buzzad.benefit.pop.potto

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvitec.buzzad.benefit.pop.R

/** Explains how potto works: a number a day, six numbers a week, the result at the week's end. */
class PottoTutorialDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.pop_potto_tutorial_title)
            .setMessage(R.string.pop_potto_tutorial_description)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        const val TAG = "PottoTutorialDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            PottoTutorialDialogFragment().show(fragmentManager, TAG)
        }
    }
}
