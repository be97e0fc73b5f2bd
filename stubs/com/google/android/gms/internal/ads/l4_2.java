// Stands in for a Google Mobile Ads SDK internal value type (l4_2).
package com.google.android.gms.internal.ads; public class l4_2 {}
