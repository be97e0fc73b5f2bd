// Stands in for a Google Mobile Ads SDK internal value type (d5_2).
package com.google.android.gms.internal.ads; public class d5_2<T> {}
