/*
 * Runs the VPN connect screen: it shows a spinning icon and status text for each service state,
 * logs connection analytics events, and opens a result page when a connect or disconnect finishes.
 * State changes arrive through the connection's state listener, installed in initViews, and all
 * pass through updateConnectionState, which starts view-model coroutines and then updates the
 * views. The previous state is kept in connectionState and compared with the new one, so the same
 * call both drives the transition and chooses which analytics event to log. While a transition is
 * in progress, back presses and touches are swallowed, and onStop can roll an unfinished
 * transition back.
 */
package com.tb.privacyapplock.v;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.github.shadowsocks.bg.BaseService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.adpa.AdPlacement;
import com.tb.privacyapplock.adpa.AdShowHelper;

import app.adloader.AdUtils;
import app.config.AppSettings;
import app.databinding.ServiceCardBinding;
import app.vpn.ClickListener;
import app.vpn.TimerCoroutine;
import app.vpn.StateChangeCoroutine;
import app.vpn.InitDataCoroutine;
import app.vpn.ResetHandler;
import app.vpn.StateChangeRestartCoroutine;
import app.vpn.ViewCallback;
import app.vpn.VPNViewModel;

import base.BaseActivity;

import contracts.LaunchContract;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.DebugLogger;

import observers.ServerObserver;

public final class VMainActivity extends BaseActivity<ServiceCardBinding> {
    /**
     * One shared animation instance, attached to the icon for both the Connecting and the Stopping
     * state.
     */
    public final RotateAnimation spinAnimation;
    public final Lazy connection;
    /**
     * Set from the "isBPlan" extra only on an auto-connect launch, and cleared after the first
     * successful connect has reloaded the ads.
     */
    public boolean bPlanEnabled;
    /**
     * Last state applied by updateConnectionState. It starts as Idle and is read by the back,
     * touch and stop handlers to detect a transition in progress.
     */
    public BaseService.State connectionState;
    public final Lazy viewModel;
    /**
     * Only read here, as a guard that keeps the result page from opening again.
     */
    public boolean resultOpened;
    public final ActivityResultLauncher<Void> resultLauncher;

    public VMainActivity() {
        super(R.layout.activity_v_main);
        // Turns 0 to 360 degrees around the view's own centre. One turn takes 500 ms and it
        // repeats forever, so it runs until clearAnimation is called.
        spinAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setDuration(500);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        connectionState = BaseService.State.Idle;

        // Fetched on first use from a provider scoped to this activity, so the same view model
        // survives configuration changes.
        viewModel = LazyKt.lazy(new Function0<VPNViewModel>() {
            @Override
            public VPNViewModel invoke() {
                return new ViewModelProvider(VMainActivity.this).get(VPNViewModel.class);
            }
        });


        // Created on first access. initViews forces this to install the state listener.
        connection = LazyKt.lazy(new Function0<VConnectionImpl>() {
            @Override
            public VConnectionImpl invoke() {
                return new VConnectionImpl(VMainActivity.this);
            }
        });


        // Registration must happen before the activity is STARTED, which running it during
        // construction guarantees.
        resultLauncher = registerForActivityResult(new LaunchContract(1), new ViewCallback(this, 0));
    }


    public static final int initialFlag = 0;

    @Override
    public void initViews() {
        final ServiceCardBinding binding = getBinding();
        binding.backIcon.setOnClickListener(new ClickListener(this, initialFlag));
        binding.serviceLayout.setOnClickListener(new ClickListener(this, 1));
        binding.animatorIcon.setOnClickListener(new ClickListener(this, 2));
        // Kotlin Function1 adapter with arity 1. It casts the argument to a service state,
        // forwards it to updateConnectionState, and returns Unit as Kotlin callers expect.
        final class StateListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object newState) {
                BaseService.State state = (BaseService.State) newState;
                VMainActivity.this.updateConnectionState(state);
                return Unit.INSTANCE;
            }

