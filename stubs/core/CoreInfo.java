// Stands in for a Google Mobile Ads SDK internal: the core info.
package core; public class CoreInfo {}
