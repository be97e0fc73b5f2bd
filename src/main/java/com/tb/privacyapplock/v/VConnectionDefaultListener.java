/*
 * No-op state listener that VConnectionImpl starts with, so service callbacks that arrive before a
 * real listener is assigned go nowhere; the typed invoke only rejects a null BaseService.State.
 */
package com.tb.privacyapplock.v;

import com.github.shadowsocks.bg.BaseService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VConnectionDefaultListener extends Lambda implements Function1 {
   public static final VConnectionDefaultListener INSTANCE = new VConnectionDefaultListener();

   public VConnectionDefaultListener() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((BaseService.State) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(BaseService.State state) {
      Intrinsics.checkNotNullParameter(state, "it");
   }
}
