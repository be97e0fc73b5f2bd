/*
 * A plain Activity that acts as its own LifecycleOwner through a LifecycleRegistry, which
 * ReportFragment keeps updated as lifecycle events occur. Key events first go to view-level
 * listeners through KeyEventDispatcher, then to the normal Activity dispatch.
 */
package ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marked CREATED before the state is saved, so observers stop treating the activity as
        // started.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // View-level listeners get the event first. Otherwise KeyEventDispatcher routes it back
        // through superDispatchKeyEvent.
        return (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) || KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        return (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) || super.dispatchKeyShortcutEvent(event);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected so lifecycle events reach the registry without a FragmentActivity.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        // Entry point KeyEventDispatcher uses to reach the platform dispatch without looping back
        // into the override.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
