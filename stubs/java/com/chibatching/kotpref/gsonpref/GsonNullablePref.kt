// Stand-in for com.chibatching.kotpref.gsonpref.GsonNullablePref of Kotpref's gson-support module (not
// served by a registry): a preference holding the Gson text of its value, or no entry for null.
package com.chibatching.kotpref.gsonpref

import android.content.SharedPreferences
import com.chibatching.kotpref.pref.AbstractPref
import java.lang.reflect.Type
import kotlin.reflect.KProperty

class GsonNullablePref<T : Any> @JvmOverloads constructor(
    private val targetType: Type,
    private val default: () -> T? = { null },
    override val key: String? = null,
    private val commitByDefault: Boolean = false
) : AbstractPref<T?>() {

    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T? =
        preference.getString(preferenceKey, null)?.let { requireGson().fromJson<T>(it, targetType) } ?: default()

    override fun setToPreference(property: KProperty<*>, value: T?, preference: SharedPreferences) {
        val editor = preference.edit().putString(preferenceKey, value?.let { requireGson().toJson(it) })
        if (commitByDefault) editor.commit() else editor.apply()
    }

    override fun setToEditor(property: KProperty<*>, value: T?, editor: SharedPreferences.Editor) {
        editor.putString(preferenceKey, value?.let { requireGson().toJson(it) })
    }
}
