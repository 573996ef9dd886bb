/*
 * Text watcher for the login password field that removes spaces as soon as they appear. Only
 * afterTextChanged does work: it reads edtPassword from the activity and, when the text contains a
 * space, writes it back without spaces and moves the cursor to the end.
 */
package app.login;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.resources.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.tortevex.proximity.android.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextInputEditText edtPassword = (TextInputEditText) this.activity.findCachedViewById(ViewIds.edtPassword);
        // Throws NullPointerException when the activity has no edtPassword view.
        Intrinsics.checkNotNullExpressionValue(edtPassword, "edtPassword");
        String password = String.valueOf(edtPassword.getText());

        // Empty text is left alone; there is nothing to strip.
        if (password.length() > 0) {
            // Strip spaces from the password as they are typed
            if (StringsKt.contains(password, " ", false)) {
                {
                    EditText edtPassword2 = (TextInputEditText) this.activity.findCachedViewById(ViewIds.edtPassword);
                    TextInputEditText edtPassword3 = (TextInputEditText) this.activity.findCachedViewById(ViewIds.edtPassword);
                    Intrinsics.checkNotNullExpressionValue(edtPassword3, "edtPassword");
                    String passwordText = String.valueOf(edtPassword3.getText());
                    // setText fires this watcher again; the new text has no spaces, so the nested
                    // call stops at the contains check and the loop ends after one extra pass.
                    edtPassword2.setText(StringsKt.replace(passwordText, " ", "", false));
                }
                EditText edtPassword4 = (TextInputEditText) this.activity.findCachedViewById(ViewIds.edtPassword);
                AppCompatEditText edtPassword5 = (TextInputEditText) this.activity.findCachedViewById(ViewIds.edtPassword);
                Intrinsics.checkNotNullExpressionValue(edtPassword5, "edtPassword");
                Editable edtPassword6 = edtPassword5.getText();
                Intrinsics.checkNotNull(edtPassword6);
                int length = edtPassword6.length();
                // setText places the cursor at the start, so it is moved to the end of the new
                // text: typing "ab c" leaves "abc" with the cursor at 3.
                edtPassword4.setSelection(length);

            }
        }
    }
}
