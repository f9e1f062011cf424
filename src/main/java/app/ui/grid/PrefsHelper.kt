package app.ui.grid

import com.base.pref.BaseSharedPref
import com.google.gson.JsonParser

/**
 * Reads the remote values stored with the app settings (remote_data, a JSON object).
 */
object PrefsHelper {

    /**
     * remoteConfig true gives the JSON text of the value (strings quoted and escaped), false the
     * plain string. A missing key gives "".
     */
    @JvmStatic
    @JvmOverloads
    fun getString(key: String, remoteConfig: Boolean = false): String {
        val json = JsonParser.parseString(BaseSharedPref.INSTANCE.appSetting?.remote_data ?: return "").asJsonObject
        val value = json.get(key) ?: return ""
        return if (remoteConfig || !value.isJsonPrimitive) value.toString() else value.asString
    }

    /** getString under the names other callers use. */
    @JvmStatic
    fun get(key: String, remoteConfig: Boolean) = getString(key, remoteConfig)

    fun getPref(key: String, remoteConfig: Boolean) = getString(key, remoteConfig)
}
