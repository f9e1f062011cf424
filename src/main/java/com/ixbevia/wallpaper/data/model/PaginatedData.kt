/*
 * Holds one page of items and the next page's URL, which may be null.
 */
package com.ixbevia.wallpaper.data.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class PaginatedData<T>(val data: List<T>, val next_page_url: String?):Serializable
