// Stand-in for a Google Mobile Ads internal: the native ad options a native loader is given (version,
// image and AdChoices settings, video options, media aspect ratio); the stand-in loader reads none of them.
package app.di;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
