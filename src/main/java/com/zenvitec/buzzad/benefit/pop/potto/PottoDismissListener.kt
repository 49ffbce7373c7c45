/*
 * Reacts to the drawn-number dialog being dismissed. If the view model's current potto is still
 * drawable and the fragment is attached, it reloads the potto state and shows a long snackbar
 * inviting one more draw.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.pop.potto.dialog.PottoDrawnNumberDialogFragment
import com.zenvitec.buzzresource.materialStyle
import com.google.android.material.snackbar.Snackbar

class PottoDismissListener(private val viewModel: PottoViewModel, private val fragment: PottoFragment,private val activity: FragmentActivity) : PottoDrawnNumberDialogFragment.PottoDialogDissmissListner {
    override fun onDismissed() {
        viewModel.potto.value?.let {
            if (it.drawable && fragment.isAdded) {
                viewModel.load()
                // The snackbar is anchored to the fragment's snackbarLocation view, and its OK
                // action only dismisses it.
                Snackbar.make(fragment.binding!!.snackbarLocation, activity.resources.getString(viewModel.getDrawOneMoreDescriptionResId()), Snackbar.LENGTH_LONG).apply {
                    this.materialStyle(activity)
                    setAction(android.R.string.ok) { dismiss() }
                }.show()
            }
        }
    }
}
