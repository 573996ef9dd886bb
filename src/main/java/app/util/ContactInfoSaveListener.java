/*
 * Validates a bottom-sheet contact form on a click and, when it passes, copies the fields into the
 * contact info model, dismisses the sheet and forwards the click to the wrapped listener. The home
 * phone is checked first: an empty one, or one shorter than ten characters, puts an error on the
 * phone layout and stops. Only after that is the street checked, with commas turned into spaces
 * and the value trimmed. On any failure the sheet stays open and a string resource is shown on the
 * matching layout.
 */
package app.util;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevex.proximity.android.datalayer.model.ContactInfoResponse;
import com.tortevex.proximity.androidapp.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactInfoSaveListener implements View.OnClickListener {
   public final Context context;
   public final AppCompatEditText streetField;
   public final AppCompatEditText homePhoneField;
   public final TextInputLayout homePhoneLayout;
   public final TextInputLayout streetLayout;
   public final ContactInfoResponse contactInfo;
   public final AppCompatEditText cityField;
   public final AppCompatEditText stateField;
   public final AppCompatEditText zipField;
   public final BottomSheetDialog dialog;
   public final View.OnClickListener listener;
   
   public ContactInfoSaveListener(Context context, AppCompatEditText streetField, AppCompatEditText homePhoneField, TextInputLayout homePhoneLayout, TextInputLayout streetLayout, ContactInfoResponse contactInfo, AppCompatEditText cityField, AppCompatEditText stateField, AppCompatEditText zipField, BottomSheetDialog dialog, View.OnClickListener listener) {
      this.context = context;
      this.streetField = streetField;
      this.homePhoneField = homePhoneField;
      this.homePhoneLayout = homePhoneLayout;
      this.streetLayout = streetLayout;
      this.contactInfo = contactInfo;
      this.cityField = cityField;
      this.stateField = stateField;
      this.zipField = zipField;
      this.dialog = dialog;
      this.listener = listener;
   }
   
   @Override
   public final void onClick(View view) {
      AppCompatEditText street = this.streetField;
      Editable streetEditable;
      String streetRaw;
      String streetText;
      if (street != null && (streetEditable = street.getText()) != null && (streetRaw = streetEditable.toString()) != null) {
         // Commas are replaced by spaces before validating the address
         streetText = StringsKt.replace(streetRaw, ",", " ", false);
      } else {
         streetText = null;
      }
      // If the street field or its text is null, streetText stays null and this check throws, so a
      // missing street field ends the click with an exception.
      Intrinsics.checkNotNull(streetText);
      // Trimming makes a street of only commas and spaces count as empty: ", ," becomes three
      // spaces after the replacement and then an empty string.
      CharSequence streetValue = StringsKt.trim((CharSequence)streetText).toString();

      CharSequence homePhone = this.homePhoneField != null ? this.homePhoneField.getText() : null;
      // True when the phone field is absent or holds no text.
      boolean homePhoneEmpty = homePhone == null || homePhone.length() == 0;
      Editable homePhoneText = this.homePhoneField != null ? this.homePhoneField.getText() : null;
      // Unlike the emptiness check above, this throws when the phone field or its text is null.
      Intrinsics.checkNotNull(homePhoneText);
      TextInputLayout errorLayout;
      int errorMessageId;
      // The non-short-circuit | evaluates both sides; the length check is safe because
      // homePhoneText was just proven non-null. A nine-character number such as "555123456" enters
      // this branch, while ten or more goes on to the street check.
      if (homePhoneEmpty | homePhoneText.length() < 10) {
         CharSequence phoneValue = this.homePhoneField != null ? this.homePhoneField.getText() : null;
         if (phoneValue == null || phoneValue.length() == 0) {
            errorLayout = this.homePhoneLayout;
            // With no phone layout there is nowhere to show the error, so the click is ignored.
            if (errorLayout == null) {
               return;
            }
            errorMessageId = R.string.error_home_phone_number;
         } else {
            Editable phoneEditable = this.homePhoneField != null ? this.homePhoneField.getText() : null;
            Intrinsics.checkNotNull(phoneEditable);
            if (phoneEditable.length() >= 10) {
               return;
            }
            errorLayout = this.homePhoneLayout;
            if (errorLayout == null) {
               return;
            }
            errorMessageId = R.string.error_length_home_phone_number;
         }
      } else {
         // Both errors are cleared only once the phone and the street have both passed.
         if (streetValue.length() != 0) {
            TextInputLayout layout = this.streetLayout;
            if (layout != null) {
               layout.setErrorEnabled(false);
            }

            layout = this.homePhoneLayout;
            if (layout != null) {
               layout.setErrorEnabled(false);
            }

            // The stored street is the raw field text, commas included; the comma replacement
            // affected validation only.
            this.contactInfo.setStreetAddress(String.valueOf(this.streetField.getText()));
            AppCompatEditText field = this.homePhoneField;
            // String.valueOf on a null text stores the four-character string "null" for a missing
            // field.
            this.contactInfo.setHomePhone(String.valueOf(field != null ? field.getText() : null));
            field = this.cityField;
            this.contactInfo.setCity(String.valueOf(field != null ? field.getText() : null));
            field = this.stateField;
            this.contactInfo.setState(String.valueOf(field != null ? field.getText() : null));
            field = this.zipField;
            this.contactInfo.setZipcode(String.valueOf(field != null ? field.getText() : null));
            // The sheet is dismissed before forwarding, so the wrapped listener runs with the
            // sheet already closing.
            this.dialog.dismiss();
            this.listener.onClick(view);
            return;
         }
         errorLayout = this.streetLayout;
         if (errorLayout == null) {
            return;
         }
         errorMessageId = R.string.error_street_address;
      }
      // Reached only on a validation failure; the chosen message goes on the chosen layout and the
      // sheet stays open.
      errorLayout.setError(this.context.getString(errorMessageId));
   }
}
