/*
 * Hosts a three-page pager of shared picks with tabs, a toolbar rank menu, a banner and an ad
 * gated by AdFrequency. onCreate must run first: it builds the pager adapter that onNewIntent and
 * onActivityResult later use. Results from launched screens and new intents all end in
 * adapter.refresh, which sends a page fragment a call to its onActivityResult with request code
 * 3002 and RESULT_OK so it reloads. The writing button first checks login and then storage
 * permission before the gallery or camera screen opens. Page selection and button clicks send
 * Firebase analytics events.
 */
package com.prinorio.ui.picksharing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.prinorio.R
import com.prinorio.ad.AdFrequency
import com.prinorio.ad.admob.AdmobBanner
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.ActivityPickSharingBinding
import com.prinorio.extension.activity
import com.prinorio.extension.toGone
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils

/**
 * Acts as its own click listener, so the two buttons and the house-ad frame share one onClick that
 * dispatches on view id.
 */
class PickSharingActivity : BaseAdActivity(), View.OnClickListener {

    private val TAG = javaClass.simpleName
    private lateinit var binding: ActivityPickSharingBinding
    /**
     * Set only in initViewPager. Any use before onCreate finishes would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PickSharingViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_sharing)

        binding.pickSharingCalculateBtn.setOnClickListener(this)
        binding.pickSharingWritingBtn.setOnClickListener(this)

        initToolbar()
        initViewPager()
        initBanner()

        // The same value 5 is passed to AdFrequency.check in onActivityResult, so change both
        // together.
        AdFrequency.init(5)
        loadPickShareAd()

        // fb analytics
        FBUtil.createPVEventData(applicationContext, "픽공유_전체")

    }

    /**
     * A new intent for this instance reloads only the All page. The Like and Writing pages keep
     * their current content.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        adapter.refresh(PAGE_FRAGMENT_ALL)
    }

    /**
     * A null item or any other id returns false, so this activity does not consume that selection.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menuRank -> {
                ActivityUtil.startMemberRankActivity(this)
                return true
            }
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_user_rank, menu)
        return true
    }

    /**
     * A null view returns early, and ids not listed here do nothing. A view registered with this
     * listener under the house-ad frame id logs a click and then opens the external link.
     */
    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.pickSharingCalculateBtn -> {
                ActivityUtil.startCalculatorOfProtoActivity(this)
                // fb analytics
                FBUtil.createClickEventData(v.context, "배당률계산기_픽_공유")
            }
            R.id.pickSharingWritingBtn -> {
                // Logged-out users get the login popup and never reach the permission check.
                if (CommonUtils.isLoggedIn()) {
                    checkStoragePermission()
                } else {
                    CommonUtils.showLoginPopup(v.context.activity)
                }
            }
            R.id.includeHouseAdFrameLayout -> {
                houseAdFirebaseEvent()
                startHouseAdLink()
            }
        }
    }

    /**
     * Only RESULT_OK results are handled here, and super is not called for them. Any other result
     * code goes to super. For example, 3004 reloads All and Writing, while 11000 reloads all three
     * pages and skips the ad check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                3001 -> {
                    // A null data intent gives null here, which is not true, so no page reloads.
                    // Only an explicit refresh extra of true reloads all three pages.
                    if (data?.getBooleanExtra("refresh", false) == true) {
                        adapter.refresh(PAGE_FRAGMENT_ALL)
                        adapter.refresh(PAGE_FRAGMENT_LIKE)
                        adapter.refresh(PAGE_FRAGMENT_WRITING)
                    }

                    // Runs for every OK 3001 result, whether or not the refresh extra was present.
                    if (AdFrequency.check(this, 5)) {
                        showPickShareAd()
                    }
                }

                3004 -> {
                    adapter.refresh(PAGE_FRAGMENT_ALL)
                    adapter.refresh(PAGE_FRAGMENT_WRITING)
                }

                11000 -> {
                    adapter.refresh(PAGE_FRAGMENT_ALL)
                    adapter.refresh(PAGE_FRAGMENT_LIKE)
                    adapter.refresh(PAGE_FRAGMENT_WRITING)
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initToolbar() {
        // The cast throws ClassCastException if the layout's toolbar view is not an androidx
        // Toolbar.
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            setTitle(R.string.pick_sharing_title)
        }
    }

    private fun initViewPager() {
        // The order of adds must match the PAGE_FRAGMENT_* constants. Pager position, tab title,
        // analytics label and refresh all index this same list.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(AllFragment())
        fragmentList.add(LikePickFragment())
        fragmentList.add(WritingPickFragment())

        adapter = PickSharingViewPagerAdapter(fragmentList, supportFragmentManager)
        binding.pickSharingViewPager.adapter = adapter
        // With three pages and a limit of 2, the other two pages are within two positions of any
        // selected page. The pager therefore keeps all three instantiated, which lets refresh find
        // them added.
        binding.pickSharingViewPager.offscreenPageLimit = 2
        binding.pickSharingViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Logs a view event each time a tab becomes selected. The All view is also logged once
            // in onCreate.
            override fun onPageSelected(position: Int) {
                when (position) {
                    PAGE_FRAGMENT_ALL -> {
                        // fb analytics
                        FBUtil.createPVEventData(applicationContext, "픽공유_전체")
                    }
                    PAGE_FRAGMENT_LIKE -> {
                        // fb analytics
                        FBUtil.createPVEventData(applicationContext, "픽공유_공감픽")
                    }
                    PAGE_FRAGMENT_WRITING -> {
                        // fb analytics
                        FBUtil.createPVEventData(applicationContext, "픽공유_작성픽")
                    }
                }
            }

        })

        // Tab labels come from the adapter's getPageTitle.
        binding.pickSharingTabLayout.setupWithViewPager(binding.pickSharingViewPager)
    }

    /**
     * Ad-free users get the banner container hidden and no AdMob setup. Any exception is only
     * printed, and the screen carries on without a banner.
     */
    private fun initBanner() {
        try {
            if (isAdFree()) {
                binding.adviewRoot.toGone()
                return
            }

            AdmobBanner().initAdMobBanner(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkStoragePermission() {
        // Below API 23 there are no runtime permissions, so the gallery screen opens at once. On
        // 23 and above, both read and write must be granted. If either is missing, both are
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "cameraPermission.PERMISSION_GRANTED")
                ActivityUtil.startGalleryCameraActivity(this)
            } else {
                Log.v(TAG, "cameraPermission.PERMISSION_DENIED")
                requestStoragePermission()
            }
        } else {
            ActivityUtil.startGalleryCameraActivity(this)
        }
    }

    /**
     * Only a grant opens the gallery or camera screen, while a denial just shows a toast. If
     * building or running the request throws, the exception is printed and nothing opens.
     */
    private fun requestStoragePermission() {
        Log.e(TAG, "resuestRequiredPermission")
        try {
            val permissionListener = object : PermissionListener {
                override fun onPermissionGranted() {
                    Log.v(TAG, "onPermissionGranted")
                    Toast.makeText(this@PickSharingActivity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                    ActivityUtil.startGalleryCameraActivity(this@PickSharingActivity)
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                    Log.v(TAG, "onPermissionDenied")
                    Toast.makeText(this@PickSharingActivity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                }
            }

            TedPermission.with(this)
                    .setPermissionListener(permissionListener)
                    .setRationaleMessage(R.string.request_storage_permission_msg)
                    .setDeniedMessage(R.string.permission_setting_msg)
                    .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).check()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event label is fixed, whichever page is showing.
     */
    private fun houseAdFirebaseEvent() {
        FBUtil.createClickEventData(this, "하우스배너_와이즈토토")
    }

    private fun startHouseAdLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.example/house-ad"))
        startActivity(intent)
    }

    /**
     * Pager positions, and also indexes into the adapter's fragment list.
     */
    companion object {
        const val PAGE_FRAGMENT_ALL = 0
        const val PAGE_FRAGMENT_LIKE = 1
        const val PAGE_FRAGMENT_WRITING = 2
    }

    /**
     * Holds the list built in initViewPager and replaces its entries as pages are instantiated.
     * Under this behavior, only the current page reaches RESUMED and the neighbours stay at
     * STARTED.
     */
    private class PickSharingViewPagerAdapter(private var fragmentList: ArrayList<Fragment>,
                                              fm: FragmentManager): FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * After rotation or state restore, the base class can return a fragment restored from
         * saved state instead of calling getItem. Writing that instance back keeps fragmentList
         * pointing at the fragment actually shown. Without it, refresh would hit the unattached
         * fragment created in initViewPager.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentList[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Positions other than 0 to 2 get an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                PAGE_FRAGMENT_ALL -> toResString(R.string.btn_all)
                PAGE_FRAGMENT_LIKE -> toResString(R.string.like_pick)
                PAGE_FRAGMENT_WRITING -> toResString(R.string.writing_pick)
                else -> ""
            }
        }

        /**
         * Reloads a page by calling its fragment's onActivityResult with request code 3002,
         * RESULT_OK and null data. Fragments not yet added are skipped silently. A position
         * outside the list throws IndexOutOfBoundsException.
         */
        fun refresh(position: Int) {
            val fragment = fragmentList[position]
            if (fragment.isAdded) {
                fragmentList[position].onActivityResult(3002, Activity.RESULT_OK, null)
            }
        }

    }

}
