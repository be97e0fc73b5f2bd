// Stands in for a Google Mobile Ads SDK internal value type (u3_2).
package com.google.android.gms.internal.ads; public class u3_2 {}
