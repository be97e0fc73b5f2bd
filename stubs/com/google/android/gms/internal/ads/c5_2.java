// Stands in for a Google Mobile Ads SDK internal value type (c5_2).
package com.google.android.gms.internal.ads; public class c5_2 {}
