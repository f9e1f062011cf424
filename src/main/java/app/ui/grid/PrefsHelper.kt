/*
 * Looks up one key of the remote JSON held in the app settings.
 */
package app.ui.grid

import com.base.pref.BaseSharedPref
import com.google.gson.JsonParser

/**
 * Reads the remote values stored with the app settings (remote_data, a JSON object).
 */
object PrefsHelper {

    /**
     * asJson true gives the JSON text of the value (strings quoted and escaped), false the
     * plain string. A missing key gives "".
     */
    @JvmStatic
    @JvmOverloads
    fun getString(key: String, asJson: Boolean = false): String {
        val json = JsonParser.parseString(BaseSharedPref.INSTANCE.appSetting?.remote_data ?: return "").asJsonObject
        val value = json.get(key) ?: return ""
        // Example: {"in_app_rate":0} gives "0" either way. {"k":"x"} gives x, or "x" with its
        // quotes when asJson is true. Arrays and objects always come back as JSON text.
        return if (asJson || !value.isJsonPrimitive) value.toString() else value.asString
    }
}
