/*
 * Lazy initializer for SetLockPwdActivity: each call builds a set-mode PasswordState, which asks
 * for the password twice and stores it once both entries match.
 */
package com.tb.privacyapplock.lock;

import kotlin.jvm.internal.Lambda;

public final class SetLockPwdStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final SetLockPwdStateFactory INSTANCE = new SetLockPwdStateFactory();

   public SetLockPwdStateFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new PasswordState(true);
   }
}
