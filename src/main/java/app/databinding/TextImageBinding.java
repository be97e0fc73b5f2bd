/*
 * Holds final references to an image view and a title text view of an inflated layout. The
 * constructor hands the binding component, root and local field count to ViewDataBinding before
 * assigning them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
