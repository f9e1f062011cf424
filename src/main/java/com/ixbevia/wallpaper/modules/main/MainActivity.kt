/*
 * Runs the home screen: four image feeds (AI, wallpapers, random, favourites) sit in separate
 * RecyclerViews in one layout, and the show* methods make one of them visible at a time. initViews
 * builds each list with its adapter, spacing and scroll listeners, then starts the category load.
 * setupData wires the tab, menu and header buttons to listener objects that are given this
 * activity. The AI and wallpaper feeds page through loadAiImages and loadImages, which use
 * submitImages for the first page and append after that. The visible tab indicator doubles as the
 * record of the current tab, and onBackPressed and onResume read it.
 */
package com.ixbevia.wallpaper.modules.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.BaseActivity
import com.ixbevia.wallpaper.R
import com.ixbevia.wallpaper.data.model.CategoryData
import com.ixbevia.wallpaper.data.model.ImageData
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.grid.GridSpacingDecoration
import app.ui.grid.GridSpanSizeLookup
import app.ui.grid.PrefsHelper
import app.ui.grid.SpacingItemDecoration
import app.databinding.ActivityMainBinding
import app.databinding.LayoutExitAppBinding
import app.util.dpToPx
import app.home.AiButtonClickListener
import app.home.CategoryAdapter
import app.home.CategoryClickHandler
import app.home.CategoryClickListener
import app.home.CategoryScrollListener
import app.home.EmptyClickListener
import app.home.GetCategoriesRoutine
import app.home.AiPageScrollListener
import app.home.HomeFeedAdapter
import app.home.RandomImageClickHandler
import app.home.WallpaperImageClickHandler
import app.home.FavoriteImageClickHandler
import app.home.LoadImagesRoutine
import app.home.AiImageClickHandler
import app.home.MainPageScrollListener
import app.home.MenuClickListener
import app.home.NormalButtonClickListener
import app.home.PageLoadCallback
import app.home.RandomButtonClickListener
import app.home.ShareLatestClickListener
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.launch
import com.ixbevia.wallpaper.data.pref.AppPref
import app.ui.DetailsActionClickListener
import app.util.animateClick
import app.util.applyInsets
import app.util.getScreenSize
import app.util.getStatusBarHeight
import app.util.hide

/**
 * The binding comes from BaseActivity, which also supplies adIndex, loadBannerAd, launchInScope
 * and wallpaperApi as used below; initViews builds the views and setupData wires the clicks.
 */
