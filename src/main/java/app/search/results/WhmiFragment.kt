package app.search.results

import account.BaseActivity
import account.ProfileInfoFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ViewIds
import app.util.AppUtils
import app.util.ContactInfoSaveListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.tortevex.proximity.android.datalayer.model.ContactInfoResponse
import com.tortevex.proximity.android.datalayer.model.ItemLiveData
import com.tortevex.proximity.android.datalayer.model.ProviderResult
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.utils.view.CustomRecyclerView
import com.tortevex.proximity.androidapp.R
import java.net.UnknownHostException
import javax.inject.Inject
import provider.result.adapter.ProviderResultAdapter
import provider.rx.callbacks.ContactViewModel
import retrofit2.Response

/**
 * "Who has my info" tab of the dashboard: the sites holding the user's data, with a header of
 * counts. Each row can be marked as not mine, or removed (mine), which first needs the user's
 * street address and home phone.
 */
class WhmiFragment : ProfileInfoFragment() {

    @Inject
    lateinit var appPref: AppPref

    lateinit var viewModel: ContactViewModel

    lateinit var adapter: ProviderResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appPref must be injected here, before onViewCreated reads it.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_whmi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ContactViewModel::class.java]
        adapter = ProviderResultAdapter(ItemClickHandler(this))
        val rvWhmiUser = getCachedView(ViewIds.rvWhmiUser) as CustomRecyclerView
        rvWhmiUser.adapter = adapter
        rvWhmiUser.setEmptyView(getCachedView(ViewIds.llEmptyViewMain))
        // Until the first answer arrives, the empty view shows only the loading icon.
        rvWhmiUser.setEmptyTitleAndImage("", R.drawable.icn_loading)

        viewModel.whmiLiveData.observe(viewLifecycleOwner, ResultsObserver<Any>(this))
        viewModel.contactInfoLiveData.observe(viewLifecycleOwner, ItemObserver<Any>(this))
        viewModel.updateContactLiveData.observe(viewLifecycleOwner, ItemChangeObserver(this))
        viewModel.providerLiveData.observe(viewLifecycleOwner, ItemChangeObserverAlt(this))
        (getCachedView(ViewIds.srlRefresh) as SwipeRefreshLayout?)?.setOnRefreshListener(SearchRefreshHandler(this))

        viewModel.loadWhmi(appPref, requireActivity().applicationContext)
    }

    /**
     * Clears the list and shows why it is empty: an error (offline or failed) or no sites found.
     */
    fun updateEmptyState(isError: Boolean = false, isEmpty: Boolean = false) {
        val rvWhmiUser = getCachedView(ViewIds.rvWhmiUser) as CustomRecyclerView?
        if (isError) {
            rvWhmiUser?.setEmptyData(getString(if (AppUtils.isNetworkAvailable(requireContext())) R.string.error_message else R.string.no_internet_found))
        } else if (isEmpty) {
            rvWhmiUser?.setEmptyData(getString(R.string.whmi_no_records))
        }
        adapter.results = ArrayList()
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends "not mine" (notMe true) or "mine, remove it" (notMe false) for the first record of the
     * row at position.
     */
    fun markRecord(notMe: Boolean, position: Int) {
        if (position < 0 || position >= adapter.results.size) return
        val item = adapter.results[position]
        val results = item.results
        if (results.isNullOrEmpty()) return
        (requireActivity() as BaseActivity).showProgress()
        viewModel.markRecord(appPref, requireActivity().applicationContext, notMe, item.providerName ?: "",
            results[0].id ?: "", position)
    }

    /**
     * Answer of the contact-info save: on success the removal it was saved for goes on.
     */
    fun handleValidation(data: ItemLiveData<*, *>) {
        val response = data.response as Response<*>?
        if (response != null && response.isSuccessful) {
            markRecord(data.data as Boolean, data.position ?: -1)
        } else {
            showError(data.other)
        }
    }

    /**
     * Answer of "not mine" / "remove": the row is replaced by the provider's new state, or dropped
     * when the provider has no record left.
     */
    fun handleRemoval(data: ItemLiveData<*, *>) {
        val response = data.response as Response<*>?
        val body = response?.body() as ProviderResult?
        val position = data.position ?: -1
        if (response != null && response.isSuccessful && body != null) {
            if (position < 0 || position >= adapter.results.size) return
            if (body.results.isNullOrEmpty()) {
                adapter.results.removeAt(position)
                adapter.notifyItemRemoved(position)
            } else {
                adapter.results[position] = body
                adapter.notifyItemChanged(position)
            }
        } else {
            showError(data.other)
        }
    }

    fun showError(error: Any?) {
        val context = activity ?: return
        val message = if (error is UnknownHostException || !AppUtils.isNetworkAvailable(context))
            getString(R.string.no_internet_found) else getString(R.string.error_message)
        AppUtils.showToast(context, message, 0, true)
    }

    /**
     * Sheet asking for the street address and home phone the removal needs; saving sends them and
     * then goes on with the removal of the row at position.
     */
    fun showContactInfoSheet(contactInfo: ContactInfoResponse, notMe: Boolean, position: Int) {
        val context = requireActivity()
        val dialog = BottomSheetDialog(context)
        val dialogView = context.layoutInflater.inflate(R.layout.dialog_whmi_contact_info, null)
        val edtStreetAddress = dialogView.findViewById<AppCompatEditText>(ViewIds.edtStreetAddress)
        val edtPhoneNumber = dialogView.findViewById<AppCompatEditText>(ViewIds.edtPhoneNumber)
        val edtCity = dialogView.findViewById<AppCompatEditText>(ViewIds.edtCity)
        val edtState = dialogView.findViewById<AppCompatEditText>(ViewIds.edtState)
        val edtZip = dialogView.findViewById<AppCompatEditText>(ViewIds.edtZip)
        edtStreetAddress?.setText(contactInfo.streetAddress)
        edtPhoneNumber?.setText(contactInfo.homePhone)
        edtCity?.setText(contactInfo.city)
        edtState?.setText(contactInfo.state)
        edtZip?.setText(contactInfo.zipcode)
        val saveListener = View.OnClickListener {
            val fields = HashMap<String, String>()
            fields["streetAddress"] = contactInfo.streetAddress ?: ""
            fields["homePhone"] = contactInfo.homePhone ?: ""
            fields["city"] = contactInfo.city ?: ""
            fields["state"] = contactInfo.state ?: ""
            fields["zipcode"] = contactInfo.zipcode ?: ""
            val map = HashMap<String, HashMap<String, String>>()
            map["contactInfo"] = fields
            (requireActivity() as BaseActivity).showProgress()
            viewModel.saveContactInfo(appPref, requireActivity().applicationContext, map, notMe, position)
        }
        dialogView.findViewById<AppCompatButton>(ViewIds.btnSubmit)!!.setOnClickListener(
            ContactInfoSaveListener(context, edtStreetAddress, edtPhoneNumber,
                dialogView.findViewById<TextInputLayout>(ViewIds.tilPhoneNumber),
                dialogView.findViewById<TextInputLayout>(ViewIds.tilStreetAddress),
                contactInfo, edtCity, edtState, edtZip, dialog, saveListener))
        dialog.setContentView(dialogView)
        dialog.show()
    }

    companion object {
        /**
         * Row actions from ProviderResultAdapter: 1 not mine, 2 remove (mine), 3 the row itself,
         * which opens nothing.
         */
        @JvmStatic
        fun handleItemClick(fragment: WhmiFragment, item: ProviderResult, position: Int, action: Int) {
            val context = fragment.requireActivity()
            if (action == 3) return
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.showToast(context, fragment.getString(R.string.no_internet_found), 0, true)
                return
            }
            when (action) {
                1 -> fragment.markRecord(true, position)
                2 -> {
                    // A removal needs the user's contact info; it is checked first.
                    (context as BaseActivity).showProgress()
                    fragment.viewModel.loadContactInfo(fragment.appPref, context.applicationContext, position, false)
                }
            }
        }

        /**
         * The stored contact info: complete (street address and a 10-digit home phone) goes on with
         * the removal, otherwise the sheet asks for it.
         */
        @JvmStatic
        fun handleContactInfo(fragment: WhmiFragment, data: ItemLiveData<*, *>) {
            (fragment.activity as BaseActivity?)?.hideProgress()
            val response = data.response as Response<*>?
            val contactInfo = response?.body() as ContactInfoResponse?
            val notMe = data.data as Boolean
            val position = data.position ?: -1
            if (response == null || !response.isSuccessful || contactInfo == null) {
                fragment.showError(data.other)
                return
            }
            if (!contactInfo.streetAddress.isNullOrBlank() && (contactInfo.homePhone?.length ?: 0) >= 10) {
                fragment.markRecord(notMe, position)
            } else {
                fragment.showContactInfoSheet(contactInfo, notMe, position)
            }
        }

        /**
         * Java form of updateEmptyState with default arguments: mask bit 1 leaves isError at its
         * default, bit 2 isEmpty.
         */
        @JvmStatic
        fun updateEmptyState(fragment: WhmiFragment, isError: Boolean, isEmpty: Boolean, mask: Int) {
            fragment.updateEmptyState(if (mask and 1 != 0) false else isError, if (mask and 2 != 0) false else isEmpty)
        }
    }
}
