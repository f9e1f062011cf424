/*
 * Gson model of the app settings response. @Keep preserves the snake_case field names, which Gson
 * matches to the JSON keys, when the code is shrunk.
 */
package com.base.models

import androidx.annotation.Keep

@Keep
data class AppSetting(
    val status: Boolean,
    val app_data: AppData?,
    val ads_data: AdsData?,
    val remote_data: String?
) {
    @Keep
    data class AppData(val version: Int, val show_ads: Int, val show_verson_dialog: Int)

    /**
     * inter and native may hold several ad unit ids separated by "\r\n".
     */
    @Keep
    data class AdsData(
        val banner: String?,
        val inter: String?,
        val native: String?,
        val rewardedvideo: String?,
        val appopen: String?,
        val show_appopen: Int,
        val inter_clicklimit: Int?
    )
}
