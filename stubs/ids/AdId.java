// Stands in for a Google Mobile Ads SDK internal: the ad identifier.
package ids; public class AdId {}
