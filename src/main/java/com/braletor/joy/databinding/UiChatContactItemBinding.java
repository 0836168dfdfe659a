/*
 * Holds four views of the ui_chat_contact_item layout and one bindable ImCustomActions value. The
 * static inflate and bind helpers create or attach an instance through the default binding
 * component, while writing the value is left to a subclass through setAction.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braletor.joy.widget.AnimatorImageView;
import com.evlaza.base.widget.ImCustomActions;
import com.evlaza.lucky.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UiChatContactItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView contactAvatar;

  @NonNull
  public final TextView contactNickname;

  @NonNull
  public final AnimatorImageView jumpCoin;

  @NonNull
  public final TextView phoneNumber;

  protected UiChatContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView contactAvatar,
      TextView contactNickname,
      AnimatorImageView jumpCoin,
      TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAvatar = contactAvatar;
    this.contactNickname = contactNickname;
    this.jumpCoin = jumpCoin;
    this.phoneNumber = phoneNumber;
  }

  /**
   * Read by getAction; nothing in this class assigns it, so it stays null unless a subclass's
   * setAction stores a value.
   */
  @Bindable
  protected ImCustomActions mAction;

  public abstract void setAction(@Nullable ImCustomActions action);

  @Nullable
  public ImCustomActions getAction() {
    return mAction;
  }

  @NonNull
  public static UiChatContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates ui_chat_contact_item with the default binding component and casts the result;
    // attachToRoot decides whether the new view is added to root.
    return ((UiChatContactItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_chat_contact_item, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static UiChatContactItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from the same layout instead of inflating a new one.
    return (UiChatContactItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_chat_contact_item);
  }
}
