/*
 * Shows one inventory voucher, looked up by the store ID in the launching intent, and lets the
 * user reveal its barcode and mark the voucher as used. onCreate reads the parcel, then
 * requestInventoryItem fetches the item and bindView fills the screen. Tapping the barcode cover
 * runs account verification and putItemUse, after which the item is fetched and bound again. The
 * confirm button asks for confirmation and calls putItemUseComplete, which sets RESULT_OK and
 * closes the screen. storeID is the shared state that every request reads, and any request failure
 * shows an error dialog whose action finishes the activity.
 */
package com.zenrovel.sdk.cashbutton.ui.common.inventory

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.common.VerifyAccountLinkHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.VerifyAccountActionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResInventoryItem
import com.zenrovel.sdk.cashbutton.core.entity.parcel.InventoryDetailParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.extension.startResult
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showDialog
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiInventory
import com.zenrovel.sdk.cashbutton.core.widget.dialog.MessageDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyInventoryViewActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

internal class InventoryViewActivity :
    AppBaseActivity<AvtcbLyInventoryViewActivityBinding>() {

    companion object {
        const val NAME: String = "InventoryViewActivity"
        const val CODE: String = "00000"
        const val REQUEST_CODE = 20001

        /**
         * Starts the screen for a result under REQUEST_CODE with no transition. The
         * "parcel:inventory-view" key must match the key read in onCreate and bindView, or the
         * screen gets a null parcel and stops at the empty-ID dialog.
         */
        fun start(activity: Activity, parcel: InventoryDetailParcel, args: Bundle? = null) {
            val intent = Intent(activity, InventoryViewActivity::class.java)
            // If an instance is already in the task, CLEAR_TOP removes the activities above it
            // instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("parcel:inventory-view", parcel)
            activity.startResult(
                intent = intent,
                requestCode = REQUEST_CODE,
                pair = ActivityTransitionType.NONE.value,
                bundle = args
            )
        }
    }

    /**
     * Set once in onCreate from the parcel, and sent by all three API calls in this class. An
     * empty value stops loading before any request is made.
     */
    var storeID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val detailParcel = this.extraParcel<InventoryDetailParcel>("parcel:inventory-view")

        // A parcel without a title falls back to the generic detail title string.
        val title = detailParcel?.title ?: getString(R.string.zenrovel_string_inventory_detail_title)
        storeID = detailParcel?.storeID ?: ""
        binding?.avtCpIvaHeader?.updateTitleText(title)
        binding?.avtCpIvaHeader?.actionBack { onBackPressed() }

        // With no store ID there is nothing to fetch, so the user only gets a dialog whose confirm
        // action closes the screen.
        if (storeID.isEmpty()) {
            MessageDialogHelper.confirm(
                activity = this,
                message = getString(R.string.zenrovel_string_inventory_detail_id_is_null)
            ) {
                finish()
            }.show()

        } else {
            // On the first load, startWork shows the loading dialog and nextWork dismisses it in
            // both callbacks.
            requestInventoryItem(
                startWork = { this.loadingDialog?.show() },
                nextWork = { this.loadingDialog?.dismiss() },
            )
        }
    }

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    override fun onBackPressed() {
        this.supportFinishAfterTransition()
    }

    //region Common : requestUseItem
    private fun requestInventoryUseItem() {
        // Account verification runs first. The loading dialog and putItemUse run only inside its
        // callback.
        VerifyAccountLinkHelper.verifyAccount(activity = this, actionType = VerifyAccountActionType.BARCODE) {
            this.loadingDialog?.show()
            ApiInventory.putItemUse(storeID = storeID, response = object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(error: EnvelopeFailure) {
                    this@InventoryViewActivity.weak { activity ->
                        this@InventoryViewActivity.loadingDialog?.dismiss()
                        error.showDialog(activity) { this@InventoryViewActivity.finish() }
                    }
                }

                override fun onSuccess(result: ResVoid) {
                    this@InventoryViewActivity.available {
                        this@InventoryViewActivity.setResult(Activity.RESULT_OK)
                        // RESULT_OK tells the caller the item changed. No startWork is passed
                        // because the loading dialog is already showing from the start of this
                        // method, and nextWork dismisses it once the reload ends.
                        this@InventoryViewActivity.requestInventoryItem(nextWork = {
                            this@InventoryViewActivity.loadingDialog?.dismiss()
                        })
                    }
                }
            })
        }
    }
    //endregion: requestUseItem

    //region Common: requestInventoryItem
    private fun requestInventoryItem(
        startWork: () -> Unit = EmptyStartWork,
        nextWork: () -> Unit = EmptyNextWork,
    ) {
        // startWork runs before the call and nextWork runs in both callbacks. This keeps a
        // caller's show/dismiss pair balanced whichever way the request ends.
        startWork()
        ApiInventory.getItem(storeID = storeID, response = object : IEnvelopeCallback<ResInventoryItem> {
            override fun onFailure(error: EnvelopeFailure) {
                this@InventoryViewActivity.weak { activity ->
                    nextWork()
                    error.showDialog(activity) { this@InventoryViewActivity.finish() }
                }
            }

            override fun onSuccess(result: ResInventoryItem) {
                this@InventoryViewActivity.available {
                    nextWork()
                    bindView(result)
                }
            }
        })
    }

    /**
     * Fills every view from one fetched item. It runs again after each successful putItemUse, so
     * each branch sets both states explicitly instead of relying on the layout defaults.
     */
    private fun bindView(entity: ResInventoryItem) {
        this.binding?.avtCpIvaIvImage?.also {
            this.glider?.load(entity.imageUrl)?.into(it)
        }

    /** ------------------------ 기본 정보들 설정 ------------------------*/
    this.binding?.avtCpIvaTvTitle?.text = entity.name
        entity.voucherEntity?.also { voucher ->
            /** 사용 가능한 장소 */
            this.binding?.avtCpIvaTvItemShop?.text = voucher.usage
            //상세 설명
            this.binding?.avtCpIvaTvDetailDescription?.text = voucher.description
            this.binding?.avtCpIvaTvDetailDescription?.movementMethod = ScrollingMovementMethod()

            // Enabled from voucherUsed here, but the not-revealed branch further down disables the
            // button again.
            this.binding?.avtCpIvaButtonConfirm?.isEnabled = !voucher.voucherUsed

            //이미지 백그라운드
            val alpha: Float
            // A used voucher is shown grayed out. Saturation 0 removes the colour, a gray
            // background is set, and the alpha below becomes 0.2 for the image, barcode, title,
            // expiry and shop views.
            if(voucher.voucherUsed){
                alpha = 0.2f
                val matrix = ColorMatrix().also {
                    it.setSaturation(0f)
                }
                val filter = ColorMatrixColorFilter(matrix)
                this.binding?.avtCpIvaIvImage?.colorFilter = filter
                this.binding?.avtCpIvaIvImage?.setBackgroundResource(R.drawable.avtcb_shp_rt_pick_item_gray)
            }else{
                alpha = 1f
                // Clears a filter that an earlier bind may have left on the image.
                this.binding?.avtCpIvaIvImage?.colorFilter = null
                // The background alternates by list position parity. Position 3 gives t02, while
                // position 4, or a missing parcel (read as 0), gives t01.
                val pos = this.extraParcel<InventoryDetailParcel>("parcel:inventory-view")?.adapterPosition ?: 0
                this.binding?.avtCpIvaIvImage?.setBackgroundResource(
                    if (pos % 2 == 0) R.drawable.avtcb_shp_rt_pick_item_t01 else R.drawable.avtcb_shp_rt_pick_item_t02
                )
            }

            this.binding?.avtCpIvaIvImage?.alpha = alpha
            this.binding?.avtCpIvaIvBarcodeBigOpen?.alpha = alpha
            this.binding?.avtCpIvaTvBarcodePinBigNumber?.alpha = alpha
            this.binding?.avtCpIvaLyBarcode?.alpha = alpha
            this.binding?.avtCpIvaTvTitle?.alpha = alpha
            this.binding?.avtCpIvaTvExpireDatetime?.alpha = alpha
            this.binding?.avtCpIvaTvItemShop?.alpha = alpha
        }
        /** ------------------------ [END] 기본 정보들 설정 ------------------------*/
        /** ------------------------ 만료 날짜 설정 ------------------------*/
        entity.expireDateTime?.also {
            // The expiry is formatted with the pattern held in a string resource. With no expiry,
            // the view keeps its layout text.
            binding?.avtCpIvaTvExpireDatetime?.text = it.toString(getString(R.string.zenrovel_string_inventory_expire_datetime_pattern))
        }
        /** ------------------------ [END] 만료 날짜 설정 ------------------------*/
        /** ------------------------ 바코드 확인 설정 ------------------------*/
        //바코드 사용 가능
        if (entity.isUsed) {
            // When isUsed is true, the cover fades out and the small barcode fades in.
            binding?.avtCpIvaTvBarcodeCover?.also {
                visibleAnim(it, false)
            }
            binding?.avtCpIvaIvBarcodeOpen?.also {
                visibleAnim(it, true)
            }

            // pinNumber stays empty when voucherEntity is null. In that case no small barcode is
            // drawn and the pin text is left unset.
            var pinNumber = ""
            entity.voucherEntity?.also {
                LogTracer.i { "$activityName -> it.pinNumber -> [masked]" }
                pinNumber = it.pinNumber
                createBarCode(pinNumber, binding?.avtCpIvaIvBarcodeOpen)
                binding?.avtCpIvaTvBarcodePinNumber?.text = pinNumber
            }
            // Tapping the small barcode copies the pin into the big view and fades in the big
            // layout. The big barcode bitmap is drawn only when that fade ends, by
            // BigBarcodeAnimationListener.
            binding?.avtCpIvaIvBarcodeOpen?.setOnClickListener {
                binding?.avtCpIvaTvBarcodePinBigNumber?.text = pinNumber
                binding?.avtCpIvaLyBigBarcode?.also {
                    visibleAnim(it, true, BigBarcodeAnimationListener(this, pinNumber))
                }
            }
        }
        //바코드 사용 불가
        else {
            // Not revealed yet: the confirm button is disabled and the cover is shown with its
            // prompt text.
            binding?.avtCpIvaButtonConfirm?.isEnabled = false
            binding?.avtCpIvaTvBarcodeCover?.also {
                visibleAnim(it, true)
            }
            binding?.avtCpIvaIvBarcodeOpen?.also {
                visibleAnim(it, false)
            }
            binding?.avtCpIvaTvBarcodeCover?.text = getString(R.string.zenrovel_string_inventory_barcode_cover)
            // Tapping the cover swaps in the checking text and starts the use request. On success,
            // the reload re-binds the screen with the server's new isUsed state.
            binding?.avtCpIvaTvBarcodeCover?.setOnClickListener {
                binding?.avtCpIvaTvBarcodeCover?.text = getString(R.string.zenrovel_string_inventory_barcode_check)
                requestInventoryUseItem()
            }
        }

        //큰 바코드 닫기
        binding?.avtCpIvaLyBigBarcode?.setOnClickListener {
            // Tapping anywhere on the big barcode layout fades it out, ending as GONE.
            binding?.avtCpIvaLyBigBarcode?.also {
                visibleAnim(it, false)
            }
        }
        /** ------------------------ [END] 바코드 확인 설정 ------------------------*/

        binding?.avtCpIvaButtonConfirm?.setOnClickListener {
            // Completion is offered only once the barcode has been revealed. Otherwise a snackbar
            // shows the usage info.
            if (entity.isUsed) {
                MessageDialog.create(this@InventoryViewActivity)?.also { dialog ->
                    dialog.cancelable(false)
                    dialog.message(getString(R.string.zenrovel_string_inventory_voucher_use_complete_info))

                    // Confirm goes through UseCompleteConfirmListener, which dismisses this dialog
                    // and then calls requestInventoryUseCompleted.
                    dialog.positive(false, R.string.zenrovel_string_button_confirm, UseCompleteConfirmListener(this@InventoryViewActivity))
                    dialog.negative(false, R.string.zenrovel_string_button_cancel) { dialogInterface ->
                        dialogInterface.dismiss()
                    }
                    dialog.show()
                }
            } else {
                this@InventoryViewActivity.showSnackBar(getString(R.string.zenrovel_string_inventory_use_confirm_info))
            }
        }
    }

    /**
     * Fades a view over 100 ms. With isVisible false it animates alpha 1→0 and sets GONE at the
     * end; with true it animates 0→1 and leaves the view VISIBLE. The optional listener receives
     * each event after this method's own handling.
     */
    private fun visibleAnim(view: View, isVisible: Boolean, listener: Animation.AnimationListener? = null) {
        val startAlpha = if (isVisible) 0F else 1F
        val targetAlpha = if (isVisible) 1F else 0F

        val alpha = AlphaAnimation(startAlpha, targetAlpha).also {
            it.duration = 100
        }
        view.also {
            // Keeps the view fully opaque, so the animation alone drives the fade and GONE hides
            // it at the end.
            it.alpha = 1F
            // Forced VISIBLE even when hiding, so that a fade-out of a view that is about to
            // disappear is still drawn.
            it.visibility = View.VISIBLE
            it.startAnimation(alpha)//애니메이션 시작
        }
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                this@InventoryViewActivity.available { listener?.onAnimationStart(animation) }
            }

            override fun onAnimationEnd(animation: Animation?) {
                this@InventoryViewActivity.available {
                    // Visibility changes only at the end, so a view that is hiding stays visible
                    // for the whole fade-out.
                    view.visibility = if (isVisible) View.VISIBLE else View.GONE
                    listener?.onAnimationEnd(animation)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
                this@InventoryViewActivity.available { listener?.onAnimationRepeat(animation) }
            }
        })
    }

    /**
     * Draws a CODE_128 barcode sized to the view's current width and height, one setPixel call per
     * pixel; a 300×100 view means 30,000 calls. On WriterException the stack trace is printed and
     * the view keeps its previous image.
     */
    fun createBarCode(barcodeStr: String, imageView: ImageView?) {
        // A null view means there is nothing to draw into.
        imageView ?: return
        this@InventoryViewActivity.available {
            val width = imageView.width
            val height = imageView.height

            try {
                val bitMatrix = MultiFormatWriter().encode(
                    barcodeStr,
                    BarcodeFormat.CODE_128, width, height
                )
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                // Each matrix cell becomes one black (bar) or white (space) pixel at the same
                // coordinates.
                for (i in 0 until width) {
                    for (j in 0 until height) {
                        bitmap.setPixel(
                            i, j, if (bitMatrix.get(i, j)) {
                                Color.BLACK
                            } else {
                                Color.WHITE
                            }
                        )
                    }
                }
                imageView.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }
    }
    //endregion: requestInventoryItem

    //region Common: requestInventoryUseCompleted
    private fun requestInventoryUseCompleted() {
        // Shown here and dismissed in both callbacks.
        this.loadingDialog?.show()
        ApiInventory.putItemUseComplete(storeID = storeID, response = object : IEnvelopeCallback<ResVoid> {
            override fun onFailure(error: EnvelopeFailure) {
                this@InventoryViewActivity.weak { activity ->
                    this@InventoryViewActivity.loadingDialog?.dismiss()
                    error.showDialog(activity) { this@InventoryViewActivity.finish() }
                }
            }

            // Success sets RESULT_OK and closes the screen. The failure dialog's action also
            // finishes the activity, but without setting a result.
            override fun onSuccess(result: ResVoid) {
                this@InventoryViewActivity.available {
                    this@InventoryViewActivity.loadingDialog?.dismiss()
                    this@InventoryViewActivity.setResult(Activity.RESULT_OK)
                    this@InventoryViewActivity.finish()
                }
            }
        })
    }
    //endregion: requestInventoryUseCompleted

    //region internal class
    private object EmptyStartWork : () -> Unit {
        override fun invoke() {}
    }

    /**
     * No-op default for callers that have nothing to dismiss when the request ends.
     */
    private object EmptyNextWork : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Confirm action of the completion dialog: it closes the dialog, then sends putItemUseComplete
     * for the activity's current storeID.
     */
    private class UseCompleteConfirmListener(
        private val activity: InventoryViewActivity,
    ) : MessageDialog.IDialogEvent {
        override fun onCallback(dialog: DialogInterface) {
            dialog.dismiss()
            activity.requestInventoryUseCompleted()
        }
    }

    /**
     * Draws the big barcode once the big layout's fade-in ends. Posting to the layout defers the
     * draw to a later message-queue turn, after the layout made VISIBLE by visibleAnim has had a
     * pass to be measured, because createBarCode reads the target view's size.
     */
    private class BigBarcodeAnimationListener(
        private val activity: InventoryViewActivity,
        private val pinNumber: String,
    ) : Animation.AnimationListener {
        /**
         * Nothing happens at start; the bitmap depends on the layout being shown first.
         */
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            activity.available {
                activity.binding?.also { binding ->
                    binding.avtCpIvaLyBigBarcode.post {
                        activity.createBarCode(pinNumber, binding.avtCpIvaIvBarcodeBigOpen)
                    }
                }
            }
        }

        /**
         * The fade is never set to repeat, so this callback has no work.
         */
        override fun onAnimationRepeat(animation: Animation) {
        }
    }
    //endregion: internal class
}
