package com.tb.privacyapplock.v;

import android.os.RemoteException;

import androidx.lifecycle.j_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;

import f.e_2;

import k3.c_2;
import k3.d_2;

import ka.l_2;

import app.di.s10;

import y9.k_2;

public final class VConnectionImpl implements c_2.a_2, n_2 {
   public final e_2 context;
   public final c_2 connection;
   public l_2<? super com.github.shadowsocks.bg.a_2, k_2> stateListener;

   @Override
   public void c() {
      this.stateListener.k(com.github.shadowsocks.bg.a_2.Idle);
   }

   @Override
   public void f() {
      this.connection.b(this.context);
      this.connection.a(this.context, this);
   }

   @Override
   public void h(com.github.shadowsocks.bg.a_2 state, String profileName, String message) {
      s10.f(state, "state");
      this.stateListener.k(state);
   }

   @Override
   public void j(k3.a_2 service) {
      l_2<? super com.github.shadowsocks.bg.a_2, k_2> listener = this.stateListener;
      com.github.shadowsocks.bg.a_2 state;
      try {
         state = com.github.shadowsocks.bg.a_2.values()[service.getState()];
      } catch (RemoteException ex) {
         state = com.github.shadowsocks.bg.a_2.Idle;
      }

      listener.k(state);
   }

   @Override
   public void W(long profileId) {
   }

   @Override
   public void e0(long profileId, d_2 stats) {
      s10.f(stats, "stats");
   }

   @Override
   public void e(p_2 source, j_2.b_2 event) {
      s10.f(source, "source");
      s10.f(event, "event");
      switch (event) {
         case ON_CREATE:
            this.connection.a(this.context, this);
            break;
         case ON_START:
            this.connection.d(300L);
            break;
         case ON_STOP:
            this.connection.d(0L);
            break;
         case ON_DESTROY:
            this.connection.b(this.context);
            q_2 lifecycle = this.context.t_3;
            lifecycle.d("removeObserver");
            lifecycle.b.j(this);
            break;
         default:
            break;
      }

   }

   public VConnectionImpl(e_2 context) {
      super();
      s10.f(context, "context");
      this.context = context;
      context.t_3.a(this);
      this.connection = new c_2(true);
      this.stateListener = VConnectionDefaultListener.INSTANCE;
   }
}
