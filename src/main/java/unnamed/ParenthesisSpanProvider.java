/*
 * Supplies a SpannableString on demand as a no-argument function. Id 0 wraps the stored string as
 * plain text, and id 1 builds a closing parenthesis colored with the gray resource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import app.billing.DialogUtils;

import com.tortevex.proximity.androidapp.R;

public final class ParenthesisSpanProvider extends Lambda<SpannableString> implements Function0<SpannableString> {
    public final int $id;
    // Holds the text for id 0 and the context for id 1.
    public final Object $context;

    @Override
    public final SpannableString invoke() {
        switch (this.$id) {
            case 0:
                return DialogUtils.plainText((String) this.$context);
            case 1:
                // The color is resolved on every invoke, so for id 1 the stored object must be a
                // Context.
                return DialogUtils.coloredText(ContextCompat.getColor((Context) this.$context, R.color.gray), ")");
            default:
                // Any other id throws a NullPointerException.
                throw null;
        }
    }

    public ParenthesisSpanProvider(int id, Object context) {
        super(0);
        this.$id = id;
        this.$context = context;
    }
}
