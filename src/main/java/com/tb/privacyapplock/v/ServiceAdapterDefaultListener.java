package com.tb.privacyapplock.v;

import ka.l_2;

import la.k_2;

import app.di.s10;

public final class ServiceAdapterDefaultListener extends k_2 implements l_2 {
   public static final ServiceAdapterDefaultListener INSTANCE = new ServiceAdapterDefaultListener();

   public ServiceAdapterDefaultListener() {
      super(1);
   }

   @Override
   public Object k(Object o) {
      this.invoke((SerBean) o);
      return y9.k_2.a;
   }

   public final void invoke(SerBean bean) {
      s10.f(bean, "it");
   }
}
