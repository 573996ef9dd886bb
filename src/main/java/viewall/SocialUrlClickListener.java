/*
 * Click listener that passes a SocialUrl's address to AppUtils.openWebView, with the view-all
 * activity as the context.
 */
package viewall;

import android.view.View;

import app.util.AppUtils;

import com.tortevex.proximity.android.datalayer.model.SocialUrl;
import com.tortevex.proximity.android.ui.viewall.ViewAllActivity;

public final class SocialUrlClickListener implements View.OnClickListener {
    public final ViewAllActivity activity;
    public final SocialUrl url;

    public SocialUrlClickListener(ViewAllActivity viewAllActivity, SocialUrl socialUrl) {
        this.activity = viewAllActivity;
        this.url = socialUrl;
    }

    @Override
    public final void onClick(View view) {
        // The URL is read from the SocialUrl at click time, not when the listener is built.
        AppUtils.openWebView(this.activity, this.url.getUrl());
    }
}
