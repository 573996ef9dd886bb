/*
 * Web view callback that ties the license activity's loading overlay (rlProgressView) and loader
 * bar (pbLoaderBar) to page loads. onPageStarted makes both views visible and turns the overlay's
 * clickable and enabled flags off. onPageFinished turns those flags back on and hides both views.
 * Every property change looks the view up again through the activity's findCachedViewById and is
 * skipped when the lookup returns null, so a layout lacking either view still loads pages without
 * errors.
 */
package app.license;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.resources.ViewIds;

import com.tortevex.proximity.android.ui.license.LicenseDetailActivity;

public final class LicenseWebViewClient extends WebViewClient {
    public final LicenseDetailActivity activity;

    public LicenseWebViewClient(LicenseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base handler runs before the views change here, whereas onPageStarted calls it only
        // after showing them.
        super.onPageFinished(view, url);
        {
            RelativeLayout rlProgressView = (RelativeLayout) this.activity.findCachedViewById(ViewIds.rlProgressView);
            if (rlProgressView != null) {
                rlProgressView.setClickable(true);
            }
        }
        {
            RelativeLayout rlProgressView = (RelativeLayout) this.activity.findCachedViewById(ViewIds.rlProgressView);
            if (rlProgressView != null) {
                rlProgressView.setEnabled(true);
            }
        }
        {
            RelativeLayout rlProgressView = (RelativeLayout) this.activity.findCachedViewById(ViewIds.rlProgressView);
            if (rlProgressView != null) {
                // GONE rather than INVISIBLE, so the overlay also stops taking space in the layout
                // once the page has loaded.
                rlProgressView.setVisibility(View.GONE);
            }
        }
        {
            ProgressBar pbLoaderBar = (ProgressBar) this.activity.findCachedViewById(ViewIds.pbLoaderBar);
            if (pbLoaderBar != null) {
                pbLoaderBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        {
            RelativeLayout rlProgressView = (RelativeLayout) this.activity.findCachedViewById(ViewIds.rlProgressView);
            if (rlProgressView != null) {
                // The overlay's input flags are cleared before it is made visible, and stay off
                // until onPageFinished sets them back.
                rlProgressView.setClickable(false);
            }
        }
        {
            RelativeLayout rlProgressView = (RelativeLayout) this.activity.findCachedViewById(ViewIds.rlProgressView);
            if (rlProgressView != null) {
                rlProgressView.setEnabled(false);
            }
        }
        {
            RelativeLayout rlProgressView = (RelativeLayout) this.activity.findCachedViewById(ViewIds.rlProgressView);
            if (rlProgressView != null) {
                rlProgressView.setVisibility(View.VISIBLE);
            }
        }
        {
            ProgressBar pbLoaderBar = (ProgressBar) this.activity.findCachedViewById(ViewIds.pbLoaderBar);
            if (pbLoaderBar != null) {
                pbLoaderBar.setVisibility(View.VISIBLE);
            }
        }

        // The base handler runs last, after the loading views are already shown.
        super.onPageStarted(view, url, favicon);
    }
}
