package app.billing

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.tortevex.proximity.android.base.BaseApplication
import com.tortevex.proximity.android.datalayer.model.InAppSubscriptionData
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.androidapp.R

/**
 * The subscription screen's helpers (not Play Billing): purchase-failure analytics, the plan
 * dialog's window and the details of an active plan.
 */
object u {

    /** Server validation of a purchase receipt failed: logs ServerSubscriptionFailureStatus. */
    @JvmStatic
    fun U(productId: String, appPref: AppPref, message: String?, code: Int?) =
        logFailure("ServerSubscriptionFailureStatus", productId, appPref, message, code)

    /** The store's purchase flow ended without a purchase: logs AndroidLibSubscriptionFailureStatus. */
    @JvmStatic
    fun J(productId: String, appPref: AppPref, message: String?, billingCode: Int) =
        logFailure("AndroidLibSubscriptionFailureStatus", productId, appPref, message, billingCode)

    private fun logFailure(event: String, productId: String, appPref: AppPref, message: String?, code: Int?) {
        val pref = appPref.sharedPreferences
        val bundle = Bundle()
        bundle.putString("productId", productId)
        bundle.putString("userMail", pref.getString("userEmail", "") as String)
        bundle.putString("userAdl", pref.getString("userAdl", "") as String)
        bundle.putString("userUuid", pref.getLong("uid", 0L).toString())
        bundle.putString("paymentStatus", "$code")
        bundle.putString("paymentMessage", message ?: "")
        DialogUtils.addDefaultParams(bundle)
        BaseApplication.instance.firebaseAnalytics.logEvent(event, bundle)
        DialogUtils.log(event, "$productId $code $message", true)
    }

    /**
     * Window of a content dialog: transparent background, 90% of the screen wide, as high as its
     * content; [cancelable] decides whether back and outside taps close it.
     */
    @JvmStatic
    fun q0(dialog: Dialog, cancelable: Boolean) {
        dialog.window?.let { window ->
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(window.attributes)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            layoutParams.width = DialogUtils.screenWidth - DialogUtils.screenWidth / 10
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
    }

    /** Shows the active plan of [data]: its name, payment method, renewal and dates. */
    @JvmStatic
    fun Y(activity: Activity, data: InAppSubscriptionData) {
        val plan = data.sellableProduct
        val title = data.title ?: plan?.title ?: activity.getString(
            if (data.groupId.equals("1", true)) R.string.identity_protection_plan else R.string.contact_info_nd_bg_report
        )
        val message = StringBuilder()
        plan?.term?.let { message.append(activity.getString(R.string.plan_term_colon)).append(' ').append(it).append('\n') }
        plan?.paymentMethod?.let { message.append(activity.getString(R.string.payment_method_colon)).append(' ').append(it).append('\n') }
        plan?.automaticRenewal?.let {
            message.append(activity.getString(R.string.automatic_renewal_colon)).append(' ')
                .append(activity.getString(if (it) R.string.txt_yes else R.string.txt_no)).append('\n')
        }
        plan?.startDate?.let { message.append(activity.getString(R.string.start_colon)).append(' ').append(it).append('\n') }
        plan?.endDate?.let { message.append(activity.getString(R.string.txt_expiration_date_colon)).append(' ').append(it) }
        DialogUtils.showTextDialog(activity, message.toString().trim(), title)
    }
}
