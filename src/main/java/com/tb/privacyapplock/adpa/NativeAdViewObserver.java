/*
 * Ties a native ad's lifetime to a LifecycleOwner. Once registered on the host, it acts on
 * ON_DESTROY only: it unregisters itself and destroys the delegate held by adView.
 */
package com.tb.privacyapplock.adpa;

import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;
import common.NativeAdDelegate;


import diagnostics.AdLog;

/**
 * Destroys the native ad when the host's lifecycle reaches ON_DESTROY and detaches itself from
 * that lifecycle.
 */
public final class NativeAdViewObserver implements LifecycleEventObserver {
    public final NativeAdView adView;
    public final LifecycleOwner host;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Kotlin-style checks: a null source or event throws before any work is done.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Every other event passes through with no effect.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing itself first means no further events reach an observer whose ad is gone.
            this.host.getLifecycle().removeObserver(this);
            // A null delegate skips the destroy, leaving only the observer removal.
            NativeAdDelegate nativeAd = this.adView.delegate;
            if (nativeAd != null) {
                // A failed destroy is logged and not rethrown, so teardown of the host continues.
                try {
                    nativeAd.destroy();
                } catch (RemoteException e) {
                    AdLog.error("Unable to destroy native ad view", e);
                }
            }
        }
    }

    /**
     * The constructor does not register the observer; the caller still has to add it to host's
     * lifecycle.
     */
    public NativeAdViewObserver(LifecycleOwner host, NativeAdView adView) {
        this.host = host;
        this.adView = adView;
    }
}
