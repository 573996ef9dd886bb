package unnamed;

import a0.t.b.a;
import a0.t.c.k;

import android.text.SpannableString;

import app.billing.DialogUtils;

/**
 * Both ids return the same plain span of $text, and any other id throws NullPointerException.
 */
public final class PlainTextSpanProvider extends k implements a<SpannableString> {
    public final int $id;
    public final Object $text;

    @Override
    public final Object a() {
        switch (this.$id) {
            case 0:
                return DialogUtils.plainText((String) this.$text);
            case 1:
                return DialogUtils.plainText((String) this.$text);
            default:
                throw null;
        }
    }

    public PlainTextSpanProvider(int id, Object text) {
        super(0);
        this.$id = id;
        this.$text = text;
    }
}
