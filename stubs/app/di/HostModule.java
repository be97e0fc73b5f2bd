// Stands in for a Google Mobile Ads SDK module that gives the component graph its host values.
package app.di; public class HostModule {}
