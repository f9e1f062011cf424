/*
 * Shows one wallpaper passed in the launching intent and runs its detail-screen actions: the
 * favourite icon, a paced banner ad, a timed rate-us dialog, back-press interstitials, sharing and
 * downloads. initViews must run first, because it sets imageData and thumbUri, which the download
 * and favourite code read later. setupData attaches listener objects that call back into the
 * public methods here. A download goes from showDownloadOptions, which may show a sheet, to
 * downloadImage, which uses DownloadManager when the download is rewarded and getLocalCachedFile
 * when it is free. Persisted counters in AppPref and BaseSharedPref pace the ads and the prompt
 * across every opening of this screen.
 */
package com.ixbevia.wallpaper.modules.detail

import app.util.dpToPx
import logging.Logger
import permissions.dispatcher.ktx.PermissionsRequester
import com.ixbevia.wallpaper.MyApplication
import app.ads.FullScreenCallback
import app.ads.AdManager
import app.ads.RewardedLoadCallback
import app.ads2.BaseActivity
import app.ads2.ClickListener
import app.ads2.FinishActivityLambda
import app.ads2.InterstitialBackImpressionLambda
import app.ads2.RewardedImpressionLambda
import app.databinding.ActivityDetailsBinding
import app.databinding.LayoutDownloadWallpaperBinding
import app.databinding.DialogRateUsBindingImpl
import app.databinding.LayoutPremiumWallpaperBinding
import app.ui.ButtonClickListener
import app.ui.DetailsActionClickListener
import app.ui.SwitchClickListener
import app.ui.grid.PrefsHelper
import app.util.animateClick
import app.util.applyInsets
import app.util.createTempImageFile
import app.util.getStatusBarHeight
import app.util.loadImage
import app.util.requestPermissionsWithRationale
import app.util.saveBitmap
import app.util.shareFile
import app.util.showMessage
import com.base.pref.BaseSharedPref
import com.base.pref.BaseSharedPref.INSTANCE as BaseSharedPref
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.data.model.ImageData
import com.ixbevia.wallpaper.data.pref.AppPref
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import download.DialogActionListener
import download.DialogDismissListener
import download.FreeOptionClickListener
import download.FavoriteClickListener
import download.RateNowClickListener
import download.SaveImageCallback
import download.StoragePermissionCallback
import listeners.ActivityClickListener
import listeners.DialogClickListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DetailsActivity : BaseActivity<ActivityDetailsBinding>(R.layout.activity_details) {

    /**
     * Source for the free download: getLocalCachedFile loads this thumbnail, not the uri that
     * downloadImage receives.
     */
    var thumbUri: Uri? = null
    /**
     * Must be set from the intent extra in initViews, because the favourite check further down
     * reads it unconditionally.
     */
    lateinit var imageData: ImageData
    lateinit var storagePermissionLauncher : PermissionsRequester
    /**
     * Looked up on first use, which is the first rewarded download.
     */
    private val downloadManager by lazy { getSystemService(DownloadManager::class.java) }
    /**
     * Which tile of the download sheet is chosen; true is the free copy and false the HD copy
     * behind an ad. showDownloadOptions resets it to true each time the sheet opens.
     */
    var isFreeSelected = true

    @SuppressLint("MissingPermission")
    override fun initViews() {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("imageData", ImageData::class.java)
        else intent.getParcelableExtra<ImageData>("imageData"))?.let {
            thumbUri = it.thumb.toUri()
            imageData = it
            binding.ivImage.loadImage(it.thumb)
            // The premium badge needs both the premiumEnabled switch and a locked item; either one
            // alone hides it.
            binding.ivPremium.visibility = if (premiumEnabled && it.is_locked == 1) View.VISIBLE else View.GONE
            logEvent("image_open", "image_id" to it.id.toString())
        }

        // Shows a banner on every bannerInterval-th opening. With interval 3 and stored counts
        // 0,1,2,3 a banner loads at 0 and 3. A missing or non-numeric setting gives 0, which turns
        // the banner off.
        val bannerInterval = PrefsHelper.getString("banner_count", false).toIntOrNull() ?: 0
        val bannerCount = AppPref.instance.bannerCount
        if (bannerInterval != 0 && bannerCount % bannerInterval == 0) {
            loadBannerAd(binding.llDetailBanner)
        }
        // Incremented after the check, so the first opening (count 0) shows a banner whenever
        // banners are on.
        AppPref.instance.bannerCount = bannerCount + 1

        // Top padding equals the status bar height so the top bar sits below it.
        binding.llTopBar.setPadding(
            dpToPx(6),
            getStatusBarHeight(),
            dpToPx(6),
            0
        )
        binding.clMain.applyInsets()
        listOf(binding.ivBack, binding.btnApply, binding.btnInfo).forEach { it.animateClick() }

        // The launcher is lateinit and assigned only here, so anything that requests storage
        // permission depends on initViews having run.
        storagePermissionLauncher = requestPermissionsWithRationale(
            binding,
            *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            message = "Need storage permission to save image.",
            onGranted = StoragePermissionCallback(this@DetailsActivity)
        )

        // The favorite icon is filled only when an item with the same id is in the stored favourites.
        imageData.run {
            if (AppPref.instance.favoriteImages.indexOfFirst { it.id == id } != -1) {
                binding.ivFavoriteToggle.setImageResource(R.drawable.favorite_fill)
            } else {
                binding.ivFavoriteToggle.setImageResource(R.drawable.favorite_outline)
            }
        }

        // rate_time is in minutes and defaults to 3, giving a wait of 3 * 60000 = 180000 ms since
        // the last prompt; 0 turns the prompt off.
        val rateTime = PrefsHelper.getString("rate_time", false).toIntOrNull() ?: 3
        val appPref = AppPref.instance
        if (rateTime != 0 && rateTime * 60000 <= System.currentTimeMillis() - appPref.lastAskedRateUsTime) {
            // Stamped before the dialog is shown, so the next waiting period starts now whatever
            // the user taps.
            appPref.lastAskedRateUsTime = System.currentTimeMillis()
            // The legacy Firebase event fires only when oldEventsEnabled is on; the logEvent on
            // the next line always fires.
            oldEventsEnabled.takeIf { it }?.let{Firebase.analytics.logEvent("rate_us_showed".lowercase().replace(" ", "_")) {}}
            logEvent("rate_us_popup", "action" to "showed")
            Dialog(this@DetailsActivity, R.style.DialogTheme).apply {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCanceledOnTouchOutside(true)
                val rateUsBinding = DialogRateUsBindingImpl.inflate(LayoutInflater.from(this@DetailsActivity))
                setContentView(rateUsBinding.root)
                show()
                // Both buttons get listener objects holding this dialog and the activity; their
                // integer argument tells the shared listener types which action to run.
                rateUsBinding.tvNotNow.setOnClickListener(DialogClickListener(this, this@DetailsActivity, 1))
                rateUsBinding.tvRateNow.setOnClickListener(RateNowClickListener(this, this@DetailsActivity, 0))
            }
        }
    }

    override fun setupData() {
        // Each button gets an external listener class, with an integer that picks the action,
        // instead of a lambda.
        binding.ivBack.setOnClickListener(ActivityClickListener(1, this))
        binding.btnInfo.setOnClickListener(SwitchClickListener(1, this))
        binding.ivFavoriteToggle.setOnClickListener(FavoriteClickListener(this@DetailsActivity, 0))
        binding.btnDownload.setOnClickListener(DetailsActionClickListener(this@DetailsActivity, 1))
        binding.btnApply.setOnClickListener(ButtonClickListener(1, this@DetailsActivity))
    }

    override fun onBackPressed() {
        val onFinish = FinishActivityLambda(this)
        val adManager = AdManager.getInstance()
        val onAdShown = InterstitialBackImpressionLambda(this)
        val pref = BaseSharedPref
        // Shows the interstitial once every backAdClickLimit back presses
        if (pref.needToShowAd && AdManager.isNetworkAvailable()) {
            if (pref.backAdClickLimit != 0) {
                // Worked example with limit 3: the stored count goes 0→1 and 1→2 on two presses
                // that just finish; on the third press 3 - 1 <= 2 holds, so the count resets and
                // an ad is tried.
                if (pref.backAdClickLimit - 1 <= pref.currentBackAdClickCount) {
                    pref.currentBackAdClickCount = 0
                    adManager.interstitialAd?.let {
                        it.fullScreenContentCallback = FullScreenCallback(adManager, onFinish, onAdShown)
                        // Here finishing is left to FullScreenCallback, which gets onFinish.
                        // That is why this branch returns before the onFinish call below.
                        adManager.interstitialAd?.show(this)
                    } ?: run {
                        // With no loaded ad, a new load starts only if the interstitialRetried
                        // flag is set, which is then cleared. This turn's chance is still used up,
                        // because the count was reset above.
                        if (adManager.interstitialRetried) {
                            adManager.interstitialRetried = false
                            adManager.loadInterstitialAd()
                        }
                        onFinish()
                    }
                    return
                }
                // Reached only when no ad is due; the count is stored in preferences, so it
                // carries over to the next details screen.
                pref.currentBackAdClickCount = pref.currentBackAdClickCount + 1
            }
        }
        onFinish()
    }

    fun downloadImage(isRewarded: Boolean, uri: Uri?) {
        // A null uri stops both paths, even though the free path never reads uri.
        uri ?: return
        if (oldEventsEnabled) Firebase.analytics.logEvent("wall_download_${if (!isRewarded) "free" else "ad"}".lowercase().replace(" ", "_")) {}
        logEvent("wall_download", "content_type" to (if (!isRewarded) "free" else "ad"))

        // The timestamp is divided by 100, so names are unique only per tenth of a second; 123456
        // ms gives Dark_Wallpaper_1234.jpg.
        val imageName = "Dark_Wallpaper_${System.currentTimeMillis() / 100}.jpg"

        if (isRewarded) {
            try {
                // The rewarded path downloads the full file at uri into the public Pictures
                // folder, under a subfolder named after the app, and notifies the user when it
                // completes.
                val request = DownloadManager.Request(uri)
                    .setMimeType("image/jpeg")
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(imageName)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "${getString(R.string.app_name)}/${imageName}")
                downloadManager.enqueue(request)
            } catch (e: Exception) {
                Logger.e(e.message, e)
                showMessage("Please try again")
            }
        } else {
            // The free path saves a reduced copy of the thumbnail at JPEG quality 50 instead of
            // fetching uri.
            getLocalCachedFile(50, SaveImageCallback(this, imageName))
        }
    }

    fun showDownloadOptions(uri: Uri?) {
        // Outcomes: premium on with a locked item shows the premium sheet; premium on with an
        // unlocked item shows the download sheet; premium off with no ads needed downloads the
        // free copy at once; premium off with ads needed shows the download sheet.
        if (premiumEnabled) {
            if (imageData.is_locked == 1) {
                val bottomSheetDialog = BottomSheetDialog(this, R.style.Base_Theme_WallpaperHD)
                val bindingPremium = LayoutPremiumWallpaperBinding.inflate(LayoutInflater.from(this))
                val subPremDesc = PrefsHelper.getString("premium_sub_desc", false)
                if (subPremDesc.isNotEmpty()) {
                    bindingPremium.tvSubDesc.visibility = View.VISIBLE
                    // Semicolons in the remote description become line breaks.
                    bindingPremium.tvSubDesc.text = subPremDesc.replace(";", "\n")
                }
                bottomSheetDialog.setContentView(bindingPremium.root)
                bottomSheetDialog.show()
                oldEventsEnabled.takeIf { it }?.let{Firebase.analytics.logEvent("premium_popup_showed".lowercase().replace(" ", "_")) {}}
                logEvent("premium_popup", "action" to "showed", "image_id" to imageData.id.toString())

                bindingPremium.tvNotNow.setOnClickListener(DialogDismissListener(this, bottomSheetDialog))
                bindingPremium.llActionButton.setOnClickListener(DialogActionListener(this, bottomSheetDialog))
                // Ends here, so a locked item never reaches the free/HD download sheet.
                return
            }
        } else if (!BaseSharedPref.needToShowAd) {
            downloadImage(false, uri)
            return
        }

        isFreeSelected = true
        val bottomSheetDialog = BottomSheetDialog(this, R.style.Base_Theme_WallpaperHD)
        val bindingDownload = LayoutDownloadWallpaperBinding.inflate(LayoutInflater.from(this))
        bottomSheetDialog.setContentView(bindingDownload.root)
        bottomSheetDialog.show()

        // Draws the sheet once with the free tile chosen; the option listeners get bindingDownload
        // so they can redraw it after changing isFreeSelected.
        updateOptionViews(bindingDownload)

        bindingDownload.llFreeOption.setOnClickListener(FreeOptionClickListener(this, 0, bindingDownload))
        bindingDownload.llHdOption.setOnClickListener(ClickListener(this, 1, bindingDownload))
        bindingDownload.llActionButton.setOnClickListener(DialogDismissListener(bottomSheetDialog, this))
    }

    /**
     * Every view state here follows isFreeSelected alone: the chosen tile gets the filled
     * background and a tick mark, and the other tile gets the outline. The action label reads
     * Watch Ad and a video icon shows only for the HD tile.
     */
    fun updateOptionViews(bindingDownload: LayoutDownloadWallpaperBinding) {
        bindingDownload.run {
            llFreeOption.background = ContextCompat.getDrawable(
                this@DetailsActivity,
                if (isFreeSelected) R.drawable.download_background_fill else R.drawable.download_background_stroke
            )
            llHdOption.background = ContextCompat.getDrawable(
                this@DetailsActivity,
                if (isFreeSelected) R.drawable.download_background_stroke else R.drawable.download_background_fill
            )
            ivFreeSelected.visibility = if (isFreeSelected) View.VISIBLE else View.GONE
            ivHDSelected.visibility = if (isFreeSelected) View.GONE else View.VISIBLE
            tvActionText.text = if(isFreeSelected) "Download Now" else "Watch Ad"
            ivVideo.visibility = if (isFreeSelected) View.GONE else View.VISIBLE
        }
    }

    /**
     * A file callback that opens sharing for the file's path, then logs the share; the legacy
     * event fires only when oldEventsEnabled is on.
     */
    class ShareFileCallback(private val activity: DetailsActivity) : (File) -> Unit {
        override fun invoke(file: File) {
            activity.shareFile(file.absolutePath)
            activity.oldEventsEnabled.takeIf { it }?.let{Firebase.analytics.logEvent("wall_share".lowercase().replace(" ", "_")) {}}
            BaseActivity.logEvent("share", "content_type" to "wallpaper")
        }
    }

    // Saves a half-size copy of the thumbnail to a temp file, then hands the file to the callback
    fun getLocalCachedFile(quality: Int, onDownloaded: (file: File) -> Unit) {
        // The temp file is created on the calling thread before the coroutine starts, so it exists
        // even if the image fetch fails.
        val imageFile = createTempImageFile()
        // Runs in lifecycleScope, so leaving the screen cancels the work before the callback runs.
        lifecycleScope.launch {
            try {
                // Glide's submit().get() blocks until the image arrives, so it runs on the IO
                // dispatcher and not on the main thread.
                withContext(Dispatchers.IO) {
                    Glide.with(this@DetailsActivity).asBitmap()
                        .load(thumbUri).submit().get()?.run {
                            // Width and height are halved with integer division: 1080x1920 becomes
                            // 540x960 and an odd 1081 rounds down to 540. No filtering is applied.
                            val resizedBitmap = Bitmap.createScaledBitmap(this, width / 2, height / 2, false)
                            imageFile.saveBitmap(resizedBitmap, Bitmap.CompressFormat.JPEG, quality)
                        }
                }
            } catch (e: Exception) {
                // The thumbnail could not be fetched: nothing was saved, so nothing is handed on.
                Logger.e(e.message, e)
                showMessage("Please try again")
                return@launch
            }
            // Runs back on the main thread, only after the withContext block has returned without
            // throwing.
            onDownloaded.invoke(imageFile)
        }
    }

    fun showRewardedAdThenDownload(uri: Uri) {
        AdManager.getInstance()
        // Wraps the rewarded download, so downloadImage gets isRewarded = true only through this
        // lambda.
        val onUserEarnedReward = RewardedImpressionLambda(this) { downloadImage(true, uri) }

        if (BaseSharedPref.needToShowAd && AdManager.isNetworkAvailable()) {
            val dialog = Dialog(this)
            // A blocking progress dialog that cannot be cancelled stays up while the ad loads; it
            // is passed to RewardedLoadCallback together with the reward lambda.
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_progress_bar, null))
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                MyApplication.getContext(),
                BaseSharedPref.appSetting?.ads_data?.rewardedvideo ?: "",
                adRequest,
                RewardedLoadCallback(dialog, onUserEarnedReward, this)
            )
        } else {
            // With ads off or no network, the reward action runs at once without a reward, so the
            // user is asked to try again and nothing is downloaded.
            onUserEarnedReward.invoke(null)
        }
    }

    /**
     * Only writes a debug log line when invoked.
     */
    object DownloadImageComplete : () -> Unit {
        override fun invoke() {
            Logger.d("downloadWallpaper -> onAdDismissed")
        }
    }

}
