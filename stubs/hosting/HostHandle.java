// Stands in for a Google Mobile Ads SDK internal: the host handle.
package hosting; public class HostHandle {}
