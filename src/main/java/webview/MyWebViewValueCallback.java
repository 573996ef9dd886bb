/*
 * Callback that, on receiving any Boolean, loads the activity's url field into its web view; the
 * value itself is ignored.
 */
package webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.resources.ViewIds;

import com.tortevex.proximity.android.ui.webview.MyWebViewActivity;

public final class MyWebViewValueCallback<T> implements ValueCallback<Boolean> {
    public final MyWebViewActivity activity;

    public MyWebViewValueCallback(MyWebViewActivity myWebViewActivity) {
        this.activity = myWebViewActivity;
    }

    @Override
    public void onReceiveValue(Boolean bool) {
        // The web view is looked up by id on each call; if it is not found, nothing is loaded.
        WebView webView = (WebView) this.activity.findCachedViewById(ViewIds.webView);
        if (webView != null) {
            webView.loadUrl(this.activity.url);
        }
    }
}
