/*
 * The base type of the password-set dialog binding. Its only view, the close button, is set once
 * through the constructor by SetSuccessBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the password-set dialog: its close button.
 */
public abstract class SetSuccessBinding extends ViewDataBinding {

  public final TextView closeButton;

  public SetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }
}
