package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The type MainScreenBindingBase keeps as menuInclude. It holds an icon, eight LinearLayout items
 * and a label, all final.
 */
public abstract class MenuListBindingBase extends ViewDataBinding {
    public final ImageView btnMenuClose;
    public final LinearLayout llAIGenerator;
    public final LinearLayout llMenuCategories;
    public final LinearLayout llMenuFavourites;
    public final LinearLayout llMenuHome;
    public final LinearLayout llMenuPrivacy;
    public final LinearLayout llMenuRandom;
    public final LinearLayout llMenuRate;
    public final LinearLayout llMenuShare;
    public final TextView tvCheckUpdate;

    public MenuListBindingBase(Object component, View root, ImageView iconView, LinearLayout itemOne,
            LinearLayout itemTwo, LinearLayout itemThree, LinearLayout itemFour,
            LinearLayout itemFive, LinearLayout itemSix, LinearLayout itemSeven,
            LinearLayout itemEight, TextView labelText) {
        // Passes 0 as the base count; MainScreenBindingBase is the one base here that passes 1.
        super(component, root, 0);
        this.btnMenuClose = iconView;
        this.llAIGenerator = itemOne;
        this.llMenuCategories = itemTwo;
        this.llMenuFavourites = itemThree;
        this.llMenuHome = itemFour;
        this.llMenuPrivacy = itemFive;
        this.llMenuRandom = itemSix;
        this.llMenuRate = itemSeven;
        this.llMenuShare = itemEight;
        this.tvCheckUpdate = labelText;
    }
}
