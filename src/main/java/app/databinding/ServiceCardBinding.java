/*
 * Holds final references to views of an inflated layout: an ad card, back, animator and country
 * icons, a service layout, and name, status and time texts. A subclass passes them once through
 * the constructor, and they never change afterward.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceCardBinding extends ViewDataBinding {

  public final CardView adCard;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView animatorIcon;

  public final AppCompatTextView nameText;

  public final AppCompatImageView countryIcon;

  public final LinearLayoutCompat serviceLayout;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  /**
   * Twelve positional parameters include seven image views in a row. A swapped pair still compiles
   * but fills the wrong fields, so ServiceCardBindingImpl must keep exactly this order.
   */
  public ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adCard, AppCompatImageView animatorIcon, AppCompatImageView animatorBgIcon,
      AppCompatImageView backIcon, AppCompatImageView bgIcon, AppCompatImageView countryIcon,
      AppCompatImageView serviceIcon, LinearLayoutCompat serviceLayout, AppCompatTextView nameText,
      AppCompatTextView statusText, AppCompatTextView timeText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCard = adCard;
    this.animatorIcon = animatorIcon;
    this.backIcon = backIcon;
    this.countryIcon = countryIcon;
    this.serviceLayout = serviceLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
