/*
 * No-op stage listener that PasswordState holds by default, so stage changes can be reported
 * before any real listener is set.
 */
package com.tb.privacyapplock.lock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStageListener extends Lambda implements Function1 {
   public static final DefaultStageListener INSTANCE = new DefaultStageListener();

   public DefaultStageListener() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((PasswordState.InputStage) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(PasswordState.InputStage stage) {
      // Rejects a null stage by throwing, and otherwise does nothing.
      Intrinsics.checkNotNullParameter(stage, "it");
   }
}
