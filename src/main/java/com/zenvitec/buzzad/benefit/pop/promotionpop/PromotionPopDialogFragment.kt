/*
 * Shows the promotion as a bottom sheet, tracks its show and click events, and starts enabling the
 * pop. A click on enablePop sets the shared enablePopPressed flag and then dismisses the sheet.
 * The observer of that flag tracks the click and either asks for the overlay permission through
 * OverlayPermissionUseCase or, when no request is needed, shows the pop directly. unitId and
 * popName come from init before show and are kept across recreation through the saved-instance
 * bundle. The view model is shared with the host activity, which reacts to dismissal, continue and
 * cancel.
 */
package com.zenvitec.buzzad.benefit.pop.promotionpop

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase
import com.zenvitec.lib.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.eldavik.hover.overlay.OverlayPermission

class PromotionPopDialogFragment : BottomSheetDialogFragment() {


    companion object {
        /**
         * Passed as the permission request code; PromotionPopActivity compares incoming settings
         * results against this value.
         */
        const val REQUEST_CODE_SHOW_POP = 100
    }

    private lateinit var viewModel: PromotionPopViewModel
    /**
     * String resource id of the pop name for the permission dialog; 0 until init runs.
     */
    private var popName: Int = 0
    private var unitId: String = ""
    private lateinit var popEventTracker: PopEventTracker

    override fun getTheme() = R.style.RoundCornerBottomSheetDialog

    @JvmOverloads
    fun init(unitId: String, @StringRes popName: Int = R.string.bz_pop_in_app_pop_pop_name) {
        this.popName = popName
        this.unitId = unitId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BuzzLog.d("PromotionPopDialogFragment", "onCreate")
        // A fragment recreated by the system is built without init, so the values come back from
        // the keys written in onSaveInstanceState, with the current fields as defaults.
        savedInstanceState?.let {
            unitId = it.getString("unitId", unitId)
            popName = it.getInt("popName", popName)
        }
        activity?.let {
            // Scoped to the activity rather than the fragment, so the host activity observes the
            // same flags.
            viewModel = ViewModelProvider(it, PromotionPopViewModelFactory())[PromotionPopViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves to getTheme(), the round-corner bottom sheet style.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.attachShowListener()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_promotion_pop_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only reports the dismissal; the host activity's observer decides whether to finish.
        viewModel.onPromotionPopFragmentDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing resets the flag, so any later view created in the same activity receives true as
        // soon as it starts observing.
        viewModel.enablePopPressed.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled) {
                popEventTracker.trackEvent(PopEventTracker.EventType.FEED_CLICK, PopEventTracker.EventName.POP_PROMOTION)
                requestPermissionWithDialog()
            }
        }

        // init must supply a non-empty unitId, because popEventTracker is created only here and
        // used below.
        if (!TextUtils.isEmpty(unitId)) {
            popEventTracker = PopEventTracker(unitId, AttributeMapBuilderImpl())
        }

        // FEED_SHOW is tracked each time the view is created.
        popEventTracker.trackEvent(PopEventTracker.EventType.FEED_SHOW, PopEventTracker.EventName.POP_PROMOTION)

        // setValue notifies the resumed observer at once, so the permission request starts before
        // dismiss runs.
        requireView().findViewById<Button>(R.id.enablePop).setOnClickListener {
            viewModel.onPromotePopClicked()
            dismiss()
        }
    }

    /**
     * A request is made only on API 23 or higher while the permission is missing. Continue marks
     * the settings screen as shown, which makes the activity finish on its next resume, and cancel
     * finishes it at once. In every other case the pop is shown and the sheet is dismissed.
     */
    fun requestPermissionWithDialog() {
        activity?.let { activity ->
            if (!BuzzAdPop.hasPermission(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                OverlayPermissionUseCase(popEventTracker).requestPermissionWithDialog(activity, PopOverlayPermissionConfig.Builder(popName)
                        .settingsIntent(OverlayPermission.createIntentToRequestOverlayPermission(activity))
                        .requestCode(REQUEST_CODE_SHOW_POP)
                        .setOnContinueListener { viewModel.onPermissionPopupContinue() }
                        .setOnCancelListener { viewModel.onPermissionPopupCancel() }
                        .build())
            } else {
                showBuzzAdPop()
                dismiss()
            }
        }
    }

    private fun showBuzzAdPop() {
        activity?.let {
            // Runs the pop component's preload-and-show use case for this unit id.
            BuzzAdPop.getPopComponent(it, unitId).preloadAndShowPopUseCase().execute()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("unitId", unitId)
        outState.putInt("popName", popName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun Dialog.attachShowListener() {
        // Show the bottom sheet fully expanded
        setOnShowListener {
            // If the Material bottom-sheet container is not found, the sheet keeps its default
            // state.
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
