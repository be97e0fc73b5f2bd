/*
 * The base type of an app list row binding, holding the icon, name and lock toggle views as final
 * fields set once by the Impl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one row of the app list: icon, name and the lock toggle.
 */
public abstract class ItemMainAppListBinding extends ViewDataBinding {

  public final ImageView appIcon;

  public final TextView appName;

  public final ImageView lockIcon;

  /**
   * The parameter order must match the casts in ItemMainAppListBindingImpl: icon, name, then lock.
   */
  public ItemMainAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, ImageView lockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.lockIcon = lockIcon;
  }
}
