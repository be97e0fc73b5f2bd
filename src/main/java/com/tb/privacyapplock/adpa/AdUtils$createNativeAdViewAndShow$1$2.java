package com.tb.privacyapplock.adpa;

import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.di.Intrinsics;
import common.NativeAdDelegate;

import host.LifecycleHost;

import diagnostics.AdLog;

/**
 * Destroys the native ad when the host's lifecycle reaches ON_DESTROY and detaches itself from
 * that lifecycle.
 */
public final class AdUtils$createNativeAdViewAndShow$1$2 implements LifecycleEventObserver {
    public final NativeAdView adView;
    public final LifecycleHost host;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkParam(source, "source");
        Intrinsics.checkParam(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            LifecycleRegistry registry = this.host.lifecycleRegistry;
            registry.enforceMainThreadIfNeeded("removeObserver");
            // Removing itself first means no further events reach an observer whose ad is gone.
            registry.mObserverMap.remove(this);
            NativeAdDelegate nativeAd = this.adView.s;
            if (nativeAd != null) {
                // A failed destroy is logged and not rethrown, so teardown of the host continues.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAd.destroy();
                } catch (RemoteException e) {
                    AdLog.error("Unable to destroy native ad view", e);
                }
            }
        }
    }

    public AdUtils$createNativeAdViewAndShow$1$2(LifecycleHost host, NativeAdView adView) {
        this.host = host;
        this.adView = adView;
    }
}
