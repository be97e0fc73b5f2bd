/*
 * Holds final references to a back icon, a RecyclerView and a text view from an inflated layout. A
 * subclass sets them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {

  public final AppCompatImageView backIcon;

  public final RecyclerView recyclerView;

  public final AppCompatTextView connectText;

  /**
   * super() runs first. ListPageBindingImpl must pass the views in this parameter order.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, RecyclerView recyclerView, AppCompatTextView connectText,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.connectText = connectText;
  }
}
