// Stands in for a Google Mobile Ads SDK internal task holder built from the scheduled executor and the ad id.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledTask {
    public final ScheduledExecutorService executor;
    public final ids.AdId adId;

    public ScheduledTask(ScheduledExecutorService executor, ids.AdId adId) {
        this.executor = executor;
        this.adId = adId;
    }
}
