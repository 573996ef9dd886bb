package com.tortevex.proximity.android.datalayer.storage

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wraps two preference files, sharedPreferences for user data and sharedPreferencesApp for app
 * data. Each setter or clear touches only one of them.
 */
@Singleton
class AppPref @Inject constructor(var sharedPreferences: SharedPreferences,
                                  var sharedPreferencesApp: SharedPreferences
) {

    /**
     * Function for clearing all the app data
     */
    fun clearAllAppPref() {
        clearAppData()
    }

    fun clearAllUserPref() {
        clearUserData()
    }

    fun clearValue(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun clearAppValue(key: String) {
        sharedPreferencesApp.edit().remove(key).apply()
    }


    /**
     * The type is chosen from the runtime class of default, not from T. A null default therefore
     * always throws, and a Double default (1.0 rather than 1.0f) is rejected.
     */
    inline fun <reified T> SharedPreferences.get(key: String, default: T? = null): T = when (default) {
        is String -> getString(key, default) as T
        is Boolean -> getBoolean(key, default) as T
        is Float -> getFloat(key, default) as T
        is Int -> getInt(key, default) as T
        is Long -> getLong(key, default) as T
        is Set<*> -> getStringSet(key, default as? Set<String>) as T
        else -> throw IllegalArgumentException("Unable to handle $key=${default}")
    }

    /**
     * app=false edits the user file. All changes in the block go out in one apply(), which updates
     * memory at once and writes to disk in the background.
     */
    private fun edit(app: Boolean = false, edit: (SharedPreferences.Editor) -> Unit) {

        val editor = if (app)
            sharedPreferencesApp.edit()
        else
            sharedPreferences.edit()

        edit(editor)
        editor.apply()
    }

    /**
     * Generic Function to retrieve any data type from shared preferences
     */
    inline fun <reified T> getValue(key: String, default: T? = null): T {
        return sharedPreferences.get(key, default)
    }


    /**
     * Function to retrieve String set from shared preference
     */
    fun getStringSet(key: String,defaultValue:Set<String>)= sharedPreferences.getStringSet(key,defaultValue)

    /**
     * Generic Function to set key and data value as any data type to shared preferences
     */
    fun setValue(key: String, value: Any?) {
        when(value){
            // Storing null as a String removes the key. Set values are not handled here; use
            // setStringSet for them.
            null ->edit {    it.putString(key,value as String?) }
            is Int ->edit {    it.putInt(key,value) }
            is Boolean ->edit {    it.putBoolean(key,value) }
            is String -> edit {    it.putString(key,value) }
            is Float -> edit {    it.putFloat(key,value) }
            is Long -> edit {    it.putLong(key,value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
    /**
     * Function for clearing all the user data
     */
    private fun clearUserData() {
        edit {it.clear()}
    }

    /**
     * Function for clearing all the app data
     */
    private fun clearAppData() {
        edit(true) {it.clear()}
    }

    /**
     * Function to set key and data value as String set to shared preferences
     */
    fun setStringSet(key: String,defaultValue: Set<String>) {
        edit {  it.putStringSet(key,defaultValue)}
    }

    /**
     * Function to retrieve String set from shared preferences app data
     */
    fun getAppStringSet(key: String,defaultValue: Set<String>)=sharedPreferencesApp.getStringSet(key,defaultValue)

    /**
     * Generic Function to retrieve any data type from shared preferences app data
     */
    inline fun <reified T> getAppValue(key: String, default: T? = null) : T {
        return sharedPreferencesApp.get(key, default)
    }

    fun clearIDPAndPSBGCData() {
        // Both keys are removed from the user file in a single apply.
        edit {
            it.remove("IDP")
            it.remove("PS_BGC")
        }
    }

    /**
     * Generic Function to set key and data value as any data type to shared preferences app data
     */
    fun setAppValue(key: String, value: Any?) {
        when(value){

            // null and String take the same path; a null value removes the key from the app file.
            null, is String ->edit(true) {    it.putString(key,value as String?) }
            is Int ->edit(true) {    it.putInt(key,value) }
            is Boolean ->edit(true) {    it.putBoolean(key,value) }
            is Float ->edit(true) {    it.putFloat(key,value) }
            is Long ->edit(true) {    it.putLong(key,value) }
            else -> throw UnsupportedOperationException("Not yet implemented")

        }
    }

    /**
     * Function to set key and data value as String set to shared preferences app data
     */
    fun setAppStringSet(key: String,defaultValue: Set<String>) {
        edit (true) {
            it.putStringSet(key,defaultValue)
        }
    }


}
