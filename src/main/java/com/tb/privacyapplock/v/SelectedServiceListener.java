package com.tb.privacyapplock.v;

import android.view.View;
import android.widget.TextView;

import com.tb.privacyapplock.App;

import app.config.AppSettings;

import app.databinding.ListPageBinding;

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
         TextView titleText;
         if (!Intrinsics.areEqual(bean.getSerName(), AppSettings.getSelectedSerName())) {
            titleText = this.binding.connectText;
            titleText.setVisibility(View.VISIBLE);
         } else {
            titleText = this.binding.connectText;
            titleText.setVisibility(View.GONE);
         }
      }

   }
}
