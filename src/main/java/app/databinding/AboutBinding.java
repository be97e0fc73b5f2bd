/*
 * Holds final references to one image view and four text views of an inflated layout. A subclass
 * such as AboutBindingImpl finds those views and sets them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBinding extends ViewDataBinding {

  public final AppCompatImageView backIcon;

  public final AppCompatTextView contactsText;

  public final AppCompatTextView privacyText;

  public final AppCompatTextView shareText;

  public final AppCompatTextView updateText;

  /**
   * ViewDataBinding has to be built first, so super() runs before any field is set. Parameter
   * names differ from field names; for example, tvContacts is stored as contactsText.
   */
  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView tvContacts, AppCompatTextView tvPrivacy,
      AppCompatTextView tvShare, AppCompatTextView tvTitle, AppCompatTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.contactsText = tvContacts;
    this.privacyText = tvPrivacy;
    this.shareText = tvShare;
    this.updateText = tvUpdate;
  }
}
