/*
 * Builds, on each invoke, the stored string colored white and underlined. The color is resolved
 * through the stored SignInActivity, then DialogUtils adds an UnderlineSpan. Ids 0 and 1 produce
 * identical text, and any other id throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import app.billing.DialogUtils;

import com.tortevex.proximity.android.ui.signin.SignInActivity;
import com.tortevex.proximity.androidapp.R;

public final class UnderlinedColorSpanProvider extends Lambda<SpannableString> implements Function0<SpannableString> {
    public final int $id;
    public final Object $activity;
    public final Object $text;

    @Override
    public final SpannableString invoke() {
        switch (this.$id) {
            case 0:
                SpannableString coloredText = DialogUtils.coloredText(ContextCompat.getColor((SignInActivity) this.$activity, R.color.white), (String) this.$text);
                // A new UnderlineSpan is created per call, so each returned string carries its own
                // span object.
                return DialogUtils.applySpan(coloredText, new UnderlineSpan());
            case 1:
                SpannableString coloredText2 = DialogUtils.coloredText(ContextCompat.getColor((SignInActivity) this.$activity, R.color.white), (String) this.$text);
                return DialogUtils.applySpan(coloredText2, new UnderlineSpan());
            default:
                throw null;
        }
    }

    /**
     * The activity must be a SignInActivity, since invoke casts it to that type.
     */
    public UnderlinedColorSpanProvider(int id, Object activity, Object text) {
        super(0);
        this.$id = id;
        this.$activity = activity;
        this.$text = text;
    }
}
