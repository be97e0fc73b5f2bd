// Stands in for a Google Mobile Ads SDK internal value type (z0_2).
package com.google.android.gms.internal.ads; public class z0_2 {}
