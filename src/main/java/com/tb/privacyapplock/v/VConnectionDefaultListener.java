package com.tb.privacyapplock.v;

import com.github.shadowsocks.bg.a_2;

import ka.l_2;
import la.k_2;

import app.di.s10;

public final class VConnectionDefaultListener extends k_2 implements l_2 {
   public static final VConnectionDefaultListener INSTANCE = new VConnectionDefaultListener();

   public VConnectionDefaultListener() {
      super(1);
   }

   @Override
   public Object k(Object o) {
      this.invoke((a_2) o);
      return y9.k_2.a;
   }

   public final void invoke(a_2 state) {
      s10.f(state, "it");
   }
}
