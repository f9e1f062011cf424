// Stand-in for com.chibatching.kotpref.gsonpref.GsonPref of Kotpref's gson-support module (not served by
// a registry): a preference holding the Gson text of its value under the property's key.
package com.chibatching.kotpref.gsonpref

import android.content.SharedPreferences
import com.chibatching.kotpref.pref.AbstractPref
import java.lang.reflect.Type
import kotlin.reflect.KProperty

class GsonPref<T : Any>(
    private val targetType: Type,
    private val default: () -> T,
    override val key: String?,
    private val commitByDefault: Boolean
) : AbstractPref<T>() {

    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T =
        preference.getString(preferenceKey, null)?.let { requireGson().fromJson<T>(it, targetType) } ?: default()

    override fun setToPreference(property: KProperty<*>, value: T, preference: SharedPreferences) {
        val editor = preference.edit().putString(preferenceKey, requireGson().toJson(value))
        if (commitByDefault) editor.commit() else editor.apply()
    }

    override fun setToEditor(property: KProperty<*>, value: T, editor: SharedPreferences.Editor) {
        editor.putString(preferenceKey, requireGson().toJson(value))
    }
}
