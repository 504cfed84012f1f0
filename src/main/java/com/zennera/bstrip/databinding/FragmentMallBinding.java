/*
 * Holds typed references to four views of the mall layout and offers static ways to inflate that
 * layout or bind an existing view into this binding type. The overloads without a component
 * forward to the ones taking DataBindingUtil.getDefaultComponent().
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennera.bstrip.R;

public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentMall;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final SwipeRefreshLayout srlMallFragment;

  @NonNull
  public final TextView tvTopCar;

  /**
   * Stores the view references that the concrete subclass passes from its mapped view tree; the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentMall, RecyclerView rvCar, SwipeRefreshLayout srlMallFragment,
      TextView tvTopCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMall = fragmentMall;
    this.rvCar = rvCar;
    this.srlMallFragment = srlMallFragment;
    this.tvTopCar = tvTopCar;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the root is not added to parent, which then only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds view as the root of R.layout.fragment_mall with the given component and casts the
   * returned ViewDataBinding to this type.
   */
  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
