/*
 * Base binding for the activity_activity_page layout. It has no bindable variables and only gives
 * typed access to the back button, the top bar and the RecyclerView. The static inflate and bind
 * methods create the binding or attach it to an existing view, and the overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class ActivityActivityPageBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the mapped view with that
   * id.
   */
  @NonNull
  public final ImageButton ibBackActivityActivityPage;

  @NonNull
  public final LinearLayout llTopActivityActivityPage;

  @NonNull
  public final RecyclerView rvActivityActivityPage;

  /**
   * The subclass passes 0 for the local field count because this layout observes nothing.
   */
  protected ActivityActivityPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBackActivityActivityPage, LinearLayout llTopActivityActivityPage,
      RecyclerView rvActivityActivityPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackActivityActivityPage = ibBackActivityActivityPage;
    this.llTopActivityActivityPage = llTopActivityActivityPage;
    this.rvActivityActivityPage = rvActivityActivityPage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout inflateInternal inflates and which binding it returns,
    // typed here as this class.
    return ViewDataBinding.<ActivityActivityPageBinding>inflateInternal(inflater, R.layout.activity_activity_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are ignored until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityPageBinding>inflateInternal(inflater, R.layout.activity_activity_page, null, false, component);
  }

  /**
   * The view must have been inflated from activity_activity_page for the returned binding to be of
   * this type.
   */
  public static ActivityActivityPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivityPageBinding)bind(component, view, R.layout.activity_activity_page);
  }
}
