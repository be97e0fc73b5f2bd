// Stands in for a Google Mobile Ads SDK internal value type (s3_2).
package com.google.android.gms.internal.ads; public class s3_2 {}
