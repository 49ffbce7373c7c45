/*
 * Shows the contact options. The email button opens the email inquiry screen through
 * NavigationUtils, and the phone button opens the dialer with the contact number filled in.
 */
package com.prinorio.ui.user.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.databinding.FragmentCountactUsBinding
import com.prinorio.util.NavigationUtils

class ContactUsFragment : BaseFragment(), View.OnClickListener {
    companion object{
        private const val CONTACT_PHONE_URI = "tel:0200000000"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout sends clicks from both buttons to onClick through the binding's listener
        // variable.
        val binding = FragmentCountactUsBinding.inflate(inflater)
        binding.apply {
            listener = this@ContactUsFragment
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // context is null while the fragment is detached, and then the click does nothing.
            R.id.contactUsEmailBtn -> context?.let { NavigationUtils.startEmailQnAActivity(it) }
            R.id.contactUsPhoneBtn -> try {
                // ACTION_DIAL only fills in the number and needs no call permission. The user
                // still places the call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(CONTACT_PHONE_URI)))
            } catch (e: ActivityNotFoundException) {
                // No dialer app is installed, so there is nothing to open.
            }
        }
    }
}
