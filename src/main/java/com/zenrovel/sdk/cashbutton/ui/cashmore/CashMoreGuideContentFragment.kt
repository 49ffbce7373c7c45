/*
 * Renders one page of the cash-more guide. createInstance puts a CashMoreGuidePageType into the
 * arguments bundle, and onCreate reads it back into pageType. onCompleteViewBinding then picks an
 * image and description for that type, passing each description through getInAppPointName. The BOX
 * page also formats in the type's customMessage and a lobby name. If the argument is missing or of
 * another type, pageType stays null, the image id stays -1 and the text is empty.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore

import android.os.Bundle
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.databinding.AvtCmGuideContentFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.CashMoreGuideDialog.CashMoreGuidePageType
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment

internal class CashMoreGuideContentFragment : AppBaseFragment<AvtCmGuideContentFragmentBinding>() {
    private var pageType: CashMoreGuidePageType? = null

    companion object {
        const val NAME = "CashMoreGuideContentFragment"
        const val CODE = "00000"

        fun createInstance(cashMoreGuidePageType: CashMoreGuidePageType): CashMoreGuideContentFragment {
            return CashMoreGuideContentFragment().apply {
                val bundle = Bundle().apply {
                    // This key must match the one read in onCreate, or the page type is lost.
                    this.putSerializable("CashMoreGuidePageType", cashMoreGuidePageType)
                }
                arguments = bundle
            }
        }
    }

    override fun onCompleteViewBinding() {
        // Keeps -1 when pageType is null or matches no branch, and that value still reaches
        // setImageResource.
        var imgSrc = -1
        var txt = StringBuilder()
        when (pageType) {
            CashMoreGuidePageType.CASH_USE -> {
                imgSrc = R.drawable.avt_cm_ir_guide_use_cash
                txt.append(getString(R.string.avt_cm_guide_use_cash_description).getInAppPointName())
            }

            CashMoreGuidePageType.BOX -> {
                // Uses AppInfo.name unless it is empty, then falls back to the partner app name.
                // That fallback is null when the fragment has no context.
                val lobbyName = AppConstants.Setting.AppInfo.name.ifEmpty { context?.partnerAppName() }
                imgSrc = R.drawable.avt_cm_ir_guide_box
                txt.append(getString(R.string.avt_cm_guide_box_description_start).getInAppPointName())
                // The end template receives customMessage (or "" when null) as its first argument
                // and lobbyName as its second. The result follows the start text, so the page
                // reads start then end.
                txt.append(
                    String.format(
                        getString(R.string.avt_cm_guide_box_description_end),
                        pageType?.customMessage ?: "",
                        lobbyName
                    )
                )
            }

            CashMoreGuidePageType.ROULETTE -> {
                imgSrc = R.drawable.avt_cm_ir_guide_roulette
                txt.append(getString(R.string.avt_cm_guide_roulette_description).getInAppPointName())
            }

            CashMoreGuidePageType.ACCUMULATE -> {
                imgSrc = R.drawable.avt_cm_ir_guide_cash
                txt.append(getString(R.string.avt_cm_guide_cash_description).getInAppPointName())
            }

            else -> null
        }

        // Both writes are skipped silently if the binding is null.
        binding?.avtCmGaIvContent?.setImageResource(imgSrc)
        binding?.avtCmGaTvDescription?.text = txt.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                // The cast throws if the value is absent or of another type. The catch below logs
                // it and leaves pageType null.
                pageType = it.get("CashMoreGuidePageType") as CashMoreGuidePageType
            }
        } catch (e: Exception) {
            LogTracer.e { "CashMoreGuideContentFragment -> onCreate -> getArguments -> Exception -> { error:$e }" }
        }
    }
}
