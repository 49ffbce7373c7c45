/*
 * Shows one preview article in a WebView with a grid of recommended analysts beneath it. The order
 * in onCreate matters: checkIntent must fill isSample, previewHtml, fromAnalyst and buyItem before
 * setWebView and the click listener read them, and setRecyclerView must create the adapter before
 * getRecommendAnalyst fills it. The recommend section becomes visible only when a page finishes
 * loading, and only if this is not the sample and the analyst fetch has not failed. Leaving by
 * back or by tapping an analyst returns buyItem to the caller as the result.
 */
package com.prinorio.ui.allpreview.previewDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.custom.etc.CustomWebChromeClient
import com.prinorio.model.repreview.BuyItemModel
import com.prinorio.network.APIClient
import com.prinorio.network.repository.CommonRepository
import com.prinorio.network.respone.preview.RecommendAnalystResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CustomAnimationUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_preview_detail.*

class PreviewDetailActivity : BaseAdActivity() {

    internal val tag = javaClass.simpleName
    lateinit var adapter: RecommendAnalystAdapter
    // When true, a fixed sample article URL is loaded and the recommend section is never shown.
    private var isSample = false
    // Decides what an analyst tap does: send the id back to the caller, or open that analyst's
    // profile.
    private var fromAnalyst = false
    private var previewHtml: String? = null
    private var buyItem: BuyItemModel? = null
    // Set by either failure path of the fetch; onPageFinished checks it so that a page finishing
    // after a failure does not show the hidden section again.
    private var recommendFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_detail)
        // Must run first, as the following setup steps read the fields it fills.
        checkIntent()
        setToolbar()
        setWebView()
        setRecyclerView()
        getRecommendAnalyst()
        setScrollViewListener()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Home goes through onBackPressed, so the buy_info result is set before the screen closes.
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("setJavascriptEnabled")
    private fun setWebView() {
        wvPreviewDetail.let {
            // History, cache and an about:blank load reset the view before the article is loaded.
            it.clearHistory()
            it.clearCache(true)

            it.loadUrl("about:blank")
            //webview settings
            val webSettings = it.settings
            // No cache, so each load fetches the page fresh.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.defaultTextEncodingName = "UTF-8"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Blocks HTTP subresources on an HTTPS page; the setting exists only from API 21.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            it.setBackgroundColor(Color.WHITE)
        }

        if (isSample) {
            wvPreviewDetail.loadUrl("${APIClient.GET_SERVER_SCCOMMENT_URL}/app/renew/article_sample.php")
            supportActionBar?.setTitle(R.string.sample_title)

        } else {
            // The "html" extra is passed to loadUrl, so it is treated as a URL, not as markup.
            wvPreviewDetail.loadUrl(previewHtml)
            supportActionBar?.title = intent.getStringExtra("title")
        }

        wvPreviewDetail.webChromeClient = object : CustomWebChromeClient() {

            // JS alerts are shown as a native dialog that cannot be dismissed except by OK, so the
            // JsResult is always confirmed; returning true tells the WebView the dialog is handled
            // here.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                AlertDialog.Builder(this@PreviewDetailActivity)
                        .setTitle(resources.getString(R.string.app_name))
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { dialog, which -> result!!.confirm() }
                        .setCancelable(false)
                        .create()
                        .show()
                return true
            }

            // OK maps to confirm and cancel to cancel, which the page's confirm() receives as true
            // or false.
            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                AlertDialog.Builder(this@PreviewDetailActivity)
                        .setTitle(resources.getString(R.string.app_name))
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { dialog, which -> result!!.confirm() }
                        .setNegativeButton(android.R.string.cancel) { dialog, which -> result!!.cancel() }
                        .setCancelable(false)
                        .create()
                        .show()
                return true
            }
        }

        wvPreviewDetail.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The loading dialog is shown on every page start and hidden again in
                // onPageFinished.
                showLoadingDialog(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showLoadingDialog(false)
                if (!isSample && !recommendFailed) {
                    layoutRecommend.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBackPressed() {
        // Returns buyItem even when no analyst was tapped, so the caller always gets the buy info
        // back.
        setResult(Activity.RESULT_OK, Intent().putExtra("buy_info", buyItem))
        super.onBackPressed()
        finish()
    }

    private fun checkIntent() {
        intent?.let {
            previewHtml = it.getStringExtra("html")
            isSample = it.getBooleanExtra("sample", false)
            fromAnalyst = it.getBooleanExtra("analyst", false)
            // Nullable cast: a missing extra leaves buyItem null instead of throwing.
            buyItem = it.getSerializableExtra("buy_info") as BuyItemModel?
        }
    }

    private fun setToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setRecyclerView() {
        adapter = RecommendAnalystAdapter()

        rvAnalyst.let {
            // Analyst badges are laid out five per row.
            it.layoutManager = GridLayoutManager(this@PreviewDetailActivity, 5)
            it.adapter = adapter
        }

        adapter.setClickListener(object : RecommendAnalystAdapter.ItemClickListener {
            override fun onClickBadgeImage(info: RecommendAnalystResponse.RecommendAnalyst) {
                // Either branch ends with finish: the analyst-screen caller gets id and buy_info
                // as the result, while other callers get the profile screen opened on top.
                if (fromAnalyst) {
                    val intent = Intent()
                    intent.putExtra("id", info.id)
                    intent.putExtra("buy_info", buyItem)
                    setResult(Activity.RESULT_OK, intent)
                } else {
                    ActivityUtil.startAnalystProfileActivity(this@PreviewDetailActivity, info.id, buyItem)
                }
                finish()
            }
        })
    }

    private fun getRecommendAnalyst() {
        // Fetched on the io scheduler and observed on the main thread, since both outcomes touch
        // the adapter and views; the subscription is added to disposables.
        disposables.add(CommonRepository().getRecommnedAnalyst()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val analyst = it.data.recommend_analyst
                    adapter.addAll(analyst)
                } else {
                    // A failed response and a thrown error are handled the same way: flag the
                    // failure and hide the section.
                    recommendFailed = true
                    layoutRecommend.visibility = View.GONE
                }
            }, {
                recommendFailed = true
                layoutRecommend.visibility = View.GONE

            })        )
    }

    private fun setScrollViewListener() {
        svNested.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            val view = v.getChildAt(v.childCount - 1)
            val diff = view.bottom - (v.height + v.scrollY)

            //scroll view is at bottom
            if (diff == 0) {
                CustomAnimationUtil.bounce(layoutRecommend)
            }
        })
    }
}
