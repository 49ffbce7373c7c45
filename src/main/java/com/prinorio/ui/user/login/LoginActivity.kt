/*
 * Runs the login screen. On create it closes at once if a user is already logged in; otherwise it
 * sets up the toolbar, adds the login page into the container and starts observing the view model.
 * The view model's two events push either the password-finding page or an SNS agreement page on
 * top, and each push swaps the toolbar to a back arrow and a new title. socialType comes from the
 * agreement event and is shared with the back and home handlers, which sign out of that SNS when
 * no login has finished. When back empties the stack, the toolbar gets its close icon and first
 * title again.
 */
package com.prinorio.ui.user.login

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityLoginBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity()
{
    companion object
    {
        private val TAG = LoginActivity::class.java.simpleName
    }

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Stays empty until an agreement event supplies "sns_type". An empty value matches no branch
     * in logoutSNS, so only the stored login data is cleared.
     */
    private var socialType: String = ""

    /**
     * The first access, in onCreate, both inflates the layout and sets it as the content view.
     */
    private val binding: ActivityLoginBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_login)
    }

    private fun logFirebaseEvent() = FBUtil.createPVEventData(applicationContext, "로그인")

    private fun setupToolbar()
    {
        with(binding.loginToolbar) {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icn_24_close)
                setTitle(R.string.menu_15)
            }
        }
    }

    /**
     * The login page is not put on the back stack, so pressing back while it is showing leaves the
     * activity.
     */
    private fun setupFragment() = supportFragmentManager.beginTransaction()
        .add(R.id.container, LoginFragment.newInstance(bundleOf()), "LoginFragment")
        .commit()

    private fun showFindPassWordFragment() {
        showPage(FindPassWordFragment.newInstance(null), FindPassWordFragment::class.java.simpleName)
        updateToolbar(R.drawable.ic_action_white_back, R.string.find_id_pw)
    }

    private fun showAgreementSNS(bundle: Bundle) {
        // A Japan check picks the agreement page; both versions get the same bundle and tag
        // scheme.
        if (CommonUtils.isJapan(this@LoginActivity).not()) {
            showPage(AgreementSNSFragment.newInstance(bundle), AgreementSNSFragment::class.java.simpleName)
        } else {
            showPage(JpAgreementSNSFragment.newInstance(bundle), JpAgreementSNSFragment::class.java.simpleName)
        }

        updateToolbar(R.drawable.ic_action_white_back, R.string.join_title)
    }

    /**
     * Type codes match case-insensitively, so "g" and "G" both sign out of Google. An unknown or
     * null code skips sign-out, but clearLoginData still runs. Any exception is printed and
     * swallowed, so back navigation goes on.
     */
    private fun logoutSNS(loginType: String?)
    {
        try
        {
            if ("G".equals(loginType, ignoreCase = true))
            {
                LoginModule.signOut(GoogleLogin())
            }
            else if ("F".equals(loginType, ignoreCase = true))
            {
                LoginModule.signOut(FacebookLogin())
            }
            else if ("N".equals(loginType, ignoreCase = true))
            {
                LoginModule.signOut(NaverLogin())
            }
            else if ("K".equals(loginType, ignoreCase = true))
            {
                LoginModule.signOut(KakaoLogin())
            }
            else if("A".equals(loginType, true))
            {
                LoginModule.signOut(AppleLogin())
            }

            ScoreApp.preference.clearLoginData()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

    }

    private fun showPage(targetFragment: Fragment, fragmentTag: String)
    {
        // Pages are added on top rather than replacing, so the login page stays underneath and
        // back restores it. A page still on the stack, as when recreation redelivers the last
        // page, is not added again.
        if (supportFragmentManager.findFragmentByTag(fragmentTag)?.isAdded == true) return
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .add(R.id.container, targetFragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }

    private fun subscribe() = with(viewModel){
        moveFindPasswordLive.observe(this@LoginActivity){ onFindPasswordMoveRequested(it) }
        moveAgreementSNSLive.observe(this@LoginActivity){ onAgreementSnsMoveRequested(it) }
    }

    /**
     * The Unit payload is ignored; the event only signals a move.
     */
    private fun onFindPasswordMoveRequested(unit: Unit) = showFindPassWordFragment()

    /**
     * The bundle is passed on unchanged as the agreement page's arguments.
     */
    private fun onAgreementSnsMoveRequested(bundle: Bundle) {
        socialType = bundle.getString("sns_type") ?: ""
        showAgreementSNS(bundle)
    }

    private fun updateToolbar(headerImage: Int, titlePage: Int) {
        supportActionBar?.let {
            it.setHomeAsUpIndicator(headerImage)
            it.setTitle(titlePage)
        }
    }

    /**
     * The toolbar is the view that receives the status bar inset.
     */
    override fun getStatusBarInsetTargetView(): View =  binding.loginToolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Results are forwarded to the fragment found for the container; errors there are
            // printed instead of crashing the activity.
            supportFragmentManager.findFragmentById(R.id.container)?.onActivityResult(requestCode, resultCode, data)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sign-out runs before the pop, so leaving any page without a finished login drops the partial
     * SNS session. After the pop, a count of 0 means no pushed page remains, so the close icon and
     * title come back.
     */
    override fun onBackPressed()
    {
        if (!CommonUtils.isLoggedIn())
        {
            logoutSNS(socialType)
        }

        super.onBackPressed()
        if(supportFragmentManager.backStackEntryCount == 0) {
            updateToolbar(R.drawable.icn_24_close, R.string.menu_15)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Hands the activity's disposables to the view model before it is observed.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        // If already logged in, the activity closes before any toolbar, page or observer is set
        // up.
        if (CommonUtils.isLoggedIn())
        {
            finish()
            return
        }

        setupToolbar()
        // On recreation the pages are restored from saved state.
        if (savedInstanceState == null) setupFragment()
        subscribe()
        logFirebaseEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when (item.itemId)
        {
            // Home signs out of socialType's SNS whatever the login state, then takes the same
            // path as back.
            android.R.id.home ->
            {
                logoutSNS(socialType)
                onBackPressed()
                true
            }
            else -> false
        }
    }
}
