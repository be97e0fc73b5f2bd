/*
 * Unlock screen that checks the stored lock password before it opens MainActivity. The activity
 * lazily builds one check-mode PasswordState and hands it, with the layout binding, to a
 * KeypadController. It then reacts to the stages reported to StageChangeListener: a correct entry
 * opens MainActivity and finishes this screen, and the third miss shows a dialog that offers a
 * reset. showResetPasswordDialog asks for confirmation first. Its ResetAction then wipes the
 * stored password and every app's lock flag in MMKV, resets the shared PasswordState and moves on
 * to SetLockPwdActivity.
 */
package com.tb.privacyapplock.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.view.View;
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

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.lock.CheckPwdResetAction;
import app.lock.CheckPwdFinishAction;
import app.lock.KeypadController;

public final class CheckPwdActivity extends BaseActivity<DialogLayoutBinding> {
   public static final int NO_FLAG = 0;
   public static final int MODE = 0;
   /**
    * Created by PasswordStateFactory on the first getValue and reused after that, so the keypad
    * controller and the reset action work on the same state object.
    */
   public final kotlin.Lazy passwordState;

   /**
    * Shows a NoticeDialog with ResetAction as one of its callbacks; nothing is wiped until that
    * action is invoked.
    */
   public final void showResetPasswordDialog() {
      final class ResetAction extends Lambda implements kotlin.jvm.functions.Function0 {
         ResetAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            // Resolving the lazy value here picks up the same PasswordState instance the keypad is
            // using.
            PasswordState value = (PasswordState) CheckPwdActivity.this.passwordState.getValue();
            MMKV kv = AppSettings.mmkv;
            // PasswordState reads a missing or empty LOCK_PWD as "", which no four-digit entry can
            // equal, so the check screen cannot unlock until a new password is saved.
            kv.encode("LOCK_PWD", "");
            kv.encode("IS_NEED_OPEN_SERVICE", false);
            // Clears the lock flag, keyed by package name, for every launchable app the package
            // manager reports; packages outside that list keep whatever flag they had.
            for (ApplicationInfo info : AppUtils.INSTANCE.getLaunchableApps(App.getInstance().getPackageManager())) {
               AppSettings.mmkv.encode(info.packageName, false);
            }
            // An empty locked-app list.
            AppSettings.mmkv.encode("lockApp", "");
            // Mirrors PasswordState.reset(), except that the stage returns to INPUT_INIT before
            // progress is reported, so the progress listener gets length 0 with isError false.
            value.errorCount = 0;
            value.input.setLength(0);
            value.stage = PasswordState.InputStage.INPUT_INIT;
            value.stageListener.invoke(value.stage);
            value.updateProgress(value.input.length());
            Activity activity = CheckPwdActivity.this;
            // Opens the set-password screen, then finishes this one, so back does not return to
            // the check screen.
            activity.startActivity(new Intent(activity, SetLockPwdActivity.class));
            CheckPwdActivity.this.finish();
            return kotlin.Unit.INSTANCE;
         }
      }

      NoticeDialog dialog = new NoticeDialog("After resetting the password, all locked apps will be unlocked. You need to manually restore them. Are you sure to reset them", null, null, "Sure", 0, new ResetAction(), null, 86);
      dialog.show(this.getSupportFragmentManager(), "limit");
   }

   public CheckPwdActivity() {
      super(R.layout.lock_layout);
      this.passwordState = kotlin.LazyKt.lazy(PasswordStateFactory.INSTANCE);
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

         /**
          * Only two stages change the screen here; the other stages fall through without action.
          */
         public final void invoke(PasswordState.InputStage stage) {
            switch (stage) {
               case INPUT_SUCCESS:
                  // A correct password opens MainActivity and closes the lock screen.
                  final Activity activity = CheckPwdActivity.this;
                  activity.startActivity(new Intent(activity, MainActivity.class));
                  CheckPwdActivity.this.finish();
                  break;
               // errorCount keeps rising past 3, so this stage is reached on the third miss in a
               // row and on every miss after it, and each time a new dialog is shown under the
               // same tag.
               case ERROR_PWD_ERROR_TIMES_LIMIT:
                  new NoticeDialog("Password error 3 times, confirm to reset password", null, null, "Reset", 0,
                          new CheckPwdFinishAction(CheckPwdActivity.this), new CheckPwdResetAction(CheckPwdActivity.this), 22)
                          .show(CheckPwdActivity.this.getSupportFragmentManager(), "limit");
                  break;
               default:
                  break;
            }

         }
      }

      // One controller is created per initViews call and holds the shared PasswordState;
      // StageChangeListener is attached through its onStateChange field.
      new KeypadController(this.getBinding(), this, (PasswordState) this.passwordState.getValue()).onStateChange = new StageChangeListener();
      DialogLayoutBinding binding = this.getBinding();
      // Makes the forget-password area visible; SetLockPwdActivity uses the same layout and does
      // not touch it.
      binding.forgetLayout.setVisibility(View.VISIBLE);
      TextView clickText = binding.tvClick;
      // The underline marks the text as clickable, and DialogClickRouter receives its clicks.
      clickText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      clickText.setOnClickListener(new DialogClickRouter(this));
   }
}
