/*
 * Launcher built on InitialActivity that supplies the base URL, app id, debug flag and result
 * callbacks. Every outcome ends in openMainScreen: directly, after the app open ad, after an
 * error, or when the update sheet is cancelled. The offline dialog's Retry starts the settings
 * fetch again through init.
 */
package com.ixbevia.wallpaper

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityFirstBinding
import app.databinding.LayoutAppUpdateBindingImpl
import app.splash.InitialActivity
import base.BaseApplication
import com.base.pref.BaseSharedPref
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbevia.wallpaper.modules.main.MainActivity
import com.kc.encrypt.Encrypt
import listeners.DialogClickListener
import listeners.FinishTaskDialogListener

/**
 * Launcher: fetches the app settings through InitialActivity, then shows the update sheet or the
 * app open ad and goes on to the main screen.
 */
class FirstActivity : InitialActivity() {

    /**
     * These fields and callbacks are set before super.onCreate, so they are in place when the base
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // trimEnd drops every trailing slash, so "a//" becomes "a".
        baseUrl = Encrypt.Companion.getInstance().getBaseUrl().trimEnd('/')
        appName = BuildConfig.APPLICATION_ID
        debugMode = BuildConfig.DEBUG
        preloadRewardedAd = true
        // The ad is shown only when the result allows it and needToShowAd is set. Both paths reach
        // the main screen, the ad path through the callback handed to showAdIfAvailable.
        onAppOpenResult = { show ->
            if (show && BaseSharedPref.INSTANCE.needToShowAd) {
                BaseApplication.getInstance().appOpenAdManager.showAdIfAvailable(this) { openMainScreen() }
            } else {
                openMainScreen()
            }
        }
        onVersionDialogResult = { text -> showUpdateSheet(text) }
        onErrorResult = { openMainScreen() }
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityFirstBinding>(this, R.layout.activity_first)
        offlineDialog = AlertDialog.Builder(this)
            .setTitle(R.string.no_internet_connection)
            .setCancelable(false)
            .setPositiveButton("Retry") { _, _ -> init() }
            .setNegativeButton("Exit", FinishTaskDialogListener(this))
            .create()
    }

    fun init() {
        fetchAppSettings()
    }

    private fun showUpdateSheet(text: String) {
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val sheetBinding: LayoutAppUpdateBindingImpl =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_app_update, null, false)
        // An empty text keeps the layout's own second label.
        if (text.isNotEmpty()) sheetBinding.secondLabel.text = text
        sheetBinding.firstLabel.setOnClickListener(DialogClickListener(sheet, this, 0))
        sheet.setContentView(sheetBinding.root)
        // A back press or an outside tap skips the update and continues into the app.
        sheet.setOnCancelListener { openMainScreen() }
        sheet.show()
    }

    private fun openMainScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the launcher from the back stack, so pressing back in MainActivity
        // doesn't return here.
        finish()
    }
}
