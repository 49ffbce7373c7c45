/*
 * Builds the "more" tab of the main screen, which links to notices, terms, licenses, FAQ, contact
 * and profile screens, shows a guest or member account card and offers a button that restores
 * hidden offerwall items. Once the base class reports the binding is ready, onCompleteViewBinding
 * fills static texts, registers this fragment as the single click listener for every tappable view
 * and binds the account card. onClick then routes by view id to the matching screen or action. The
 * hiddenItems field mirrors the persisted hidden-item list: it is reloaded in onResume and cleared
 * by the restore button, and both paths recolor that button. Events from the flow observer refresh
 * the header balance or rebind the account card.
 */
package com.zenrovel.sdk.cashbutton.ui.common.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.AttendanceMissionHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.UserProviderType
import com.zenrovel.sdk.cashbutton.core.entity.base.WindowStyleType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.WindowStyleParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.partnerAppName
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.dialog.ChannelTalkAllowDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyMainMoreFragmentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlive
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.account.register.AccountRegisterActivity
import com.zenrovel.sdk.cashbutton.ui.common.channeltalk.ChannelTalkWebViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.contact.ContactListActivity
import com.zenrovel.sdk.cashbutton.ui.common.faq.FaqActivity
import com.zenrovel.sdk.cashbutton.ui.common.license.LicenseActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeListActivity
import com.zenrovel.sdk.cashbutton.ui.common.profile.ProfileActivity
import com.zenrovel.sdk.cashbutton.ui.common.terms.TermsListActivity

/**
 * Acts as its own View.OnClickListener, so every click registered in onCompleteViewBinding arrives
 * in onClick and is told apart only by view id.
 */
