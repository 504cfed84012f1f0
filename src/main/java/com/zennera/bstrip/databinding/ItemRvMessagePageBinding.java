/*
 * Abstract binding for a message list card that exposes the CardView and two bindable inputs: a
 * click listener from the message adapter and the message entry. Static inflate overloads build
 * item_rv_message_page with or without a parent. Bind overloads wrap a view already inflated from
 * that layout. The concrete subclass fills the card's texts from the entry and sends card taps to
 * the listener with the message's id, so both setters need a non-null value before taps do
 * anything.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.message.MessagePageAdapter;
import com.zennera.bstrip.person.message.MessagePageBean;

public abstract class ItemRvMessagePageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemMessagePage;

  /**
   * Receives onItemClick with the message id when the card is tapped; while it is null, taps are
   * ignored, but the card keeps its click listener.
   */
  @Bindable
  protected MessagePageAdapter.OnItemClickListener mMessageItemInterface;

  /**
   * Source of the title, content and id; null clears the texts and makes taps do nothing.
   */
  @Bindable
  protected MessagePageBean.DataDTO.ListDTO mMessage;

  /**
   * Only the card is a public field; the title and content text views stay private in the
   * subclass.
   */
  protected ItemRvMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemMessagePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemMessagePage = cvItemMessagePage;
  }

  public abstract void setMessageItemInterface(@Nullable MessagePageAdapter.OnItemClickListener MessageItemInterface);

  @Nullable
  public MessagePageAdapter.OnItemClickListener getMessageItemInterface() {
    return mMessageItemInterface;
  }

  public abstract void setMessage(@Nullable MessagePageBean.DataDTO.ListDTO Message);

  @Nullable
  public MessagePageBean.DataDTO.ListDTO getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemRvMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own DataBindingComponent, and the shorter
   * overloads use the default one.
   */
  @NonNull
  @Deprecated
  public static ItemRvMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvMessagePageBinding>inflateInternal(inflater, R.layout.item_rv_message_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvMessagePageBinding>inflateInternal(inflater, R.layout.item_rv_message_page, null, false, component);
  }

  public static ItemRvMessagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMessagePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvMessagePageBinding)bind(component, view, R.layout.item_rv_message_page);
  }
}
