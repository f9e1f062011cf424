// Stand-in for Kotpref's gson-support module (com.chibatching.kotpref:gson-support, not served by a
// registry; Kotpref itself is): Kotpref.gson and the gsonPref / gsonNullablePref delegates.
package com.chibatching.kotpref.gsonpref

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.pref.AbstractPref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private var kotprefGson: Gson? = null

/** The Gson the gson preferences read and write with; set it before their first use. */
var Kotpref.gson: Gson?
    get() = kotprefGson
    set(value) {
        kotprefGson = value
    }

internal fun requireGson(): Gson =
    Kotpref.gson ?: throw IllegalStateException("Gson has not been set to Kotpref")

inline fun <reified T : Any> KotprefModel.gsonPref(
    default: T,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault
): AbstractPref<T> = GsonPref(object : TypeToken<T>() {}.type, { default }, key, commitByDefault)

inline fun <reified T : Any> KotprefModel.gsonNullablePref(
    default: T? = null,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault
): AbstractPref<T?> = GsonNullablePref(object : TypeToken<T>() {}.type, { default }, key, commitByDefault)
