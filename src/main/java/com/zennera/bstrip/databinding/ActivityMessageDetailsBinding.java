/*
 * Gives the message details screen typed access to its back button, top bar and card, plus one
 * nullable message record. An inflate overload inflates R.layout.activity_message_details, and
 * bind wraps a view already inflated from it. Either way the result is a subclass, since
 * setMessageDetails is abstract. The record is kept in mMessageDetails, and its title and content
 * reach the screen only when bindings execute.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;
import com.zennera.bstrip.person.messageDetails.MessageDetailsBean;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMessageDetailsActivityMessageDetails;

  @NonNull
  public final ImageButton ibBackActivityMessageDetails;

  @NonNull
  public final LinearLayout llTopActivityMessageDetails;

  /**
   * Last record given to setMessageDetails, null before the first call; the getter returns it even
   * when the views have not been refreshed yet.
   */
  @Bindable
  protected MessageDetailsBean.DataDTO mMessageDetails;

  /**
   * Parameters are positional: the subclass passes the card, button and bar in this order, and a
   * slot mismatch fails at its casts before reaching here.
   */
  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMessageDetailsActivityMessageDetails,
      ImageButton ibBackActivityMessageDetails, LinearLayout llTopActivityMessageDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageDetailsActivityMessageDetails = cvMessageDetailsActivityMessageDetails;
    this.ibBackActivityMessageDetails = ibBackActivityMessageDetails;
    this.llTopActivityMessageDetails = llTopActivityMessageDetails;
  }

  public abstract void setMessageDetails(@Nullable MessageDetailsBean.DataDTO messageDetails);

  @Nullable
  public MessageDetailsBean.DataDTO getMessageDetails() {
    return mMessageDetails;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, null, false, component);
  }

  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
  }
}
