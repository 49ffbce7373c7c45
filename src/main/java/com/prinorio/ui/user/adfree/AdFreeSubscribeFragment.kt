/*
 * Shows five ad-free passes priced in the user's ball balance, lets the user pick one, and then
 * buys it or tops up balls. onCreateView wires the five price containers to onClick, which keeps a
 * single selection and stores its SKU in adFreeId. The buy button hands that id to
 * BuyAdFreeBuyDialogFragment, and a successful purchase restarts the app. onViewCreated loads the
 * price list and the member's ball count through Retrofit with RxJava, updating views on the main
 * thread. The ball count is fetched again after a successful login or a successful ball payment,
 * so the balance shown stays current.
 */
package com.prinorio.ui.user.adfree

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.OnCallBack
import com.prinorio.billing.BallPaymentBottomSheet
import com.prinorio.custom.dialog.BillingAgreementDialog
import com.prinorio.data.source.remote.PaymentRemoteDataSourceImpl
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.databinding.FragmentAdFreeSubscribeBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.ui.adfree.BuyAdFreeBuyDialogFragment
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements OnCallBack because the instance is passed to BallPaymentBottomSheet.newInstance, and
 * onFinish receives that sheet's result.
 */
class AdFreeSubscribeFragment : BaseFragment(), View.OnClickListener, OnCallBack {

