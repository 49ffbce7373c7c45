/*
 * Shows the profile form as a bottom sheet and binds its widgets to an activity-scoped
 * ProfileFormViewModel. The unit id arrives in the arguments bundle set by setUnitId, and onCreate
 * uses it to build the view model. onCreate then observes three flags: the two invalid flags
 * recolor the guide texts, and the close flag dismisses the sheet. In onViewCreated, the spinner,
 * radio group and buttons are wired to write into the view model. Dismissal always reports back
 * through viewModel.onDismiss.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BzProfileFormFragmentBinding
import com.zenvitec.buzzad.benefit.profile.presentation.viewmodel.ProfileFormViewModel
import com.zenvitec.buzzad.benefit.profile.presentation.viewmodel.ProfileFormViewModelFactory
import com.zenvitec.lib.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileFormFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "ProfileFormFragment"
        private const val KEY_UNIT_ID = "KEY_UNIT_ID"
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * This is non-null only between onCreateView and onDestroyView, and every binding!! call
     * relies on that.
     */
    private var binding: BzProfileFormFragmentBinding? = null
    private lateinit var viewModel: ProfileFormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BuzzLog.d(TAG, "onCreate")

        // Without a unit id there is nothing to build the view model from, so the sheet dismisses
        // itself and skips the rest of the setup.
        val unitId = arguments?.getString(KEY_UNIT_ID) ?: run {
            dismiss()
            return
        }
        // The view model is scoped to the activity, so the factory, and with it this unitId, is
        // used only when the activity holds no ProfileFormViewModel yet. Later sheets in the same
        // activity reuse the existing instance.
        viewModel = activity?.let { activity ->
            ViewModelProvider(
                activity,
                ProfileFormViewModelFactory(
                    activity,
                    unitId
                )
            ).get(ProfileFormViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        viewModel.run {
            // init must run before the observers are attached. Observers receive the current value
            // when they start, so a close flag left true by an earlier sheet would dismiss this
            // one at once.
            init()
            apply {
                // These observers use the fragment's lifecycle rather than the view's, because
                // they are registered in onCreate before any view exists.
                isBirthYearInvalid.observe(this@ProfileFormFragment) { invalid ->
                    if (invalid) showBirthYearError() else hideBirthYearError()
                }
                isGenderInvalid.observe(this@ProfileFormFragment) { invalid ->
                    if (invalid) showGenderError() else hideGenderError()
                }
                close.observe(this@ProfileFormFragment) { close ->
                    if (close) dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BzProfileFormFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismiss()

        // Only a ProfileFormDummyActivity host is finished; any other host activity stays open.
        when (val activity = activity) {
            is ProfileFormDummyActivity -> {
                activity.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            val birthYears = arrayOf(getString(R.string.bz_profile_select_birth_year)) + viewModel.birthYears.reversed()
            ArrayAdapter(
                context,
                R.layout.bz_profile_form_birth_year_spinner_item,
                birthYears
            ).apply {
                setDropDownViewResource(R.layout.bz_profile_form_birth_year_spinner_dropdown_item)
                binding!!.birthYear.adapter = this
            }
        }

        binding!!.birthYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The shown text is stored as is. Picking the prompt row, or a null view that
                // yields "null", leaves a value that fails toIntOrNull in submit and flags the
                // birth year.
                viewModel.birthYear = (view as? TextView)?.text.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Any id other than the two buttons, such as -1 when the group is cleared, resets gender
        // to null.
        binding!!.gender.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.male -> {
                    viewModel.gender = ProfileFormViewModel.Gender.MALE
                }
                R.id.female -> {
                    viewModel.gender = ProfileFormViewModel.Gender.FEMALE
                }
                else -> {
                    viewModel.gender = null
                }
            }
        }
        binding!!.skipButton.setOnClickListener {
            viewModel.skip()
        }

        binding!!.submitButton.setOnClickListener {
            viewModel.submit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.Theme_Zenvitec_RoundCornerBottomSheetDialog
    }

    /**
     * Must be called before the fragment is created, because onCreate reads the id from arguments.
     * It replaces any existing arguments bundle.
     */
    fun setUnitId(unitId: String) {
        arguments = Bundle().apply {
            putString(KEY_UNIT_ID, unitId)
        }
    }

    /**
     * The four error helpers only switch a guide text between the error and normal colors. They do
     * nothing when the fragment has no context.
     */
    fun showBirthYearError() {
        context?.run {
            binding!!.birthYearGuide.setTextColor(ContextCompat.getColor(this, R.color.bz_profile_guide_error))
        }
    }

    fun hideBirthYearError() {
        context?.run {
            binding!!.birthYearGuide.setTextColor(ContextCompat.getColor(this, R.color.bz_profile_guide_normal))
        }
    }

    fun showGenderError() {
        context?.run {
            binding!!.genderGuide.setTextColor(ContextCompat.getColor(this, R.color.bz_profile_guide_error))
        }
    }

    fun hideGenderError() {
        context?.run {
            binding!!.genderGuide.setTextColor(ContextCompat.getColor(this, R.color.bz_profile_guide_normal))
        }
    }
}
