/*
 * The base type of the home screen binding, which exposes four views as final fields.
 * HomeLayoutBindingImpl finds each view in the inflated tree and passes it in through this
 * constructor, so every field is set exactly once, at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the settings, app lock and VPN buttons and the ad container.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {

  public final TextView settingsButton;

  public final TextView lockButton;

  public final TextView vpnButton;

  public final FrameLayout adContainer;

  public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingsButton, TextView lockButton, TextView vpnButton, FrameLayout adContainer) {
    // The local field count goes to ViewDataBinding unchanged. The Impl passes 0 because it
    // observes no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsButton = settingsButton;
    this.lockButton = lockButton;
    this.vpnButton = vpnButton;
    this.adContainer = adContainer;
  }
}
