/*
 * Selection callback for the server list. While App.vpnConnected is true, it shows the connect
 * text when the picked server's name differs from the saved selected server name and hides it when
 * they match. While disconnected it changes nothing, and the text stays as initViews left it,
 * which is visible.
 */
package com.tb.privacyapplock.v;

import android.view.View;

import com.tb.privacyapplock.App;

import app.config.AppSettings;

import app.databinding.ListPageBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedServiceListener extends Lambda implements Function1 {
   public final ListPageBinding binding;

   public SelectedServiceListener(ListPageBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((SerBean) o);
      return Unit.INSTANCE;
   }

   public final void invoke(SerBean bean) {
      Intrinsics.checkNotNullParameter(bean, "it");
      if (App.vpnConnected) {
         if (!Objects.equals(bean.getSerName(), AppSettings.getSelectedSerName())) {
            this.binding.connectText.setVisibility(View.VISIBLE);
         } else {
            this.binding.connectText.setVisibility(View.GONE);
         }
      }

   }
}
