/*
 * Screen for the weekly potto board: a row of daily status items, a pluggable placeholder with
 * draw and result buttons, and a native ad whose click triggers a draw. onAttach injects
 * dependencies once and takes an activity-scoped PottoViewModel, then subscribes to its LiveData.
 * Those observers drive every later UI change: the daily row, the placeholder state, ad binding,
 * the drawn-number dialog and the error snackbars. onCreateView builds the binding and ad view
 * holder. onViewCreated wires the buttons, hides every data-driven section, and only then asks the
 * view model to fetch data and record the open.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.databinding.BzPottoFragmentBinding
import com.zenvitec.buzzad.benefit.pop.potto.customization.PottoPlaceHolder
import com.zenvitec.buzzad.benefit.pop.potto.dialog.PottoDrawnNumberDialogFragment
import com.zenvitec.buzzad.benefit.pop.potto.model.Potto
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzresource.materialStyle
import com.zenvitec.buzzresource.setImageViewSaturation
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class PottoFragment : Fragment(), NativeAdEventListener {
    /**
     * Internal so PottoDismissListener can anchor its snackbar here. It is set in onCreateView and
     * read with !!, so any code using it must run after the view is created.
     */
    internal var binding: BzPottoFragmentBinding? = null
    private lateinit var viewModel: PottoViewModel
    private lateinit var adViewHolder: PottoAdViewHolder
    private lateinit var placeHolder: PottoPlaceHolder
    /**
     * Ensures the drawable notice appears at most once per fragment instance. It is not saved to a
     * bundle, so a recreated fragment shows the notice again.
     */
    private var noticeShown: Boolean = false
    /**
     * Read from the arguments in onCreateView. It stays null when no argument was set or the
     * stored parcelable is not a PopEventSession.
     */
    private var popEventSession: PopEventSession? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach can run again when the fragment is reattached, so injection happens only while
        // the factory is still uninitialized.
        if (!this::viewModelFactory.isInitialized) BuzzAdPopInternal.getPottoComponent().inject(this)
        // This guard registers the observers once. They observe with the fragment's lifecycle, not
        // the view's, so they survive view recreation. They deliver only once the fragment is
        // STARTED, which is after binding, adViewHolder and placeHolder are assigned.
        if (!this::viewModel.isInitialized) {
            // The ViewModel is scoped to the activity, so other screens in the same activity share
            // its state.
            viewModel = ViewModelProvider(activity as ViewModelStoreOwner, viewModelFactory)[PottoViewModel::class.java]
            viewModel.potto.observe(this) { potto ->
                if (potto == null) return@observe
                updateDailyStatus(potto)
                updatePlaceHolder(potto)
            }
            viewModel.nativeAd.observe(this) { nativeAd ->
                nativeAd?.let {
                    adViewHolder.bind(it)
                    binding?.nativeAdContainer?.visibility = View.VISIBLE
                }
            }
            // drawnNumber may be absent, in which case no dialog observer is registered.
            viewModel.drawnNumber?.observe(this) { drawnNumber -> displayPottoDrawnNumberDialog(drawnNumber) }
            // The emitted error value is ignored; the message text comes from a resource id kept
            // on the view model.
            viewModel.nativeAdError.observe(this) { showErrorSnackbar(viewModel.nativeAdSnackbarMessageResId) }
            viewModel.pottoError.observe(this) { showErrorSnackbar(viewModel.pottoErrorSnackbarMessageResId) }
            viewModel.drawPottoError.observe(this) { showErrorSnackbar(viewModel.drawPottoErrorSnackbarMessageResId) }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BzPottoFragmentBinding.inflate(inflater, container, false)
        val root = binding!!.root

        // adViewHolder is created only when a context exists; otherwise the lateinit stays unset
        // and later access throws.
        context?.let {
            adViewHolder = PottoAdViewHolder(it)
            adViewHolder.setOnNativeAdListener(this)
            root.findViewById<ViewGroup>(R.id.nativeAdContainer).addView(adViewHolder.view)
        }
        arguments?.let {
            popEventSession = it.getParcelable<Parcelable>(EXTRA_POP_EVENT_SESSION) as? PopEventSession
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            binding!!.title.text = context.getString(viewModel.getTitleResId())

            // The placeholder class comes from the view model and is instantiated reflectively. It
            // needs a public no-arg constructor and must be a PottoPlaceHolder, or this throws.
            placeHolder = viewModel.getPlaceHolderClass().newInstance() as PottoPlaceHolder
            binding!!.placeholderCustomContainer.addView(placeHolder.getView(context))
        }

        binding!!.backButton.setOnClickListener { activity?.onBackPressed() }
        binding!!.tutorialButton.setOnClickListener { activity?.let { activity -> PottoTutorialDialogFragment.show(activity.supportFragmentManager) } }
        TooltipCompat.setTooltipText(binding!!.tutorialButton, getString(R.string.pop_potto_tooltip_tutorial))

        // Without a context, the method returns before wiring the buttons and before the initial
        // fetch.
        val context = context ?: return
        val potto = R.drawable.benefit_pop_ic_potto_ball
        // The result button shows the ball image in both states, while the draw button swaps to a
        // checked circle as its second image.
        binding!!.placeholderButton.setRewardImageDrawable(ContextCompat.getDrawable(context, potto), ContextCompat.getDrawable(context, potto))
        binding!!.placeholderButton.showRewardImage(DefaultCtaView.ImageType.Default)
        // This button only records a click event, and only once the ad has loaded.
        binding!!.placeholderButton.setOnClickListener {
            if (adViewHolder.isLoaded) {
                popEventTracker.trackClickPopEvent()
            }
        }
        binding!!.placeholderDrawButton.setRewardImageDrawable(ContextCompat.getDrawable(context, potto), ContextCompat.getDrawable(context, R.drawable.bz_ic_checked_circle))
        binding!!.placeholderDrawButton.showRewardImage(DefaultCtaView.ImageType.Default)
        binding!!.placeholderDrawButton.setOnClickListener { viewModel.draw() }

        // The background starts desaturated; updateDailyStatus restores full saturation unless the
        // potto has failed.
        binding!!.pottoBackground.setImageViewSaturation(0f)
        // Every data-driven section starts hidden, and updatePlaceHolder and the ad observer
        // reveal them.
        binding!!.nativeAdContainer.visibility = View.GONE
        binding!!.placeholderLayout.visibility = View.GONE
        binding!!.placeholderDrawButton.visibility = View.GONE
        binding!!.placeholderButton.visibility = View.GONE

        // Fetch first, then record that the screen was opened this week.
        viewModel.fetchLotteryTicket()
        viewModel.savePottoOpen()
    }

    override fun onImpressed(nativeAd: NativeAd) {}

    /**
     * A click on the ad rebinds it and then requests a draw, passing 2000 to the view model.
     */
    override fun onClicked(nativeAd: NativeAd) {
        adViewHolder.bind(nativeAd)
        viewModel.draw(2000)
    }

    override fun onRewardRequested(nativeAd: NativeAd) {}

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {}

    override fun onParticipated(nativeAd: NativeAd) {}

    /**
     * Rebuilds the whole daily row on each emission. Each item's status follows these rules: no
     * number and drawable gives Drawable; no number and not drawable gives Disabled("?"); a number
     * with a failed potto gives Disabled(number); otherwise Drawn(number). For example, items [7,
     * null-drawable] on a potto that has not failed become Drawn("7") and Drawable.
     */
    private fun updateDailyStatus(potto: Potto) {
        val context = context ?: return
        binding!!.dailyStatusItemsContainer.removeAllViews()
        potto.items.forEachIndexed { index, _ ->
            val dailyStatusItemView = PottoDailyStatusItemView(context)
            dailyStatusItemView.setDate(potto.items[index].date)
            // When the potto has failed, every item is shown disabled regardless of its own state.
            dailyStatusItemView.setEnabled(!potto.failed)
            dailyStatusItemView.setDailyStatus(potto.items[index].let {
                if (it.number == null) {
                    if (it.drawable) PottoDailyStatusItemView.PottoDailyStatus.Drawable else PottoDailyStatusItemView.PottoDailyStatus.Disabled("?")
                } else {
                    if (potto.failed)
                        PottoDailyStatusItemView.PottoDailyStatus.Disabled(it.number.toString())
                    else
                        PottoDailyStatusItemView.PottoDailyStatus.Drawn(it.number.toString())
                }
            })


            binding!!.dailyStatusItemsContainer.addView(dailyStatusItemView)
        }

        if (potto.failed) {
            binding!!.pottoBackground.setImageViewSaturation(0f)
        } else {
            binding!!.pottoBackground.setImageViewSaturation(1f)
        }

        // If the fragment is detached, a Toast replaces the snackbar so the notice still appears.
        // Either way, noticeShown is set to true.
        if (potto.drawable && noticeShown.not()) {
            val noticeText = context.resources.getString(viewModel.getNoticeDescriptionResId())
            if (isAdded) {
                Snackbar.make(binding!!.snackbarLocation, noticeText, Snackbar.LENGTH_LONG).apply {
                    this.materialStyle(context)
                    setAction(android.R.string.ok) { dismiss() }
                }.show()
            } else {
                Toast.makeText(context, noticeText, Toast.LENGTH_LONG).show()
            }
            noticeShown = true
        }
    }

    /**
     * Chooses the placeholder state. failed takes precedence over lastDay, and lastDay over
     * drawable. A failed potto hides the draw button and picks NEVER_PARTICIPATED when no numbers
     * were drawn, or FAILED otherwise. For example, failed=false, lastDay=false, drawable=true
     * gives DRAWABLE with only the draw button visible.
     */
    private fun updatePlaceHolder(potto: Potto) {
        if (potto.failed) {
            binding!!.placeholderDrawButton.visibility = View.GONE
            if (potto.drawnNumberSize() == 0) {
                placeHolder.updateView(PottoPlaceHolder.State.NEVER_PARTICIPATED)
            } else {
                placeHolder.updateView(PottoPlaceHolder.State.FAILED)
            }
            // Whether failed or not, the result button appears only on the last day.
            if (potto.lastDay) {
                binding!!.placeholderButton.visibility = View.VISIBLE
                binding!!.placeholderButton.setRewardText(context?.getString(R.string.pop_potto_button_result))
            } else {
                binding!!.placeholderButton.visibility = View.GONE
            }
        } else {
            if (potto.lastDay) {
                placeHolder.updateView(PottoPlaceHolder.State.LAST_DAY)
                binding!!.placeholderDrawButton.visibility = View.GONE
                binding!!.placeholderButton.visibility = View.VISIBLE
                binding!!.placeholderButton.setRewardText(context?.getString(R.string.pop_potto_button_result))
            } else {
                if (potto.drawable) {
                    placeHolder.updateView(PottoPlaceHolder.State.DRAWABLE)
                    binding!!.placeholderDrawButton.visibility = View.VISIBLE
                    binding!!.placeholderButton.visibility = View.GONE
                    binding!!.placeholderDrawButton.setRewardText(context?.getString(R.string.pop_potto_button))
                    binding!!.placeholderDrawButton.showRewardImage(DefaultCtaView.ImageType.Default)
                } else {
                    placeHolder.updateView(PottoPlaceHolder.State.ALREADY_DRAWN)
                    binding!!.placeholderDrawButton.visibility = View.GONE
                    binding!!.placeholderButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * When the dialog cannot be shown, the number is passed back through setDrawnNumber so the
     * view model keeps it.
     */
    private fun displayPottoDrawnNumberDialog(drawnNumber: Int) {
        if (isAdded && !activity?.supportFragmentManager?.isDestroyed!!) {
            requireActivity().let {
                // The listener gets this fragment so it can check isAdded and reach the binding
                // after dismissal.
                PottoDrawnNumberDialogFragment.show(it, drawnNumber, PottoDismissListener(viewModel, this, it))
            }
        } else {
            viewModel.setDrawnNumber(drawnNumber)
        }
    }

    /**
     * Snackbars are shown only while the fragment is attached, because requireView throws
     * otherwise.
     */
    private fun showErrorSnackbar(errorMessageResId: Int) {
        if (isAdded) {
            Snackbar.make(
                requireView(),
                resources.getString(errorMessageResId),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        /**
         * Bundle key under which onCreateView looks for the PopEventSession.
         */
        const val EXTRA_POP_EVENT_SESSION =
            "com.zenvitec.buzzad.benefit.pop.potto.PottoFragment.EXTRA_POP_EVENT_SESSION"

        /**
         * Sets no arguments, so a fragment created this way has a null popEventSession.
         */
        @JvmStatic
        fun newInstance() = PottoFragment()
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only to record clicks on the result button once the ad has loaded.
     */
    @Inject
    lateinit var popEventTracker: PopEventTracker
}
