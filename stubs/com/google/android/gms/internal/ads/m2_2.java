// Stands in for a Google Mobile Ads SDK internal value type (m2_2).
package com.google.android.gms.internal.ads; public class m2_2 {}
