/*
 * Draws the opt-in sheet's content and wires its two buttons. The confirm button calls
 * openPopSettingsPage on the activity-scoped view model whose LiveData OptInAndShowPopActivity
 * observes; cancel only finishes the hosting activity. The icon and colors come from the feed
 * unit's theme, falling back to the global theme. The permission row appears only while the
 * permission is missing.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.databinding.BzFragmentOptInAndShowPopBinding
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager

class OptInAndShowPopFragment : Fragment() {

    private lateinit var viewModel: OptInAndShowPopViewModel
    /**
     * Nullable and cleared in onDestroyView so the fragment keeps no view references after its
     * views are destroyed; the view setup goes through binding?.let for the same reason.
     */
    private var binding: BzFragmentOptInAndShowPopBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BzFragmentOptInAndShowPopBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity() matters: ViewModelProvider(this) would create a separate
        // instance whose state the activity never observes.
        viewModel = ViewModelProvider(requireActivity()).get(OptInAndShowPopViewModel::class.java)

        binding?.let { binding ->
            binding.confirmButton.setOnClickListener(viewModel::openPopSettingsPage)
            binding.cancelButton.setOnClickListener { activity?.finish() }

            // The global theme is used when there are no arguments, the id is absent, or the
            // lookup for the id yields null.
            val theme =
                arguments?.getString(OptInAndShowPopActivity.KEY_FEED_UNIT_ID)?.let { FeedThemeManager.get(it) }
                    ?: BuzzAdTheme.getGlobalTheme()
            val colorPrimary = theme.colorPrimary(requireContext())
            val rewardIcon = theme.rewardIcon

            binding.popIconImage.setImageResource(rewardIcon)
            binding.popIconLayout.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(colorPrimary)
            }

            ImageViewCompat.setImageTintList(
                binding.permissionSwitch,
                ColorStateList.valueOf(colorPrimary)
            )
            binding.confirmButton.setTextColor(colorPrimary)

            // Evaluated once when the view is created, so the row does not update if the
            // permission changes while the sheet stays open.
            binding.permissionLayout.visibility =
                if (BuzzAdPop.hasPermission(requireContext())) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The description string is parsed as legacy-mode HTML, so any markup in it shows as
            // styled text.
            binding.permissionLayoutDescription.text =
                HtmlCompat.fromHtml(
                    getString(R.string.bz_pop_opt_in_pop_permission_layout_description),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        }
    }

    companion object {
        fun newInstance() = OptInAndShowPopFragment()
    }
}
