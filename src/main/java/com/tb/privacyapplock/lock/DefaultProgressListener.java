/*
 * No-op progress listener that PasswordState holds until a real one is assigned; the generic
 * invoke unboxes the length and the error flag for the typed invoke, which ignores them.
 */
package com.tb.privacyapplock.lock;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DefaultProgressListener extends Lambda implements Function2 {
   public static final DefaultProgressListener INSTANCE = new DefaultProgressListener();

   public DefaultProgressListener() {
      super(2);
   }

   @Override
   public Object invoke(Object length, Object isError) {
      boolean error = (Boolean) isError;
      this.invoke(((Number) length).intValue(), error);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(int length, boolean isError) {
   }
}
