/*
 * Runs the e-mail sign-up screen: it binds a JoinViewModel to the join_activity layout, clears a
 * field's check result whenever that field is edited, and asks the view model to validate a field
 * when that field loses focus. A reCAPTCHA client is fetched in the background at creation and run
 * when the check button is tapped; a non-empty token is stored on the view model and marks the
 * check as passed. The view model can also move focus back to a field by posting that field's view
 * id to requestFocus. The init calls in onCreate come after super.onCreate and read binding, so
 * the first one inflates and sets the layout.
 */
package com.prinorio.ui.user.login

import logging.EventLogger
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.databinding.JoinActivityBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.BaseResponse
import com.prinorio.util.ActivityUtil
import kotlinx.coroutines.launch

class JoinActivity: BaseActivity(), View.OnFocusChangeListener {
    /**
     * Lazy, so the layout is inflated and set as content on first access, which is the first
     * binding read in onCreate.
     */
    private val binding by lazy { setBindingContent() }
    /**
     * Scoped to this activity through ViewModelProvider, so the same JoinViewModel instance is
     * returned across configuration changes.
     */
    private val viewModel by lazy { createViewModel() }
    /**
     * Assigned only when fetchClient returns inside initReCaptcha; executeReCaptcha reads it.
     */
    private lateinit var recaptchaClient: RecaptchaClient

    private fun setBindingContent(): JoinActivityBinding =
        DataBindingUtil.setContentView(this, R.layout.join_activity)

    private fun createViewModel(): JoinViewModel =
        ViewModelProvider(this).get(JoinViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the activity's disposables with the view model.
        viewModel.disposables = disposables

        binding.viewModel = viewModel
        // Makes bound LiveData in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        initToolbar()
        initTextLink()
        initListener()
        initObserver()
        initReCaptcha()

        // 파베 이벤트 데이터
        FBUtil.createJoinEventData(this, "이메일_가입화면")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Hides the soft keyboard for each of the five input fields' window tokens as the screen
        // is destroyed.
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.userId.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.userNickName.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.userPw.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.userRePw.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.userEmail.windowToken, 0)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setTitle(R.string.member_join)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initTextLink() {
        binding.apply {
            btnAgree1.setOnClickListener { openPrivacyPolicy() }
            btnAgree2.setOnClickListener { openTerms() }
        }
    }

