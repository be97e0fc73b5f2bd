// Stands in for a Google Mobile Ads SDK internal: an ad requester.
package requests; public class Requester {}
