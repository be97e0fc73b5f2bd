package com.tb.privacyapplock.lock;

import base.BaseActivity;

import com.privacy.applock.unlimited.R;

import app.databinding.DialogLayoutBinding;

import app.dialogs.SetSuccessDialog;

import ka.l_2;

import la.k_2;

import app.lock.KeypadController;

import app.di.s10;

public final class SetLockPwdActivity extends BaseActivity<DialogLayoutBinding> {
   public final y9.d_2 passwordState$delegate;

   public SetLockPwdActivity() {
      super(R.layout.lock_layout);
      this.passwordState$delegate = e.c_2.g(SetLockPwdStateFactory.INSTANCE);
   }

   // Back navigation is disabled until a password has been set.
   @Override
   public void onBackPressed() {
   }

   @Override
   public void initViews() {
      class StageChangeListener extends k_2 implements l_2 {
         StageChangeListener() {
            super(1);
         }

         @Override
         public Object k(Object o) {
            this.invoke((PasswordState.InputStage) o);
            return y9.k_2.a;
         }

         public final void invoke(PasswordState.InputStage stage) {
            s10.f(stage, "it");
            switch (stage.ordinal()) {
            case 2:
               (new SetSuccessDialog(new FinishToMainAction(SetLockPwdActivity.this))).u0(SetLockPwdActivity.this.q(), "set success");
               break;
            default:
               break;
            }
         }
      }

      new KeypadController(this.getBinding(), this, (PasswordState) this.passwordState$delegate.getValue()).onStateChange = new StageChangeListener();
   }
}
