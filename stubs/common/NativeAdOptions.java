// Stands in for Google Mobile Ads' NativeAdOptions.
package common; public final class NativeAdOptions {}
