/*
 * Lets the user rate a purchased analysis with stars and optional text, then sends the rating to
 * the server. The constructor inflates the layout and makes the dialog cancelable. show() fills in
 * the item's details and wires every listener before it displays the dialog. The star bar stores
 * its value in rate and turns the submit button on or off, the keyboard's done action presses
 * submit, and submit calls registerFeedback only when rate is above zero. registerFeedback blocks
 * overlapping requests with isLoading and keeps its subscription in disposable, which dismiss()
 * disposes.
 */
package com.prinorio.custom.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.RatingBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.LayoutAnalysisRatingDialogBinding
import com.prinorio.model.repreview.BuyItemModel
import com.prinorio.network.repository.CommonRepository
import com.prinorio.network.respone.BaseResponse
import com.prinorio.util.GlideUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

class AnalysisRatingDialog(activity: Activity, val item: BuyItemModel) :
    Dialog(activity, R.style.DialogFadeAnim) {
    private val TAG = javaClass.simpleName
    /**
     * Holds the latest star value. It stays 0 until the user picks a rating, and submit refuses to
     * send while it is 0.
     */
    private var rate = 0.0F

    /**
     * Holds the feedback request so that dismiss() can cancel it.
     */
    private val disposable = CompositeDisposable()
    /**
     * True while a feedback request is in flight. Both the success and error callbacks set it back
     * to false.
     */
    private var isLoading = false

    private var binding: LayoutAnalysisRatingDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_analysis_rating_dialog, null, false)

    init {
        setContentView(binding.root)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun show() {
        GlideUtil.loadImage(binding.analysisRatingProfileImg, item.profileImg)

        binding.analysisRatingProfileTitle.text =
            context.getString(R.string.analysis_rating_name, item.name)
        binding.analysisRatingContentTitle.text = item.title
        // The counter starts at 0, and onTextChanged below keeps it equal to the typed length.
        binding.analysisRatingTextCount.text =
            context.getString(R.string.analysis_rating_edit_text_count_msg, 0)

        binding.analysisRatingPickView.setView(item.pick, item.pickResult, item.rate1, item.rate2, item.combination, item.result, item.section)

        // Each whole rating from 1 to 5 gets its own message in the normal colour and enables
        // submit. Any other value, such as 0, shows the empty-rating message in the border colour
        // and disables submit.
        binding.analysisRatingStarBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                rate = rating
                // The colour and enabled state are reset first, so only the else branch has to
                // undo them.
                binding.analysisRatingStartContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.pick_normal
                    )
                )
                binding.analysisRatingSummitBtn.isEnabled = true
                when (rating) {
                    1F -> binding.analysisRatingStartContent.text =
                        context.getString(R.string.analysis_rating_one_star_msg)
                    2F -> binding.analysisRatingStartContent.text =
                        context.getString(R.string.analysis_rating_two_star_msg)
                    3F -> binding.analysisRatingStartContent.text =
                        context.getString(R.string.analysis_rating_three_star_msg)
                    4F -> binding.analysisRatingStartContent.text =
                        context.getString(R.string.analysis_rating_four_star_msg)
                    5F -> binding.analysisRatingStartContent.text =
                        context.getString(R.string.analysis_rating_five_star_msg)
                    else -> {
                        binding.analysisRatingStartContent.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.border_bg_proto_rate
                            )
                        )
                        binding.analysisRatingStartContent.text =
                            context.getString(R.string.analysis_rating_star_empty_msg)
                        binding.analysisRatingSummitBtn.isEnabled = false
                    }
                }
            }

        binding.analysisRatingEditText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // empty
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.analysisRatingTextCount.text =
                        context.getString(R.string.analysis_rating_edit_text_count_msg, s?.length)
                }
            })
            // Pressing done on the keyboard runs the same click handler as the submit button.
            // Returning true marks the action as handled.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        binding.analysisRatingSummitBtn.callOnClick()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        binding.analysisRatingCancelBtn.setOnClickListener {
            // 취소
            dismiss()
        }

        // A rating above 0 is required before sending. Otherwise a toast asks the user for a star
        // rating.
        binding.analysisRatingSummitBtn.setOnClickListener {
            if (rate > 0F)
                registerFeedback()
            else
                Toast.makeText(context, R.string.analysis_rating_star_empty_msg, Toast.LENGTH_LONG).show()
        }
        super.show()
    }

    /**
     * Disposing after dismissing drops any pending request, so its callbacks no longer act on the
     * closed dialog. Once disposed, the CompositeDisposable also disposes anything added to it
     * later.
     */
    override fun dismiss() {
        super.dismiss()
        disposable.dispose()
    }

    private fun registerFeedback() {
        // Taps are ignored while a request is pending, so quick repeated presses send only one
        // feedback.
        if (isLoading)
            return

        isLoading = true

        // The star value is rounded to a whole number and sent as text: 3.5 becomes "4" and 4.0
        // also becomes "4". The feedback text is read at the moment of sending.
        disposable.add(
            CommonRepository()
                .registerFeedback(
                    seq = item.seq,
                    type = item.section,
                    id = item.writerId,
                    name = item.name,
                    rating = rate.roundToInt().toString(),
                    gameYear = item.gameYear,
                    gameRound = item.gameRound,
                    feedback = binding.analysisRatingEditText.text.toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseResponse> {
                    // The server's message is shown for both outcomes. The dialog closes only on
                    // success, so the user can retry a failed send.
                    Toast.makeText(context, it?.message, Toast.LENGTH_LONG).show()
                    if (it.isSuccess) {
                        Log.e(TAG, "response success code : ${it?.code} msg : ${it?.message}")
                        dismiss()
                    } else {
                        Log.e(TAG, "response fail code : ${it?.code} msg : ${it?.message}")
                    }
                    isLoading = false
                }, Consumer<Throwable> {
                    // Any error leaves the dialog open and shows a try-again message.
                    it?.printStackTrace()
                    Toast.makeText(context, R.string.msg_try_again, Toast.LENGTH_LONG).show()
                    isLoading = false
                })
        )
    }
}
