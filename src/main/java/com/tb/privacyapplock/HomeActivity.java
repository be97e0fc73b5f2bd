/*
 * Runs the home screen. initViews gives each of three buttons its own HomeClickListener with codes
 * 0, 1 and 2, creates an AdShowHelper for the HOME_N placement in the ad container, and then runs
 * checkConnectTips; onNewIntent runs that check again. checkConnectTips first removes any leftover
 * tips dialog. Outside a restricted area it either sends ad-referred users on plan b straight to
 * VMainActivity, or decides from a stored dialog flag and the install referrer whether to show
 * ConnectVDialog.
 */
package com.tb.privacyapplock;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.adpa.AdPlacement;
import com.tb.privacyapplock.adpa.AdShowHelper;
import com.tb.privacyapplock.v.VMainActivity;

import app.config.AppSettings;
import app.config.AreaLimitHelper;
import app.config.UserPlanAssigner;
import app.databinding.HomeLayoutBinding;
import app.dialogs.ConnectVDialog;
import app.applock.home.HomeClickListener;
import app.applock.home.OpenMainActivityAction;
import logging.DebugLogger;
import base.BaseActivity;

public final class HomeActivity extends BaseActivity<HomeLayoutBinding> {
    public static final int DEFAULT_CODE = 0;

    public final void checkConnectTips() {
        Fragment existingDialog = getSupportFragmentManager().findFragmentByTag("DialogConnectVTips");
        // show stays false unless a branch below sets it, so restricted areas, already assigned
        // users, a connected VPN and flag 4 never get the dialog.
        boolean show = false;
        if (existingDialog != null) {
            // drop the dialog left from an earlier launch and commit immediately
            // The old dialog is removed and executed at once, so a new dialog is not shown while
            // the old one still holds the same tag.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(existingDialog);
            transaction.commitNow();
        }
        if (!AreaLimitHelper.inRestrictedArea) {
            // An empty plan value means no plan yet. One is drawn from getPlanBRate and stored,
            // so later calls reuse it.
            if (AppSettings.planType.getValue(AppSettings.properties[7]).length() == 0) {
                String newPlan = UserPlanAssigner.assignPlan((int) AppSettings.getPlanBRate());
                AppSettings.planType.setValue(AppSettings.properties[7], newPlan);
            }
            String planKey = AppSettings.planType.getValue(AppSettings.properties[7]);
            // Ad-referred users whose plan is not a never reach the dialog. Only plan b with no
            // VPN connection opens VMainActivity with isAutoC and isBPlan set to true; any other
            // plan just returns.
            if (UserPlanAssigner.isAdReferrer(AppSettings.getInstallReferrerStr()) && !"a".equals(planKey)) {
                if ("b".equals(planKey) && !App.vpnConnected) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAutoC", true);
                    bundle.putBoolean("isBPlan", true);
                    Intent intent = new Intent(this, VMainActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                return;
            }
            // Flag 2 shows the dialog only for ad referrers, flag 3 only when the referrer
            // contains fb4a or facebook., and any value other than 4 always. For example, flag 3
            // with a referrer containing fb4a sets show to true.
            if (!UserPlanAssigner.assigned) {
                if (App.vpnConnected) {
                    show = false;
                } else if (AppSettings.getDialogEventFlag() == 2L) {
                    show = UserPlanAssigner.isAdReferrer(AppSettings.getInstallReferrerStr());
                } else if (AppSettings.getDialogEventFlag() == 3L) {
                    String referrer = AppSettings.getInstallReferrerStr();
                    if (referrer.contains("fb4a")) {
                        show = true;
                    } else if (referrer.contains("facebook.")) {
                        show = true;
                    } else {
                        show = false;
                    }
                } else if (AppSettings.getDialogEventFlag() != 4L) {
                    show = true;
                }
            }
            if (show) {
                Bundle bundle = new Bundle();
                DebugLogger.log("Firebase event setUserProperty  ->prap_v_show_pop ");
                // The analytics event is logged with an empty bundle just before the dialog is
                // shown.
                FirebaseAnalytics.getInstance(App.getInstance()).logEvent("prap_v_show_pop", bundle);
                new ConnectVDialog(new OpenMainActivityAction(this)).show(getSupportFragmentManager(), "DialogConnectVTips");
                // Setting assigned after showing makes later checkConnectTips calls, such as from
                // onNewIntent, skip the decision block and leave show false.
                UserPlanAssigner.assigned = true;
            }
        }
    }

    public HomeActivity() {
        super(R.layout.home_layout);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity gets here instead of initViews, so the check must run again.
        checkConnectTips();
    }

    @Override
    public void initViews() {
        HomeLayoutBinding binding = getBinding();
        binding.settingsButton.setOnClickListener(new HomeClickListener(this, 0));
        binding.lockButton.setOnClickListener(new HomeClickListener(this, 1));
        binding.vpnButton.setOnClickListener(new HomeClickListener(this, 2));
        new AdShowHelper(this, AdPlacement.HOME_N, false, binding.adContainer);
        // Runs only after the buttons and the ad helper are set up.
        checkConnectTips();
    }
}
