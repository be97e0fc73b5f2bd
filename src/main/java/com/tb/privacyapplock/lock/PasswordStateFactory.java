package com.tb.privacyapplock.lock;

import la.k_2;

public final class PasswordStateFactory extends k_2 implements ka.a_2 {
   public static final PasswordStateFactory INSTANCE = new PasswordStateFactory();

   public PasswordStateFactory() {
      super(0);
   }

   @Override
   public Object b() {
      return new PasswordState(false, 1);
   }
}
