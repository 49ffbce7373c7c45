/*
 * Runs a sign-up form. Observable fields hold the input and the results of per-field server
 * checks. A confirm click validates the form and, only if every check passes, submits the join
 * request. Validation stops at the first failure. If a field has no successful server result,
 * validation starts that field's check and returns false, so the user must click confirm again
 * after the response arrives. Every network subscription is added to disposables, and each
 * delivers its result on the main thread.
 */
package com.prinorio.ui.user.login

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.prinorio.R
import com.prinorio.base.BaseLegacyViewModel
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.BaseResponse
import com.prinorio.util.NavigationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JoinViewModel : BaseLegacyViewModel() {

    companion object {
        private const val TAG = "JoinActivity"
    }

    /**
     * Only requestIdCheck sets this to true, and its doFinally sets it back to false, so it tracks
     * just the id check while that check is in flight.
     */
    var progress = ObservableField<Boolean>(false)

    var id = ObservableField<String>("")
    var nickName = ObservableField<String>("")
    var email = ObservableField<String>("")
    var pwd = ObservableField<String>("")
    var rePwd = ObservableField<String>("")

    /**
     * A null value means no check result is held; validation treats anything other than
     * isSuccess() returning true as not passed. pwdResponse can also hold a locally built mismatch
     * message.
     */
    var idResponse = ObservableField<BaseResponse>()
    var nickNameResponse = ObservableField<BaseResponse>()
    var emailResponse = ObservableField<BaseResponse>()
    var pwdResponse = ObservableField<BaseResponse>()

    var isAgreePrivacy = ObservableField<Boolean>(false)
    var isAgreeTermsOfUse = ObservableField<Boolean>(false)
    var isAgreeAge = ObservableField<Boolean>(false)
    var isPassRecaptcha = ObservableField<Boolean>(false)

    /**
     * Carries the resource id of the first empty field found by joinValidate; postValue lets it be
     * updated from any thread.
     */
    var requestFocus = MutableLiveData<Int>()

    override fun onClickListener(view: View) {
        // The cast throws if the view's context does not resolve to an AppCompatActivity.
        val activity =  view.context.getActivity() as AppCompatActivity
        when (view.id) {
            R.id.joinConfirmBtn -> {
                requestJoin(activity)
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure returns false: first the empty fields (id,
     * nickname, password, password again, email), then the server results, then agreements and
     * reCAPTCHA. For example, an empty nickname with an empty email only focuses and toasts about
     * the nickname.
     */
    private fun joinValidate(context: Context): Boolean {
        // The null test must come before toString(), because toString() on a null value gives the
        // text "null", which would pass the emptiness check.
        if (id.get() == null || id.get().toString().trim().isEmpty()) {
            requestFocus.postValue(R.id.user_id)
            Toast.makeText(context, R.string.join_id_hint, Toast.LENGTH_SHORT).show()
            return false
        } else if (nickName.get() == null || nickName.get().toString().trim().isEmpty()) {
            requestFocus.postValue(R.id.user_nick_name)
            Toast.makeText(context, R.string.join_nick_name_hint, Toast.LENGTH_SHORT).show()
            return false
        } else if (pwd.get() == null || pwd.get().toString().trim().isEmpty()) {
            requestFocus.postValue(R.id.user_pw)
            Toast.makeText(context, R.string.join_password_hint, Toast.LENGTH_SHORT).show()
            return false
        } else if (rePwd.get() == null || rePwd.get().toString().trim().isEmpty()) {
            // The repeated-password field reuses the password hint text.
            requestFocus.postValue(R.id.user_re_pw)
            Toast.makeText(context, R.string.join_password_hint, Toast.LENGTH_SHORT).show()
            return false
        } else if (email.get() == null || email.get().toString().trim().isEmpty()) {
            requestFocus.postValue(R.id.user_email)
            Toast.makeText(context, R.string.join_email_hint, Toast.LENGTH_SHORT).show()
            return false
        } else if (true != idResponse.get()?.isSuccess() ||
            true != nickNameResponse.get()?.isSuccess() ||
            true != pwdResponse.get()?.isSuccess() ||
            true != emailResponse.get()?.isSuccess()
        ) {
            // Only the first field without a successful result gets its check re-sent on this
            // click, in the order id, nickname, password, email. If both id and email are
            // unchecked, only the id request goes out.
            if (true != idResponse.get()?.isSuccess()) {
                val tempId = id.get().toString().trim()
                if (tempId.isNotEmpty()) {
                    requestIdCheck(tempId)
                    return false
                } else {
                    idResponse.set(null)
                    return false
                }
            } else if (true != nickNameResponse.get()?.isSuccess()) {
                val tempNickName = nickName.get().toString().trim()
                if (tempNickName.isNotEmpty()) {
                    requestNicknameCheck(tempNickName)
                    return false
                } else {
                    nickNameResponse.set(null)
                    return false
                }
            } else if (true != pwdResponse.get()?.isSuccess()) {
                val tempPwd = pwd.get().toString().trim()
                val tempRePwd = rePwd.get().toString().trim()

                // Both values are already known to be non-empty at this point. When they differ,
                // the server is not called, and pwdResponse receives a response carrying the
                // mismatch text.
                if (tempPwd.isNotEmpty() && tempRePwd.isNotEmpty()) {
                    if (tempPwd == tempRePwd) {
                        // Only the first password is sent; it has already been compared with the
                        // repeat locally.
                        requestPasswordCheck(tempPwd)
                        return false
                    } else {
                        val errorResponse = BaseResponse()
                        errorResponse.setMessage(context.resources.getString(R.string.join_password_not_match))
                        pwdResponse.set(errorResponse)
                        return false
                    }
                } else {
                    pwdResponse.set(null)
                    return false
                }
            } else if (true != emailResponse.get()?.isSuccess()) {
                val tempEmail = email.get().toString().trim()
                if (tempEmail.isNotEmpty()) {
                    requestEmailCheck(tempEmail)
                    return false
                } else {
                    emailResponse.set(null)
                    return false
                }
            }
            // Reached only if none of the branches above returned.
            return false
        } else if (true != isAgreePrivacy.get()) {
            Toast.makeText(context, R.string.join_agree_message_1, Toast.LENGTH_SHORT).show()
            return false
        } else if (true != isAgreeTermsOfUse.get()) {
            Toast.makeText(context, R.string.join_agree_message_2, Toast.LENGTH_SHORT).show()
            return false
        } else if (true != isAgreeAge.get()) {
            Toast.makeText(context, R.string.age_agree_message, Toast.LENGTH_SHORT).show()
            return false
        } else if (true != isPassRecaptcha.get()) {
            Toast.makeText(context, R.string.join_recaptcha_agree_message, Toast.LENGTH_SHORT)
                .show()
            return false
        } else {
            return true
        }
    }

    /**
     * Builds a fresh data source for each call. A response replaces emailResponse, while an error
     * is only printed and leaves the previous value in place.
     */
    fun requestEmailCheck(email: String) {
        disposables.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .checkEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> emailResponse.set(response) },
                    { error -> error?.printStackTrace() }
                )
        )
    }

    /**
     * Passed unchanged to requestOwnUserJoin. Nothing in this class assigns it, so it must be set
     * from outside before confirm is clicked.
     */
    var reCaptchaToken = ""

    private fun requestJoin(activity: AppCompatActivity) {
        // A failed validation stops here before any join request. Validation may itself have
        // started a field check.
        if (false == joinValidate(activity)) return

        // Every value is trimmed before sending, matching the trimmed values used by the field
        // checks.
        disposables.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .requestOwnUserJoin(
                    id.get().toString().trim(),
                    nickName.get().toString().trim(),
                    email.get().toString().trim(),
                    pwd.get().toString().trim(),
                    rePwd.get().toString().trim(),
                    reCaptchaToken
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { joinResponse ->
                        if (joinResponse.isSuccess()) {

                            // The registration analytics events are logged only when the response
                            // data carries a user_key.
                            joinResponse.data?.user_key?.let { userKey ->
                                AppsFlyerLib.getInstance().logEvent(
                                    activity,
                                    AFInAppEventType.COMPLETE_REGISTRATION,
                                    hashMapOf<String, Any>(AFInAppEventParameterName.REGISTRATION_METHOD to userKey)
                                )

                                FBUtil.createJoinEventData(activity, "이메일_가입완료")
                            }
                            // A successful response without a message shows no toast but still
                            // closes the screen.
                            joinResponse.message?.let {
                                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                            }
                            // The no-argument Handler binds to the current thread's looper, which
                            // is the main thread because of observeOn. The activity finishes 1000
                            // ms later with fade animations.
                            Handler().postDelayed(
                                {
                                    activity.finish()
                                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                },
                                1000
                            )
                        } else {
                            // A failed response with a null message shows nothing to the user.
                            joinResponse.message?.let {
                                showJoinFailedPopup(activity, it)
                            }
                        }
                    },
                    { error ->
                        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show()
                    }
                )
        )
    }

    /**
     * progress is set back to false when the response or error arrives.
     */
    fun requestIdCheck(id: String) {
        // Set before subscribing so the indicator is on while the request is pending. doFinally
        // clears it on success, on error and on disposal.
        progress.set(true)
        disposables.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .checkId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progress.set(false) }
                .subscribe(
                    { response -> idResponse.set(response) },
                    { error -> error.printStackTrace() }
                )
        )
    }

    /**
     * A response replaces nickNameResponse, while an error is only printed and leaves the old
     * result in place for validation.
     */
    fun requestNicknameCheck(nickName: String) {
        disposables.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .checkNickName(nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> nickNameResponse.set(response) },
                    { error -> error?.printStackTrace() }
                )
        )
    }

    /**
     * The password is sent for a server-side check, and a response replaces pwdResponse. If the
     * request fails, any previous result, including a local mismatch message, stays in place.
     */
    fun requestPasswordCheck(pwd: String) {
        disposables.add(
            UserRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .checkPassword(pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> pwdResponse.set(response) },
                    { error -> error?.printStackTrace() }
                )
        )
    }

    /**
     * Shows the join failure message. The neutral button opens the email inquiry screen, and the
     * negative button and cancel listener only close the dialog.
     */
    private fun showJoinFailedPopup(activity: AppCompatActivity, msg: String) {
        val builder = AlertDialog.Builder(activity, R.style.myDialogStyle)
        builder.setTitle(activity.resources.getString(R.string.leave_scorecenter))
        builder.setMessage(msg)
        builder.setNeutralButton(
            activity.resources.getString(R.string.feedback_title),
            DialogInterface.OnClickListener { di, _ -> NavigationUtils.startEmailQnAActivity(activity) })
        builder.setNegativeButton(
            activity.resources.getString(R.string.notice_ok),
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> })
        builder.setOnCancelListener(DialogInterface.OnCancelListener { di -> })

        val alertDialog = builder.create()
        // Lets a touch outside the dialog cancel it, which goes through the empty cancel listener.
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }
}
