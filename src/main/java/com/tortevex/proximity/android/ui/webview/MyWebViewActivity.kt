/*
 * Shows a web page named by the launching intent inside a WebView, with a title bar, a back button
 * and a loading overlay. onCreate reads the "url", "title" and "useCookie" extras and shows the
 * overlay only when a network is available. It then installs MyWebViewClient and either loads the
 * URL directly or, for cookie pages, hands a stored cookie to CookieManager with a
 * MyWebViewValueCallback. hideProgress2 undoes the overlay state set in onCreate, and back
 * navigation walks the WebView history before closing the activity.
 */
package com.tortevex.proximity.android.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.resources.ViewIds
import account.BaseActivity
import webview.MyWebViewClient
import webview.MyWebViewValueCallback
import webview.MyWebViewViewModel
import app.util.AppUtils
import com.tortevex.proximity.androidapp.R

class MyWebViewActivity : BaseActivity(), View.OnClickListener {
    @JvmField
    var url = ""
    private var title = ""
    private var isEventUrl: Boolean = false

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBtnBack -> {
                // onBackPressed may only step back in the WebView history, yet the slide
                // transition is requested either way.
                onBackPressed()
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        val viewModel = ViewModelProvider(this)[MyWebViewViewModel::class.java]


        // The extra is required: a missing "url" makes !! throw, and onCreate fails before any
        // view is set up.
        url = intent.getStringExtra("url")!!

        intent.also {
            // An absent "useCookie" defaults to false, so the URL is then loaded directly.
            isEventUrl = it.getBooleanExtra("useCookie", false)
        }


        title = intent.getStringExtra("title")!!

        findViewById<AppCompatTextView>(ViewIds.tvTitle)?.text = title
        findViewById<AppCompatImageButton>(ViewIds.imgBtnBack).setOnClickListener(this)

        // Without a network, the overlay and loader are not made visible here.
        if (AppUtils.isNetworkAvailable(this)) {

            findViewById<RelativeLayout>(ViewIds.rlProgressView)?.apply {
                // The overlay is made non-clickable and disabled while loading; hideProgress2
                // turns both back on.
                isClickable = false
                isEnabled = false
                visibility = View.VISIBLE
            }
            findViewById<ProgressBar>(ViewIds.pbLoaderBar)?.apply {
                visibility = View.VISIBLE
            }
        }
        findViewById<WebView>(ViewIds.webView)?.webViewClient = MyWebViewClient(this)
        // Passing true clears the disk cache as well as the memory cache.
        findViewById<WebView>(ViewIds.webView)?.clearCache(true)

        if (isEventUrl) {

            // Apply the stored cookie for the URL; the page is not loaded directly here
            CookieManager.getInstance()
                .setAcceptThirdPartyCookies(findViewById<WebView>(ViewIds.webView), true)
            CookieManager.getInstance().setAcceptCookie(true)
            // The cookie string comes from the preferences key "Cookie", with an empty string when
            // it is unset; MyWebViewValueCallback receives the result of setting it.
            CookieManager.getInstance().setCookie(
                url,
                appPref.sharedPreferences.getString("Cookie", "") as String,
                MyWebViewValueCallback<Any>(this)
            )
        } else {
            findViewById<WebView>(ViewIds.webView)?.loadUrl(url)

        }

        findViewById<WebView>(ViewIds.webView)?.settings?.javaScriptCanOpenWindowsAutomatically =
            true
        findViewById<WebView>(ViewIds.webView)?.settings?.builtInZoomControls = true
        findViewById<WebView>(ViewIds.webView)?.setInitialScale(1)
        findViewById<WebView>(ViewIds.webView)?.settings?.loadWithOverviewMode = true
        findViewById<WebView>(ViewIds.webView)?.settings?.useWideViewPort = true


        findViewById<WebView>(ViewIds.webView)?.settings?.javaScriptEnabled = true

    }

    override fun getLayoutResId(): Int? {
        return R.layout.activity_webview

    }

    override fun onBackPressed() {

        if (findViewById<WebView>(ViewIds.webView).canGoBack()) {
            findViewById<WebView>(ViewIds.webView).goBack()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Reverses the overlay setup from onCreate by hiding the overlay and the loader and making the
     * overlay clickable and enabled again.
     */
    fun hideProgress2() {
        findViewById<RelativeLayout>(ViewIds.rlProgressView)?.apply {
            isClickable = true
            isEnabled = true
            visibility = View.GONE
        }
        findViewById<ProgressBar>(ViewIds.pbLoaderBar)?.apply {
            visibility = View.GONE
        }
    }
}
