package app.ui;

import B4.a_2;

import com.ixbevia.wallpaper.data.model.PromoApp;

import java.util.List;

/**
 * Subclass fixes the type argument to a list of PromoApp.
 */
public final class PromoAppListTypeToken extends a_2<List<? extends PromoApp>> {}
