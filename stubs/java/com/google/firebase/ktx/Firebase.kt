// Stand-in for com.google.firebase.ktx.Firebase of Firebase's Kotlin extensions (not served by a registry):
// the receiver of the extension properties.
package com.google.firebase.ktx

object Firebase
