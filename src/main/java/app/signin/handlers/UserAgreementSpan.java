/*
 * Clickable text span that, when tapped, passes the user-agreement URL and the localized
 * txt_user_agreement title to SignInActivity.openWebView for the captured activity.
 */
package app.signin.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

import com.tortevex.proximity.android.ui.signin.SignInActivity;
import com.tortevex.proximity.androidapp.R;

public final class UserAgreementSpan extends ClickableSpan {
    public final SignInActivity activity;

    public UserAgreementSpan(SignInActivity signInActivity) {
        super();
        this.activity = signInActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the view's nullness is checked; the same URL and title are used for any tapped
        // view.
        Intrinsics.checkNotNullParameter(view, "textView");
        SignInActivity signInActivity = this.activity;
        // The title is resolved at click time, so it reflects the activity's current resources.
        String string = signInActivity.getString(R.string.txt_user_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_user_agreement)");
        SignInActivity.openWebView(signInActivity, "https://vendor.example/user-agreement", string);
    }
}
