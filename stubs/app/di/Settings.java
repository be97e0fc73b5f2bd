// Stands in for a Google Mobile Ads SDK settings input of the component graph (served as its ad id).
package app.di; public class Settings extends ids.AdId {}
