/*
 * Gathers the main screen's views for screen code, which reaches them through fields named after
 * their roles or, for the neutrally named ones, through getters. The constructor takes 25 views
 * plus the nested menu binding in a fixed order and stores each in one field.
 * ActivityMainBindingImpl passes its own arguments up in that same order, so the two parameter
 * lists must change together.
 */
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
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final BlurView bottomSheetBlurView;
    public final ConstraintLayout clMain;
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final ImageView iconView;
    public final ImageView avatarView;
    public final LinearLayout menuContainer;
    /**
     * ActivityMainBindingImpl calls invalidateAll, hasPendingBindings and executePendingBindings
     * on this binding, so a null here makes those calls throw NullPointerException.
     */
    public final LayoutMainMenuBinding menuInclude;
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final LinearLayout llViewAllCategories;
    public final RecyclerView listOne;
    public final RecyclerView rvCategory;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final RecyclerView listFive;
    public final TextView tvTitle;
    public final TextView tvLatest;
    public final TextView tvNoImage;
    public final TextView tvOnTrend;
    public final View vAiIndicator;
    public final View dividerTwo;
    public final View dividerThree;
    public final View vShuffleIndicator;

    /**
     * Arguments are stored in declaration order with no null check, so a missing view only fails
     * where its field is later used.
     */
    public ActivityMainBinding(Object component, View root, BlurView headerBlur, BlurView footerBlur,
            ConstraintLayout rootLayout, LinearLayout leftPanel, LinearLayout centerPanel,
            LinearLayout rightPanel, ImageView iconView, ImageView avatarView, LinearLayout menuContainer,
            LayoutMainMenuBinding menuInclude, LinearLayout panelOne, LinearLayout panelTwo,
            LinearLayout panelThree, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
            RecyclerView listFour, RecyclerView listFive, TextView titleText, TextView subtitleText,
            TextView captionText, TextView footerText, View dividerOne, View dividerTwo, View dividerThree,
            View dividerFour) {
        // Passes 1 as the third base argument, while every other base class in this package passes
        // 0.
        super(component, root, 1);
        // The two blur views are renamed on the way in: headerBlur becomes blurView and footerBlur
        // becomes bottomSheetBlurView.
        this.blurView = headerBlur;
        this.bottomSheetBlurView = footerBlur;
        this.clMain = rootLayout;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.menuContainer = menuContainer;
        this.menuInclude = menuInclude;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        // panelThree has no field or getter of its own and is reached only as llViewAllCategories.
        this.llViewAllCategories = panelThree;
        this.listOne = listOne;
        // listTwo is stored as rvCategory and, unlike the other lists, has no getter below.
        this.rvCategory = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        // The four texts take screen names directly: titleText becomes tvTitle, subtitleText
        // becomes tvLatest, captionText becomes tvNoImage and footerText becomes tvOnTrend.
        this.tvTitle = titleText;
        this.tvLatest = subtitleText;
        this.tvNoImage = captionText;
        this.tvOnTrend = footerText;
        // dividerOne and dividerFour are stored only under vAiIndicator and vShuffleIndicator,
        // while dividerTwo and dividerThree keep their names and are read through the indicator
        // getters.
        this.vAiIndicator = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.vShuffleIndicator = dividerFour;
    }

    // Getters under the names the screen code reads.
    public LinearLayout getIvAI() { return leftPanel; }
    /**
     * Each getter returns its final field, so repeated calls give the same instance. getIvAI,
     * getIvFavorite, getIvImages and getIvShuffle return LinearLayouts (leftPanel, centerPanel,
     * rightPanel and menuContainer), while getIvMenu and getIvNewLabel return the ImageViews
     * iconView and avatarView.
     */
    public LinearLayout getIvFavorite() { return centerPanel; }
    public LinearLayout getIvImages() { return rightPanel; }
    public ImageView getIvMenu() { return iconView; }
    public ImageView getIvNewLabel() { return avatarView; }
    public LinearLayout getIvShuffle() { return menuContainer; }
    /**
     * The two panel getters return panelOne and panelTwo, the banner and empty-state containers as
     * screen code names them.
     */
    public LinearLayout getLlMainNativeSmall() { return panelOne; }
    public LinearLayout getLlNoImageView() { return panelTwo; }
    /**
     * The list getters cover listOne, listThree, listFour and listFive. listTwo is reachable only
     * through rvCategory.
     */
    public RecyclerView getRvAiImages() { return listOne; }
    public RecyclerView getRvFavorite() { return listThree; }
    public RecyclerView getRvImages() { return listFour; }
    public RecyclerView getRvRandom() { return listFive; }
    /**
     * The remaining indicators, vAiIndicator and vShuffleIndicator, are read as fields because no
     * getter returns them.
     */
    public View getVFavouriteIndicator() { return dividerTwo; }
    public View getVPopularIndicator() { return dividerThree; }
}
