package com.tb.privacyapplock.lock;

import android.content.Intent;

import com.tb.privacyapplock.MainActivity;

import la.k_2;

public final class FinishToMainAction extends k_2 implements ka.a_2 {
   public final SetLockPwdActivity activity;

   public FinishToMainAction(SetLockPwdActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object b() {
      SetLockPwdActivity activity = this.activity;
      activity.startActivity(new Intent(activity, MainActivity.class));
      this.activity.finish();
      return y9.k_2.a;
   }
}
