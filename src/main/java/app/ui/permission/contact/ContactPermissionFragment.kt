package app.ui.permission.contact

import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import account.BaseActivity
import account.ProfileInfoFragment
import app.billing.DialogUtils.dialog as permissionDialog
import app.billing.DialogUtils.screenWidth
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity
import com.tortevex.proximity.androidapp.R

/**
 * Contacts-permission page hosted by PermissionActivity; the host is cast to that type, so any
 * other host throws ClassCastException.
 */
class ContactPermissionFragment : ProfileInfoFragment(), View.OnClickListener {

    private var contentView: View? = null

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.btnPermission -> {
                // The page advances only when this returns true; otherwise it stays on this page.
                if (ensureContactsPermission()) {
                    (requireActivity() as PermissionActivity).goToNextPage()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Only results for request code 14 are handled here; results for any other code go
        // straight to super.
        if (requestCode == 14) {
            val granted = grantResults.count { it == PackageManager.PERMISSION_GRANTED }
            // Every entry must be granted. An empty result array also passes, since a count of 0
            // equals a size of 0, so the page advances.
            if (granted == grantResults.size) {
                (activity as PermissionActivity).goToNextPage()
                (activity as BaseActivity).startExportServiceIfNeeded()
            } else {
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // Only a denial for which the system offers no rationale opens the in-app
                        // dialog.
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            activity?.let { activity ->
                                val titleMessage = getString(R.string.contact_permission_title)
                                val purposeMessage = getString(R.string.contact_permission_message)
                                val allowListener = PermissionButtonListener(this, requestCode)
                                val skipListener = NoOpClickListener.INSTANCE
                                // Overwrites the shared permissionDialog reference, so it always
                                // points at the most recently built dialog.
                                permissionDialog = Dialog(activity)
                                permissionDialog!!.setContentView(R.layout.dialog_external_permission)
                                val layoutParams = WindowManager.LayoutParams()
                                permissionDialog!!.window?.let { window ->
                                    layoutParams.copyFrom(window.attributes)
                                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                                    // dialog takes 90% of the screen width
                                    layoutParams.width = screenWidth - screenWidth / 10
                                    window.attributes = layoutParams
                                }
                                val tvAllow = permissionDialog!!.findViewById<AppCompatTextView>(R.id.tvAllow)
                                val tvSkip = permissionDialog!!.findViewById<AppCompatTextView>(R.id.tvSkip)
                                val tvPermissionTitle = permissionDialog!!.findViewById<AppCompatTextView>(R.id.tvPermissionTitle)
                                val tvPurposePermissionMsg = permissionDialog!!.findViewById<AppCompatTextView>(R.id.tvPurposePermissionMsg)
                                tvPurposePermissionMsg.text = purposeMessage
                                tvPermissionTitle.text = titleMessage
                                // Back presses and outside taps do not dismiss it.
                                permissionDialog!!.setCancelable(false)
                                tvAllow.setOnClickListener { allowListener.onClick(it) }
                                tvSkip.setOnClickListener { skipListener.onClick(it) }
                                permissionDialog!!.show()
                            }
                            // Stops after the first matching denial, so one result opens at most
                            // one dialog.
                            break
                        }
                    }
                }

            }
        }
        // Runs for every request code, after this fragment's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.btnPermission).setOnClickListener(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(R.layout.fragment_contact_permission, container, false)
        return contentView
    }
}
