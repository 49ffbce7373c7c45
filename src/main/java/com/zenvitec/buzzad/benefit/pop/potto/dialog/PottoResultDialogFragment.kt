/*
 * Shows the outcome of a draw as a title, a description and a row of ball views, chosen by one of
 * three result types. newInstance() packs the numbers, type and completion flag into the
 * arguments, onCreate unpacks them, and onViewCreated picks the texts and uses setBallStatuses to
 * give each ball a status. WIN and LOSE mark one ball per result number; DRAWING marks six empty
 * balls.
 */
package com.zenvitec.buzzad.benefit.pop.potto.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.databinding.BzFragmentPottoResultDialogBinding
import com.zenvitec.buzzad.benefit.pop.potto.PottoBallView
import com.zenvitec.buzzresource.setImageViewSaturation

class PottoResultDialogFragment : DialogFragment() {
    enum class PottoResultType {
        DRAWING,
        WIN,
        LOSE
    }
    private var resultNumbers: IntArray? = null
    private var resultType: PottoResultType? = null
    private var complete: Boolean? = null

    private var _binding: BzFragmentPottoResultDialogBinding? = null
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            resultNumbers = it.getIntArray("RESULT_NUMBERS")
            resultType = it.getSerializable("RESULT_TYPE") as PottoResultType
            complete = it.getBoolean("RESULT_COMPLETE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        _binding = BzFragmentPottoResultDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the type or the numbers are missing, returns before any text, ball status or OK
        // button handler is set.
        resultType ?: return
        val numbers = resultNumbers?.toList() ?: return

        when (resultType!!) {
            PottoResultType.WIN -> {
                binding!!.titleView.text = context?.getString(R.string.pop_potto_dialog_result_title_win)
                binding!!.descriptionView.text = context?.getString(R.string.pop_potto_dialog_result_description_win)
                // The provider ignores each number, so every ball for a result number becomes
                // COMPLETE.
                setBallStatuses(ArrayList(numbers)) {
                    PottoBallView.PottoBallStatus.COMPLETE
                }
            }
            PottoResultType.LOSE -> {
                // A false or null flag takes the uncollected texts.
                if (complete == true) {
                    binding!!.titleView.text = context?.getString(R.string.pop_potto_dialog_result_title_lose)
                    binding!!.descriptionView.text = context?.getString(R.string.pop_potto_dialog_result_description_lose)
                } else { // incomplete
                    binding!!.titleView.text = context?.getString(R.string.pop_potto_dialogue_result_title_uncollected)
                    binding!!.descriptionView.text = context?.getString(R.string.pop_potto_dialogue_result_description_uncollected)
                }
                // Only the LOSE branch changes the background, setting its saturation to 0.0f.
                binding!!.pottoBackground.setImageViewSaturation(0.0f)
                setBallStatuses(ArrayList(numbers)) {
                    PottoBallView.PottoBallStatus.INCOMPLETE
                }
            }
            PottoResultType.DRAWING -> {
                binding!!.titleView.text = context?.getString(R.string.pop_potto_dialogue_result_title_pending)
                binding!!.descriptionView.text = context?.getString(R.string.pop_potto_dialogue_result_description_pending)
                val arrayList = ArrayList<Int?>()
                // 0..5 is inclusive, so six null entries are added and the first six balls are set
                // to INITIAL whatever the result numbers hold.
                for (i in 0..5) {
                    arrayList.add(null)
                }
                setBallStatuses(arrayList) {
                    PottoBallView.PottoBallStatus.INITIAL
                }
            }
        }

        binding!!.okButton.setOnClickListener { dismiss() }
    }

    /**
     * Gives child i of resultNumbersView the status the provider returns for list element i; for
     * example a three-element list updates children 0 to 2 and leaves the rest unchanged. The
     * container needs at least list.size children, each a PottoBallView.
     */
    private fun setBallStatuses(list: ArrayList<Int?>, statusProvider: ((Int?) -> PottoBallView.PottoBallStatus)) {
        for (idx in list.withIndex()) {
            binding!!.resultNumbersView.getChildAt(idx.index).let {
                (it as PottoBallView).setStatus(statusProvider(idx.value))
            }
        }
    }

    companion object {
        val TAG = "PottoResultDialog"

        @JvmStatic
        fun newInstance(resultType: PottoResultType, resultNumbers: List<Int>, isComplete: Boolean) =
            PottoResultDialogFragment().apply {
                arguments = Bundle().apply {
                    // Bundles hold int arrays, not lists, so the numbers are converted here and
                    // turned back into a list in onViewCreated.
                    putIntArray("RESULT_NUMBERS", resultNumbers.toIntArray())
                    // Kotlin enums are Serializable, which lets the type travel in the bundle.
                    putSerializable("RESULT_TYPE", resultType)
                    putBoolean("RESULT_COMPLETE", isComplete)
                }
            }
    }
}
