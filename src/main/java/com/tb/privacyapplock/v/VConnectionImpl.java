/*
 * Binds an activity to the Shadowsocks background service and forwards the service state to
 * stateListener. The constructor registers the object as a lifecycle observer of the activity.
 * ON_CREATE connects, ON_START and ON_STOP switch the bandwidth timeout between 300 and 0, and
 * ON_DESTROY disconnects and unregisters. State arrives through the ShadowsocksConnection
 * callbacks: when the service connects, on each change, and as Idle when the service disconnects.
 */
package com.tb.privacyapplock.v;

import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AppCompatActivity;

import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class VConnectionImpl implements ShadowsocksConnection.Callback, LifecycleEventObserver {
   public final AppCompatActivity context;
   public final ShadowsocksConnection connection;
   /**
    * A no-op until it is replaced; every state callback goes through it.
    */
   public Function1<? super BaseService.State, Unit> stateListener;

   @Override
   public void onServiceDisconnected() {
      this.stateListener.invoke(BaseService.State.Idle);
   }

   @Override
   public void onBinderDied() {
      // Drops the dead binder and connects again, so the state is reported afresh through
      // onServiceConnected.
      this.connection.disconnect(this.context);
      this.connection.connect(this.context, this);
   }

   @Override
   public void stateChanged(BaseService.State state, String profileName, String message) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.stateListener.invoke(state);
   }

   @Override
   public void onServiceConnected(IShadowsocksService service) {
      BaseService.State state;
      try {
         // The service reports its state as an int, used here as an index into
         // BaseService.State.values(); a RemoteException from that call is reported as Idle.
         state = BaseService.State.values()[service.getState()];
      } catch (RemoteException ex) {
         state = BaseService.State.Idle;
      }

      this.stateListener.invoke(state);
   }

   @Override
   public void trafficPersisted(long profileId) {
   }

   @Override
   public void trafficUpdated(long profileId, TrafficStats stats) {
      Intrinsics.checkNotNullParameter(stats, "stats");
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(source, "source");
      switch (event) {
         case ON_CREATE:
            this.connection.connect(this.context, this);
            break;
         case ON_START:
            // The bandwidth timeout is 300 while the activity is started and 0 while it is
            // stopped.
            this.connection.setBandwidthTimeout(300L);
            break;
         case ON_STOP:
            this.connection.setBandwidthTimeout(0L);
            break;
         case ON_DESTROY:
            this.connection.disconnect(this.context);
            // Once the connection is released, the object also stops observing the activity's
            // lifecycle.
            this.context.getLifecycle().removeObserver(this);
            break;
         default:
            break;
      }

   }

   public VConnectionImpl(AppCompatActivity context) {
      this.context = context;
      context.getLifecycle().addObserver(this);
      this.connection = new ShadowsocksConnection(true);
      this.stateListener = VConnectionDefaultListener.INSTANCE;
   }
}