class MainActivity :
    BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * True only when the stored "init_index" string parses to 0; a missing or non-numeric value
     * gives null from toIntOrNull and so false. Being lazy, it reads the preference once, on first
     * access.
     */
    val startOnAiTab: Boolean by lazy {
        PrefsHelper.getString("init_index", false).toIntOrNull() == ZERO_INDEX
    }
    /**
     * Lazy so the lookup runs on first use, once the activity can measure itself, and is then
     * cached for this instance.
     */
    val statusBarHeight: Int by lazy { getStatusBarHeight(this) }

    /**
     * Top inset for feeds that show the category strip: the dimen plus the status bar, e.g. 120 px
     * + 63 px = 183 px.
     */
    val topPaddingWithCategories: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen._top_padding_with_cat) + statusBarHeight
    }
    /**
     * Top inset for feeds without the category strip, also shifted down by the status bar height.
     */
    val topPadding: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen._top_padding) + statusBarHeight
    }

    /* ADAPTERS */
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * Feed for the wallpaper tab; public, unlike the other three, so code outside this class can
     * reach it.
     */
    lateinit var imageAdapter: HomeFeedAdapter
    private lateinit var aiImageAdapter: HomeFeedAdapter
    private lateinit var randomImageAdapter: HomeFeedAdapter
    private lateinit var favoriteImageAdapter: HomeFeedAdapter

    /**
     * Last AI page requested; -1 means none yet, so the first call with page 1 passes the guard in
     * loadAiImages.
     */
    private var aiPage = -1
    /**
     * Category lists for the wallpaper and AI tabs; showWallpapers and showAiTab hand one of them
     * to categoryAdapter and show the category strip only when it is non-empty.
     */
    @JvmField val categories = arrayListOf<CategoryData>()
    /**
     * Last wallpaper page requested; -1 lets the first loadImages(1) through.
     */
    private var imagePage = -1
    @JvmField val aiCategories = arrayListOf<CategoryData>()
    /**
     * Set by showAiTab, showWallpapers and showRandom (always false there); showFavourites leaves
     * both fields as they were.
     */
    @JvmField var hasCategories = false
    @JvmField var aiSelected = false

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The result callback is empty, so a denial changes nothing here.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    /**
     * Called by BaseActivity. It sets up all four lists before launching GetCategoriesRoutine, so
     * the adapters exist by the time categories arrive.
     */
    override fun initViews() {
        loadBannerAd(binding.llMainNativeSmall)

        binding.apply {
            // Both blur overlays blur clMain's content. The top padding keeps their children below
            // the status bar.
            blurView.setupWith(binding.clMain)
            bottomSheetBlurView.setupWith(binding.clMain)

            blurView.setPadding(
                dpToPx(6),
                statusBarHeight,
                dpToPx(6),
                0
            )

            bottomSheetBlurView.setPadding(
                0,
                statusBarHeight,
                0,
                0
            )

            clMain.applyInsets()
        }

        categoryAdapter = CategoryAdapter().apply {
            itemClickListener = CategoryClickHandler(this@MainActivity)
        }
        // Each category item gets spacing from the dimen resource, and its clicks go to
        // CategoryClickHandler.
        binding.rvCategory.apply {
            val spacing = resources.getDimensionPixelOffset(R.dimen._cat_item_padding)
            addItemDecoration(SpacingItemDecoration(spacing))
            setAdapter(categoryAdapter)
        }

        // Each feed uses a one-column grid. GridSpanSizeLookup is given the same adIndex that
        // submitImages uses to place ad slots.
        val aiLayoutManager = GridLayoutManager(
            this@MainActivity,
            1
        ).apply {
            spanSizeLookup = GridSpanSizeLookup(
                adIndex,
                -1
            )
        }
        // Each HomeFeedAdapter receives the screen size as "width:height", e.g. "1080:2340". The
        // AI and wallpaper feeds start with the taller inset that leaves room for the category
        // strip.
        aiImageAdapter = HomeFeedAdapter(
            this@MainActivity,
            topPaddingWithCategories, getScreenSize(this@MainActivity).let { "${it.x}:${it.y}"},
            null
        ).apply {
            itemClickListener = AiImageClickHandler(this@MainActivity)
        }

        binding.rvAiImages.setLayoutManager(aiLayoutManager)
        binding.rvAiImages.addItemDecoration(
            GridSpacingDecoration(
                resources.getDimensionPixelOffset(R.dimen.container_margin)
            )
        )
        binding.rvAiImages.setAdapter(aiImageAdapter)
        // Paging for the AI feed: the listener gets the layout manager and this activity. Only the
        // AI and wallpaper lists have paging listeners, because random is refetched whole and
        // favourites come from local prefs.
        binding.rvAiImages.addOnScrollListener(
            AiPageScrollListener(
                aiLayoutManager,
                this@MainActivity,
            )
        )

        val imagesLayoutManager = GridLayoutManager(
            this@MainActivity,
            1
        ).apply {
            spanSizeLookup = GridSpanSizeLookup(
                adIndex,
                -1
            )
        }
        imageAdapter = HomeFeedAdapter(
            this@MainActivity,
            topPaddingWithCategories, getScreenSize(this@MainActivity).let { "${it.x}:${it.y}"},
            null
        ).apply {
            itemClickListener = WallpaperImageClickHandler(this@MainActivity)
        }

        binding.rvImages.setLayoutManager(imagesLayoutManager)
        binding.rvImages.addItemDecoration(
            GridSpacingDecoration(
                resources.getDimensionPixelOffset(R.dimen.container_margin)
            )
        )
        binding.rvImages.setAdapter(imageAdapter)
        binding.rvImages.addOnScrollListener(
            MainPageScrollListener(
                imagesLayoutManager,
                this@MainActivity,
            )
        )


        val randomLayoutManager = GridLayoutManager(
            this@MainActivity,
            1
        ).apply {
            spanSizeLookup = GridSpanSizeLookup(
                adIndex,
                -1
            )
        }

        // Random and favourites never show the category strip, so they use the plain topPadding.
        randomImageAdapter = HomeFeedAdapter(
            this@MainActivity,
            topPadding, getScreenSize(this@MainActivity).let { "${it.x}:${it.y}"},
            null
        ).apply {
            itemClickListener = RandomImageClickHandler(this@MainActivity)
        }

        binding.rvRandom.setLayoutManager(randomLayoutManager)
        binding.rvRandom.addItemDecoration(
            GridSpacingDecoration(
                resources.getDimensionPixelOffset(R.dimen.container_margin)
            )
        )
        binding.rvRandom.setAdapter(randomImageAdapter)

        val favoriteLayoutManager = GridLayoutManager(
            this@MainActivity,
            1
        ).apply {
            spanSizeLookup = GridSpanSizeLookup(
                adIndex,
                -1
            )
        }
        favoriteImageAdapter = HomeFeedAdapter(
            this@MainActivity,
            topPadding, getScreenSize(this@MainActivity).let { "${it.x}:${it.y}"},
            null
        ).apply {
            itemClickListener = FavoriteImageClickHandler(this@MainActivity)
            // The favourites adapter gets the "no image" view. updateSectionVisibility always
            // hides it first, so whatever the adapter does with it comes after the tab switch.
            emptyView = binding.llNoImageView
        }

        binding.rvFavorite.setLayoutManager(favoriteLayoutManager)
        binding.rvFavorite.addItemDecoration(
            GridSpacingDecoration(
                resources.getDimensionPixelOffset(R.dimen.container_margin)
            )
        )
        binding.rvFavorite.setAdapter(favoriteImageAdapter)

        // Tied to lifecycleScope, so the category load is cancelled if the activity is destroyed.
        lifecycleScope.launch { GetCategoriesRoutine(this@MainActivity)() }

        // Each CategoryScrollListener gets its own IntRef starting at 0. The two lists therefore
        // never share the mutable value the listener keeps between scroll events.
        binding.rvImages.addOnScrollListener(
            CategoryScrollListener(
                this,
                Ref.IntRef().apply { element = 0 },
                resources.getDimensionPixelOffset(R.dimen._page_scroll_distance),
            )
        )

        binding.rvAiImages.addOnScrollListener(
            CategoryScrollListener(
                this,
                Ref.IntRef().apply { element = 0 },
                resources.getDimensionPixelOffset(R.dimen._page_scroll_distance),
            )
        )

        // Asks for POST_NOTIFICATIONS only on Android 13+, only when it is not granted, and only
        // when the system says no rationale is due. When a rationale is due, no request is made
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Back is handled in three cases and super is never called. An open bottom-sheet overlay is
     * hidden. On the wallpaper tab, the exit sheet is shown. On any other tab, the user is taken
     * back to the wallpaper tab.
     */
    override fun onBackPressed() {
        if (binding.bottomSheetBlurView.visibility == View.VISIBLE) {
            binding.bottomSheetBlurView.hide()
            return
        } else if (binding.vPopularIndicator.visibility == View.VISIBLE) {
            // A fresh dialog and binding are built on each back press from the wallpaper tab, and
            // their buttons are wired after show().
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            val exitSheetBinding = LayoutExitAppBinding
                .inflate(LayoutInflater.from(this))
            dialog.setContentView(exitSheetBinding.root)
            dialog.show()
            exitSheetBinding.btnCancel.setOnClickListener(
                DetailsActionClickListener(
                    dialog,
                    2
                )
            )
            exitSheetBinding.btnRate.setOnClickListener(
                RandomButtonClickListener(
                    this@MainActivity,
                    3
                )
            )
            exitSheetBinding.btnExit.setOnClickListener(
                MenuClickListener(
                    this@MainActivity,
                    3
                )
            )
        } else {
            showWallpapers()
        }
    }

    /**
     * When the favourites tab was open, showFavourites re-reads AppPref.instance.favoriteImages,
     * so changes made on other screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        if (binding.vFavouriteIndicator.visibility == View.VISIBLE) {
            showFavourites()
        }
    }

    /**
     * Called by BaseActivity. It attaches animateClick to the five header icons, then sets the
     * click listeners. Each listener is given this activity plus a number.
     */
    override fun setupData() {
        listOf(binding.ivMenu,
            binding.ivAI,
            binding.ivImages,
            binding.ivShuffle,
            binding.ivFavorite).forEach {
            it.animateClick()
        }
        binding.ivMenu.setOnClickListener( AiButtonClickListener(
            this@MainActivity,
            0
        ))
        binding.tvOnTrend.setOnClickListener(
            CategoryClickListener(
                this@MainActivity,
                1
            )
        )
        binding.tvLatest.setOnClickListener( ShareLatestClickListener(
            this@MainActivity,
            1
        ))
        binding.ivAI.setOnClickListener( AiButtonClickListener(
            this@MainActivity,
            2
        ))
        binding.ivImages.setOnClickListener(
            NormalButtonClickListener(
                this@MainActivity,
                2
            )
        )
        binding.ivShuffle.setOnClickListener(
            RandomButtonClickListener(
                this@MainActivity,
                2
            )
        )
        binding.ivFavorite.setOnClickListener(
            MenuClickListener(
                this@MainActivity,
                2
            )
        )
        binding.llViewAllCategories.setOnClickListener(
            CategoryClickListener(
                this@MainActivity,
                2
            )
        )

        // Giving the overlay a click listener makes it clickable, so taps on it are consumed and
        // do not reach the views underneath.
        binding.bottomSheetBlurView.setOnClickListener(EmptyClickListener())

        binding.apply {
            // The AI icon and the "new" label show only when their stored flag is exactly "1". The
            // menu's AI generator entry then copies the AI icon's visibility.
            ivAI.visibility = if (PrefsHelper.getString("ai_view", false) == "1") View.VISIBLE else View.GONE
            ivNewLabel.visibility = if (PrefsHelper.getString("new_view", false) == "1") View.VISIBLE else View.GONE
            menuInclude.llAIGenerator.visibility = if (ivAI.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            menuInclude.btnMenuClose.setOnClickListener( AiButtonClickListener(
                this@MainActivity,
                3
            ))
            menuInclude.llAIGenerator.setOnClickListener(
                NormalButtonClickListener(
                    this@MainActivity,
                    0
                )
            )
            menuInclude.llMenuHome.setOnClickListener(
                RandomButtonClickListener(
                    this@MainActivity,
                    0
                )
            )
            menuInclude.llMenuRandom.setOnClickListener(
                MenuClickListener(
                    this@MainActivity,
                    0
                )
            )
            menuInclude.llMenuCategories.setOnClickListener(
                CategoryClickListener(
                    this@MainActivity,
                    0
                )
            )
            menuInclude.llMenuShare.setOnClickListener( ShareLatestClickListener(
                this@MainActivity,
                0
            ))
            menuInclude.llMenuRate.setOnClickListener( AiButtonClickListener(
                this@MainActivity,
                1
            ))
            menuInclude.llMenuFavourites.setOnClickListener(
                NormalButtonClickListener(
                    this@MainActivity,
                    1
                )
            )
            menuInclude.llMenuPrivacy.setOnClickListener(
                RandomButtonClickListener(
                    this@MainActivity,
                    1
                )
            )

            menuInclude.tvCheckUpdate.text = "Check for Update (v5.0.3)"

            menuInclude.tvCheckUpdate.setOnClickListener(
                MenuClickListener(
                    this@MainActivity,
                    1
                )
            )
        }
    }

    /**
     * Drops a request for the same page as the last one. aiPage is set before the request starts,
     * so repeated scroll callbacks for one page launch a single load. Only the last page is
     * remembered, so asking for 2, then 3, then 2 loads page 2 twice.
     */
    fun loadAiImages(page: Int) {
        if (page == aiPage) return
        aiPage = page
        launchInScope(block = {
            wallpaperApi.getDashboard(
                page,
                hashMapOf("is_ai" to true)
            )
        }, false) { data ->
            if (aiImageAdapter.items.isEmpty()) {
                // The first batch goes through submitImages, which adds the header and ad slots
                // and scrolls to the top. Later pages are appended as they come, without the
                // header or ad slots.
                submitImages(
                    this@MainActivity,
                    aiImageAdapter,
                    binding.rvAiImages,
                    data.data)
            } else {
                aiImageAdapter.addItems(data.data)
            }
        }
    }

    /**
     * Switches to the AI feed. The category strip and the adapter's top inset both follow whether
     * aiCategories is empty. Items already loaded are kept, so page 1 is requested only while the
     * adapter is empty, and only if page 1 is not the last page asked for.
     */
    fun showAiTab() {
        binding.tvTitle.text = "AI Generated"
        updateTabIndicators(binding.vAiIndicator.id)
        highlightTab(binding.tvOnTrend)
        hasCategories = aiCategories.isNotEmpty()
        binding.rvCategory.visibility = if (hasCategories) View.VISIBLE else View.GONE
        binding.llViewAllCategories.visibility = if (hasCategories) View.VISIBLE else View.GONE
        categoryAdapter.setItems(aiCategories)
        aiSelected = true

        aiImageAdapter.topPadding = if(hasCategories) topPaddingWithCategories else topPadding
        updateSectionVisibility(this, aiVisible = true)

        if (aiImageAdapter.items.isEmpty()) loadAiImages(1)
    }

    /**
     * Favourites are read from AppPref on every call and submitted whole. An empty list clears the
     * adapter without adding the header placeholder.
     */
    fun showFavourites() {
        binding.tvTitle.text = "Favourites"
        binding.tvNoImage.text = "No wallpaper are added in Favourite.!!"
        updateTabIndicators(binding.vFavouriteIndicator.id)
        updateSectionVisibility(this, favouriteVisible = true)
        binding.rvCategory.visibility = View.GONE
        binding.llViewAllCategories.visibility = View.GONE
        favoriteImageAdapter.topPadding = topPadding
        submitImages(this, favoriteImageAdapter, binding.rvFavorite, AppPref.instance.favoriteImages)
    }

    /**
     * Same last-page guard as loadAiImages. Here LoadImagesRoutine fetches the page and
     * PageLoadCallback handles the result.
     */
    fun loadImages(page: Int) {
        if (page == imagePage) return
        imagePage = page
        launchInScope(
            LoadImagesRoutine(
            this@MainActivity,
            imagePage), false, callback = PageLoadCallback(
                this@MainActivity
            ))
    }

    /**
     * Mirrors showAiTab for the wallpaper feed: same highlighted tab, categories from the
     * categories list, and aiSelected cleared.
     */
    fun showWallpapers() {
        binding.tvTitle.text = "Wallpaper"
        updateTabIndicators(binding.vPopularIndicator.id)
        highlightTab(binding.tvOnTrend)
        hasCategories = categories.isNotEmpty()
        binding.rvCategory.visibility = if (hasCategories) View.VISIBLE else View.GONE
        binding.llViewAllCategories.visibility = if (hasCategories) View.VISIBLE else View.GONE
        categoryAdapter.setItems(categories)
        aiSelected = false

        imageAdapter.topPadding = if(hasCategories) topPaddingWithCategories else topPadding
        updateSectionVisibility(this, imagesVisible = true)

        if (imageAdapter.items.isEmpty()) loadImages(1)
    }

    /**
     * Fetches a fresh random set on every call, with is_ai chosen at random each time. The title
     * and indicator change at once, but the random list becomes visible only in the callback, so
     * the previous feed stays on screen until the response arrives.
     */
    fun showRandom() {
        binding.tvTitle.text = "Random"
        updateTabIndicators(binding.vShuffleIndicator.id)
        hasCategories = false
        binding.rvCategory.visibility = View.GONE
        binding.llViewAllCategories.visibility = View.GONE
        randomImageAdapter.topPadding = topPadding
        launchInScope(block = {
            wallpaperApi.getRandomImages(
                hashMapOf("is_ai" to Random.nextBoolean())
            )
        }, false) { images ->
            updateSectionVisibility(this@MainActivity, randomVisible = true)
            submitImages(
                this@MainActivity,
                randomImageAdapter,
                binding.rvRandom,
                images
            )
        }
    }

    /* UTILS */
    fun reorderCategories(list: MutableList<CategoryData>, key: String) = reorderCategories(this, list, key)

    /**
     * Only tvOnTrend and tvLatest take part. The selected one gets white text and the item
     * background. The other gets white_q text, and background resource 0 removes its background.
     */
    fun highlightTab(selected: TextView) {
        listOf(binding.tvOnTrend, binding.tvLatest).forEach { tab ->
            tab.setTextColor(getColor(if (tab.id == selected.id) R.color.white else R.color.white_q))
            tab.setBackgroundResource(if (tab.id == selected.id) R.drawable.main_item_bg else 0)
        }
    }

    /**
     * The unselected indicators become INVISIBLE rather than GONE, so they keep their layout
     * space. The one left VISIBLE is what onBackPressed and onResume read as the current tab.
     */
    private fun updateTabIndicators(selectedId: Int) {
        listOf(
            binding.vAiIndicator,
            binding.vPopularIndicator,
            binding.vShuffleIndicator,
            binding.vFavouriteIndicator
        ).forEach {
            it.visibility = if (it.id == selectedId) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {

        /**
         * Used both as the front-of-list index and as the "init_index" value that selects the AI
         * tab.
         */
        const val ZERO_INDEX = 0

        /**
         * Every flag defaults to false, so each caller names just one section; calling with no
         * flags hides all four lists. The "no image" view is hidden in every case.
         */
        fun updateSectionVisibility(
            activity: MainActivity,
            aiVisible: Boolean = false,
            imagesVisible: Boolean = false,
            randomVisible: Boolean = false,
            favouriteVisible: Boolean = false
        ) {
            activity.binding.rvAiImages.visibility = if (aiVisible) View.VISIBLE else View.GONE
            activity.binding.rvImages.visibility = if (imagesVisible) View.VISIBLE else View.GONE
            activity.binding.rvRandom.visibility = if (randomVisible) View.VISIBLE else View.GONE
            activity.binding.rvFavorite.visibility = if (favouriteVisible) View.VISIBLE else View.GONE
            activity.binding.llNoImageView.visibility = View.GONE
        }

        // Moves the categories whose ids are listed under the given key to the front, keeping that order.
        fun reorderCategories(
            activity: MainActivity,
            list: MutableList<CategoryData>,
            key: String
        ) {
            // Entries that do not parse as an Int (an empty or missing value included) are
            // skipped.
            val savedOrder = PrefsHelper.getString(key, false)
                .split(',')
                .mapNotNull { it.trim().toIntOrNull() }

            // Walking the saved ids backwards and moving each one to the front leaves them in
            // saved order. Example: ids [1,2,3,4] with "3,1": 1 moves first, giving [1,2,3,4],
            // then 3, giving [3,1,2,4]. Ids that are not in the list are skipped, and when ids
            // repeat only the first match moves.
            savedOrder.asReversed().forEach { id ->
                val index = list.indexOfFirst { it.id == id }
                if (index != -1) {
                    list.add(ZERO_INDEX, list.removeAt(index))
                }
            }
        }

        // Prepends a header placeholder and inserts an ad slot at every adIndex-th position.
        @JvmStatic
        fun submitImages(
            activity: MainActivity,
            adapter: HomeFeedAdapter,
            view: RecyclerView,
            list: List<ImageData>
        ) {
            // An empty list clears the adapter and leaves the list where it is, without a header.
            if (list.isEmpty()) {
                adapter.clearItems()
                return
            } else {
                val paddedList = list.toMutableList().apply {
                    add(ZERO_INDEX, ImageData("FirstItem"))
                    // An adIndex below 2 (the default -1, 0 or 1) means no ad slots: every index
                    // is a multiple of -1 and 1, so the loop below would never end, and 0 would
                    // divide by zero.
                    if (activity.adIndex > 1) {
                        // Worked example with adIndex 3 and five images [F,a,b,c,d,e]: an Ad goes
                        // in at 3, then i moves past it. The next Ad goes in at 6, giving
                        // [F,a,b,Ad,c,d,Ad,e]. The check i < size means an Ad is never added at
                        // the end.
                        var i = 1
                        while (i < size) {
                            if (i % activity.adIndex == 0) add(
                                i,
                                ImageData("Ad")
                            )
                            i++
                        }
                    }
                }
                // The padded list replaces the adapter's items, and the list jumps back to its
                // first row.
                adapter.setItems(paddedList)
                view.scrollToPosition(ZERO_INDEX)
            }
        }
    }

}
