// Stands in for a Google Mobile Ads SDK internal value type.
package com.google.android.gms.internal.ads; public class AdRequestManager {}
