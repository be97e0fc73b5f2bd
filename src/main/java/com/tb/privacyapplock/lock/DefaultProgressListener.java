package com.tb.privacyapplock.lock;

import ka.p_2;

import la.k_2;

public final class DefaultProgressListener extends k_2 implements p_2 {
   public static final DefaultProgressListener INSTANCE = new DefaultProgressListener();

   public DefaultProgressListener() {
      super(2);
   }

   @Override
   public Object i(Object length, Object isError) {
      boolean error = (Boolean) isError;
      this.invoke(((Number) length).intValue(), error);
      return y9.k_2.a;
   }

   public final void invoke(int length, boolean isError) {
   }
}
