/*
 * Shows the license credits screen by loading a bundled asset into a web view. onCreate sets the
 * title, wires the back button, attaches a LicenseWebViewClient, loads the first file listed in
 * the license asset folder, then turns on zoom and viewport options. Every view lookup goes
 * through findCachedViewById, which keeps found views in a lazily created map, so the many web
 * view lookups in onCreate reuse one result. Back presses step through the web view's history
 * before leaving the screen.
 */
package com.tortevex.proximity.android.ui.license;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.tortevex.proximity.androidapp.R;

import java.io.IOException;
import java.util.HashMap;

import app.resources.ViewIds;
import account.BaseActivity;
import app.license.LicenseWebViewClient;

public final class LicenseDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Asset folder whose listing picks the page to show; also the middle segment of the file URL
     * built in onCreate.
     */
    public String assetFolder = "license";

    public String pathSeparator = "/";
    /**
     * Map from view id to view, created on the first findCachedViewById call.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onClick(View view) {
        // Only the back image button is handled; it runs onBackPressed, so it first walks back
        // through web view history before closing.
        if (view.getId() == R.id.imgBtnBack) {
            onBackPressed();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WebSettings settings;
        super.onCreate(savedInstanceState);
        this.getAppComponent().inject(this);
        TextView titleView = (AppCompatTextView) this.findCachedViewById(ViewIds.tvTitle);
        if (titleView != null) {
            titleView.setText(this.getString(R.string.license_credits));
        }

        ((AppCompatImageButton) this.findCachedViewById(ViewIds.imgBtnBack)).setOnClickListener(this);

        WebView webView = (WebView) this.findCachedViewById(ViewIds.webView);
        if (webView != null) {
            webView.setWebViewClient(new LicenseWebViewClient(this));
        }

        WebView cachedWebView = (WebView) this.findCachedViewById(ViewIds.webView);
        if (cachedWebView != null) {
            cachedWebView.clearCache(true);
        }

        // Loads the first file found in the license asset folder
        try {
            String[] assetFiles = this.getAssets().list(assetFolder);
            if (assetFiles != null && !TextUtils.isEmpty(assetFiles[0])) {
                WebView assetView = (WebView) this.findCachedViewById(ViewIds.webView);
                assetView.loadUrl("file:///android_asset" + pathSeparator + assetFolder + pathSeparator + assetFiles[0]);
            }
        } catch (IOException e) {
            // A failed asset listing is only logged; the page stays blank and the web view
            // settings below are still applied.
            e.printStackTrace();
        }

        WebView webView1 = (WebView) this.findCachedViewById(ViewIds.webView);
        if (webView1 != null)
            webView1.clearCache(true);

        cachedWebView = (WebView) this.findCachedViewById(ViewIds.webView);
        if (cachedWebView != null) {
            settings = cachedWebView.getSettings();
            if (settings != null) {
                settings.setBuiltInZoomControls(true);
            }
        }
        webView1 = (WebView) this.findCachedViewById(ViewIds.webView);
        if (webView1 != null) {
            // An initial scale of 1 percent, together with the overview mode and wide viewport set
            // below, lets the page open zoomed out to its full width.
            webView1.setInitialScale(1);
        }

        cachedWebView = (WebView) this.findCachedViewById(ViewIds.webView);
        if (cachedWebView != null) {
            settings = cachedWebView.getSettings();
            if (settings != null) {
                settings.setLoadWithOverviewMode(true);
            }
        }

        webView1 = (WebView) this.findCachedViewById(ViewIds.webView);
        if (webView1 != null) {
            settings = webView1.getSettings();
            if (settings != null) {
                settings.setUseWideViewPort(true);
            }
        }

    }


    @Override
    public void onBackPressed() {
        // If the web view has history, the press goes back one page instead of closing the
        // activity.
        if (((WebView) this.findCachedViewById(ViewIds.webView)).canGoBack()) {
            ((WebView) this.findCachedViewById(ViewIds.webView)).goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(id);
        // A missing entry, or a stored null, falls through to findViewById, so a view not yet in
        // the layout is looked up again on the next call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


}
