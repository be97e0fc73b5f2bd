/*
 * No-op selection callback that ServiceAdapter holds until SelectedServiceActivity assigns its
 * own; the typed invoke only rejects a null server bean.
 */
package com.tb.privacyapplock.v;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceAdapterDefaultListener extends Lambda implements Function1 {
   public static final ServiceAdapterDefaultListener INSTANCE = new ServiceAdapterDefaultListener();

   public ServiceAdapterDefaultListener() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((SerBean) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(SerBean bean) {
      Intrinsics.checkNotNullParameter(bean, "it");
   }
}
