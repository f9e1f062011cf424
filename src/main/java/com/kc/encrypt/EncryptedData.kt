package com.kc.encrypt

/**
 * The encrypted form Gson writes as the request body: Base64 cipher text and its hex HMAC.
 */
data class EncryptedData(val value: String, val mac: String)
