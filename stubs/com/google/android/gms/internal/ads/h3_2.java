// Stands in for a Google Mobile Ads SDK internal value type (h3_2).
package com.google.android.gms.internal.ads; public class h3_2 {}
