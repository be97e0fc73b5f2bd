/*
 * Holds a View weakly as a WeakReference with no added behavior.
 */
package app.di;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakReference extends WeakReference<View> {
  public ViewWeakReference(View view) {
    super(view);
  }
}