internal class MoreMainFragment : MainBaseFragment<AvtcbLyMainMoreFragmentBinding>(),
    View.OnClickListener {

    /**
     * In-memory copy of PrefRepository.OfferWall.hiddenItems. Whether it is empty decides both the
     * restore button's background and whether a restore click does anything, so it must be kept in
     * step with the preference.
     */
    private var hiddenItems: Array<String> = arrayOf()

    /**
     * Must be called after every change to hiddenItems, since nothing else updates the background.
     * A non-empty list selects the first drawable and an empty list the second. It does nothing
     * while the binding is null.
     */
    private fun hiddenOfferWallRestoreButtonConditionCheck() {
        this@MoreMainFragment.binding?.avtCpMmfBtHideOfferwallRestore?.setBackgroundResource(
            if (hiddenItems.isNotEmpty()) {
                R.drawable.avtcb_shp_rt_0091ea_r4
            } else {
                R.drawable.avtcb_shp_rt_ced4db_r4
            }
        )
    }

    /**
     * Chooses the account card from the stored provider type. GUEST shows the guest layout and
     * hides the member layout, and the three member types do the reverse. Any other type leaves
     * both visibilities as they were. All view changes are skipped when the activity is gone or
     * not alive.
     */
    private fun viewBaseProfileBind() {
        val account = PrefRepository.Account
        when (account.providerType) {
            UserProviderType.GUEST -> {
                weakActivity?.get()?.run {
                    if (this.isAlive) {
                        this@MoreMainFragment.binding?.avtCpMmfLyAccountGuest?.visibility = View.VISIBLE
                        this@MoreMainFragment.binding?.avtCpMmfLyAccountMember?.visibility = View.GONE
                    }
                }
            }

            UserProviderType.KAKAO, UserProviderType.DIRECT, UserProviderType.RECOVERY -> {
                weakActivity?.get()?.run {
                    if (this.isAlive) {
                        this@MoreMainFragment.binding?.avtCpMmfLyAccountGuest?.visibility = View.GONE
                        this@MoreMainFragment.binding?.avtCpMmfLyAccountMember?.visibility = View.VISIBLE
                        // The profile image is shown only when nicknames are enabled, so it
                        // matches the text chosen just below.
                        this@MoreMainFragment.binding?.avtCpMmfIvAccountMemberProfileImage?.toVisible(AppConstants.Setting.AppInfo.isShowNickName)
                        // With nicknames enabled the stored nickname is shown. Otherwise the
                        // configured app name is used, and when that name is empty the text falls
                        // back to partnerAppName from the context, which may itself be null.
                        this@MoreMainFragment.binding?.avtCpMmfTvAccountMemberNickname?.text =
                            if (AppConstants.Setting.AppInfo.isShowNickName) {
                                account.nickname
                            } else {
                                (AppConstants.Setting.AppInfo.name.ifEmpty {
                                    context?.partnerAppName()
                                })
                            }
                    }
                }
            }

            else -> {

            }
        }
        // The message is built only inside the logging lambda. trimMargin removes each line's
        // leading whitespace up to the '|' margin character.
        LogTracer.i {
            ("\n            MoreMainFragment -> viewBaseProfileBind -> {" +
                    "\n            |   PrefRepository.NotificationBar.initialize : ${PrefRepository.NotificationBar.initialize}," +
                    "\n            |   AppConstants.Setting.NotificationBar.use: ${AppConstants.Setting.NotificationBar.use},           " +
                    "\n            }" +
                    "\n            ").trimMargin()
        }
    }

    /**
     * Each branch resolves the weakly held activity and acts only if it still exists and is alive,
     * so a click arriving after teardown is dropped. Ids with no branch are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.avt_cp_mmf_tv_notice -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    NoticeListActivity.start(this)
                }
            }

            R.id.avt_cp_mmf_tv_terms -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    TermsListActivity.start(this)
                }
            }

            R.id.avt_cp_mmf_tv_license -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    LicenseActivity.start(this)
                }
            }

            R.id.avt_cp_mmf_tv_faq -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    FaqActivity.start(this)
                }
            }

            R.id.avt_cp_mmf_tv_contact_reward,
                -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    ContactListActivity.start(this)
                }
            }

            R.id.avt_cp_mmf_tv_linked_my_profile -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    ProfileActivity.start(this, WindowStyleParcel(WindowStyleType.NORMAL))
                }
            }

            // The guest name and the authenticate text share one action: both open account
            // registration with false as the second argument.
            R.id.avt_cp_mmf_tv_account_guest_name,
            R.id.avt_cp_mmf_tv_account_guest_authenticate,
                -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    AccountRegisterActivity.start(this, false)
                }
            }

            R.id.avt_cp_mmf_ly_suggestion -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    // When local user info sharing has not been allowed, the consent dialog is
                    // shown instead of the suggestion web view. The dialog creation is posted
                    // through runOnUiThread on the same activity.
                    if (PrefRepository.Account.allowLocalUserInfo.not()) {
                        runOnUiThread({
                            ChannelTalkAllowDialog.create(this).show()
                        })
                    } else {
                        ChannelTalkWebViewActivity.start(this)
                    }
                }
            }

            R.id.avt_cp_mmf_tv_contact_cash_button -> weakActivity?.get()?.run {
                if (this.isAlive) {
                    // runCatching discards any exception from startActivity, such as
                    // ActivityNotFoundException when no app can handle the link, so the click then
                    // has no effect.
                    runCatching {
                        Intent(Intent.ACTION_VIEW).run {
                            data =
                                Uri.parse(getString(R.string.zenrovel_link_cash_button_contact))
                            startActivity(this)
                        }
                    }
                }
            }

            // This branch and the attendance branch use weakParentActivity rather than
            // weakActivity. showSnackBar is therefore called with the parent activity as the
            // receiver.
            R.id.avt_cp_mmf_bt_hide_offerwall_restore -> weakParentActivity?.get()?.run {
                if (this.isAlive) {
                    // A restore clears both the field and the persisted preference, recolors the
                    // button, sets the refresh flag and confirms with a snackbar. If nothing is
                    // hidden, only the "nothing to restore" message is shown and no state changes.
                    if (hiddenItems.isNotEmpty()) {
                        hiddenItems = arrayOf()
                        PrefRepository.OfferWall.hiddenItems = hiddenItems
                        hiddenOfferWallRestoreButtonConditionCheck()
                        // This flag is inherited from MainBaseFragment and is set to true only
                        // when hidden items were actually cleared.
                        isRefreshOfferwallList = true
                        showSnackBar(R.string.zenrovel_string_offerwall_hide_restore_toast)
                    } else {
                        showSnackBar(R.string.zenrovel_string_offerwall_hide_restore_nothing_toast)
                    }
                }
            }

            R.id.avt_cp_mmf_ly_attendance_mission -> weakParentActivity?.get()?.run {
                if (this.isAlive) {
                    AttendanceMissionHelper.show(this)
                }
            }
        }
    }

    /**
     * Runs all setup only while the parent activity is alive. If setup is skipped, no click
     * listeners are attached and the account card stays unbound.
     */
    override fun onCompleteViewBinding() {
        weakParentActivity?.get()?.run {
            if (this.isAlive) {
                this@MoreMainFragment.binding?.avtCpMmfTvVersionName?.text = "V3.0.0.300"

                // The string resource is passed through getInAppPointName before display.
                this@MoreMainFragment.binding?.avtCpMmfTvAccountGuestAuthenticate?.text =
                    getString(R.string.zenrovel_string_start_account_authenticate).getInAppPointName()
                this@MoreMainFragment.binding?.avtCpMmfTvAccountGuestName?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvAccountGuestAuthenticate?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvNotice?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvTerms?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvLicense?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvFaq?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvContactReward?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfLySuggestion?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvLinkedMyProfile?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfLyAttendanceMission?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfTvContactCashButton?.setOnClickListener(this@MoreMainFragment)
                this@MoreMainFragment.binding?.avtCpMmfBtHideOfferwallRestore?.setOnClickListener(this@MoreMainFragment)

                // The format argument is a fixed literal rather than a resource. The contact label
                // below uses the same literal.
                this@MoreMainFragment.binding?.avtCpMmfTvScreenService?.text = String.format(
                    getString(R.string.zenrovel_string_screen_service),
                    "\uce90\uc2dc\ubc84\ud2bc"
                )

                this@MoreMainFragment.binding?.avtCpMmfTvContactCashButton?.text = String.format(
                    getString(R.string.zenrovel_string_contact_cash_button),
                    "\uce90\uc2dc\ubc84\ud2bc"
                )
                // The header close action is forwarded to the fragment's own actionClose.
                this@MoreMainFragment.binding?.avtCpMmfHeader?.actionClose { actionClose() }
                // The linked-profile row and the attendance-mission row use opposite conditions on
                // useModifyProfile. For example, when it is true only the profile row shows, and
                // when it is false only the attendance row shows.
                this@MoreMainFragment.binding?.avtCpMmfLyLinkedMyProfile?.visibility =
                    if (CashButtonSetting.useModifyProfile) View.VISIBLE else View.GONE

                this@MoreMainFragment.binding?.avtCpMmfLyAttendanceMission?.visibility =
                    if (CashButtonSetting.useModifyProfile.not()) View.VISIBLE else View.GONE

                // The underline covers the whole string, from 0 to its length. The run block
                // returns the span so it becomes the text.
                this@MoreMainFragment.binding?.avtCpMmfTvSuggestion?.text = SpannableString(getString(R.string.zenrovel_string_contact)).run {
                    setSpan(UnderlineSpan(), 0, this.length, 0)
                    this
                }

                // The account card is bound last, after the texts and listeners are in place.
                viewBaseProfileBind()
            }
        }
    }

    /**
     * The hidden list is re-read from preferences on every resume, so changes stored while this
     * fragment was not resumed show up in the button color.
     */
    override fun onResume() {
        super.onResume()
        weakActivity?.get()?.run {
            if (this.isAlive) {
                hiddenItems = PrefRepository.OfferWall.hiddenItems
                hiddenOfferWallRestoreButtonConditionCheck()
            }
        }
    }

    /**
     * Handles actions delivered by the flow observer. Only cash updates and sign-up or profile
     * changes change the UI.
     */
    override fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
        when (action) {
            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                LogTracer.i {
                    "MoreMainFragment -> receiveFlowerObserver::ACTION_NAME_CASH_UPDATE"
                }
                weakActivity?.get()?.run {
                    if (this.isAlive) {
                        // A cash update only refreshes the header's balance display.
                        this@MoreMainFragment.binding?.avtCpMmfHeader?.refreshBalance()
                    }
                }
            }

            FlowerAction.ACTION_NAME_SIGN_UP,
            FlowerAction.ACTION_NAME_PROFILE_UPDATE,
                -> {
                // The rebind is wrapped so that any exception is logged as an error instead of
                // propagating to the observer.
                runCatching {
                    LogTracer.i {
                        "MoreMainFragment -> receiveFlowerObserver::ACTION_NAME_SIGN_UP & ACTION_NAME_PROFILE_UPDATE"
                    }
                    weakActivity?.get()?.run {
                        if (this.isAlive) {
                            viewBaseProfileBind()
                        }
                    }
                }.onFailure {
                    LogTracer.e {
                        "MoreMainFragment -> receiveFlowerObserver::Exception # $it #"
                    }
                }


            }

            else -> {
                // All other actions are logged and otherwise ignored.
                LogTracer.i {
                    "MoreMainFragment -> receiveFlowerObserver::$action"
                }
            }
        }
    }

    /**
     * Holds the fragment's NAME and CODE constants and its factory.
     */
    companion object {
        const val NAME: String = "MoreMainFragment"
        const val CODE: String = "00000"

        /**
         * Returns a new fragment with no arguments bundle. All of its state is loaded later from
         * preferences and settings.
         */
        fun createInstance(): MoreMainFragment {
            return MoreMainFragment()
        }
    }
}
