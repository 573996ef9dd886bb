// The view accessors that Kotlin Android Extensions would generate for layout activity_subscription
// (used by SubscriptionActivity through `import kotlinx.android.synthetic.main.activity_subscription.*`).
package kotlinx.android.synthetic.main.activity_subscription

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ViewIds
import com.tortevex.proximity.android.utils.view.CustomRecyclerView

val Activity.tvTitle: AppCompatTextView? get() = findViewById<AppCompatTextView>(ViewIds.tvTitle)
val Activity.imgBtnBack: AppCompatImageButton get() = findViewById<AppCompatImageButton>(ViewIds.imgBtnBack)!!
val Activity.rvSubscription: CustomRecyclerView get() = findViewById<CustomRecyclerView>(ViewIds.rvSubscription)!!
val Activity.llEmptyViewMain: LinearLayout get() = findViewById<LinearLayout>(ViewIds.llEmptyViewMain)!!
val Activity.llRestoreMainView: LinearLayout get() = findViewById<LinearLayout>(ViewIds.llRestoreMainView)!!
