/*
 * Settings screen that wires its back icon and four text entries to SettingClickHandler instances,
 * which share the activity and differ only in the index they get.
 */
package com.tb.privacyapplock.page;

import base.BaseActivity;

import com.privacy.applock.unlimited.R;

import app.databinding.AboutBinding;

import settings.SettingClickHandler;

public final class SettingActivity extends BaseActivity<AboutBinding> {
   public static final int NO_FLAG = 0;

   public SettingActivity() {
      super(R.layout.activity_setting);
   }

   @Override
   public void initViews() {
      AboutBinding binding = this.getBinding();
      // The indexes run 0 to 4 in this order: back, contacts, privacy, share, update.
      binding.backIcon.setOnClickListener(new SettingClickHandler(this, 0));
      binding.contactsText.setOnClickListener(new SettingClickHandler(this, 1));
      binding.privacyText.setOnClickListener(new SettingClickHandler(this, 2));
      binding.shareText.setOnClickListener(new SettingClickHandler(this, 3));
      binding.updateText.setOnClickListener(new SettingClickHandler(this, 4));
   }
}
