package com.tb.privacyapplock.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import base.BaseActivity;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.MainActivity;
import com.tencent.mmkv.MMKV;

import app.config.AppSettings;
import app.config.AppUtils;

import app.databinding.DialogLayoutBinding;

import app.dialogs.DialogClickRouter;
import app.dialogs.NoticeDialog;

import java.util.ArrayList;

import ka.l_2;

import la.k_2;

import lockview.CancelResetAction;
import lockview.ConfirmResetAction;
import app.lock.KeypadController;

import app.di.s10;

import sa.j_2;

public final class CheckPwdActivity extends BaseActivity<DialogLayoutBinding> {
   public static final int NO_FLAG = 0;
   public final y9.d_2 passwordState$delegate;

   public final void showResetPasswordDialog() {
      final class ResetAction extends k_2 implements ka.a_2 {
         ResetAction() {
            super(0);
         }

         @Override
         public Object b() {
            PasswordState value = (PasswordState) CheckPwdActivity.this.passwordState$delegate.getValue();
            MMKV kv = AppSettings.kv;
            kv.i("LOCK_PWD", "");
            kv.j("IS_NEED_OPEN_SERVICE", false);
            AppUtils appUtils = AppUtils.INSTANCE;
            PackageManager packageManager = App.getInstance().getPackageManager();
            for (ApplicationInfo info : appUtils.getInstalledApps(packageManager)) {
               AppSettings.kv.j(info.packageName, false);
            }
            // Joining an empty list stores an empty locked-app list.
            ArrayList list = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            for (String name : (ArrayList<String>) list) {
               builder.append(name);
               builder.append("-");
            }
            AppSettings.kv.i("lockApp", builder.toString());
            value.errorCount = 0;
            j_2.d(value.input);
            PasswordState.InputStage stage = value.stage = PasswordState.InputStage.INPUT_INIT;
            value.stageListener.k(stage);
            value.updateProgress(value.input.length());
            Activity activity = CheckPwdActivity.this;
            activity.startActivity(new Intent(activity, SetLockPwdActivity.class));
            CheckPwdActivity.this.finish();
            return y9.k_2.a;
         }
      }

      NoticeDialog dialog = new NoticeDialog("After resetting the password, all locked apps will be unlocked. You need to manually restore them. Are you sure to reset them", null, null, "Sure", 0, new ResetAction(), null, 86);
      dialog.u0(this.q(), "limit");
   }

   public CheckPwdActivity() {
      super(R.layout.lock_layout);
      this.passwordState$delegate = e.c_2.g(PasswordStateFactory.INSTANCE);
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
                  final Activity activity = CheckPwdActivity.this;
                  activity.startActivity(new Intent(activity, MainActivity.class));
                  CheckPwdActivity.this.finish();
                  break;
               case 3:
               case 4:
               default:
                  break;
               case 5:
                  new NoticeDialog("Password error 3 times, confirm to reset password", null, null, "Reset", 0,
                          new ConfirmResetAction(CheckPwdActivity.this), new CancelResetAction(CheckPwdActivity.this), 22)
                          .u0(CheckPwdActivity.this.q(), "limit");
            }

         }
      }

      new KeypadController(this.getBinding(), this, (PasswordState) this.passwordState$delegate.getValue()).onStateChange = new StageChangeListener();
      DialogLayoutBinding binding = this.getBinding();
      binding.inputStatusLayout.setVisibility(0);
      TextView clickText = binding.clickText;
      clickText.getPaint().setFlags(8);
      clickText.setOnClickListener(new DialogClickRouter(this));
   }
}
