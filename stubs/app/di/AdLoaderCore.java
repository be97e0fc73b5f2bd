// Stands in for a Google Mobile Ads SDK internal: the ad loader core.
package app.di; public class AdLoaderCore {}
