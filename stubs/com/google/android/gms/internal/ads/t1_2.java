// Stands in for a Google Mobile Ads SDK internal value type (t1_2).
package com.google.android.gms.internal.ads; public class t1_2 {}
