/*
 * Runs the app-lock home screen. AppListViewModel feeds two lists, one of locked apps and one of
 * installed apps, and each list has its own click action, next to two mode switches and a native
 * ad card. Permission checks run through request codes 1001 and 1002. A caller-supplied
 * pendingCallback runs once both checks pass. maybeShowLockAd shows a LOCK_I placement ad after
 * enough lock clicks.
 */
package com.tb.privacyapplock

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.app.usage.UsageStatsManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adloader.ConfigDefaultsFactory
import base.BaseActivity
import app.applock.home.AppListAdapter
import app.applock.home.AppListViewModel
import app.applock.home.LockModeSwitchListener
import app.applock.home.ListChangeObserver
import app.applock.home.MainActivityClickListener
import app.applock.home.MoveAppToUnlockedAction
import app.applock.home.OverlayPermissionCheck
import app.applock.home.ResetClickCountAction
import app.applock.home.UnlockModeSwitchListener
import app.config.AppSettings
import app.config.PermissionChecker
import app.databinding.AppLockListBinding
import com.privacy.applock.unlimited.R
import com.tb.privacyapplock.adpa.AdPlacement
import com.tb.privacyapplock.adpa.AdShowHelper

class MainActivity : BaseActivity<AppLockListBinding>(R.layout.activity_main) {

    /**
     * Holds the work to resume when the settings screens return. It is invoked at most once per
     * grant and then cleared, so a later result cannot replay it.
     */
    var pendingCallback: (() -> Unit)? = null

    val viewModel by lazy { ViewModelProvider(this)[AppListViewModel::class.java] }
    /**
     * The boolean tells the locked-list adapter apart from the installed-list one. Both are
     * created lazily, on first use in initViews.
     */
    val lockedAdapter by lazy { AppListAdapter(true) }
    val installedAdapter by lazy { AppListAdapter(false) }

    fun updateEmptyState() {
        // The empty hint appears only when firstCheckBox is checked and the locked list has no
        // items. For example, an unchecked box with zero items still hides it.
        val visible = !binding.firstCheckBox.isChecked || lockedAdapter.items.isNotEmpty()
        val state = if (visible) View.GONE else View.VISIBLE
        binding.nullText.visibility = state
        binding.nullIcon.visibility = state
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                // The pending callback runs only when both overlay permission and usage access are
                // granted.
                if (PermissionChecker.hasOverlayPermission(this) && PermissionChecker.hasUsageAccess(this)) {
                    pendingCallback?.invoke()
                    pendingCallback = null
                }
                // If usage access is still missing, the flow goes straight on to its settings
                // page. autoStart is cleared first, and onResume sets it back to true on return.
                if (!PermissionChecker.hasUsageAccess(this)) {
                    App.autoStart = false
                    startActivityForResult(
                        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        1002
                    )
                }
            }

            1002 -> {
                // Below Android O overlay permission is implicit, so only usage access is checked
                // there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Settings.canDrawOverlays(this)) {
                    val currentTime = System.currentTimeMillis()
                    val usm =
                        applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    // Queries usage stats from epoch 0 to now. A non-null, non-empty result shows
                    // that usage access really works. An empty list leaves the callback pending.
                    val stats = usm.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST, 0, currentTime
                    )
                    if (stats != null && stats.isNotEmpty()) {
                        pendingCallback?.invoke()
                        pendingCallback = null
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        App.autoStart = true
    }

    override fun initViews() {
        binding.settingIcon.setOnClickListener(MainActivityClickListener(this, 0))
        binding.backIcon.setOnClickListener(MainActivityClickListener(this, 1))
        binding.firstCheckBox.setOnCheckedChangeListener(UnlockModeSwitchListener(binding, this))
        binding.secondCheckBox.setOnCheckedChangeListener(LockModeSwitchListener(binding, this))

        val spannableString = SpannableString("Enter Installed Apps list,\nand click-of apps to lock it now!")
        // The index range 36..37 covers the hyphen in "click-of", and the lock drawable replaces
        // it in the displayed hint.
        spannableString.setSpan(ImageSpan(this, R.drawable.drawable_locked), 36, 37, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.nullText.text = spannableString

        binding.lockList.adapter = lockedAdapter
        binding.lockList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.unlockList.adapter = installedAdapter
        binding.unlockList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Taps on installed apps go through an overlay permission check first. Taps on locked apps
        // move the app back to the unlocked list.
        installedAdapter.onItemClick = OverlayPermissionCheck(this)
        lockedAdapter.onItemClick = MoveAppToUnlockedAction(this)

        // Apps are loaded before the observers attach. LiveData still delivers the latest value to
        // each observer once it becomes active.
        viewModel.loadApps(packageManager)
        viewModel.lockedApps.observe(this, ListChangeObserver(this, 0))
        viewModel.unlockedApps.observe(this, ListChangeObserver(this, 1))

        // No show call is needed here, because the helper observes this lifecycle and fills
        // cardContainer on resume.
        AdShowHelper(this, AdPlacement.MAIN_NATIVE, container = binding.cardContainer)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads both lists when the running activity is brought forward with a new intent.
        viewModel.loadApps(packageManager)
    }


    companion object {
        const val DEFAULT_FLAG = 0
        @JvmStatic
        fun maybeShowLockAd(activity: MainActivity) {
            // Shows an ad only once the stored click count reaches 5. With timeoutMs 0, the show
            // loop makes one attempt, waits 300 ms, then gives up and calls showFinish.
            if (AppSettings.mmkv.getInt("lockClickNumKey", DEFAULT_FLAG) >= 5) {
                AdShowHelper(
                    activity,
                    AdPlacement.LOCK_I
                ).show(
                    timeoutMs = 0L,
                    showAd = ConfigDefaultsFactory.INSTANCE,
                    showFinish = ResetClickCountAction()
                )
            }
        }
    }

}
