// Stands in for a Google Mobile Ads SDK internal: the core service.
package core; public class CoreService {}
