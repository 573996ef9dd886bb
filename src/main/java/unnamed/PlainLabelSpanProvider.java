/*
 * Returns the stored string as plain SpannableString text when invoked. Ids 0 and 1 give the same
 * result, so the id matters only in that other values throw a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.text.SpannableString;

import app.billing.DialogUtils;

public final class PlainLabelSpanProvider extends Lambda<SpannableString> implements Function0<SpannableString> {
    public final int $id;
    public final Object $text;

    @Override
    public final SpannableString invoke() {
        switch (this.$id) {
            case 0:
                return DialogUtils.plainText((String) this.$text);
            case 1:
                return DialogUtils.plainText((String) this.$text);
            default:
                throw null;
        }
    }

    public PlainLabelSpanProvider(int id, Object text) {
        // Passes arity 0 to Lambda, matching invoke taking no arguments.
        super(0);
        this.$id = id;
        this.$text = text;
    }
}
