/*
 * Bottom sheet that offers entry to the attendance box. onCreateView inflates the layout, and
 * onActivityCreated attaches the close and attendance-button handlers to that view. The attendance
 * button either opens AttendanceBoxViewActivity and closes the sheet, or keeps the sheet open and
 * shows a snackbar when the box is not available.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.ui.common.attendancebox.AttendanceBoxViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class AttendanceBoxPopupDialog : BottomSheetDialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both lookups go through the nullable view and nullable findViewById results. A layout
        // without these ids therefore leaves the buttons without handlers instead of throwing.
        view?.apply {
            findViewById<ImageView?>(R.id.avt_cp_cabpdl_iv_close)?.setOnClickListener {
                onCloseClick(this@AttendanceBoxPopupDialog, it)
            }
        }
        view?.findViewById<Button?>(R.id.avt_cp_cabpdl_attendance_box_exe_button)?.setOnClickListener {
            onAttendanceButtonClick(this, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.avtcb_ly_component_attendance_box_popup_dialog, container, false)
    }

    private fun onCloseClick(dialog: AttendanceBoxPopupDialog, view: View) {
        dialog.dismiss()
    }

    private fun onAttendanceButtonClick(dialog: AttendanceBoxPopupDialog, view: View) {
        if (AppDataStore.AttendanceBox.isAvailable()) {
            // The sheet closes only on this branch. requireActivity throws if the fragment is no
            // longer attached to an activity.
            AttendanceBoxViewActivity.start(dialog.requireActivity(), false)
            dialog.dismiss()
        } else {
            dialog.activity?.showSnackBar(R.string.zenrovel_string_attendance_box_toast_is_not_available_info_message_in_popup)
        }
    }

    companion object {
        const val NAME = "AttendanceBoxPopupDialog"
    }
}
