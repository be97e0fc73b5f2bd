/*
 * Holds final references to views of an inflated layout: four number icons, a RecyclerView, a
 * forget layout, click and tip texts, a positive button, an inner ConstraintLayout and a plain
 * View. A subclass finds all eighteen views and passes them to the constructor in one call, and
 * the fields never change afterward. DEFAULT_VALUE is a class-wide constant.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLayoutBinding extends ViewDataBinding {

  /**
   * Because this is assigned in the static block instead of inline, it is not a compile-time
   * constant. Other classes read it at run time rather than copying the value 0 into their own
   * code.
   */
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout dialogContainer;

  public final AppCompatImageView iconNum1;

  public final AppCompatImageView iconNum2;

  public final AppCompatImageView iconNum3;

  public final AppCompatImageView iconNum4;

  public final LinearLayoutCompat forgetLayout;

  public final AppCompatTextView positiveButton;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvClick;

  public final AppCompatTextView tvTips1;

  public final View view;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional and many share a type, such as two ConstraintLayouts, five image
   * views and several text views. A swapped pair still compiles but fills the wrong fields.
   * dialogContainer and dialogContext are distinct views, and only dialogContainer is stored.
   */
  public DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView buttonLayout, ConstraintLayout dialogContext, ConstraintLayout dialogContainer,
      LinearLayout inputStatusLayout, AppCompatImageView iconNum1, AppCompatImageView iconNum2,
      AppCompatImageView iconNum3, AppCompatImageView iconNum4, AppCompatImageView iconTop,
      LinearLayoutCompat forgetLayout, AppCompatTextView negativeButton,
      AppCompatTextView positiveButton, RecyclerView recyclerView, AppCompatTextView tvClick,
      TextView tvContext, AppCompatTextView tvTips1, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.iconNum1 = iconNum1;
    this.iconNum2 = iconNum2;
    this.iconNum3 = iconNum3;
    this.iconNum4 = iconNum4;
    this.forgetLayout = forgetLayout;
    this.positiveButton = positiveButton;
    this.recyclerView = recyclerView;
    this.tvClick = tvClick;
    this.tvTips1 = tvTips1;
    this.view = view;
  }
}
