// Stands in for a Google Mobile Ads SDK internal value type (m3_2).
package com.google.android.gms.internal.ads; public class m3_2 {}
