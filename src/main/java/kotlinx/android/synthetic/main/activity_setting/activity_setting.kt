// The view accessors that Kotlin Android Extensions would generate for layout activity_setting
// (used by SettingActivity through `import kotlinx.android.synthetic.main.activity_setting.*`).
// SettingActivity only reaches these views with safe calls, so they are nullable.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ViewIds

val Activity.tvTitle: AppCompatTextView? get() = findViewById<AppCompatTextView>(ViewIds.tvTitle)
val Activity.imgBtnBack: AppCompatImageButton? get() = findViewById<AppCompatImageButton>(ViewIds.imgBtnBack)
val Activity.tvProfileTitle: AppCompatTextView? get() = findViewById<AppCompatTextView>(ViewIds.tvProfileTitle)
val Activity.btnLogOut: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnLogOut)
val Activity.btnChangePassword: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnChangePassword)
val Activity.btnTerms: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnTerms)
val Activity.btnPrivacyPolicy: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnPrivacyPolicy)
val Activity.btnInviteContact: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnInviteContact)
val Activity.btnSubscription: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnSubscription)
val Activity.btnLicenseCredit: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnLicenseCredit)
val Activity.btnFAQ: AppCompatButton? get() = findViewById<AppCompatButton>(ViewIds.btnFAQ)
