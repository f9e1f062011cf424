/*
 * Stores the menu's views handed over by the subclass and republishes each under a second getter
 * name. Every field is final, so each getter returns the same object for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The type ActivityMainBinding keeps as menuInclude. It holds an icon, eight LinearLayout items
 * and a label, all final.
 */
public abstract class LayoutMainMenuBinding extends ViewDataBinding {
    /**
     * Set from the third constructor argument, which LayoutMainMenuBindingImpl fills from mapped
     * slot 1.
     */
    public final ImageView iconView;
    public final LinearLayout itemOne;
    public final LinearLayout itemTwo;
    public final LinearLayout itemThree;
    public final LinearLayout itemFour;
    public final LinearLayout itemFive;
    public final LinearLayout itemSix;
    public final LinearLayout itemSeven;
    public final LinearLayout itemEight;
    public final TextView labelText;

    public LayoutMainMenuBinding(Object component, View root, ImageView iconView, LinearLayout itemOne,
            LinearLayout itemTwo, LinearLayout itemThree, LinearLayout itemFour,
            LinearLayout itemFive, LinearLayout itemSix, LinearLayout itemSeven,
            LinearLayout itemEight, TextView labelText) {
        // Passes 0 as the base count; ActivityMainBinding is the one base here that passes 1.
        super(component, root, 0);
        // Arguments land in declaration order, so the subclass's argument order alone decides
        // which view each item field holds.
        this.iconView = iconView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.labelText = labelText;
    }

    // Getters under the names the screen code reads.
    public ImageView getBtnMenuClose() { return iconView; }
    /**
     * Getter names track item numbers, not layout order: getLlAIGenerator reads itemOne,
     * getLlMenuHome reads itemFour and getLlMenuShare reads itemEight.
     */
    public LinearLayout getLlAIGenerator() { return itemOne; }
    public LinearLayout getLlMenuCategories() { return itemTwo; }
    public LinearLayout getLlMenuFavourites() { return itemThree; }
    public LinearLayout getLlMenuHome() { return itemFour; }
    public LinearLayout getLlMenuPrivacy() { return itemFive; }
    public LinearLayout getLlMenuRandom() { return itemSix; }
    public LinearLayout getLlMenuRate() { return itemSeven; }
    public LinearLayout getLlMenuShare() { return itemEight; }
    /**
     * Reads labelText, the last constructor argument, so it returns whatever view the subclass
     * passes there.
     */
    public TextView getTvCheckUpdate() { return labelText; }
}
