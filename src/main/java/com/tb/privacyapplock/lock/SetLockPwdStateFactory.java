package com.tb.privacyapplock.lock;

import la.k_2;

public final class SetLockPwdStateFactory extends k_2 implements ka.a_2 {
   public static final SetLockPwdStateFactory INSTANCE = new SetLockPwdStateFactory();

   public SetLockPwdStateFactory() {
      super(0);
   }

   @Override
   public Object b() {
      return new PasswordState(true);
   }
}
