// The view accessors that Kotlin Android Extensions would generate for layout activity_login
// (used by LoginActivity through `import kotlinx.android.synthetic.main.activity_login.*`).
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ViewIds
import com.google.android.material.textfield.TextInputEditText

val Activity.edtEmail: TextInputEditText get() = findViewById<TextInputEditText>(ViewIds.edtEmail)!!
val Activity.edtPassword: TextInputEditText get() = findViewById<TextInputEditText>(ViewIds.edtPassword)!!
val Activity.btnMailLogin: AppCompatButton get() = findViewById<AppCompatButton>(ViewIds.btnMailLogin)!!
val Activity.tvForgotPassword: AppCompatTextView get() = findViewById<AppCompatTextView>(ViewIds.tvForgotPassword)!!
val Activity.tvJoinFree: AppCompatTextView get() = findViewById<AppCompatTextView>(ViewIds.tvJoinFree)!!
val Activity.btnFBLogin: AppCompatButton get() = findViewById<AppCompatButton>(ViewIds.btnFBLogin)!!
