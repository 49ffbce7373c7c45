package com.zenvitec.buzzad.benefit.presentation.feed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * A landing page shown as a card over the feed. The back key first walks back through the pages
 * the card visited.
 */
class CardViewLandingFragment : Fragment() {
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            arguments?.getString(KEY_URI)?.let { loadUrl(it) }
            webView = this
        }
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    /**
     * True when the card went back a page; false leaves the back key to the activity, which then
     * closes the card.
     */
    fun onBackPressed(): Boolean {
        val view = webView ?: return false
        if (!view.canGoBack()) {
            return false
        }
        view.goBack()
        return true
    }

    companion object {
        const val TAG = "CardViewFragment"
        private const val KEY_URI = "uri"

        fun newInstance(uri: Uri) = CardViewLandingFragment().apply {
            arguments = Bundle().apply { putString(KEY_URI, uri.toString()) }
        }
    }
}
