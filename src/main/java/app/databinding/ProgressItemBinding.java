/*
 * Holds a final reference to a ProgressBar from an inflated layout. The constructor takes it along
 * with three other views supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  /**
   * super() must run before the field is set. The ProgressBar is the third parameter.
   */
  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ic1, AppCompatImageView ivBg, ProgressBar progressBar,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
