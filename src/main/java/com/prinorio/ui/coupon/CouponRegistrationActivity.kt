/*
 * Screen for entering a 16-character alphanumeric coupon code split across four 4-character
 * fields, then confirming it and registering it with the server. Input reaches the code by typing,
 * with auto-advance between fields, or by pasting from the clipboard when all fields are empty.
 * The OK button and the SEND action on the fourth field both validate the joined code, then open a
 * confirmation dialog whose positive button calls registerCouponCode. The mIsLoading flag is
 * shared by the click handlers, the dialog listener and the network callbacks. It blocks repeat
 * submissions and closing until a dialog button or a network callback clears it.
 */
package com.prinorio.ui.coupon

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.databinding.ActivityCouponRegistrationBinding
import com.prinorio.di.NetworkModule
import com.prinorio.firebase.FBUtil
import com.prinorio.model.ad.BannerInfo
import com.prinorio.network.respone.CouponRegistarationResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.DialogUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

/**
 * The activity listens for clicks, editor actions and focus changes itself, and it routes these
 * events from the four code fields, the close button and the OK button.
 */
class CouponRegistrationActivity : BaseAdActivity(), View.OnClickListener,
    TextView.OnEditorActionListener, View.OnFocusChangeListener {

    private val TAG = CouponRegistrationActivity::class.java.simpleName
    /**
     * True from submission until a dialog button or a network callback resets it. While it is
     * true, close and re-submit are ignored.
     */
    private var mIsLoading: Boolean = false
    /**
     * The first access inflates the layout and sets it as the content view. That first access
     * happens in initData, after onCreate has set the orientation.
     */
    private val binding: ActivityCouponRegistrationBinding by lazy {
        DataBindingUtil.setContentView<ActivityCouponRegistrationBinding>(
            this, R.layout.activity_coupon_registration
        )
    }
    /**
     * The joined value of the four fields at the last submit. registerCouponCode sends it to the
     * server.
     */
    private var mCouponCode: String = ""
    /**
     * Assigned in initData. The paste helpers use it, so they must not run before onCreate.
     */
    private lateinit var mClipboardManager: ClipboardManager


    /**
     * Wires the filters, listeners and banner. It is called once from onCreate, and it is the
     * first code to touch binding.
     */
    private fun initData() {
        mClipboardManager =
            this@CouponRegistrationActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // mTextFilter rejects non-alphanumeric input, and LengthFilter caps each field at 4
        // characters, so each field holds one quarter of the code.
        binding.couponRegCouponNumberOne.filters =
            arrayOf(mTextFilter, InputFilter.LengthFilter(4))
        binding.couponRegCouponNumberTwo.filters =
            arrayOf(mTextFilter, InputFilter.LengthFilter(4))
        binding.couponRegCouponNumberThree.filters =
            arrayOf(mTextFilter, InputFilter.LengthFilter(4))
        binding.couponRegCouponNumberFour.filters =
            arrayOf(mTextFilter, InputFilter.LengthFilter(4))

        binding.couponRegClose.setOnClickListener(this)
        binding.couponRegConstraintOk.setOnClickListener(this)
        // A click on any of the four fields can trigger a paste from the clipboard through
        // onClick.
        binding.couponRegCouponNumberOne.setOnClickListener(this)
        binding.couponRegCouponNumberTwo.setOnClickListener(this)
        binding.couponRegCouponNumberThree.setOnClickListener(this)
        binding.couponRegCouponNumberFour.setOnClickListener(this)
        // Only the fourth field gets the editor-action listener, so the keyboard SEND action
        // submits only from there.
        binding.couponRegCouponNumberFour.setOnEditorActionListener(this)
        // Focusing any field while all four are empty triggers the same paste attempt as a click.
        binding.couponRegCouponNumberOne.onFocusChangeListener = this
        binding.couponRegCouponNumberTwo.onFocusChangeListener = this
        binding.couponRegCouponNumberThree.onFocusChangeListener = this
        binding.couponRegCouponNumberFour.onFocusChangeListener = this

        binding.couponRegCouponNumberOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Once a field reaches its 4-character limit, focus moves to the next field. Fields
            // two and three repeat this step, and the fourth field has no watcher.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0?.length == 4) {
                    binding.couponRegCouponNumberTwo.requestFocus()
                }
            }
        })

        binding.couponRegCouponNumberTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0?.length == 4) {
                    binding.couponRegCouponNumberThree.requestFocus()
                }
            }
        })

        binding.couponRegCouponNumberThree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0?.length == 4) {
                    binding.couponRegCouponNumberFour.requestFocus()
                }
            }
        })

        // The banner shows two local drawable images and loads nothing remote.
        val couponAd = ArrayList<BannerInfo>()
        couponAd.add(BannerInfo().apply {
            imgDrawable = R.drawable.coupon_ad_free
        })
        couponAd.add(BannerInfo().apply {
            imgDrawable = R.drawable.banner_kleague
        })

        binding.bannerCoupon.setBannerInfo(couponAd)
    }

    /**
     * Reports only whether the clipboard's primary clip is described as plain text. It does not
     * inspect the contents.
     */
    private fun isCopyData(): Boolean {
        var result = false
        if (mClipboardManager.hasPrimaryClip()) {
            val description: ClipDescription = mClipboardManager.primaryClipDescription!!
            if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                result = true
            }
        }

        return result
    }

    /**
     * Accepts exactly 16 ASCII letters or digits. For example, "ABCD1234EFGH5678" passes, while a
     * 15-character string or one containing "-" fails.
     */
    private fun isCouponCode(pasteData: String): Boolean {
        val pattern = Pattern.compile("^[a-zA-Z0-9]{16}\$")
        return pattern.matcher(pasteData).matches()
    }

    /**
     * True only when all four fields have zero length. A single character in any field blocks
     * auto-paste.
     */
    private fun isEmptyAtAllEditText(): Boolean {
        return (binding.couponRegCouponNumberOne.text.length == 0
                && binding.couponRegCouponNumberTwo.text.length == 0
                && binding.couponRegCouponNumberThree.text.length == 0
                && binding.couponRegCouponNumberFour.text.length == 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API level 26 alone, the orientation is left unspecified. Every other level locks the
        // screen to portrait.
        val orientation: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Log.i(TAG, "SCREEN_ORIENTATION_UNSPECIFIED");
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            Log.i(TAG, "SCREEN_ORIENTATION_PORTRAIT");
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestedOrientation = orientation
        // initData must run after the orientation is set and before any listener can fire, because
        // listeners depend on mClipboardManager.
        initData()
        logFirebaseEvent()
    }

    /**
     * Returns false for ACTION_OUTSIDE so that touches outside the window are not consumed. Every
     * other event, including a null one, is reported as handled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (MotionEvent.ACTION_OUTSIDE == event.action) {
                return false
            }
        }

        return true
    }

    private fun logFirebaseEvent() {
        // Records a page-view event with a fixed screen name through FBUtil.
        FBUtil.createPVEventData(applicationContext, "쿠폰등록")
    }

    /**
     * Tests the whole inserted source sequence. If any character is not an ASCII letter or digit,
     * it returns "" and the entire insertion is dropped. Returning null keeps the input as typed.
     * On deletion the source is empty, the pattern fails, and "" is returned, so the deletion
     * still goes through.
     */
    private val mTextFilter =
        InputFilter { s, _, _, _, _, _ ->
            if (s != null &&
                !Pattern.compile("^[a-zA-Z0-9]+\$").matcher(s).matches()
            ) {
                ""
            } else null
        }


    /**
     * Dispatches by view id. Close and OK are guarded by mIsLoading, and field clicks only attempt
     * a paste.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.coupon_reg_close -> {
                if (!mIsLoading) {
                    finish()
                }
            }
            R.id.coupon_reg_coupon_number_one,
            R.id.coupon_reg_coupon_number_two,
            R.id.coupon_reg_coupon_number_three,
            R.id.coupon_reg_coupon_number_four -> {
                if (isEmptyAtAllEditText()) {
                    pastingCouPon()
                }
            }
            // Sets mIsLoading before validating. Both outcomes open a dialog whose listener is
            // responsible for clearing the flag again.
            R.id.coupon_reg_constraint_ok -> {
                if (!mIsLoading) {
                    mIsLoading = true
                    val one = binding.couponRegCouponNumberOne.text
                    val two = binding.couponRegCouponNumberTwo.text
                    val three = binding.couponRegCouponNumberThree.text
                    val four = binding.couponRegCouponNumberFour.text
                    mCouponCode = one.toString() + two.toString() + three.toString() + four.toString()
                    // A valid code only opens the confirmation dialog (listener type 2). The
                    // network request starts from its positive button. An invalid code opens the
                    // failure dialog (type 0), which resets mIsLoading on click.
                    if (isCouponCode(mCouponCode)) {
                        DialogUtils.showDialogTwoButton(
                            this, R.string.msg_coupon_reg_dialog_one_more_guide,
                            mTwoButtonListener
                        )
                    } else {
                        DialogUtils.showDialog(
                            this, R.string.msg_coupon_reg_dialog_failure,
                            mPositiveListener
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors the OK-button path for the keyboard SEND action.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Returns true while loading so that the SEND action is consumed without a second
            // submission.
            if (mIsLoading) return true
            mIsLoading = true
            val one = binding.couponRegCouponNumberOne.text
            val two = binding.couponRegCouponNumberTwo.text
            val three = binding.couponRegCouponNumberThree.text
            val four = binding.couponRegCouponNumberFour.text
            mCouponCode = one.toString() + two.toString() + three.toString() + four.toString()
            if (isCouponCode(mCouponCode)) {
                DialogUtils.showDialogTwoButton(
                    this, R.string.msg_coupon_reg_dialog_one_more_guide,
                    mTwoButtonListener
                )
            } else {
                DialogUtils.showDialog(
                    this, R.string.msg_coupon_reg_dialog_failure,
                    mPositiveListener
                )
            }
            return true
        }
        // Other actions return false and fall back to the default IME handling.
        return false
    }

    /**
     * Fires for both gain and loss of focus. Only gaining focus with all fields empty attempts a
     * paste.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && isEmptyAtAllEditText()) {
            pastingCouPon()
        }
    }

    /**
     * Fills all four fields from the clipboard only when the cleaned text is a valid code.
     * Otherwise it changes nothing.
     */
    private fun pastingCouPon() {
        if (isCopyData()) {
            val textList: ClipData? = mClipboardManager.primaryClip
            val newData: ClipData.Item? = textList?.getItemAt(0)
            // If the first item has no text, toString on the null value yields "null", which fails
            // the 16-character check, so nothing is pasted.
            val pasteData: String = newData?.text.toString()
            // Strips spaces and hyphens. For example, "ABCD-EFGH IJKL-MNOP" becomes
            // "ABCDEFGHIJKLMNOP".
            val result = pasteData.replace(" ", "").replace("-", "")
            if (isCouponCode(result)) {
                // Filling field one triggers its watcher, which moves focus to field two. Because
                // field one is no longer empty, onFocusChange does not paste again.
                binding.couponRegCouponNumberOne.setText(result.substring(0, 4))
                binding.couponRegCouponNumberTwo.setText(result.substring(4, 8))
                binding.couponRegCouponNumberThree.setText(result.substring(8, 12))
                binding.couponRegCouponNumberFour.setText(result.substring(12, 16))
            }
        }
    }

    /**
     * Builds the remote data source on each call. The request runs on the IO scheduler, and the
     * result is delivered on the main thread.
     */
    private fun registerCouponCode() {
        var response: Single<CouponRegistarationResponse>? = null
        val repository = CommonRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
        response = repository.registerCouponCode(mCouponCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = response!!.subscribe({
            if (it.isSuccess()) {
                // The coupon is treated as ad-free when the response data carries a non-null
                // end_date.
                val isRespAdFree = it.getData?.end_date != null
                // This branch covers a non-ad-free coupon, or an ad-free coupon when isAdFree()
                // returns true. It sets RESULT_OK and shows the completion dialog. An ad-free
                // coupon while isAdFree() returns false goes to the restart dialog without setting
                // a result.
                if (!isRespAdFree || isAdFree()) {
                    returnCodeAtMypageFragment()
                    DialogUtils.showDialog(
                        this,
                        it.message.toString(),
                        mCompleteListener
                    )
                } else {
                    DialogUtils.showDialog(
                        this,
                        it.message.toString(),
                        CouponDialogClickListener(this, 3)
                    )
                }
            } else {
                DialogUtils.showDialog(
                    this,
                    it.message.toString(),
                    mPositiveListener
                )
            }
            // The flag is cleared after the dialog is shown. On error the network error dialog
            // is shown instead.
            mIsLoading = false
        }, {
            // On a network or parse error, it shows a generic network-error dialog. The dialog's
            // type 0 listener also resets mIsLoading.
            it?.printStackTrace()
            DialogUtils.showDialog(this, R.string.network_error, mPositiveListener)
            mIsLoading = false
        })

        // Added to the inherited disposables collection so that the subscription is tracked with
        // the activity.
        this@CouponRegistrationActivity.disposables.add(disposable)
    }

    private fun restartApplication() =
        ActivityUtil.restartApplicationForAdFree(this)

    /**
     * Marks the screen's result as RESULT_OK for the calling screen. It is called only after a
     * completing registration.
     */
    private fun returnCodeAtMypageFragment() {
        setResult(Activity.RESULT_OK)
    }

    /**
     * The click type numbers select the handler in CouponDialogClickListener.onClick. Type 0
     * resets, type 1 completes, type 2 confirms and type 3 restarts.
     */
    private val mPositiveListener = CouponDialogClickListener(this, 0)

    private val mCompleteListener = CouponDialogClickListener(this, 1)

    private val mTwoButtonListener = CouponDialogClickListener(this, 2)

    /**
     * A single listener class whose behaviour is fixed by clickType at construction. It holds the
     * activity so it can change mIsLoading and call private members.
     */
    private class CouponDialogClickListener(
        val couponRegistrationActivity: CouponRegistrationActivity,
        val clickType: Int
    ) : DialogInterface.OnClickListener {
        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog The dialog that received the click.
         * @param which  The button that was clicked (e.g.
         *               [DialogInterface.BUTTON1]) or the position
         *               of the item clicked.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Types 0 to 2 use dialog!! and assume a non-null dialog. Type 3 passes the nullable
            // dialog through unused. Any other value does nothing.
            when (clickType) {
                0 -> onPositiveClick(couponRegistrationActivity, dialog!!, which)
                1 -> onCompleteClick(couponRegistrationActivity, dialog!!, which)
                2 -> onTwoButtonClick(couponRegistrationActivity, dialog!!, which)
                3 -> onRestartClick(couponRegistrationActivity, dialog, which)
            }
        }

        private fun onPositiveClick(
            couponRegistrationActivity: CouponRegistrationActivity,
            dialog: DialogInterface, which: Int
        ) {
            couponRegistrationActivity.mIsLoading = false
            dialog.dismiss()
        }

        private fun onCompleteClick(
            couponRegistrationActivity: CouponRegistrationActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            // Closes the activity with a fade transition after dismissing the dialog, so RESULT_OK
            // set earlier reaches the caller.
            couponRegistrationActivity.finish()
            couponRegistrationActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        private fun onTwoButtonClick(
            couponRegistrationActivity: CouponRegistrationActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            // Only the positive button starts registration, and mIsLoading stays true until the
            // network callback clears it. The negative button cancels and re-enables submission.
            // Other button values are ignored.
            if (DialogInterface.BUTTON_POSITIVE == which) {
                couponRegistrationActivity.mIsLoading = true
                dialog.dismiss()
                couponRegistrationActivity.registerCouponCode()
            } else if (DialogInterface.BUTTON_NEGATIVE == which) {
                couponRegistrationActivity.mIsLoading = false
                dialog.dismiss()
            }
        }

        // Ignores the dialog and the button and delegates to
        // ActivityUtil.restartApplicationForAdFree.
        private fun onRestartClick(
            couponRegistrationActivity: CouponRegistrationActivity,
            dialog: DialogInterface?,
            which: Int
        ) {
            couponRegistrationActivity.restartApplication()
        }
    }
}