    val TAG: String = "AdFreeSubscribeFragment"
    private lateinit var binding: FragmentAdFreeSubscribeBinding
    /**
     * Null until a price container is tapped, and reset to null for any view id outside the five
     * containers; while null, the buy button shows a toast instead of the purchase dialog.
     */
    private var adFreeId: String? = null
    /**
     * Registered as a property initializer so it exists before the fragment starts; only RESULT_OK
     * triggers a refresh of the ball count.
     */
    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            requestMemberInfo()
        }
    }

    /**
     * Built once per fragment, so the same sheet is reused on every tap; showBallPayment checks
     * isAdded so it is not shown twice.
     */
    private val ballPayment = BallPaymentBottomSheet.newInstance(this)

    /**
     * These values are compared with item.ad_type from the server list and stored in adFreeId, so
     * they must match the server's keys exactly.
     */
    companion object {
        const val SKU_ID_1_DAY = "adrm_d_1"
        const val SKU_ID_3_DAY = "adrm_d_3"
        const val SKU_ID_7_DAY = "adrm_d_7"
        const val SKU_ID_14_DAY = "adrm_d_14"
        const val SKU_ID_30_DAY = "adrm_d_30"

        fun newInstance(): AdFreeSubscribeFragment {
            return AdFreeSubscribeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdFreeSubscribeBinding.inflate(inflater, container, false)

        binding.apply {
            salePrice1DayContainer.setOnClickListener(this@AdFreeSubscribeFragment)
            salePrice3DayContainer.setOnClickListener(this@AdFreeSubscribeFragment)
            salePrice7DayContainer.setOnClickListener(this@AdFreeSubscribeFragment)
            salePrice14DayContainer.setOnClickListener(this@AdFreeSubscribeFragment)
            salePrice30DayContainer.setOnClickListener(this@AdFreeSubscribeFragment)


            // Guests get the login popup. Other users must have the billing agreement flag set in
            // preferences before the ball payment sheet opens with screen tag 1004.
            adFreeMyBallBuyBtn.setOnClickListener {
                val activity = it.context as AppCompatActivity
                if (CommonUtils.isGuest()) {
                    CommonUtils.showLoginPopup(
                        binding.root.context,
                        loginActivityResult
                    )
                } else {
                    if (ScoreApp.getPreference().isAgreeBillingAgreement) {
                        showBallPayment(1004)
                    } else {
                        // The flag is written only inside this lambda, so the agreement dialog
                        // appears again on each tap until the lambda has run.
                        BillingAgreementDialog(activity) {
                            ScoreApp.getPreference().isAgreeBillingAgreement = true
                            showBallPayment(1004)
                        }.show()
                    }
                }
            }

            // Gated on isLoggedIn, unlike the ball button above, which checks isGuest; a user who
            // is not logged in gets the login popup with a subscription-specific message.
            adFreeBuyBtn.setOnClickListener {
                if (CommonUtils.isLoggedIn()) {
                    showBuyAdFreeSubscriptionDialog(adFreeId)
                } else {
                    CommonUtils.showLoginPopup(
                        binding.root.context,
                        R.string.dlg_message_require_login_action_subscribe_ad_free,
                        loginActivityResult
                    )
                }
            }

            // set strike through

            with(salePrice1DaySaleTv) {
                // The same four settings repeat for all five sale labels, so a style change must
                // be made in every block.
                setStroke(true)
                strokeWidth = 4.0f
                setStrokeLine(100)
                strokeColor = toResColor(R.color.textcolor_org_price_sku_ad_free)
            }

            with(salePrice3DaySaleTv) {
                setStroke(true)
                strokeWidth = 4.0f
                setStrokeLine(100)
                strokeColor = toResColor(R.color.textcolor_org_price_sku_ad_free)
            }

            with(salePrice7DaySaleTv) {
                setStroke(true)
                strokeWidth = 4.0f
                setStrokeLine(100)
                strokeColor = toResColor(R.color.textcolor_org_price_sku_ad_free)
            }

            with(salePrice14DaySaleTv) {
                setStroke(true)
                strokeWidth = 4.0f
                setStrokeLine(100)
                strokeColor = toResColor(R.color.textcolor_org_price_sku_ad_free)
            }

            with(salePrice30DaySaleTv) {
                setStroke(true)
                strokeWidth = 4.0f
                setStrokeLine(100)
                strokeColor = toResColor(R.color.textcolor_org_price_sku_ad_free)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two requests are independent, and either may finish first; each one writes only its
        // own views.
        getAdFreeList()
        requestMemberInfo()
    }

    /**
     * A new Retrofit service is built on each call. Each list item is matched by ad_type to one of
     * the five rows; unknown types are skipped, and rows with no matching item keep their layout
     * text.
     */
    private fun getAdFreeList() {
        val d = PaymentRemoteDataSourceImpl(
            NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())
        ).getAdFreeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    it.data?.list?.forEach { item ->
                        val adPriceStr = "${item.price}${toResString(R.string.my_info_count)}"
                        when (item.ad_type) {
                            SKU_ID_1_DAY -> {
                                binding.salePrice1DayTitle.text = item.ad_name
                                binding.salePrice1DaySaleTv.text = item.comment
                                binding.salePrice1DayBuyTv.text = adPriceStr
                            }

                            SKU_ID_3_DAY -> {
                                binding.salePrice3DayTitle.text = item.ad_name
                                binding.salePrice3DaySaleTv.text = item.comment
                                binding.salePrice3DayBuyTv.text = adPriceStr
                            }

                            SKU_ID_7_DAY -> {
                                binding.salePrice7DayTitle.text = item.ad_name
                                binding.salePrice7DaySaleTv.text = item.comment
                                binding.salePrice7DayBuyTv.text = adPriceStr
                            }

                            SKU_ID_14_DAY -> {
                                binding.salePrice14DayTitle.text = item.ad_name
                                binding.salePrice14DaySaleTv.text = item.comment
                                binding.salePrice14DayBuyTv.text = adPriceStr
                            }

                            SKU_ID_30_DAY -> {
                                binding.salePrice30DayTitle.text = item.ad_name
                                binding.salePrice30DaySaleTv.text = item.comment
                                binding.salePrice30DayBuyTv.text = adPriceStr
                            }
                        }
                    }
                } else {
                    // A response that is not a success is only logged, and a stream error only
                    // prints its stack trace, so the rows keep whatever text they had.
                    Log.e(TAG, "getAdFreeList() fail - msg: " + it.message)
                }
            }, { it?.printStackTrace() })
        // Kept in the inherited disposables container, alongside the subscription from
        // requestMemberInfo.
        disposables.add(d)
    }

    /**
     * Behaves like a radio group: all five containers are cleared before the tapped one is
     * selected. Tapping the 7-day container leaves only it selected and sets adFreeId to
     * SKU_ID_7_DAY.
     */
    override fun onClick(v: View?) {
        binding.apply {
            salePrice1DayContainer.isSelected = false
            salePrice3DayContainer.isSelected = false
            salePrice7DayContainer.isSelected = false
            salePrice14DayContainer.isSelected = false
            salePrice30DayContainer.isSelected = false
        }

        v?.isSelected = true

        when (v?.id) {
            R.id.salePrice1DayContainer -> adFreeId = SKU_ID_1_DAY
            R.id.salePrice3DayContainer -> adFreeId = SKU_ID_3_DAY
            R.id.salePrice7DayContainer -> adFreeId = SKU_ID_7_DAY
            R.id.salePrice14DayContainer -> adFreeId = SKU_ID_14_DAY
            R.id.salePrice30DayContainer -> adFreeId = SKU_ID_30_DAY
            else -> adFreeId = null
        }
    }

    /**
     * Called from onViewCreated, from the login result and from onFinish, so the balance is
     * refreshed after each of those events. The user key comes from preferences.
     */
    private fun requestMemberInfo() {
        val d = UserRemoteDataSourceImpl(
            NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())
        )
            .getMemberInfo(ScoreApp.getPreference().loginTypeUserKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    it.data?.let { memberInfoData ->
                        val ballCount =
                            "${memberInfoData.my_ball}${toResString(R.string.my_info_count)}"
                        // Uses the same count suffix as the price labels; for example, my_ball 50
                        // becomes "50" plus my_info_count.
                        binding.adFreeMyBallCount.text = ballCount
                    }
                } else {
                    Log.e(TAG, "requestMemberInfo() code : " + it.code + "  msg : " + it.message)
                }
            }, { it?.printStackTrace() })
        disposables.add(d)
    }

    /**
     * 구매가 완료 된 후 구매성공onDismissed() 시 Callback을 받아 성공 했으면 재시작
     */
    private fun restartApplication() {
        // Does nothing when the fragment is no longer attached and context is null.
        context?.let {
            ActivityUtil.restartApplicationForAdFree(it)
        }
    }

    /**
     * The screen tag and the hidden ball info are set before show, so the sheet opens with them
     * already in place.
     */
    private fun showBallPayment(screenTag: Int) {
        if (!ballPayment.isAdded) {
            ballPayment.setCurrentScreen(screenTag)
            ballPayment.setShowBallInfo(false)
            ballPayment.show(childFragmentManager, "BillingBottomSheet")
        }
    }

    /**
     * The parameter shadows the field; the button passes the current field value.
     */
    private fun showBuyAdFreeSubscriptionDialog(adFreeId: String?) {
        if (adFreeId == null) {
            Toast.makeText(context, R.string.ad_free_not_select_action, Toast.LENGTH_LONG).show()
            Log.e(TAG, "showBuyAdFreeSubscriptionDialog() : AdFree ID is null")
            return
        }

        // 구독 결제창 팝업 오픈
        BuyAdFreeBuyDialogFragment.newInstance(
            adFreeId,
            object : BuyAdFreeBuyDialogFragment.OnDismissListener {
                // Only a successful purchase restarts the app; a cancel or a failure leaves this
                // screen as it is.
                override fun onDismissed(isBuySuccess: Boolean) {
                    if (isBuySuccess) {
                        restartApplication()
                    }
                }
            }
        ).show(
            (context?.getActivity() as AppCompatActivity).supportFragmentManager,
            "BuyAdFreeBuyDialogFragment"
        )
    }

    override fun onFinish(resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, so the balance is fetched again only after a
        // successful payment.
        if (resultCode != Activity.RESULT_OK) return

        requestMemberInfo()
    }
}
