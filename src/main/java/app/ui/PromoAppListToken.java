/*
 * Gson TypeToken carrying the generic type List<? extends PromoApp>.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import com.ixbevia.wallpaper.data.model.PromoApp;

import java.util.List;

public final class PromoAppListToken extends TypeToken<List<? extends PromoApp>> {}
