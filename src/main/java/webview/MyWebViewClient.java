/*
 * WebViewClient that hides the web view activity's progress indicator through hideProgress2 once a
 * page finishes loading or a load error is reported.
 */
package webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortevex.proximity.android.ui.webview.MyWebViewActivity;

public final class MyWebViewClient extends WebViewClient {
    public final MyWebViewActivity activity;

    public MyWebViewClient(MyWebViewActivity myWebViewActivity) {
        this.activity = myWebViewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.hideProgress2();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // This overload reports errors for subresources as well as the main page, so hideProgress2
        // can run several times for one load.
        this.activity.hideProgress2();
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
