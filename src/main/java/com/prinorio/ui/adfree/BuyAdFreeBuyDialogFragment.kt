/*
 * Dialog that shows an ad-removal product and buys it through the payment API. The product id
 * comes from the fragment arguments and selects the image. A tap on Buy first asks the server
 * whether a purchase already exists, and only when it does not does it send the purchase request.
 * Both calls run on the io scheduler and report back on the main thread. Each outcome either shows
 * a toast or dismisses the dialog, and the dismiss callback then tells the listener whether the
 * purchase succeeded.
 */
package com.prinorio.ui.adfree

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.prinorio.R
import com.prinorio.data.source.remote.PaymentRemoteDataSourceImpl
import com.prinorio.databinding.FragmentDialogBuyAdFreeBinding
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.adfree.AdFreeBuyResponse
import com.prinorio.network.respone.adfree.AdFreePayResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 광고 제거 구매 다이얼로그
 */
class BuyAdFreeBuyDialogFragment : DialogFragment() {
    /**
     * Holds both network subscriptions so that onDismiss can cancel any request still running.
     */
    private val disposable = CompositeDisposable()

    private var adType: String? = null
    /**
     * Set only after a successful purchase response that carries data, and passed to the listener
     * in onDismiss.
     */
    private var isBuySuccess = false
    private var mListener: OnDismissListener? = null

    private lateinit var binding: FragmentDialogBuyAdFreeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<FragmentDialogBuyAdFreeBinding>(
            inflater,
            R.layout.fragment_dialog_buy_ad_free,
            null,
            false
        )

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.getRoot())

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        // Without the argument, adType stays null: displayImage logs and returns, and a later
        // purchase request needs a non-null value.
        arguments?.let {
            if (it.containsKey(BUNDLE_KEY_SKU_STRING)) {
                adType = it.getString(BUNDLE_KEY_SKU_STRING)
            }
        }

        binding.vCloseDlgBuyAdFree.setOnClickListener { v:View? -> dialog.dismiss() }
        binding.tvCancelDlgBuyAdFree.setOnClickListener { v:View? -> dialog.dismiss() }
        binding.tvBuyDlgBuyAdFree.setOnClickListener{ v: View? ->
            checkAdFreeBuy()
        }

        displayImage()

        return dialog
    }

    /**
     * Checks the existing purchase status before buying. A payment flag of true ends the flow with
     * a toast, and false moves on to requestBuyAdFree.
     */
    private fun checkAdFreeBuy() {
        disposable.add(PaymentRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
            .getAdFreePurchaseStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { apiResponse: AdFreePayResponse ->
                    if (apiResponse.isSuccess) {
                        // A success response with null data shows nothing and leaves the dialog
                        // open.
                        apiResponse.data?.let {
                            if (it.payment) {
                                Toast.makeText(activity, "이미 구매내역이 있습니다.", Toast.LENGTH_LONG).show()
                                dismiss()
                            } else {
                                requestBuyAdFree()
                            }
                        }
                    } else {
                        Toast.makeText(activity, apiResponse.message, Toast.LENGTH_LONG).show()
                    }
                },
                { t: Throwable ->
                    Toast.makeText(activity, t.message, Toast.LENGTH_LONG).show()
                    dismiss()
                }
            ))
    }

    /**
     * Matches the product id case-insensitively against five known ids. Any other id leaves the
     * image unset without logging.
     */
    private fun displayImage() {
        if (adType == null) {
            Log.e(TAG, "displaySKUImage() : nullpointerException")
            return
        }

        if (adType.equals("adrm_d_1", ignoreCase = true)) {
            binding.ivAdFree.setBackgroundResource(R.drawable.icn_1day)
        } else if (adType.equals("adrm_d_3", ignoreCase = true)) {
            binding.ivAdFree.setBackgroundResource(R.drawable.icn_3day)
        } else if (adType.equals("adrm_d_7", ignoreCase = true)) {
            binding.ivAdFree.setBackgroundResource(R.drawable.icn_7day)
        } else if (adType.equals("adrm_d_14", ignoreCase = true)) {
            binding.ivAdFree.setBackgroundResource(R.drawable.icn_14day)
        } else if (adType.equals("adrm_d_30", ignoreCase = true)) {
            binding.ivAdFree.setBackgroundResource(R.drawable.icn_30day)
        }
    }

    /**
     * Sends the purchase for adType, which must be non-null here. The dialog dismisses after every
     * response, success or failure.
     */
    private fun requestBuyAdFree() {
        disposable.add(
            PaymentRemoteDataSourceImpl(
                NetworkModule.provideRestRetrofitService(
                    NetworkModule.provideRestRetrofit()
                )
            )
                .requestAdFree(adType!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { apiResponse: AdFreeBuyResponse ->
                        if (apiResponse.isSuccess) {
                            apiResponse.data?.let {
                                // Set before dismiss() runs so that onDismiss reports true to the
                                // listener.
                                isBuySuccess = true

                                // end_date is in epoch seconds and is converted in
                                // notifyAdFreeRemainTimes.
                                notifyAdFreeRemainTimes(it.end_date)
                            }
                        } else {
                            Toast.makeText(activity, apiResponse.message, Toast.LENGTH_LONG).show()
                        }

                        dismiss()
                    },
                    { t: Throwable ->
                        Toast.makeText(activity, t.message, Toast.LENGTH_LONG).show()
                        dismiss()
                    }
                )
        )
    }

    private fun notifyAdFreeRemainTimes(endTime: Long) {
        val date = Date()
        // Multiplies by 1000 to turn seconds into the milliseconds Date expects. For example,
        // 86400 becomes 86400000.
        date.setTime(endTime * 1000)
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy년MM월dd일 HH:mm분", Locale.KOREA)
        val msg =
            resources.getString(R.string.toast_msg_ad_free_subscribe_success) + "\n" +
                    "광고제거는 " + dateFormat.format(date) + "까지 유지됩니다."
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The listener is cleared after reporting false. The onDismiss that follows a cancel therefore
     * finds it null and does not report a second time.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mListener?.onDismissed(false)
        mListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onDismissed(isBuySuccess)
        mListener = null

        // Clearing disposes of pending requests, so their callbacks never touch a dismissed
        // fragment.
        disposable.clear()
    }

    fun interface OnDismissListener {
        fun onDismissed(isBuySuccess: Boolean)
    }

    companion object {
        private const val TAG = "BuyAdFreeBuyDialogFragment"

        const val BUNDLE_KEY_SKU_STRING = "adrm_d_1"

        /**
         * The listener is set on this instance only and is not stored in the arguments bundle.
         */
        fun newInstance(sku: String, onDismissListener: OnDismissListener?): BuyAdFreeBuyDialogFragment {
            val fragment = BuyAdFreeBuyDialogFragment()
            val bundle = Bundle()
            bundle.putString(
                BUNDLE_KEY_SKU_STRING,
                sku
            )

            fragment.arguments = bundle
            fragment.mListener = onDismissListener
            return fragment
        }
    }
}
