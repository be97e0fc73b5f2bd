/*
 * Result screen shown after a connection change. It shows the flag for the country passed in the
 * "resultCountry" extra, switches to a disconnected look when App.vpnConnected is false, and sets
 * up an AdShowHelper for the V_RESULT_N placement in the card container.
 */
package com.tb.privacyapplock.v;

import base.BaseActivity;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.adpa.AdPlacement;
import com.tb.privacyapplock.adpa.AdShowHelper;

import app.config.AppUtils;

import app.databinding.ItemBgBinding;

import app.dialogs.DialogClickRouter;

public final class ActivityResult extends BaseActivity<ItemBgBinding> {
   public static final int NO_FLAG = 0;

   public ActivityResult() {
      super(R.layout.ac_v_result);
   }

   @Override
   public void initViews() {
      ItemBgBinding binding = this.getBinding();
      binding.backIcon.setOnClickListener(new DialogClickRouter(this));
      String country = this.getIntent().getStringExtra("resultCountry");
      // A missing extra falls back to "Fast server", and that name is what gets passed to
      // getCountryFlagRes.
      if (country == null) {
         country = "Fast server";
      }

      binding.countryIcon.setImageResource(AppUtils.INSTANCE.getCountryFlagRes(country));
      // When connected, the layout's own icon background and status text stay as they are.
      if (!App.vpnConnected) {
         binding.countryIcon.setBackgroundResource(R.drawable.ic_result_disconnected_success);
         binding.statusText.setText("Disconnected");
      }

      new AdShowHelper(this, AdPlacement.V_RESULT_N, false, binding.cardContainer);
   }
}
