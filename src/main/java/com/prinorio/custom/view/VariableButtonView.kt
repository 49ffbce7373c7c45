/*
 * setupButtons fills the inflated container with one equal-width image button per ButtonInfo and
 * hides the view when the list is empty. A tap sends a report request if the button has a seq; on
 * success an analytics click event is logged. The tap then routes by type, independently of that
 * request. Report subscriptions are held in a CompositeDisposable that is cleared on detach.
 * setTotoData must be called before type "i" buttons can open anything.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.prinorio.R
import com.prinorio.data.source.remote.ProtoRemoteDataSourceImpl
import com.prinorio.databinding.LayoutVariableButtonViewBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.ButtonInfo
import com.prinorio.util.ActivityUtil
import com.prinorio.util.GlideUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The server's variable buttons in one row. A tap reports the button (PUT extra/button/{seq}),
 * then type "o" opens its url in the browser and type "i" opens the toto calculator of the round
 * set by setTotoData.
 */
class VariableButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this view.
     */
    private val binding = LayoutVariableButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val disposables = CompositeDisposable()
    /**
     * While this is null, a type "i" tap shows the toast instead.
     */
    private var category: String? = null
    private var year: String? = null
    private var round: String? = null

    fun setTotoData(category: String?, year: String?, round: String?) {
        this.category = category
        this.year = year
        this.round = round
    }

    fun setupButtons(list: List<ButtonInfo>) {
        // Removes the old buttons so that repeated calls replace the row instead of adding to it.
        binding.btnContentContainer.removeAllViews()
        visibility = if (list.isEmpty()) GONE else VISIBLE
        list.forEach { info ->
            val button = ImageView(context).apply {
                // Width 0 with weight 1 gives every button an equal share of the LinearLayout's
                // width.
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                adjustViewBounds = true
                setOnClickListener { onButtonClick(info) }
            }
            GlideUtil.loadImage(button, info.img)
            binding.btnContentContainer.addView(button)
        }
    }

    private fun onButtonClick(info: ButtonInfo) {
        // Without a seq nothing is reported, but the navigation below still happens.
        info.seq?.let { seq ->
            disposables.add(
                ProtoRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                    .registerVariableButtonBtnClick(seq)
                    .subscribe({ onRequestSucceeded(this, it) }, { onRequestFailed(this, it) })
            )
        }
        // A local copy lets the mutable property be smart-cast to non-null below.
        val category = category
        when {
            // Example: type "o" with an empty url falls to the toast. Type "i" with a category but
            // no year or round passes empty strings.
            info.type == "o" && !info.url.isNullOrEmpty() ->
                context.getActivity()?.let { ActivityUtil.startBrowser(it, info.url) }
            info.type == "i" && category != null ->
                ActivityUtil.startTotoCalculatorActivity(context, category, year ?: "", round ?: "")
            else -> Toast.makeText(context, R.string.variable_button_non_type_msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDetachedFromWindow() {
        // clear cancels pending reports and leaves the container usable if the view is attached
        // again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TAG = "VariableButtonView"

        @JvmStatic
        fun onRequestSucceeded(view: VariableButtonView, response: BaseResponse) {
            // The response body is not read; success only records a click event with a fixed
            // label.
            FBUtil.createClickEventData(view.context, "가변버튼")
        }

        @JvmStatic
        fun onRequestFailed(view: VariableButtonView, throwable: Throwable) {
            // A failed report is only logged; the navigation has already run.
            Log.e(TAG, "button click report failed", throwable)
        }
    }
}
