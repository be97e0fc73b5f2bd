/*
 * Lazy initializer for CheckPwdActivity: each call builds a PasswordState with mask 1, which
 * forces setMode to false, so the state checks the password.
 */
package com.tb.privacyapplock.lock;

import kotlin.jvm.internal.Lambda;

public final class PasswordStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final PasswordStateFactory INSTANCE = new PasswordStateFactory();

   public PasswordStateFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new PasswordState(false, 1);
   }
}
