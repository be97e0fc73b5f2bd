// Stands in for a Google Mobile Ads SDK internal subcomponent built by the root component (R8-merged, hence the int).
package com.google.android.gms.internal.ads; public class MergedSubcomponent { public MergedSubcomponent(RootComponent component, int variant) {} }
