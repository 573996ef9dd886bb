/*
 * Zero-argument Kotlin function that, when invoked, turns the stored message into a
 * SpannableString coloured with the app's green colour resource through
 * DialogUtils.getColoredSpannable.
 */
package app.login;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import app.billing.DialogUtils;

import com.tortevex.proximity.android.ui.login.LoginActivity;
import com.tortevex.proximity.androidapp.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColoredSpannableFactory extends Lambda<SpannableString> implements Function0<SpannableString> {
    public final LoginActivity activity;
    public final String message;

    public ColoredSpannableFactory(LoginActivity activity, String message) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public SpannableString invoke() {
        // The colour is resolved from the activity on each call, not when the object is built.
        int color = ContextCompat.getColor(this.activity, R.color.green);
        String str = this.message;
        return DialogUtils.getColoredSpannable(color, str);
    }
}
