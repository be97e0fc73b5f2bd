// Stands in for a Google Mobile Ads SDK internal value type (o1_2).
package com.google.android.gms.internal.ads; public class o1_2 {}
