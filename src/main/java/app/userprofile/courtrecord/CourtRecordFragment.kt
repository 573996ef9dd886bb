/*
 * Shows court-record information on a user profile screen, or routes the user to a background
 * report or to a subscription screen, depending on stored subscription flags. On view creation it
 * reads its arguments, sets a fetching message and observes the view model's account response.
 * handleAccountResponse stores the IDP and PS_BGC flags from a successful response and calls
 * openUserProfileTab, or shows an empty-state message that says why no data came back.
 * openUserProfileTab picks one flag by isUserProfile and asks the hosting UserProfileActivity to
 * open either the report or the subscription screen.
 */
package app.userprofile.courtrecord

import account.ProfileInfoFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.resources.ViewIds
import app.userprofile.ui.base.ActionsBaseViewModel
import com.tortevex.proximity.android.datalayer.model.AccountResponse
import com.tortevex.proximity.android.datalayer.model.UserProfileResponse
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.userprofile.activity.UserProfileActivity
import com.tortevex.proximity.androidapp.R
import retrofit2.Response
import javax.inject.Inject

class CourtRecordFragment : ProfileInfoFragment(),View.OnClickListener {

    /**
     * Set by appComponent.inject in onViewCreated, and it holds the IDP and PS_BGC flags that
     * openUserProfileTab reads.
     */
    @Inject
    lateinit var appPref: AppPref

    lateinit var viewModel: ActionsBaseViewModel
    /**
     * Read from the arguments, and openUserProfileTab uses it to decide whether the IDP flag or
     * the PS_BGC flag applies.
     */
    var isUserProfile: Boolean = false
    var userProfileResponse: UserProfileResponse? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_court_records,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Placeholder text that stays until the account response arrives.
        requireView().findViewById<TextView>(ViewIds.tvEmptyTitle).text = getString(R.string.fetching_data)
        isUserProfile = requireArguments().getBoolean("isUserProfile")
        userProfileResponse = requireArguments().getParcelable("userProfileData")
        viewModel = ViewModelProvider(this)[ActionsBaseViewModel::class.java]
        // Injection runs before the observer is registered, so appPref is set by the time
        // handleAccountResponse writes to it.
        appComponent.inject(this)

        viewModel.accountResponseLiveData.observe(viewLifecycleOwner, ReviewStateObserver(this))

    }

    companion object {

        @JvmStatic
        fun handleAccountResponse(fragment: CourtRecordFragment, response: Response<AccountResponse>?) {
            (fragment.requireActivity() as UserProfileActivity).hideProgress()
            val accountResponse = response?.body()
            // Only a 200 response with a body counts as success; its flags are stored as text and
            // tab 0 is opened.
            if (response?.isSuccessful == true && response.code() == 200 && accountResponse != null) {
                fragment.appPref.setValue("IDP",accountResponse.subscribedIDP.toString())
                fragment.appPref.setValue("PS_BGC",accountResponse.subscribedPSBGC.toString())
                fragment.openUserProfileTab(0)
            } else {
                // A null response shows the no-internet text, and a 500 response shows the error
                // text. A successful response that is not a 200 with a body, such as a 204 with no
                // body, shows the no-data text.
                val networkError = response == null
                val error = response?.isSuccessful != true

                fragment.view?.findViewById<Button>(ViewIds.btnViewFullProfile)?.visibility = View.GONE
                fragment.view?.findViewById<Button>(ViewIds.btnBgReport)?.visibility = View.GONE
                fragment.view?.findViewById<TextView>(ViewIds.tvEmptyTitle)?.gravity = (Gravity.CENTER)
                fragment.view?.findViewById<TextView>(ViewIds.tvEmptyTitle)?.text = when {
                    !networkError && !error -> fragment.getString(R.string.no_data_found)
                    !networkError -> fragment.getString(R.string.error_message)
                    else -> fragment.getString(R.string.no_internet_found)
                }
            }
        }

         @JvmStatic
         fun showPage(fragment: CourtRecordFragment,pageNo:Int){
             fragment.openUserProfileTab(pageNo)
        }
    }

    override fun onClick(v: View?) {
    }

    fun addDivider(parent: LinearLayout){
        parent.addView(View.inflate(activity, R.layout.layout_divider_horizontal, null))
    }

    /**
     * Opens the background report at tabPos if the flag that applies reads "true" in any letter
     * case, and opens the subscription screen otherwise.
     */
    fun openUserProfileTab(tabPos: Int){
        (requireActivity() as UserProfileActivity).hideProgress()
        if(isUserProfile) {
            // With no stored value the default "" fails the check, so control falls through to
            // openSubscription.
            if (appPref.getValue("IDP", "").equals("true", true)) {
                (activity as UserProfileActivity).openBackgroundReport(userProfileResponse!!.name, true, tabPos)
                return
            }
        } else {
            if(appPref.getValue("PS_BGC","").equals("true",true)) {
                (activity as UserProfileActivity).openBackgroundReport(userProfileResponse?.name, false,tabPos)
                return
            }
        }

        (activity as UserProfileActivity).openSubscription()
    }
}
