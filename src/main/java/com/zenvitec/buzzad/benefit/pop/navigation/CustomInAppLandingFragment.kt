/*
 * Hosts a caller-supplied content fragment under an optional toolbar that has a back button and a
 * title. newInstance stores the title resource and the toolbar flag in arguments, and onCreate
 * reads them back. The content fragment is held only in a field and is added to the child
 * container in onAttach. The view binding exists between onCreateView and onDestroyView, and
 * onViewCreated uses it to wire the back button, the title and the toolbar visibility.
 */
package com.zenvitec.buzzad.benefit.pop.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.databinding.BzFragmentCustomInappLandingBinding

class CustomInAppLandingFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below depend on that
     * window.
     */
    private var binding: BzFragmentCustomInappLandingBinding? = null
    private var contentFragment: Fragment? = null

    private var titleResId: Int = 0
    private var showToolbar: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on each attach and adds the content fragment only if setContentFragment was called
        // on this same instance. The fragment is not kept in arguments, so an instance the system
        // recreates starts with it null and adds nothing.
        contentFragment?.let {
            childFragmentManager
                .beginTransaction()
                .add(R.id.customContentContainer, it)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleResId = it.getInt(PARAM_TITLE_RES_ID)
            showToolbar = it.getBoolean(PARAM_SHOW_TOOLBAR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = BzFragmentCustomInappLandingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.backButton.setOnClickListener { activity?.onBackPressed() }
        // Zero is the default meaning no title was given; in that case the title text from the
        // layout stays.
        if (titleResId != 0) {
            binding!!.title.text = context?.getString(titleResId)
        }
        binding!!.layoutToolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
    }

    fun setContentFragment(fragment: Fragment) {
        contentFragment = fragment
    }

    companion object {
        val TAG = "CustomInAppLandingFragment"

        private const val PARAM_TITLE_RES_ID = "TITLE_RES_ID"
        private const val PARAM_SHOW_TOOLBAR = "SHOW_TOOLBAR"

        /**
         * Use this factory method to create a new instance of
         * CustomInAppLandingFragment using the provided parameters.
         *
         * @return A new instance of fragment CustomInAppLandingFragment.
         */
        @JvmStatic
        fun newInstance(customInAppLandingInfo: CustomInAppLandingInfo): CustomInAppLandingFragment {
            val fragment = CustomInAppLandingFragment()
            val args = Bundle()
            args.putInt(PARAM_TITLE_RES_ID, customInAppLandingInfo.titleResId)
            args.putBoolean(PARAM_SHOW_TOOLBAR, customInAppLandingInfo.showToolbar)
            fragment.arguments = args

            fragment.setContentFragment(customInAppLandingInfo.fragment)
            return fragment
        }
    }
}
