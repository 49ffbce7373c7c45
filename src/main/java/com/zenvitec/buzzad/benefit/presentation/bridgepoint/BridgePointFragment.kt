/*
 * Shows the bridge point screen. It inflates the view binding, subscribes to the point manager's
 * app config, and styles the reward slots in BridgePointLayout from an optional BridgePointConfig
 * in the arguments plus the current BuzzAdTheme. The binding lives from onCreateView to
 * onDestroyView, while subscriptions are held until onDestroy. Each slot icon comes from the
 * config where set; otherwise it is a gray gift icon tinted with theme colors or the theme's own
 * reward icon. All three are combined into one StateListDrawable that the layout copies into every
 * slot.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.Log
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BzFragmentBridgePointBinding
import com.zenvitec.buzzad.benefit.core.point.BuzzAdPointConfig
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzresource.toBitmap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BridgePointFragment : Fragment() {

    private val logTag = "BridgePointFragment"

    /**
     * Holds subscriptions started in onViewCreated and is disposed once in onDestroy; RxJava
     * disposes anything added after that right away.
     */
    private val disposables = CompositeDisposable()

    private lateinit var pointManager: PointManager
    /**
     * Set only when the app config request succeeds; it stays null if the request fails.
     */
    private var pointConfig: BuzzAdPointConfig? = null

    private var _binding: BzFragmentBridgePointBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Read only when onViewCreated builds the icons, so setTheme must be called before the view is
     * created to take effect.
     */
    private var theme: BuzzAdTheme = BuzzAdTheme.globalTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BzFragmentBridgePointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bridgePointCloseButton.setOnClickListener {
            activity?.finish()
        }

        // Without a point manager the screen can't work, so the host activity is finished and
        // setup returns before any styling.
        val pointManager = BuzzAdBenefitBase.instance.benefitBaseComponent.pointManager()
            ?: let {
                activity?.finish()
                return
            }
        this.pointManager = pointManager

        val appConfig = pointManager.getAppConfig()
        // The config is stored on the main thread; a failure is only logged and leaves pointConfig
        // null.
        val appConfigDisposable = appConfig
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                pointConfig = config
            }, { e ->
                Log.e(logTag, "BridgePoint: failed to load point app config", e)
            })
        disposables.add(appConfigDisposable)

        val rewardColor = theme.colorPrimary(requireContext())
        val rewardLightColor = theme.colorPrimaryLighter(requireContext())

        val config = getConfig()
        with(binding) {
            config?.title?.let { bridgePointTitle.text = it }
            config?.description?.let { bridgePointDescription.text = it }

            // mutate() before setTint keeps the tint off other drawables loaded from the same
            // resource; the lighter color marks slots that are neither selected nor activated.
            val basicRewardDrawable =
                config?.rewardIcon?.loadDrawable() ?: defaultRewardIcon.loadDrawable().apply {
                    mutate()
                    setTint(rewardLightColor)
                }
            val rewardDrawable =
                config?.highlightedRewardIcon?.loadDrawable() ?: defaultRewardIcon.loadDrawable()
                    .apply {
                        mutate()
                        setTint(rewardColor)
                    }
            // Without a config icon, the theme's reward icon is scaled to a square whose side is
            // the bridge point icon size dimension, with filtering on.
            val appCurrencyDrawable = config?.appCurrencyIcon?.loadDrawable()
                ?: BitmapDrawable(
                    resources, Bitmap.createScaledBitmap(
                        theme.rewardIcon.loadDrawable().toBitmap(),
                        resources.getDimensionPixelSize(R.dimen.bzv_bridge_point_icon_size),
                        resources.getDimensionPixelSize(R.dimen.bzv_bridge_point_icon_size),
                        true
                    )
                )

            // States are matched in the order added, so an activated slot shows the currency icon
            // even if it is also selected, a selected slot shows the highlighted icon, and
            // WILD_CARD catches the rest.
            val rewardStateListDrawable = StateListDrawable()
            rewardStateListDrawable.addState(intArrayOf(android.R.attr.state_activated), appCurrencyDrawable)
            rewardStateListDrawable.addState(intArrayOf(android.R.attr.state_selected), rewardDrawable)
            rewardStateListDrawable.addState(StateSet.WILD_CARD, basicRewardDrawable)

            // The layout keeps this drawable and gives each slot its own copy, including slots in
            // rows that setTotal builds later.
            bridgePointLayout.applyCustomRewardIcon(rewardStateListDrawable)

            // Mutated first so that tinting the spinner doesn't change other users of that
            // drawable.
            progressBar.indeterminateDrawable
                .also { it.mutate() }
                .setTint(rewardColor)
        }
    }

    /**
     * Resolves a drawable resource id through the fragment's resources, with no theme.
     */
    private fun Int.loadDrawable(): Drawable {
        return resources.getDrawable(this, null)
    }

    fun setTheme(buzzAdTheme: BuzzAdTheme) {
        theme = buzzAdTheme
    }

    /**
     * Returns null when there are no arguments or EXTRA_CONFIG doesn't hold a BridgePointConfig;
     * onViewCreated then keeps the default texts and icons.
     */
    private fun getConfig(): BridgePointConfig? {
        return arguments?.let {
            it.getSerializable(EXTRA_CONFIG) as? BridgePointConfig
        }
    }

    companion object {
        fun newInstance(): BridgePointFragment {
            return BridgePointFragment()
        }

        @DrawableRes
        private val defaultRewardIcon = R.drawable.bzv_ic_bridge_point_gift_gray
        internal const val EXTRA_CONFIG =
            "com.zenvitec.buzzad.benefit.presentation.bridgepoint.EXTRA_CONFIG"
    }
}
