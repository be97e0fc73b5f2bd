/*
 * Holds final references to a row's root LinearLayoutCompat, two image views and a name text view.
 * A subclass sets them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CountryItemBinding extends ViewDataBinding {

  public final AppCompatImageView checkIcon;

  public final AppCompatImageView countryIcon;

  public final AppCompatTextView nameText;

  public final LinearLayoutCompat rootLayout;

  /**
   * super() must run first. rootLayout receives the root view itself, so it is the same object as
   * the binding's root.
   */
  public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, AppCompatImageView checkIcon, AppCompatImageView countryIcon,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.countryIcon = countryIcon;
    this.nameText = nameText;
  }
}