            public StateListener() {
                super(1);
            }
        }
        ((VConnectionImpl) connection.getValue()).stateListener = new StateListener();
        final VPNViewModel vpnViewModel = getViewModel();
        // Observed with this activity as the lifecycle owner, so updates are delivered only while
        // the screen is active.
        vpnViewModel.getElapsedTimeLiveData().observe(this, new ViewCallback(this,1));
        vpnViewModel.getServerNameLiveData().observe(this, new ServerObserver(this,vpnViewModel));
        vpnViewModel.setOnReset(new ResetHandler(this));
        // Auto-connect launch: the init coroutine runs in the lifecycle scope, so it is cancelled
        // if the activity is destroyed.
        if (getIntent().getBooleanExtra("isAutoC", false)) {
            bPlanEnabled = getIntent().getBooleanExtra("isBPlan", false);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitDataCoroutine(this).run(continuation));
        }
        new AdShowHelper(this, AdPlacement.V_HOME_N, false, binding.adCard);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful server pick (request 1000) that carries data. Any other result
        // is ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle;
            // Serves as the fallback for both fields: with name "X" and no country, the name
            // becomes "X" and the server IP becomes "Fast server". The IP field receives the
            // country, not an address.
            String str = "Fast server";
            String serverName = data.getStringExtra("name");
            if (serverName == null) {serverName = str;}
            String country = data.getStringExtra("country");
            if (country != null) {str = country;}
            final VPNViewModel vpnViewModel = getViewModel();
            vpnViewModel.setServerName(serverName);
            vpnViewModel.setServerIp(str);
            // The link event is logged only when no connection exists or is under way.
            if (connectionState == BaseService.State.Stopped || connectionState == BaseService.State.Idle) {
                bundle = new Bundle();
                String event = "prap_vpn_link";
                DebugLogger.log("Firebase event setUserProperty  ->" + event + ' ');
                FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle);
            }

            // Launched whatever the current state, right after the new server has been stored.
            resultLauncher.launch(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while connecting or disconnecting, so the screen cannot close
        // mid-transition.
        if (connectionState != BaseService.State.Connecting && connectionState != BaseService.State.Stopping) {super.onBackPressed();}
    }

    @Override
    public void onStop() {
        super.onStop();
        // When App.inForeground is set, an unfinished transition is left running.
        if (App.inForeground) {
           return;
        }
        // Rolls an unfinished transition back to the state it started from: Connecting falls back
        // to Stopped and Stopping returns to Connected, with the server name reset in both cases.
        if (connectionState == BaseService.State.Connecting) {
            getViewModel().resetServerName();
            updateConnectionState(BaseService.State.Stopped);
        } else if (connectionState == BaseService.State.Stopping) {
            getViewModel().resetServerName();
            updateConnectionState(BaseService.State.Connected);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the touch without dispatching it, so no view reacts during a
        // transition.
        if (connectionState != BaseService.State.Connecting && connectionState != BaseService.State.Stopping) {
                return super.dispatchTouchEvent(ev);
        } else {return true;}
    }

    public final void openResultPage() {
        Bundle bundle = new Bundle();
        // The result page receives the displayed server under the "resultCountry" key.
        bundle.putString("resultCountry", getViewModel().getDisplayedServer());
        Intent intent = new Intent(this, ActivityResult.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The first chain drives the view model and the second drives the
     * UI.
     */
    public final void updateConnectionState(final BaseService.State state) {
        // The service also reports the step this screen has already entered (Connecting after
        // Core.startService, Stopping after stopService); taken again, it would start a second job.
        if (state == connectionState) {return;}
        final VPNViewModel vpnViewModel = getViewModel();
        if (state == BaseService.State.Connecting) {
            // The job is stored as pending so the view model can hold it. The timer job launched
            // for Connected is not stored.
            vpnViewModel.setPendingJob(BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StateChangeCoroutine(vpnViewModel).run(continuation)));
        } else if (state == BaseService.State.Connected) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TimerCoroutine(vpnViewModel).run(continuation));
        } else if (state == BaseService.State.Stopping) {
            vpnViewModel.setPendingJob(BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StateChangeRestartCoroutine(vpnViewModel).run(continuation)));
        } else if (state == BaseService.State.Stopped) {
            // Clears the elapsed-time label and puts back the stored server name.
            vpnViewModel.getElapsedTimeLiveData().setValue("00:00:00");
            vpnViewModel.getServerNameLiveData().setValue(vpnViewModel.getServerName());
            // Remember the chosen country and server
            AppSettings.setSelectedCountry(vpnViewModel.getServerIp());
            AppSettings.setSelectedSerName(vpnViewModel.getServerName());
        }
        vpnViewModel.setConnectionState(state);

        ServiceCardBinding binding = getBinding();
        if (state == BaseService.State.Idle) {
            binding.animatorIcon.clearAnimation();
            binding.statusText.setText("Connect");
        } else if (state == BaseService.State.Connecting) {
            binding.animatorIcon.setAnimation(spinAnimation);
            binding.animatorIcon.getAnimation().start();
            binding.statusText.setText("Connecting...");
        } else if (state == BaseService.State.Connected) {
            binding.animatorIcon.clearAnimation();
            binding.statusText.setText("Disconnect");
            // connectionState still holds the previous state here, because it is only updated at
            // the end. Connecting to Connected counts as a successful link.
            if (connectionState == BaseService.State.Connecting) {
                Bundle bundle = new Bundle();
                String event = "prap_v_succ_link";
                DebugLogger.log("Firebase event setUserProperty  ->" + event + ' ');
                FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle);
                // Happens once: every placement except the result page's has its cached ad dropped
                // and is then reloaded.
                if (bPlanEnabled) {
                    bPlanEnabled = false;
                    // Reload every placement except the result page one
                    for (AdPlacement placement : AdPlacement.values()) {
                        if (placement != AdPlacement.V_RESULT_N) {
                            placement.requester.ad = null;
                            AdUtils.INSTANCE.loadAd(placement, 0);
                        }
                    }
                }
                // The result page opens only if it is not already marked opened and the screen is
                // in the foreground.
                if (!resultOpened && isInForeground){
                    openResultPage();
                }
            }
        } else if (state == BaseService.State.Stopping) {
            binding.animatorIcon.setAnimation(spinAnimation);
            binding.animatorIcon.getAnimation().start();
            binding.statusText.setText("Disconnecting...");
        } else if (state == BaseService.State.Stopped) {
            binding.animatorIcon.clearAnimation();
            binding.statusText.setText("Connect");
            if (connectionState == BaseService.State.Stopping) {
                // Time since the stored connect time, truncated to whole seconds. For example,
                // 95,400 ms gives 95.
                long connectedMs = System.currentTimeMillis() - AppSettings.getConnectedTime();
                int secondsSpent = (int) (connectedMs / 1000);
                Bundle bundle = new Bundle();
                bundle.putInt("time", secondsSpent);
                String event = "prap_v_contime";
                DebugLogger.log("Firebase event setUserProperty  ->" + event + ' ');
                FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle);
                if (!resultOpened && isInForeground){
                    openResultPage();
                }
            } else if (connectionState == BaseService.State.Connecting) {
                // Stopped straight after Connecting means the connect attempt failed.
                Bundle bundle = new Bundle();
                String event = "prap_v_fail_clcik";
                DebugLogger.log("Firebase event setUserProperty  ->" + event + ' ');
                FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle);
            }
        }
        // Assigned last so that every comparison above sees the previous state. Moving this
        // earlier would stop the success, duration and failure events from firing and the result
        // page from opening.
        connectionState = state;
    }


    public final VPNViewModel getViewModel() {
        // The first call creates the view model through the lazy provider.
        return (VPNViewModel) viewModel.getValue();
    }



}
