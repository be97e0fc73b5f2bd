/*
 * The base type of the notice dialog binding. The title, the content and the negative and positive
 * buttons are final fields that NoticeBindingImpl sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the notice dialog: title, content and two buttons.
 */
public abstract class NoticeBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView contentText;

  public final TextView negativeButton;

  public final TextView positiveButton;

  /**
   * Both buttons arrive as TextView, so any click handling is set on them by whoever shows the
   * dialog.
   */
  public NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText, TextView negativeButton, TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }
}
