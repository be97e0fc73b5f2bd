/*
 * Screen where a new lock password is chosen. It lazily builds a set-mode PasswordState, gives it
 * to a KeypadController and listens for its stages. Once both entries match and the password is
 * saved, it shows a SetSuccessDialog whose FinishToMainAction moves on to MainActivity.
 */
package com.tb.privacyapplock.lock;

import base.BaseActivity;

import com.privacy.applock.unlimited.R;

import app.databinding.DialogLayoutBinding;

import app.dialogs.SetSuccessDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.lock.KeypadController;

public final class SetLockPwdActivity extends BaseActivity<DialogLayoutBinding> {
   public final kotlin.Lazy passwordState;

   public SetLockPwdActivity() {
      super(R.layout.lock_layout);
      // The state comes from SetLockPwdStateFactory, so the keypad asks for the password twice.
      this.passwordState = kotlin.LazyKt.lazy(SetLockPwdStateFactory.INSTANCE);
   }

   // Back navigation is disabled until a password has been set.
   @Override
   public void onBackPressed() {
   }

   @Override
   public void initViews() {
      class StageChangeListener extends Lambda implements Function1 {
         StageChangeListener() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((PasswordState.InputStage) o);
            return kotlin.Unit.INSTANCE;
         }

         public final void invoke(PasswordState.InputStage stage) {
            switch (stage) {
            case INPUT_SUCCESS:
               // Only a success reacts here; mismatches are handled inside PasswordState, which
               // makes the user start over.
               new SetSuccessDialog(new FinishToMainAction(SetLockPwdActivity.this)).show(SetLockPwdActivity.this.getSupportFragmentManager(), "set success");
               break;
            default:
               break;
            }
         }
      }

      // One controller per initViews call, sharing the lazily created state; StageChangeListener
      // is attached through onStateChange.
      new KeypadController(this.getBinding(), this, (PasswordState) this.passwordState.getValue()).onStateChange = new StageChangeListener();
   }
}
