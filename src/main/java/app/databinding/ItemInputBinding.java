/*
 * The base type of the keypad key binding. It holds the tap target, the digit label and the icon
 * as final fields, which ItemInputBindingImpl sets once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one keypad key: the tap target, the digit label and the clear/delete icon.
 */
public abstract class ItemInputBinding extends ViewDataBinding {

  /** The layout this binding is made for. */
  public static final int layoutMarker = com.privacy.applock.unlimited.R.layout.item_input;

  /**
   * When mapBindings finds no separate item_root view, the Impl passes the layout root here
   * instead, so this field refers to the root itself.
   */
  public final FrameLayout itemRoot;

  public final TextView textView;

  public final ImageView iconView;

  public ItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemRoot, TextView textView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.textView = textView;
    this.iconView = iconView;
  }
}
