// Stands in for a Google Mobile Ads SDK internal subcomponent built by the root component (R8-merged, hence the int).
package com.google.android.gms.internal.ads; public class g1_2 { public g1_2(l2_2 component, int variant) {} }
