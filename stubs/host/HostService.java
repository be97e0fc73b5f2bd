// Stands in for a Google Mobile Ads SDK internal: the host service.
package host; public class HostService {}
