package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
 * method signatures, which the SDK 35 android-all jar lacks, so WallpaperManager fails to load.
 */
public final class WallpaperDescription
{
}
