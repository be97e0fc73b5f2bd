/*
 * Holds final references to the views of an inflated layout: two check boxes, two RecyclerViews, a
 * frame, a card, several image views and a text view. A subclass finds each view and passes it to
 * the constructor once. Callers then reach the views through these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppLockListBinding extends ViewDataBinding {

  public final FrameLayout listContainer;

  public final CardView cardContainer;

  public final CheckBox firstCheckBox;

  public final AppCompatImageView backIcon;

  public final RecyclerView lockList;

  public final CheckBox secondCheckBox;

  public final AppCompatImageView nullIcon;

  public final AppCompatTextView nullText;

  public final RecyclerView unlockList;

  public final AppCompatImageView settingIcon;

  /**
   * Every parameter is positional and several share a type, such as two CheckBoxes, two
   * RecyclerViews and four image views. A caller that swaps two of them still compiles but fills
   * the wrong fields, so AppLockListBindingImpl must pass views in exactly this order.
   */
  public AppLockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, AppCompatImageView buttonBackground, CheckBox firstCheckBox,
      CheckBox secondCheckBox, AppCompatImageView backIcon, AppCompatImageView nullIcon,
      AppCompatImageView settingIcon, FrameLayout listContainer, RecyclerView lockList,
      RecyclerView unlockList, AppCompatTextView nullText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.cardContainer = cardContainer;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.backIcon = backIcon;
    this.nullIcon = nullIcon;
    this.settingIcon = settingIcon;
    this.lockList = lockList;
    this.unlockList = unlockList;
    this.nullText = nullText;
  }
}
