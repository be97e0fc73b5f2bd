/*
 * Holds final references to a card, two image views and a status text view from an inflated
 * layout. A subclass passes them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBgBinding extends ViewDataBinding {

  public final AppCompatImageView backIcon;

  public final CardView cardContainer;

  public final AppCompatImageView countryIcon;

  public final AppCompatTextView statusText;

  /**
   * super() runs first, as Java requires. The order of the six view parameters must match what
   * ItemBgBindingImpl passes.
   */
  public ItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, AppCompatImageView backIcon, AppCompatImageView bgIcon,
      AppCompatImageView countryIcon, AppCompatTextView statusText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.backIcon = backIcon;
    this.countryIcon = countryIcon;
    this.statusText = statusText;
  }
}
