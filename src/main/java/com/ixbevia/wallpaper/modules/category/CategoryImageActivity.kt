/*
 * Shows a paged, single-column grid of wallpapers for one category taken from the launching
 * intent. initViews sets up the title, blurred header, an optional promo picked from stored JSON,
 * the adapter with its empty-state observer and the paging scroll listener, logs analytics, then
 * asks for page 1. loadImages fetches a page and, on the first non-empty result, adds header,
 * promo and ad marker rows before handing the list to the adapter. Later pages are appended
 * unchanged, and currentPage stops a repeated call from fetching the same page twice.
 */
package com.ixbevia.wallpaper.modules.category

import android.os.Build
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.BaseActivity
import app.ads2.EmptyStateObserver
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.data.model.CategoryData
import com.ixbevia.wallpaper.data.model.ImageData
import com.ixbevia.wallpaper.data.model.PromoApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.ActivityCategoryImageBinding
import app.ui.grid.GridSpacingDecoration
import app.ui.grid.GridSpanSizeLookup
import app.ui.grid.PrefsHelper
import app.home.HomeFeedAdapter
import app.ui.CategoryPageScrollListener
import app.ui.ImageSelectLambda
import app.ui.SwitchClickListener
import app.util.dpToPx
import app.util.applyInsets
import app.util.formatTitle
import app.util.getScreenSize
import app.util.getStatusBarHeight
import app.util.animateClick
import java.util.Locale

class CategoryImageActivity : BaseActivity<ActivityCategoryImageBinding>(R.layout.activity_category_image) {
    /**
     * Status bar height, computed on first use. It is the blur header's top padding and is also
     * passed to the adapter.
     */
    private val topPadding: Int by lazy { getStatusBarHeight(this) }

    lateinit var category: CategoryData

    lateinit var imageAdapter: HomeFeedAdapter
    @JvmField
    var promoApp: PromoApp? = null

    override fun initViews() = with(binding) {
        intent?.let {
            // From API 33 the typed getParcelableExtra overload is used; older releases use the
            // untyped one.
            val extraCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("category", CategoryData::class.java)
            } else {
                it.getParcelableExtra<CategoryData>("category")
            }
            if (extraCategory != null) {
                this@CategoryImageActivity.category = extraCategory
            }
        }
        tvTitle.text = category.title.formatTitle().replaceFirstChar { it.uppercaseChar() }

        loadBannerAd(llMainNativeSmall)
        blurView.setupWith(clMain)
        blurView.setPadding(dpToPx(6), topPadding, dpToPx(6), 0)
        applyInsets(clMain)
        // The raw value is checked for emptiness first. The JSON form then has its backslashes
        // removed and its first and last characters cut off before Gson parses it as a list, and
        // one entry is chosen at random.
        promoApp = if (PrefsHelper.getString("promo_apps", asJson = false).isNotEmpty()) {
            val json = PrefsHelper.getString("promo_apps", asJson = true).replace("\\", "")
                .let { it.substring(1, it.length - 1) }
            val promoAppsRemote: List<PromoApp> = Gson().fromJson(json, object : TypeToken<List<PromoApp>>() {}.type)

            promoAppsRemote.random()
        } else {
            null
        }
        val layoutManager = GridLayoutManager(this@CategoryImageActivity, 1)
        layoutManager.spanSizeLookup = GridSpanSizeLookup(adIndex, promoApp?.let { 1 } ?: -1)
        val point = getScreenSize(this@CategoryImageActivity)
        imageAdapter = HomeFeedAdapter(
            this@CategoryImageActivity,
            topPadding,
            "${point.x}:${point.y}",
            promoApp
        ).apply {
            itemClickListener = ImageSelectLambda(this@CategoryImageActivity)
        }
        rvList.layoutManager = layoutManager
        rvList.addItemDecoration(
            GridSpacingDecoration(
                resources.getDimensionPixelOffset(R.dimen.grid_spacing)
            )
        )
        // Toggle the empty view whenever the adapter's data changes
        val emptyStateObserver = EmptyStateObserver(rvList, llNoImageView)
        rvList.adapter?.unregisterAdapterDataObserver(emptyStateObserver)
        rvList.adapter = imageAdapter
        imageAdapter.emptyView = llNoImageView
        imageAdapter.registerAdapterDataObserver(emptyStateObserver)
        val name = if (category.isAiCategory) {
            "ai_" + category.title
        } else {
            category.title
        }
        // With an AI category titled "Dark Nature", the name is "ai_Dark Nature". The legacy event
        // is then "cat_ai_dark_nature". Locale.ROOT keeps the lowercasing the same in every device
        // locale.
        val eventName = "cat_$name"
        if (oldEventsEnabled) {
            Firebase.analytics.logEvent(eventName.lowercase(Locale.ROOT).replace(" ", "_")) {}
        }
        logEvent("category_open", "item_name" to name)
        val pageScrollListener =
            CategoryPageScrollListener(
                layoutManager,
                this@CategoryImageActivity
            )
        rvList.addOnScrollListener(pageScrollListener)
        loadImages(1)
    }

    override fun setupData() {
        binding.run {
            for (view in arrayListOf(ivBack)) {
                view.animateClick()
            }
            ivBack.setOnClickListener(SwitchClickListener(0, this@CategoryImageActivity))
        }
    }

    private var currentPage = -1
    fun loadImages(pageIndex: Int) {
        // A request for the page that is already current is ignored, so repeated calls for one
        // page cause one fetch.
        if (pageIndex != currentPage) {
            currentPage = pageIndex
            launchInScope(
                this@CategoryImageActivity,
                {
                    wallpaperApi.getCategoryDetails(
                        pageIndex, hashMapOf(
                            "is_ai" to category.isAiCategory,
                            "category_id" to category.id
                        )
                    )
                },
                pageIndex == 1,
                {
                    imageAdapter.run {
                        // Marker rows are added only while the adapter holds nothing. Every later
                        // page goes through addItems without promo or ad rows.
                        if (items.isEmpty()) {
                            val paddedList = mutableListOf<ImageData>()
                            if (it.data.isEmpty()) {
                                imageAdapter.clearItems()
                            } else {
                                paddedList += it.data
                                // The "FirstItem" marker always takes index 0, and the promo
                                // marker, when present, takes index 1.
                                paddedList.add(
                                    index = 0,
                                    element = ImageData(thumb = "FirstItem")
                                )
                                if (promoApp != null) {
                                    paddedList.add(
                                        index = 1,
                                        element = ImageData(
                                            thumb = "Promo"
                                        )
                                    )
                                }
                                // Example with adIndex 4 and six images, no promo: [F,d1..d6] gets
                                // an "Ad" at index 4, giving [F,d1,d2,d3,Ad,d4,d5,d6]. The loop
                                // stops at i = 8 because the size is 8. An adIndex of 1 or less
                                // adds no ads.
                                if (adIndex > 1) {
                                    // The size is read again on every pass, so inserted ads count too
                                    var i = 1
                                    while (i < paddedList.size) {
                                        if (i % adIndex == 0) paddedList.add(
                                            i,
                                            ImageData(thumb = "Ad")
                                        )
                                        i++
                                    }
                                }
                                // The adapter's list is replaced only on the first load.
                                imageAdapter.setItems(paddedList)
                            }
                        } else addItems(it.data)
                    }
                }
            )
        }
    }
}
