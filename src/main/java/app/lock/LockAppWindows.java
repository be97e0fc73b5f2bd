/*
 * Keeps at most one full-screen lock overlay at a time. show inflates the layout, builds a fresh
 * PasswordState and KeypadController, and adds the root view to the WindowManager. binding and
 * passwordState are stored only after addView succeeds, so a failed add leaves nothing behind.
 * StageListener and RetryClickListener hold this object and act on its fields, and removeWindow
 * clears those fields before it removes the view. unlockedPackage outlives the window; in this
 * file only dismiss clears it.
 */
package app.lock;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tb.privacyapplock.App;
import com.tb.privacyapplock.lock.PasswordState;

import app.databinding.DialogLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.DebugLogger;

/**
 * The lock window the lock service puts over a locked app: lock_layout with the PIN keypad in
 * check mode, added to the WindowManager as an application overlay. The right PIN removes it and
 * the app stays unlocked while it is in front; Home, Recents or an app that is not locked in front
 * (dismiss) forget that.
 */
public final class LockAppWindows {

    private static final String TAG = "LockAppWindows";

    public final Context context;
    public final WindowManager windowManager;
    /** The binding of the window that is up, or null while none is. */
    public DialogLayoutBinding binding;
    /**
     * The entry state of the window that is up. It is set and cleared together with binding, so
     * the two are either both null or both set.
     */
    public PasswordState passwordState;
    /** The package the user unlocked last; it is not covered again until forgotten. */
    public String unlockedPackage;

    public LockAppWindows() {
        this.context = App.getInstance();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Covers packageName with the lock window, unless a window is already up or the user has just
     * unlocked that package.
     */
    public final void show(String packageName) {
        // Two guards apply here. A second show while a window is up does nothing, and the package
        // just unlocked stays uncovered. For example, after the right PIN in one app, each poll
        // that still finds that app in front calls show with unlockedPackage equal and returns
        // here. packageName must not be null, since equals is called on it.
        if (this.binding != null || packageName.equals(this.unlockedPackage)) {
            return;
        }
        DialogLayoutBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), com.privacy.applock.unlimited.R.layout.lock_layout, null, false);
        // Each window gets a new state, so a previous window's partial entry or miss count never
        // carries over.
        PasswordState state = new PasswordState(false);
        KeypadController controller = new KeypadController(layoutBinding, this.context, state);
        // StageListener captures packageName now, so the package it marks as unlocked is the one
        // this window covers.
        controller.setOnStateChange(new StageListener(this, packageName));
        // The in-layout dialog appears only after three wrong entries.
        layoutBinding.dialogContainer.setVisibility(View.GONE);
        // The click handler reads binding and passwordState only when clicked. Both are in place
        // by then, because they are stored just after the add below.
        layoutBinding.positiveButton.setOnClickListener(new RetryClickListener(this));
        // From API 26, apps may add overlays only as TYPE_APPLICATION_OVERLAY, so older versions
        // fall back to TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The window is full width and height with a translucent format. FLAG_LAYOUT_IN_SCREEN
        // lays it out against the whole screen, and without FLAG_NOT_FOCUSABLE the window can take
        // focus for the keypad.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        try {
            this.windowManager.addView(layoutBinding.getRoot(), params);
        } catch (RuntimeException e) {
            // Without the overlay permission the window cannot be added; the next poll tries again.
            DebugLogger.log("lock window not added: " + e, TAG);
            return;
        }
        // The fields are set only after a successful add. A failed add must leave binding null, or
        // the guard at the top would block every later show.
        this.binding = layoutBinding;
        this.passwordState = state;
        DebugLogger.log("lock window shown over " + packageName, TAG);
    }

    /** Removes the lock window, if one is up, and forgets the unlocked package. */
    public final void dismiss() {
        // removeWindow returns at once when there is no window. Calling dismiss on every poll that
        // sees an unlocked app then has one lasting effect: clearing unlockedPackage.
        removeWindow();
        this.unlockedPackage = null;
    }

    public final void removeWindow() {
        // The binding is read into a local and the fields are cleared before removeView. A second
        // call, or a listener firing during removal, then finds binding null and returns.
        DialogLayoutBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            return;
        }
        this.binding = null;
        this.passwordState = null;
        // removeView throws when the view is no longer attached. The fields are already cleared at
        // that point, so the next show still works.
        try {
            this.windowManager.removeView(layoutBinding.getRoot());
        } catch (RuntimeException e) {
            DebugLogger.log("lock window not removed: " + e, TAG);
        }
    }

    /** Right PIN: the window goes and the package stays unlocked. Three misses: the dialog block. */
    public static final class StageListener extends Lambda<Unit> implements Function1<PasswordState.InputStage, Unit> {
        public final LockAppWindows windows;
        public final String packageName;

        public StageListener(LockAppWindows windows, String packageName) {
            // Arity 1: the controller calls this with each new InputStage.
            super(1);
            this.windows = windows;
            this.packageName = packageName;
        }

        @Override
        public Unit invoke(PasswordState.InputStage stage) {
            // The window is removed before unlockedPackage is set, and removeWindow never touches
            // unlockedPackage, so the mark survives until a later dismiss clears it.
            if (stage == PasswordState.InputStage.INPUT_SUCCESS) {
                this.windows.removeWindow();
                this.windows.unlockedPackage = this.packageName;
            } else if (stage == PasswordState.InputStage.ERROR_PWD_ERROR_TIMES_LIMIT && this.windows.binding != null) {
                this.windows.binding.dialogContainer.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        }
    }

    /** The dialog block's button: hides the block and starts a fresh entry with a fresh count. */
    public static final class RetryClickListener implements View.OnClickListener {
        public final LockAppWindows windows;

        public RetryClickListener(LockAppWindows windows) {
            this.windows = windows;
        }

        @Override
        public void onClick(View view) {
            // binding and passwordState are set and cleared together, so a non-null binding means
            // passwordState is there to reset.
            if (this.windows.binding != null) {
                this.windows.binding.dialogContainer.setVisibility(View.GONE);
                this.windows.passwordState.reset();
            }
        }
    }
}
