// Stands in for a Google Mobile Ads SDK internal value type (v3_2).
package com.google.android.gms.internal.ads; public class v3_2 {}
