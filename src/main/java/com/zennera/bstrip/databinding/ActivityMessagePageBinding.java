/*
 * Gives the message list screen typed access to its back button, top bar and RecyclerView, with no
 * bindable data. The inflate overloads inflate R.layout.activity_message_page, and bind wraps a
 * view already inflated from it. Because this binding holds no variables, content for the list has
 * to be supplied directly through rvActivityMessagePage.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

public abstract class ActivityMessagePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackActivityMessagePage;

  @NonNull
  public final LinearLayout llTopActivityMessagePage;

  @NonNull
  public final RecyclerView rvActivityMessagePage;

  /**
   * Views are positional; the subclass passes the button, bar and list in exactly this order from
   * its mapped slots.
   */
  protected ActivityMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackActivityMessagePage, LinearLayout llTopActivityMessagePage,
      RecyclerView rvActivityMessagePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackActivityMessagePage = ibBackActivityMessagePage;
    this.llTopActivityMessagePage = llTopActivityMessagePage;
    this.rvActivityMessagePage = rvActivityMessagePage;
  }

  @NonNull
  public static ActivityMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent; with false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityMessagePageBinding>inflateInternal(inflater, R.layout.activity_message_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagePageBinding>inflateInternal(inflater, R.layout.activity_message_page, null, false, component);
  }

  public static ActivityMessagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_message_page, because the library resolves
    // the binding by that layout id before the cast.
    return (ActivityMessagePageBinding)bind(component, view, R.layout.activity_message_page);
  }
}
