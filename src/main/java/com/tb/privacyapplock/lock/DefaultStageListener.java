package com.tb.privacyapplock.lock;

import ka.l_2;

import la.k_2;

import app.di.s10;

public final class DefaultStageListener extends k_2 implements l_2 {
   public static final DefaultStageListener INSTANCE = new DefaultStageListener();

   public DefaultStageListener() {
      super(1);
   }

   @Override
   public Object k(Object o) {
      this.invoke((PasswordState.InputStage) o);
      return y9.k_2.a;
   }

   public final void invoke(PasswordState.InputStage stage) {
      s10.f(stage, "it");
   }
}
