/*
 * Acts as the entry screen that routes the user on each launch. It clears some stored data, and
 * for logged-in users it reads an optional deep link to pick out a profile id or a searched name.
 * It records install and start timestamps, requests analytics events, then forwards to login,
 * permission or home and finishes itself. A non-empty "Cookie" preference counts as logged in.
 * profileId and searchedName are filled while parsing the link and passed to HomeActivity along
 * with tracking extras copied from the launching intent.
 */
package com.tortevex.proximity.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.util.AnalyticsEvent
import app.util.AppUtils
import app.splash.SplashViewModel
import com.tortevex.proximity.android.base.BaseApplication
import com.tortevex.proximity.android.datalayer.storage.AppPref
import com.tortevex.proximity.android.ui.home.activity.HomeActivity
import com.tortevex.proximity.android.ui.login.LoginActivity
import com.tortevex.proximity.android.ui.permission.activity.PermissionActivity
import com.tortevex.proximity.androidapp.R
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    /**
     * This field is injected by the application component in onCreate, so it must not be touched
     * before that inject call.
     */
    @Inject
    lateinit var appPref: AppPref
    lateinit var viewModel: SplashViewModel
    /**
     * Stays empty unless a logged-in launch carried a link whose last segment held more than six
     * digits. While empty, and with no "type" extra, routing goes to the permission screen.
     */
    var profileId: String = ""
    /**
     * Filled with the second-to-last path segment when the last segment is not treated as an id;
     * otherwise it stays empty.
     */
    var searchedName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as BaseApplication).component.inject(this)

        // Hides the status bar while the splash screen is shown.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        // Runs on every launch, before any routing decision.
        appPref.clearIDPAndPSBGCData()

        // Deep links are parsed only when a cookie is stored; without one the link is ignored and
        // login opens.
        val token1 = appPref.sharedPreferences.getString("Cookie", "") as String
        if (token1.isNotEmpty()) {
            intent.let {
                it.data?.let { data ->
                    val urlSrtting = data.toString()
                    // For example, a link ending in /somename/12345678 keeps 8 digits and is
                    // decoded as a profile id, while one ending in /somename/abc filters to an
                    // empty string and makes "somename" the searched name.
                    val splitList = urlSrtting.split("/")
                    splitList.size > 1
                    val profileID = splitList.get(splitList.size - 1)
                    // Keeps only digits and spaces; a kept space would make toLongOrNull return
                    // null and leave profileId empty.
                    val newProfileId = profileID.replace(Regex("[^0-9 ]"), "")
                    // Seven or more kept characters count as an id; anything shorter switches to a
                    // name search.
                    if (newProfileId.length > 6) {
                        newProfileId.toLongOrNull()?.let { id ->
                            profileId = AppUtils.decodeProfileId(id).toString()
                        }
                    } else {
                        //Search by name
                        splitList.get(splitList.size - 1).length > 0
                        // Takes the segment just before the last one as the name.
                        searchedName = splitList.get(splitList.size - 2)
                    }
                }
            }
        }

        appPref.setValue("isStartEvent", false)
        val token2 = appPref.sharedPreferences.getString("Cookie", "") as String
        // Logs only whether a token exists, never its value.
        Timber.d("token ID %s", if (token2.isEmpty()) "" else "[hidden]")
        // The install flag lives in sharedPreferencesApp, a different store from the cookie. When
        // the flag is false, the install time is stored in epoch seconds and an INSTALL event is
        // requested.
        if (!appPref.sharedPreferencesApp.getBoolean("isInstallEvent", false)) {
            //TRIGGER INSTALL EVENT
            val currectTimeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            appPref.setValue("InstallTimestamp", currectTimeStamp)
            viewModel.requestInstanceIdAndSendEvent(
                this,
                appPref,
                AnalyticsEvent.INSTALL, ""
            )
        }

        // The start time is written on every launch in epoch seconds, so 1 700 000 000 500 ms
        // becomes 1 700 000 000.
        val currectTimeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        appPref.setValue("StartTimestamp", currectTimeStamp)

        // The START event is sent only when a network is available; the timestamp above is written
        // either way.
        if (AppUtils.isNetworkAvailable(this)) {
            viewModel.requestInstanceIdAndSendEvent(
                this,
                appPref,
                AnalyticsEvent.START, ""
            )
        }

        // Reads the cookie again to choose between login and the logged-in paths.
        if ((appPref.sharedPreferences.getString("Cookie", "") as String).isEmpty()) {
            startActivitySafely(
                Intent(
                    this@SplashActivity,
                    LoginActivity::class.java
                )
            )
        } else {
            // Register instance token
            viewModel.registerInstanceToken(this)

            // Home opens when the link gave a profile id or the launching intent carries "type";
            // otherwise the permission screen opens.
            if (profileId.isEmpty() && !intent.hasExtra("type")) {
                val permissionScreen = Intent(this, PermissionActivity::class.java)
                addTrackingExtras(permissionScreen)
                startActivitySafely(permissionScreen)
            } else {
                val newIntent = Intent(this, HomeActivity::class.java)

                addTrackingExtras(newIntent)
                newIntent.putExtra("searchedName", searchedName)
                newIntent.putExtra("profileId", profileId)

                startActivitySafely(newIntent)
            }
        }


    }

    /**
     * StartActivity in safe mode
     *
     * @param intent Input Intent for which activity needs to launch
     */
    fun startActivitySafely(intent: Intent) {
        // finish runs only after startActivity succeeds, removing the splash from the back stack.
        // If startActivity throws, the stack trace is printed and the splash stays open.
        try {
            startActivity(intent)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies four string extras from the launching intent onto the outgoing one, writing "" for
     * any that are absent, so the target always gets all four keys. Returns the same intent.
     */
    fun addTrackingExtras(intent: Intent): Intent {
        intent.putExtra(
            "type", if (getIntent().hasExtra("type")) {
                getIntent().getStringExtra("type")
            } else {
                ""
            }
        )
        intent.putExtra(
            "author", if (getIntent().hasExtra("author")) {
                getIntent().getStringExtra("author")
            } else {
                ""
            }
        )
        intent.putExtra(
            "oldScore", if (getIntent().hasExtra("oldScore")) {
                getIntent().getStringExtra("oldScore")
            } else {
                ""
            }
        )
        intent.putExtra(
            "currentScore",
            if (getIntent().hasExtra("currentScore")) {
                getIntent().getStringExtra("currentScore")
            } else {
                ""
            }
        )
        return intent
    }


}
