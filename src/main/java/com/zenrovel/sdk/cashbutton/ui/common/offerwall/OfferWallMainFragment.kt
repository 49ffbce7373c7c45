/*
 * Hosts the offer-wall screen: a row of tab buttons above a non-swipeable ViewPager whose pages
 * are OfferWallListFragment instances, plus a header, an attendance-box button and an external
 * offer-wall button. After view binding it waits for AppDataStore.OfferwallTab to synchronize,
 * builds one button per tab, wires the pager and fetches the offer-wall list through
 * ApiAdvertising. The inner pager adapter keeps the fetched ResOfferWallList. Whenever data
 * arrives, a tab changes or an action result comes back, it rebuilds the item list of the page at
 * currentPagePosition and pushes it into that page's adapter. Network callbacks and broadcast
 * handlers act only while available holds.
 */
package com.zenrovel.sdk.cashbutton.ui.common.offerwall

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.OfferWallJourneyType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResExternal
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.ResOfferWallList
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallTabEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.OfferWallActionParcel
import com.zenrovel.sdk.cashbutton.core.extension.getFillPointIconDrawable
import com.zenrovel.sdk.cashbutton.core.extension.showSnackBar
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAdvertising
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.core.widget.dialog.AttendanceBoxPopupDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyOfferwallMainFragmentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import java.util.ArrayList
import java.util.HashMap

internal class OfferWallMainFragment : MainBaseFragment<AvtcbLyOfferwallMainFragmentBinding>() {

    /**
     * Tab definitions copied from AppDataStore.OfferwallTab once it synchronizes. Its size sets
     * the button count, the pager page count and the offscreen limit, and each index selects the
     * tab passed to makeOfferwallList.
     */
    var tabList: List<OfferWallTabEntity> = listOf()

    /**
     * Created in onCompleteViewBinding with the child fragment manager. Callers such as
     * onHiddenChanged and onActivityResult rely on binding having completed, since reading a
     * lateinit property before assignment throws.
     */
    lateinit var offerWallListPagerAdapter: OfferWallListPagerAdapter
    /**
     * Tab buttons in the same order as tabList, so index i is the button for page i;
     * setTabBackground indexes into it directly.
     */
    private val sectionButtonList: ArrayList<Button> = arrayListOf()
    /**
     * Index of the selected pager page, updated by onPageSelected. The adapter reads it to pick
     * both the current page fragment and the tab whose items are built.
     */
    private var currentPagePosition: Int = 0
    /**
     * Set in onCreate from the parent activity's landingAdvertiseID.
     */
    var advertiseID: String? = null

