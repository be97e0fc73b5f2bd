package com.tb.privacyapplock.v;

import android.view.View;
import android.widget.TextView;

import com.tb.privacyapplock.App;

import app.config.AppSettings;

import app.databinding.ListPageBinding;

import ka.l_2;

import la.k_2;

import app.di.s10;

public final class SelectedServiceListener extends k_2 implements l_2 {
   public final ListPageBinding binding;

   public SelectedServiceListener(ListPageBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public Object k(Object o) {
      this.invoke((SerBean) o);
      return y9.k_2.a;
   }

   public final void invoke(SerBean bean) {
      s10.f(bean, "it");
      if (App.vpnConnected) {
         TextView titleText;
         if (!s10.b(bean.getSerName(), AppSettings.getSelectedSerName2())) {
            titleText = this.binding.titleText;
            titleText.setVisibility(View.VISIBLE);
         } else {
            titleText = this.binding.titleText;
            titleText.setVisibility(View.GONE);
         }
      }

   }
}
