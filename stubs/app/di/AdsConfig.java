// Stands in for a Google Mobile Ads SDK config input of the component graph (served as its ConfigValue value).
package app.di; public class AdsConfig extends com.google.android.gms.internal.ads.ConfigValue {}
