/*
 * Callback that opens MainActivity from the given SetLockPwdActivity and then finishes that
 * activity, so the password screen leaves the back stack; SetLockPwdActivity hands it to its
 * success dialog.
 */
package com.tb.privacyapplock.lock;

import android.content.Intent;

import com.tb.privacyapplock.MainActivity;

import kotlin.jvm.internal.Lambda;

public final class FinishToMainAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public final SetLockPwdActivity activity;

   public FinishToMainAction(SetLockPwdActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      SetLockPwdActivity activity = this.activity;
      activity.startActivity(new Intent(activity, MainActivity.class));
      this.activity.finish();
      return kotlin.Unit.INSTANCE;
   }
}
