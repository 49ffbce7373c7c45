/*
 * Shows a chat menu as a bottom sheet with report, block and exit actions. Block and exit each ask
 * for confirmation first. On confirming, they call the caller's listener and close both the dialog
 * and this sheet. Report opens a child ReportBottomSheet, and submitting it sends the other user's
 * key, the chat sequence and the chosen type to the view model. The view model's reportLive result
 * is shown as a toast and then closes the sheet.
 */
package com.prinorio.ui.popup.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prinorio.R
import com.prinorio.base.function.AlertInterface
import com.prinorio.databinding.BottomSheetChatMoreBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class ChatMoreBottomSheet(
    private val otherUserKey: String? = null,
    private val chatSeq: String? = null,
    private val actionListener: OnActionListener? = null
) : Hilt_ChatMoreBottomSheet(), AlertInterface {

    interface OnActionListener {
        fun onExit()

        fun onBlock()
    }

    private var _binding: BottomSheetChatMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ChatMoreBottomSheetViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()

    private var reportBS: ReportBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The system recreates the sheet without its caller's listener, so that sheet closes.
        if (actionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetChatMoreBinding.inflate(inflater, container, false)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }
    

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels subscriptions the view model added through the shared container, so no result
        // arrives after the view is gone.
        compositeDisposable.dispose()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any request can be made, so the view model's subscriptions land in the
        // container disposed in onDestroyView.
        viewModel.disposables = compositeDisposable
        binding.lifecycleOwner = viewLifecycleOwner

        initListener()
        subscribe()
    }

    private fun initListener() {

        binding.chatMoreReportBtn.setOnClickListener {
            showReportBottomSheet()
        }

        binding.chatMoreBlockBtn.setOnClickListener {
            showBlockDialog()
        }

        binding.chatMoreExitBtn.setOnClickListener {
            showExitDialog()
        }
    }

    private fun showBlockDialog() {
        showConfirmDialog(context,
            R.string.message_comment_block_question,
            DialogInterface.OnClickListener { dialog, _ ->
                actionListener?.onBlock()
                // The listener runs first, then the confirm dialog closes, then this sheet closes.
                dialog.dismiss()
                dismiss()
            },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }

    private fun showExitDialog() {
        showConfirmDialog(context,
            R.string.message_comment_exit_question,
            DialogInterface.OnClickListener { dialog, _ ->
                actionListener?.onExit()
                dialog.dismiss()
                dismiss()
            },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
    }

    private fun showReportBottomSheet() {
        val sheet = ReportBottomSheet(object : ReportBottomSheet.OnActionListener {
            override fun onSubmitClick(type: String) {
                // Without a user key no request is sent, only a toast; a null chatSeq is sent as
                // an empty string.
                if (otherUserKey.isNullOrEmpty()) {
                    Toast.makeText(context, R.string.not_found_user_information, Toast.LENGTH_SHORT).show()
                    return
                }

                viewModel.requestReport(otherUserKey, chatSeq ?: "", type)
            }
        })

        if (!sheet.isAdded) {
            sheet.show(childFragmentManager, "CheerOptionDialog")
        }
    }

    private fun subscribe() {
        with(viewModel) {
            // Tied to the view lifecycle, so results stop after onDestroyView; a null result
            // becomes an empty message.
            reportLive.observe(viewLifecycleOwner) { onReportResult(it.orEmpty()) }
        }
    }

    // 신고 결과
    private fun onReportResult(message: String) {
        // Any report result, whatever its text, closes the sheet after the toast.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
