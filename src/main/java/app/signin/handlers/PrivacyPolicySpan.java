/*
 * Clickable text span that, when tapped, passes the privacy-policy URL and the localized
 * privacy_policy title to SignInActivity.openWebView for the captured activity.
 */
package app.signin.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

import com.tortevex.proximity.android.ui.signin.SignInActivity;
import com.tortevex.proximity.androidapp.R;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final SignInActivity activity;

    public PrivacyPolicySpan(SignInActivity signInActivity) {
        super();
        this.activity = signInActivity;
    }

    @Override
    public void onClick(View view) {
        // The view is only null-checked; the URL and title do not depend on which view was tapped.
        Intrinsics.checkNotNullParameter(view, "textView");
        SignInActivity signInActivity = this.activity;
        // The title is read at click time from the activity's resources, so it follows the current
        // locale.
        String string = signInActivity.getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy)");
        SignInActivity.openWebView(signInActivity, "https://vendor.example/privacy-policy", string);
    }
}
