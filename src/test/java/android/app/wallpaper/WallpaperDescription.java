// Stands in for android.app.wallpaper.WallpaperDescription (API 36), which the android-all 15 jar
// lacks but Robolectric 4.18's ShadowWallpaperManager names in its method signatures; without it
// WallpaperManager cannot initialise under SDK 35 (Gradle builds get it from the API 36 stubs jar).
package android.app.wallpaper;

/**
 * Declares no members, so the compiler gives it only a public no-argument constructor.
 */
public final class WallpaperDescription {
}
