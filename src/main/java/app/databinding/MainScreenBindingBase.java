package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import eightbitlab.com.blurview.BlurView;

/**
 * Holds the main screen's views and the nested menu binding in menuInclude. Every field is final,
 * so each keeps the instance passed to the constructor for the life of this object.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
    public final BlurView headerBlur;
    public final BlurView bottomSheetBlurView;
    public final ConstraintLayout clMain;
    public final LinearLayout ivAI;
    public final LinearLayout ivFavorite;
    public final LinearLayout ivImages;
    public final ImageView ivMenu;
    public final ImageView ivNewLabel;
    public final LinearLayout ivShuffle;
    public final MenuListBindingBase menuInclude;
    public final LinearLayout llMainNativeSmall;
    public final LinearLayout llNoImageView;
    public final LinearLayout llViewAllCategories;
    public final RecyclerView rvAiImages;
    public final RecyclerView rvCategory;
    public final RecyclerView rvFavorite;
    public final RecyclerView rvImages;
    public final RecyclerView rvRandom;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView tvOnTrend;
    public final View dividerOne;
    public final View vFavouriteIndicator;
    public final View vPopularIndicator;
    public final View dividerFour;

    /**
     * Arguments are stored in declaration order with no null check, so a missing view only fails
     * where its field is later used.
     */
    public MainScreenBindingBase(Object component, View root, BlurView headerBlur, BlurView footerBlur,
            ConstraintLayout rootLayout, LinearLayout leftPanel, LinearLayout centerPanel,
            LinearLayout rightPanel, ImageView iconView, ImageView avatarView, LinearLayout menuContainer,
            MenuListBindingBase menuInclude, LinearLayout panelOne, LinearLayout panelTwo,
            LinearLayout panelThree, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
            RecyclerView listFour, RecyclerView listFive, TextView titleText, TextView subtitleText,
            TextView captionText, TextView footerText, View dividerOne, View dividerTwo, View dividerThree,
            View dividerFour) {
        // Passes 1 as the third base argument, while every other base class in this package passes
        // 0.
        super(component, root, 1);
        this.headerBlur = headerBlur;
        this.bottomSheetBlurView = footerBlur;
        this.clMain = rootLayout;
        this.ivAI = leftPanel;
        this.ivFavorite = centerPanel;
        this.ivImages = rightPanel;
        this.ivMenu = iconView;
        this.ivNewLabel = avatarView;
        this.ivShuffle = menuContainer;
        this.menuInclude = menuInclude;
        this.llMainNativeSmall = panelOne;
        this.llNoImageView = panelTwo;
        this.llViewAllCategories = panelThree;
        this.rvAiImages = listOne;
        this.rvCategory = listTwo;
        this.rvFavorite = listThree;
        this.rvImages = listFour;
        this.rvRandom = listFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.tvOnTrend = footerText;
        this.dividerOne = dividerOne;
        this.vFavouriteIndicator = dividerTwo;
        this.vPopularIndicator = dividerThree;
        this.dividerFour = dividerFour;
    }
}