    /**
     * Creates one tab button and appends it to the tab row. Width 0 with weight 1 gives every
     * button an equal share of the row; the height is 36 converted to pixels through
     * PlatformExtension.
     */
    private fun addTapButton(context: Context, position: Int, tabName: String) {
        val buttonTheme = ContextThemeWrapper(context, R.style.Zenrovel_Widget_Button)
        val newButton = Button(buttonTheme).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                with(PlatformExtension) { 36.toPX.toInt() },
                1.0f
            )
            setPadding(
                with(PlatformExtension) { 5.toPX.toInt() }, 0,
                with(PlatformExtension) { 5.toPX.toInt() }, 0
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            text = tabName
            setTextColor(ContextCompat.getColorStateList(context, R.color.avtcb_color_button_0091ea_99a6b6))
            // Removes any state-driven animator the button theme would attach, so pressing a tab
            // does not animate it.
            stateListAnimator = null
            setOnClickListener {
                // ViewPager reports the new selection to onPageSelected inside setCurrentItem, so
                // currentPagePosition already holds the tapped index when setListNotifyData
                // rebuilds the list for it.
                this@OfferWallMainFragment.binding?.avtCpOmfVpContent?.setCurrentItem(position, true)
                offerWallListPagerAdapter.setListNotifyData()
            }
        }
        sectionButtonList.add(newButton)
        this@OfferWallMainFragment.binding?.avtCpOmfLyTab?.addView(newButton)
    }

    /**
     * Creates the adapter before anything can call it and registers the tab sync callback. It then
     * checks the external offer wall, opens the attendance dialog if the companion flag asks for
     * it, and sets up the header, the attendance button and the external button's icons.
     */
    override fun onCompleteViewBinding() {
        LogTracer.i { "OfferwallMainFragment -> onCompleteViewBinding()" }
        this@OfferWallMainFragment.offerWallListPagerAdapter = OfferWallListPagerAdapter(childFragmentManager)
        this@OfferWallMainFragment.binding?.avtCpOmfHeader?.actionClose {
            this@OfferWallMainFragment.weakParentActivity?.get()?.let { weakParentActivity ->
                weakParentActivity.actionClose()
            }
        }

        // The tab list is read only inside this callback, so the tab row, the pager and the first
        // request all wait until the store has synchronized. If available no longer holds by then,
        // nothing is built.
        AppDataStore.OfferwallTab.synchronization {
            if (this@OfferWallMainFragment.available) {
                this@OfferWallMainFragment.tabList = AppDataStore.OfferwallTab.tabList
                this@OfferWallMainFragment.initOfferWallList()
            }
        }

        this@OfferWallMainFragment.checkExternalOfferwall()
        // The flag comes from the companion object, set by createInstance before this fragment was
        // made; showAttendanceBoxDialog clears it.
        if (isClickMainAttendanceBox) {
            showAttendanceBoxDialog()
        }

        this@OfferWallMainFragment.binding?.avtCpOmfBaseAttendanceBoxButton?.action {
            // A tap opens the dialog only when the store reports the box available; otherwise a
            // snackbar tells the user it is not.
            if (AppDataStore.AttendanceBox.isAvailable()) {
                showAttendanceBoxDialog()
            } else {
                this@OfferWallMainFragment.weakParentActivity?.get()?.let { weakParentActivity ->
                    weakParentActivity.showSnackBar(R.string.zenrovel_string_attendance_box_toast_is_not_available_info_message)
                }
            }
        }

        // The point icon goes on the left and the arrow on the right. Both are skipped if the
        // parent activity reference is gone.
        this@OfferWallMainFragment.weakParentActivity?.get()?.let { weakParentActivity ->
            val fillPointIconDrawable: Drawable? = getFillPointIconDrawable(weakParentActivity, R.color.avt_theme_F8F8F8, R.color.avt_theme_0091EA, 1.2f)
            val rightArrowIcon: Drawable? = ContextCompat.getDrawable(weakParentActivity, R.drawable.avtcb_vd_arrow_right_white_3x6)
            this@OfferWallMainFragment.binding?.avtCpOmfButtonOpenExternalOfferwall?.setCompoundDrawablesWithIntrinsicBounds(fillPointIconDrawable, null, rightArrowIcon, null)
        }
        // Marks the attendance button available at every binding, independent of
        // AppDataStore.AttendanceBox.isAvailable(), which is checked only on tap.
        this@OfferWallMainFragment.binding?.avtCpOmfBaseAttendanceBoxButton?.apply {
            updateAttendanceBoxAvailable(true)
        }
    }

    /**
     * Builds the tab row and pager from tabList, then starts the first fetch. With no tabs, or
     * once available no longer holds, it instead shows a common error dialog whose confirm
     * finishes the parent activity.
     */
    private fun initOfferWallList() {
        LogTracer.i {
            """
            OfferwallMainFragment -> initOfferWallList -> {
                getAvailable: $available,
                tabList.size: ${tabList.size}
            }
        """.trimIndent()
        }

        if (tabList.isNotEmpty() && available) {
            // The index matches the pager page, so the button built for index i selects page i
            // when tapped.
            tabList.forEachIndexed { index, tabEntity ->
                weakActivity?.get()?.let { weakActivity ->
                    addTapButton(weakActivity, index, tabEntity.tabName)
                }
            }
            // Page 0 is the pager's initial item, so the first tab is drawn selected before any
            // onPageSelected event.
            setTabBackground(0)

            // Swiping is turned off, which leaves the tab buttons as the only way to change pages.
            initViewPager(false)
            requestOfferWalls()
        } else {
            weakParentActivity?.get()?.let { weakParentActivity ->
                MessageDialogHelper.confirm(
                    weakParentActivity,
                    R.string.zenrovel_string_message_error_common
                ) {
                    weakParentActivity.finish()
                }.show()
            }
        }
    }

    /**
     * Attaches the adapter and a page listener. It is called once from initOfferWallList; each
     * extra call would add another listener.
     */
    private fun initViewPager(swipable: Boolean = false) {
        this@OfferWallMainFragment.binding?.avtCpOmfVpContent?.adapter = offerWallListPagerAdapter
        // Keeping tabList.size - 1 pages offscreen keeps every tab's fragment alive, so
        // fragmentList holds an entry for whichever page is selected. Example: with 3 tabs the
        // limit is 2, and all three pages are instantiated.
        this@OfferWallMainFragment.binding?.avtCpOmfVpContent?.offscreenPageLimit = (tabList.size - 1)

        this@OfferWallMainFragment.binding?.avtCpOmfVpContent?.setSwipePagingEnabled(swipable)
        this@OfferWallMainFragment.binding?.avtCpOmfVpContent?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Restyles the tabs and records the page before any list refresh reads
            // currentPagePosition.
            override fun onPageSelected(position: Int) {
                setTabBackground(position)
                currentPagePosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    // Applies the selected/unselected tab shapes around the given position and disables the selected tab button.
    private fun setTabBackground(position: Int) {
        // Shapes follow distance from position. The selected button and its direct neighbours get
        // center shapes, while a selected first or last button gets a left or right select shape.
        // Buttons further away get left or right unselect shapes. Example with 4 buttons and
        // position 2: buttons 1 and 3 get center unselect, button 2 gets center select, and the
        // first loop gives button 0 left unselect.
        this@OfferWallMainFragment.weakActivity?.get()?.let { weakActivity ->
            when (position) {
                // Checked before the last-index branch, so with a single tab position 0 lands here
                // and getOrNull finds no neighbour.
                0 -> {
                    ViewCompat.setBackground(
                        sectionButtonList[position],
                        ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_left_select_tab_background)
                    )
                    sectionButtonList.getOrNull(position + 1)?.let { nextButton ->
                        ViewCompat.setBackground(
                            nextButton,
                            ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_center_unselect_tab_background)
                        )
                    }
                }
                // Example with 4 buttons and position 3: button 2 gets center unselect and button
                // 3 right select, then the left loop marks buttons 0 and 1.
                sectionButtonList.size - 1 -> {
                    ViewCompat.setBackground(
                        sectionButtonList[position - 1],
                        ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_center_unselect_tab_background)
                    )
                    ViewCompat.setBackground(
                        sectionButtonList[position],
                        ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_right_select_tab_background)
                    )
                }
                else -> {
                    ViewCompat.setBackground(
                        sectionButtonList[position - 1],
                        ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_center_unselect_tab_background)
                    )
                    ViewCompat.setBackground(
                        sectionButtonList[position],
                        ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_center_select_tab_background)
                    )
                    ViewCompat.setBackground(
                        sectionButtonList[position + 1],
                        ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_center_unselect_tab_background)
                    )
                }
            }
            (0 until position - 1).forEach {
                // Covers buttons more than one to the left; for position 0 or 1 the range is
                // empty.
                ViewCompat.setBackground(
                    sectionButtonList[it],
                    ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_left_unselect_tab_background)
                )
            }
            // Covers buttons more than one to the right; for position 0 with 4 buttons it styles
            // buttons 2 and 3.
            for (i in position + 2 until sectionButtonList.size) {
                ViewCompat.setBackground(
                    sectionButtonList[i],
                    ContextCompat.getDrawable(weakActivity, R.drawable.avtcb_shp_right_unselect_tab_background)
                )
            }
        }

        // Every other button is re-enabled here, so the previously selected tab becomes clickable
        // again.
        sectionButtonList.forEachIndexed { index, button ->
            button.isEnabled = (position != index)
        }
        this@OfferWallMainFragment.binding?.avtCpOmfLyTab?.requestLayout()
    }

    /**
     * Shows AttendanceBoxPopupDialog on the parent activity's fragment manager and clears the
     * companion flag. Without a parent activity neither happens, so a request made through
     * createInstance stays pending.
     */
    private fun showAttendanceBoxDialog() {
        this@OfferWallMainFragment.weakParentActivity?.get()?.let { weakParentActivity ->
            AttendanceBoxPopupDialog()
                .apply {
                    show(weakParentActivity.supportFragmentManager, tag)
                }
            isClickMainAttendanceBox = false
        }
    }

    /**
     * A cash update refreshes the header balance. A menu mark re-fetches the offer walls with
     * isRetry false and logs any thrown exception. An attendance-box event marks the button
     * available. Other actions are ignored, and each branch does nothing once available no longer
     * holds.
     */
    override fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
        when (action) {
            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                if (available) {
                    LogTracer.i { "OfferwallMainFragment -> receiveFlowerObserver -> ACTION_NAME_CASH_UPDATE" }
                    this@OfferWallMainFragment.binding?.avtCpOmfHeader?.refreshBalance()
                }
            }

            FlowerAction.ACTION_NAME_MENU_ON_MARK -> {
                if (available) {
                    runCatching {
                        LogTracer.i { "OfferwallMainFragment -> receiveFlowerObserver -> ACTION_NAME_MENU_ON_MARK" }
                        requestOfferWalls(false)
                    }.exceptionOrNull()?.let {
                        LogTracer.e { "OfferwallMainFragment -> receiveOnMark -> Exception { ${it.message} }" }
                    }
                }
            }

            FlowerAction.ACTION_NAME_ATTENDANCE_BOX_AVAILABLE -> {
                if (available) {
                    LogTracer.i { "OfferwallMainFragment -> receiveFlowerObserver -> ACTION_NAME_ATTENDANCE_BOX_AVAILABLE" }
                    this@OfferWallMainFragment.binding?.avtCpOmfBaseAttendanceBoxButton?.apply {
                        updateAttendanceBoxAvailable(true)
                    }
                }
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        weakParentActivity?.get()?.apply {
            // takeIf turns an empty landing ID into null, so advertiseID is either null or
            // non-empty.
            this@OfferWallMainFragment.advertiseID = (this@apply.landingAdvertiseID?.takeIf { it.isNotEmpty() })
        }
    }

    /**
     * When the fragment is shown again and the parent activity has isRefreshOfferwallList set, the
     * current page is refreshed from the stored data. The flag is then cleared, so one request
     * causes one refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        weakParentActivity?.get()?.apply {
            super.onHiddenChanged(hidden)
            if (!hidden && isRefreshOfferwallList) {
                offerWallListPagerAdapter.listRefresh()
                isRefreshOfferwallList = false
            }
        }
    }

    /**
     * Handles results for request code 11001 only, and only while available holds. A cancelled
     * result is dropped before the request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_CANCELED -> return
            requestCode == 11001 && available -> {
                data?.extras?.getParcelable<OfferWallActionParcel>("parcel:offerwall-action-result")?.let {
                    // NONE means no section change, so the list is fetched again only when
                    // forceRefresh is set, with pending false. Any other journey type moves the
                    // item at currentPosition through the adapter.
                    if (it.journeyType == OfferWallJourneyType.NONE) {
                        if (it.forceRefresh) {
                            this.requestOfferWalls(false, false)
                        }
                    } else {
                        offerWallListPagerAdapter.changeSection(position = it.currentPosition, journeyType = it.journeyType)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Slides the bottom buttons back into place whenever the fragment pauses, so they are not left
     * offset by hideBottomButton.
     */
    override fun onPause() {
        super.onPause()
        showBottomButton()
    }

    /**
     * Asks the server about the external offer wall when the stored useExternal preference is true
     * or PrefRepository.Account.userLevelUp is set. Otherwise no request is made and the external
     * button is not touched.
     */
    private fun checkExternalOfferwall() {
        if (PrefRepository.OfferWall.useExternal) {
            LogTracer.i { "OfferwallMainFragment -> checkExternalOfferwall PrefRepository.Offerwall.useExternal -> ${PrefRepository.OfferWall.useExternal}" }
            this.requestExternal()
        } else if (PrefRepository.Account.userLevelUp) {
            LogTracer.i { "OfferwallMainFragment -> checkExternalOfferwall -> PrefRepository.Account.userLevelUp -> ${PrefRepository.Account.userLevelUp}" }
            this.requestExternal()
        }
    }

    /**
     * On success it stores useExternal, and dataString as outList when present. It shows or hides
     * the external button from useExternal and makes a tap broadcast a landing to
     * page_external_offerwall. A failure changes nothing.
     */
    private fun requestExternal() {
        ApiAdvertising.getExternal(object : IEnvelopeCallback<ResExternal> {
            override fun onSuccess(success: ResExternal) {
                if (available) {
                    val useExternal = success.useExternal
                    PrefRepository.OfferWall.useExternal = useExternal
                    LogTracer.i { "OfferwallMainFragment -> checkExternalOfferwall -> requestExternal() -> useExternal : $useExternal" }
                    success.dataString?.let {
                        PrefRepository.OfferWall.outList = it
                    }
                    this@OfferWallMainFragment.binding?.avtCpOmfButtonOpenExternalOfferwall?.let {
                        with(ViewExtension) { it.toVisible(useExternal) }
                    }
                    this@OfferWallMainFragment.binding?.avtCpOmfButtonOpenExternalOfferwall?.setOnClickListener {
                        FlowerBroadcast.landingExternalPage("page_external_offerwall")
                    }
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {}
        })
    }

    /**
     * Slides the visible external button down by the bottom layout's height (0 when that is
     * missing) and the visible attendance button right by its own width. Both run over 500 ms with
     * acceleration, and the offset stays until showBottomButton animates it back.
     */
    fun hideBottomButton() {
        if (available) {
            this@OfferWallMainFragment.binding?.avtCpOmfButtonOpenExternalOfferwall?.let { button ->
                if (button.visibility == View.VISIBLE) {
                    AnimatorSet().apply {
                        this.duration = 500
                        this.interpolator = AccelerateInterpolator()
                        playTogether(
                            ObjectAnimator.ofFloat(
                                button,
                                "translationY",
                                button.translationY,
                                this@OfferWallMainFragment.binding?.avtCpOmfLyBottom?.height?.toFloat() ?: 0f
                            )
                        )
                    }.start()
                }
            }

            this@OfferWallMainFragment.binding?.avtCpOmfBaseAttendanceBoxButton?.let { attendanceButton ->
                if (attendanceButton.visibility == View.VISIBLE) {
                    AnimatorSet().apply {
                        this.duration = 500
                        this.interpolator = AccelerateInterpolator()
                        playTogether(
                            ObjectAnimator.ofFloat(attendanceButton, "translationX", attendanceButton.translationX, attendanceButton.width.toFloat())
                        )
                    }.start()
                }
            }
        }
    }

    /**
     * Reverses hideBottomButton: each visible button that is still offset animates back to
     * translation 0 over 500 ms. Buttons already at 0 are skipped.
     */
    fun showBottomButton() {
        if (available) {
            this@OfferWallMainFragment.binding?.avtCpOmfButtonOpenExternalOfferwall?.let { button ->
                if (button.visibility == View.VISIBLE && button.translationY != 0f) {
                    AnimatorSet().apply {
                        this.duration = 500
                        this.interpolator = AccelerateInterpolator()
                        playTogether(
                            ObjectAnimator.ofFloat(button, "translationY", button.translationY, 0f)
                        )
                    }.start()
                }
            }

            this@OfferWallMainFragment.binding?.avtCpOmfBaseAttendanceBoxButton?.let { attendanceButton ->
                if (attendanceButton.visibility == View.VISIBLE && attendanceButton.translationX != 0f) {
                    AnimatorSet().apply {
                        this.duration = 500
                        this.interpolator = AccelerateInterpolator()
                        playTogether(
                            ObjectAnimator.ofFloat(attendanceButton, "translationX", attendanceButton.translationX, 0f)
                        )
                    }.start()
                }
            }
        }
    }

    /**
     * Shows the loading dialog and fetches the offer-wall list. On success it runs callback, hands
     * the response to the adapter with isRetry as the advertise-reset flag, and dismisses the
     * dialog. On failure it puts the current page into the ERROR status and dismisses the dialog.
     */
    fun requestOfferWalls(isRetry: Boolean = false, pending: Boolean = true, callback: () -> Unit = {}) {
        loadingDialog?.show()

        LogTracer.i { "OfferwallMainFragment -> reqeustOfferWalls -> isRetry: $isRetry" }
        ApiAdvertising.getOfferwalls(object : IEnvelopeCallback<ResOfferWallList> {
            override fun onSuccess(success: ResOfferWallList) {
                if (available) {
                    callback()

                    offerWallListPagerAdapter.setData(isRetry, success)
                    loadingDialog?.dismiss()
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                if (available) {
                    offerWallListPagerAdapter.setListStatus(ComplexListView.ComplexStatus.ERROR)
                    loadingDialog?.dismiss()
                }
            }
        })
    }

    /**
     * One OfferWallListFragment per tab; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves only the
     * shown page resumed. It holds the last ResOfferWallList, and its update methods act on the
     * page at currentPagePosition.
     */
    inner class OfferWallListPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Page fragments by position, filled by both getItem and instantiateItem so that restored
         * fragments which never pass through getItem are found too.
         */
        private val fragmentList: HashMap<Int, OfferWallListFragment> = hashMapOf()
        /**
         * Response from the last successful fetch. It starts as an empty ResOfferWallList, so
         * refreshes before the first response still have an object to read.
         */
        private var offerWallData: ResOfferWallList = ResOfferWallList()
        /**
         * Items most recently built for the current tab; changeSection indexes into it with
         * positions reported back from the list.
         */
        private var offerWalls: List<OfferWallItemEntity> = arrayListOf()

        /**
         * A position beyond the last built item triggers a full re-fetch instead of a local
         * update. Example: with 3 items, position 3 gives 2 < 3, so requestOfferWalls runs and the
         * method returns.
         */
        fun changeSection(position: Int, journeyType: OfferWallJourneyType) {
            if (available) {
                if ((offerWalls.size - 1) < position) {
                    requestOfferWalls()
                    return
                }

                this.offerWallData.changeSection(offerWalls[position], journeyType)
                listRefresh()
            }
        }

        /**
         * Rebuilds the current tab's items and lets the page adapter refresh from position, with
         * immediate passed through. It does nothing while the current page fragment is not
         * registered.
         */
        fun listRefresh(position: Int = 0, immediate: Boolean = false) {
            if (available) {
                getCurrentFragment()?.apply {
                    offerWalls = offerWallData.makeOfferwallList(tabList[currentPagePosition])
                    this.offerWallAdapter.setOfferWalls(offerWalls)
                    this.offerWallAdapter.refresh(position, immediate)
                }
            }
        }

        /**
         * Replaces the stored response, rebuilds the current page, then passes advertiseReset to
         * the page adapter's checkAdvertiseID.
         */
        fun setData(advertiseReset: Boolean = false, data: ResOfferWallList) {
            if (available) {
                offerWallData = data
                setListNotifyData()
                getCurrentFragment()?.offerWallAdapter?.checkAdvertiseID(advertiseReset)
            }
        }

        /**
         * Same rebuild as listRefresh, but it ends with notifyDataSetChanged instead of a
         * positional refresh. Every tab tap calls it.
         */
        fun setListNotifyData() {
            if (available) {
                getCurrentFragment()?.apply {
                    offerWalls = offerWallData.makeOfferwallList(tabList[currentPagePosition])
                    offerWallAdapter.setOfferWalls(offerWalls)
                    this.offerWallAdapter.notifyDataSetChanged()
                }
            }
        }

        /**
         * Sets the current page's list status; runCatching catches and discards any exception.
         */
        fun setListStatus(status: ComplexListView.ComplexStatus) {
            runCatching {
                if (available) {
                    getCurrentFragment()?.binding?.avtCpOlfWrapList?.setStatus(status)
                }
            }
        }

        /**
         * Null until the page at currentPagePosition has been instantiated.
         */
        private fun getCurrentFragment(): OfferWallListFragment? = fragmentList[currentPagePosition]

        override fun getItem(position: Int): Fragment {
            val fragment = OfferWallListFragment.createInstance(position)
            fragmentList[position] = fragment
            return fragment
        }

        /**
         * super may return a fragment restored from saved state without calling getItem. Storing
         * it keeps fragmentList in step with the pages the pager shows.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            (item as? OfferWallListFragment)?.let { fragmentList[position] = it }
            return item
        }

        /**
         * One page per tab, so the count is 0 until tabList is set.
         */
        override fun getCount(): Int = tabList.size
    }

    companion object {
        /**
         * Sets the shared flag before creating the instance. Because the flag lives in the
         * companion object, it applies to whichever instance binds next.
         */
        fun createInstance(isClickMainAttendanceBox: Boolean): OfferWallMainFragment {
            this.isClickMainAttendanceBox = isClickMainAttendanceBox
            return OfferWallMainFragment()
        }

        /**
         * Shared by all instances; read in onCompleteViewBinding and reset by
         * showAttendanceBoxDialog.
         */
        private var isClickMainAttendanceBox: Boolean = false

        const val CODE = "00000"
        const val NAME: String = "OfferwallMainFragment"
    }
}
