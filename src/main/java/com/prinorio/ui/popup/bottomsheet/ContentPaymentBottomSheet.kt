/*
 * A bottom sheet that previews one paid content item, loads the user's ball balance, and then
 * either buys the item or sends the user to top up. onViewCreated gives the view model this
 * fragment's CompositeDisposable, fills the preview by content subtype, wires the buttons, starts
 * observing, and only then requests the balance. The balance observer sets myBall, payPoint and
 * canPay, and the buy button reads these to choose between buying and opening the ball payment
 * sheet. A buy that returns a non-empty read key goes to the listener, and the sheet closes.
 */
package com.prinorio.ui.popup.bottomsheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.OnCallBack
import com.prinorio.billing.BallPaymentBottomSheet
import com.prinorio.custom.dialog.BillingAgreementDialog
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.BottomSheetContentPaymentBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.BettingLineContent
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.PaidContent
import com.prinorio.model.SiteInfoContent
import com.prinorio.model.TotoContent
import com.prinorio.network.respone.user.MyBallData
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ContentPaymentBottomSheet(val content: PaidContent, private val actionListener: OnActionListener) :
    Hilt_ContentPaymentBottomSheet(), OnCallBack {

    interface OnActionListener {
        /**
         * readKey is the non-empty string that a successful buyPreview result delivers.
         */
        fun onContentClick(content: PaidContent, readKey: String)
    }

    companion object {
        const val TAG = "content_payment"
    }

    private var _binding: BottomSheetContentPaymentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel: ContentPaymentBottomSheetViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays false until the first successful balance load, so a tap before then takes the
     * agreement or ball payment path.
     */
    private var canPay = false
    private var myBall = 0
    /**
     * -1 until the balance arrives, and also -1 when the content has no pay_point; a price that is
     * not positive never allows canPay.
     */
    private var payPoint = -1
    /**
     * Built once with this fragment as its callback; showBallPayment reuses this one instance each
     * time.
     */
    private val ballPayment = BallPaymentBottomSheet.newInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetContentPaymentBinding.inflate(inflater, container, false)
        // The cast gives null if the dialog is missing or of another type, and then the behavior
        // setup is skipped; expanding shows the whole preview without dragging.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.behavior
        bottomSheet?.run {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the debounced buy subscription and anything the view model added, before the
        // binding is cleared.
        compositeDisposable.dispose()
        _binding = null
    }

    override fun onFinish(resultCode: Int, data: Intent?) {
        // Any other result code leaves the balance and canPay as they are.
        if (resultCode == Activity.RESULT_OK) viewModel.getMyBall()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before subscribe and getMyBall so the view model's work is tied to this
        // composite.
        viewModel.disposables = compositeDisposable
        binding.lifecycleOwner = viewLifecycleOwner
        initContentView()
        initListener()
        subscribe()
        viewModel.getMyBall()
        firebasePvEvent()
    }

    private fun firebaseClickEvent(btnName:String){
        FBUtil.createClickEventData(requireActivity(), btnName)
    }
    private fun firebasePvEvent(){
        // Logs a page view each time the view is created.
        FBUtil.createPVEventData(requireActivity(), "분석글_구매팝업")
    }

    private fun initContentView() {
        // The when has no else, so another PaidContent subtype shows no preview and keeps the
        // layout's default policy text.
        when (content) {
            is SiteInfoContent -> {
                GlideUtil.loadImage(
                    binding.contentPaymentContentSiteInfoSportImg,
                    CommonUtils.getPreviewSportsHeaderImage(content.sports)
                )
                binding.contentPaymentContentSiteInfoHomeName.text = content.home_team_name
                binding.contentPaymentContentSiteInfoAwayName.text = content.away_team_name
                // game_date is in seconds and Date takes milliseconds, so 90 becomes 90000;
                // Locale.KOREA sets the weekday names.
                val format = SimpleDateFormat("MM월 dd일(EEE) HH:mm", Locale.KOREA)
                binding.contentPaymentContentSiteInfoDate.text =
                    format.format(Date().apply { time = content.game_date * 1000 })

                binding.contentPaymentContentSiteInfoGameInfoConstraint.visibility = View.VISIBLE
                binding.contentPaymentContentSiteInfo.initContent(content, false, false)
                binding.contentPaymentContentSiteInfo.visibility = View.VISIBLE

                // Site info content puts site_info_text into the policy lines, while the other
                // three types use preview_text.
                binding.contentPaymentPurchasePolicyThree.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_three,
                    R.string.site_info_text.toResString()
                )
                binding.contentPaymentPurchasePolicyFour.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_four,
                    R.string.site_info_text.toResString(),
                    R.string.site_info_text.toResString()
                )
            }
            is MatchAnalysisContent -> {
                binding.contentPaymentContentMatchAnalysis.initContent(content, false, false)
                binding.contentPaymentContentMatchAnalysis.visibility = View.VISIBLE

                binding.contentPaymentPurchasePolicyThree.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_three,
                    R.string.preview_text.toResString()
                )

                binding.contentPaymentPurchasePolicyFour.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_four,
                    R.string.preview_text.toResString(),
                    R.string.preview_text.toResString()
                )

            }
            is BettingLineContent -> {
                binding.contentPaymentContentBettingLine.initContent(content, false, false)
                binding.contentPaymentContentBettingLine.visibility = View.VISIBLE

                binding.contentPaymentPurchasePolicyThree.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_three,
                    R.string.preview_text.toResString()
                )
                binding.contentPaymentPurchasePolicyFour.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_four,
                    R.string.preview_text.toResString(),
                    R.string.preview_text.toResString()
                )
            }
            is TotoContent -> {
                binding.contentPaymentContentToto.initContent(content, false, false)
                binding.contentPaymentContentToto.visibility = View.VISIBLE

                binding.contentPaymentPurchasePolicyThree.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_three,
                    R.string.preview_text.toResString()
                )
                binding.contentPaymentPurchasePolicyFour.text = binding.root.context.getString(
                    R.string.msg_billing_dialog_guide_four,
                    R.string.preview_text.toResString(),
                    R.string.preview_text.toResString()
                )
            }
        }
    }

    private fun initListener() {
        binding.contentPaymentBuyBtn.setOnClickListener {
            // canPay is checked first; without it, a user who has accepted the billing agreement
            // opens screen 1005, and anyone else sees the agreement dialog, whose click opens
            // screen 1004.
            when {
                canPay -> {
                    viewModel.buyPreview(content)
                    firebaseClickEvent("구매_분석글")
                }
                ScoreApp.preference.isAgreeBillingAgreement -> showBallPayment(1005)
                else -> BillingAgreementDialog(
                    requireActivity(),
                    View.OnClickListener { showBallPayment(1004) }
                ).show()
            }
        }
        binding.contentPaymentCloseBtn.setOnClickListener {
            dismiss()
        }
        binding.contentPaymentSampleBtn.setOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.run { ActivityUtil.startSampleDetailActivity(this) }
        }
    }

    private fun subscribe() {
        viewModel.ballLive.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                // Recomputed on each successful load. Example: payPoint 30, myBall 20, freeBall 40
                // gives 20-30<0 but 40-30>=0, so the conjunction is false and canPay is true;
                // payPoint -1 gives false whatever the balances.
                payPoint = content.pay_point?.toInt() ?: -1
                // The success payload is expected to be MyBallData; the cast fails at runtime
                // otherwise.
                val data = state.data as MyBallData
                myBall = data.myBall

                binding.contentPaymentMyBallCount.text = myBall.toString()
                binding.contentPaymentFreeBallCount.text = data.freeBall.toString()

                // Payable when either the paid or the free balls cover a positive price
                canPay = !(myBall - payPoint < 0 && data.freeBall - payPoint < 0) && payPoint > 0
            } else if (state is UiState.Error) {
                // On error only a toast is shown, and canPay keeps its previous value.
                Toast.makeText(requireActivity(), state.msg, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.buyPreviewLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    val data = state.data as String
                    // An empty read key is treated as invalid data, and the sheet stays open.
                    if (data.isNotEmpty()) {
                        actionListener.onContentClick(content, data)
                        dismiss()
                    } else Toast.makeText(
                        requireActivity(),
                        R.string.invalid_data,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is UiState.Error -> Toast.makeText(
                    requireActivity(),
                    state.msg,
                    Toast.LENGTH_LONG
                ).show()
                is UiState.Loading -> {
                }
                else -> {
                }
            }
        }

        // Emissions within 300 ms collapse into the last one; debounce emits on its own
        // computation scheduler, so requestPurchase runs off the main thread.
        viewModel.buySubject.debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .doOnError { it.printStackTrace() }
            .subscribe { viewModel.requestPurchase(it) }
            .addTo(compositeDisposable)
    }

    private fun showBallPayment(id:Int) {
         // The isAdded check keeps repeated taps from showing the same instance twice; setBall
         // gets the current values, which are still -1 and 0 if the balance has not loaded.
         if (!ballPayment.isAdded) {
             ballPayment.apply {
                 setCurrentScreen(id)
                 setShowBallInfo(true)
                 setBall(payPoint, myBall)
             }.show(parentFragmentManager, "BillingBottomSheet")
         }
    }
}
