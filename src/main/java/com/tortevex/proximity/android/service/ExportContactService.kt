package com.tortevex.proximity.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import account.EventViewModel
import app.billing.DialogUtils
import com.tortevex.proximity.android.base.BaseApplication
import com.tortevex.proximity.android.datalayer.model.ContactDetail
import com.tortevex.proximity.android.datalayer.network.ApiInterface
import com.tortevex.proximity.android.datalayer.storage.AppPref
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import javax.inject.Inject

/**
 * Uploads the device contacts (READ_CONTACTS) to the server once per start: reads them, sends them
 * as one JSON array to the contacts import API, then stops. BaseActivity.startExportServiceIfNeeded
 * starts it; on a successful upload it posts EventViewModel.eventSent, on which an open contact list
 * calls retry(), which only replays a load that failed.
 */
class ExportContactService : Service() {

    @Inject
    lateinit var apiInterface: ApiInterface

    @Inject
    lateinit var appPref: AppPref

    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        (application as BaseApplication).getComponent().injectExportContactService(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (disposable == null) {
            disposable = DialogUtils.loadContacts(this, appPref)
                .flatMap { contacts ->
                    val body = DialogUtils.getStructuredContacts(ArrayList<ContactDetail>(contacts)).toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val headers = HashMap<String, Any>()
                    headers["Cookie"] = appPref.sharedPreferences.getString("Cookie", "") as String
                    apiInterface.exportContacts(headers, body)
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    Timber.d("contacts export: HTTP %s", response.code())
                    if (response.isSuccessful) {
                        EventViewModel.eventSent.postValue(true)
                    }
                    stopSelf()
                }, { error ->
                    Timber.e(error)
                    stopSelf()
                })
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
