// Stands in for a Google Mobile Ads SDK internal value type (n0_2).
package com.google.android.gms.internal.ads; public class n0_2 {}