    private fun initListener() {
        binding.apply {
            userId.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    // Any edit drops the earlier id check result, so a message from the old text
                    // is not shown until the field loses focus again.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        this@JoinActivity.viewModel.idResponse.set(null)
                    }
                })
                onFocusChangeListener = this@JoinActivity
            }

            userNickName.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        this@JoinActivity.viewModel.nickNameResponse.set(null)
                    }
                })
                onFocusChangeListener = this@JoinActivity
            }

            userPw.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        this@JoinActivity.viewModel.pwdResponse.set(null)
                    }
                })
                onFocusChangeListener = this@JoinActivity
            }

            // Both password fields write the single pwdResponse, so editing either one clears the
            // shared password result.
            userRePw.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        this@JoinActivity.viewModel.pwdResponse.set(null)
                    }
                })
                onFocusChangeListener = this@JoinActivity
            }

            userEmail.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        this@JoinActivity.viewModel.emailResponse.set(null)
                    }
                })
                onFocusChangeListener = this@JoinActivity
            }

            joinRecaptchaCheckBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Runs only when isPassRecaptcha reads exactly false, so once a token has been
                    // accepted, further taps do nothing.
                    if(false == this@JoinActivity.viewModel.isPassRecaptcha.get()) {
                        executeReCaptcha()
                    }
                }
            })
        }
    }

    private fun initObserver() {
        // Maps a view id posted by the view model to the matching input field; ids not listed here
        // are ignored.
        viewModel.requestFocus.observe(this) { t ->
            when(t) {
                R.id.user_id -> binding.userId.requestFocus()
                R.id.user_nick_name -> binding.userNickName.requestFocus()
                R.id.user_pw -> binding.userPw.requestFocus()
                R.id.user_re_pw -> binding.userRePw.requestFocus()
                R.id.user_email -> binding.userEmail.requestFocus()
            }
        }
    }

    private fun initReCaptcha() {
        // fetchClient suspends, so it runs in lifecycleScope and is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            try {
                recaptchaClient = Recaptcha.fetchClient(application, "YOUR_RECAPTCHA_SITE_KEY")
            } catch(e: RecaptchaException) {

            }
        }
    }

    private fun executeReCaptcha() {
        // Shown before the suspend call; the success and the failure branches below each hide it
        // again.
        binding.recaptchaProgress.visibility = View.VISIBLE

        lifecycleScope.launch {
            // execute returns a Kotlin Result, so exactly one of the onSuccess and onFailure
            // blocks runs.
            val result = recaptchaClient.execute(RecaptchaAction.SIGNUP)

            result.onSuccess { token ->
                binding.recaptchaProgress.visibility = View.GONE
                // An empty token shows the same toast as a failure and leaves isPassRecaptcha
                // unchanged, so the user can tap again.
                if(0 < token.length) {
                    viewModel.reCaptchaToken = token
                    viewModel.isPassRecaptcha.set(true)
                } else {
                    Toast.makeText(this@JoinActivity, R.string.recaptcha_empty_user_message, Toast.LENGTH_SHORT).show()
                }
            }

            result.onFailure { exception ->
                binding.recaptchaProgress.visibility = View.GONE
                // An ApiException is logged by the name of its status code, taken from
                // CommonStatusCodes.getStatusCodeString; any other exception is logged by its
                // message.
                if (exception is ApiException) {
                    EventLogger.logError("Error: ", CommonStatusCodes.getStatusCodeString(exception.statusCode), "JoinActivity")
                } else {
                    EventLogger.logError("Error: ", exception.message, "JoinActivity")
                }
                Toast.makeText(this@JoinActivity, R.string.recaptcha_empty_user_message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Validation happens only when a field loses focus; gaining focus is ignored for every field.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when(v.id) {
            R.id.user_id -> {
                if(hasFocus.not()) {
                    // The predicate strips leading and trailing characters up to and including the
                    // space, e.g. "  abc\t" becomes "abc"; a blank field clears the result instead
                    // of sending a request.
                    val id = binding.userId.text.toString().trim { it <= ' ' }
                    if(0 < id.length) {
                        viewModel.requestIdCheck(id)
                    } else {
                        viewModel.idResponse.set(null)
                    }
                }
            }

            R.id.user_nick_name -> {
                if(hasFocus.not()) {
                    val nickName = binding.userNickName.text.toString().trim { it <= ' ' }
                    if(0 < nickName.length) {
                        viewModel.requestNicknameCheck(nickName)
                    } else {
                        viewModel.nickNameResponse.set(null)
                    }
                }
            }

            // Leaving either password field compares both trimmed values. If pw1 is "abc1" and pw2
            // is "abc2", both are non-empty but differ, so a local BaseResponse with the mismatch
            // message is set and nothing is requested; only matching values go to
            // requestPasswordCheck. If either field is empty, the result is cleared.
            R.id.user_pw,
            R.id.user_re_pw -> {
                if(hasFocus.not()) {
                    val pw1 = binding.userPw.text.toString().trim { it <= ' ' }
                    val pw2 = binding.userRePw.text.toString().trim { it <= ' ' }

                    if(0 < pw1.length && 0 < pw2.length) {
                        if(pw1 == pw2) {
                            viewModel.requestPasswordCheck(pw1)
                        } else {
                            // Built locally so the mismatch shows through the same pwdResponse
                            // binding as a server answer.
                            val model = BaseResponse()
                            model.message = resources.getString(R.string.join_password_not_match)
                            viewModel.pwdResponse.set(model)
                        }
                    } else {
                        viewModel.pwdResponse.set(null)
                    }
                }
            }

            R.id.user_email -> {
                if(hasFocus.not()) {
                    val email = binding.userEmail.text.toString().trim { it <= ' ' }
                    if(0 < email.length) {
                        viewModel.requestEmailCheck(email)
                    } else {
                        viewModel.emailResponse.set(null)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The Up button closes the screen with a fade; the result of super is still returned
            // for every item.
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar is the view given as the status-bar inset target.
     */
    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onBackPressed() {
        super.onBackPressed()

        // Finishing here applies the fade transition, the same one the Up button uses.
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Both legal pages open through ActivityUtil with this activity as the starting context.
     */
    private fun openTerms() {
        ActivityUtil.startTermsActivity(this)
    }

    private fun openPrivacyPolicy() {
        ActivityUtil.startPrivacyPolicyActivity(this)
    }
}
