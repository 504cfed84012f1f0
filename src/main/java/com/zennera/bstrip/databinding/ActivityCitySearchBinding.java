/*
 * Exposes the four views of the activity_city_search layout as final fields and supplies the
 * inflate and bind factories that produce a binding for it. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward. The component-taking overloads pass
 * R.layout.activity_city_search to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * protected constructor only stores views that a subclass has already found.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.bstrip.R;

public abstract class ActivityCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopCitySearch;

  @NonNull
  public final EditText etSearchCitySearch;

  @NonNull
  public final ImageView ivBackCitySearch;

  @NonNull
  public final RecyclerView rvCitySearch;

  /**
   * Parameters arrive in alphabetical field order; each view is stored as passed, and the local
   * field count is forwarded to ViewDataBinding.
   */
  protected ActivityCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopCitySearch, EditText etSearchCitySearch, ImageView ivBackCitySearch,
      RecyclerView rvCitySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopCitySearch = clTopCitySearch;
    this.etSearchCitySearch = etSearchCitySearch;
    this.ivBackCitySearch = ivBackCitySearch;
    this.rvCitySearch = rvCitySearch;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and keeps the caller's
   * parent and attach flag.
   */
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySearchBinding>inflateInternal(inflater, R.layout.activity_city_search, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySearchBinding>inflateInternal(inflater, R.layout.activity_city_search, null, false, component);
  }

  public static ActivityCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to the city search type.
   */
  @Deprecated
  public static ActivityCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCitySearchBinding)bind(component, view, R.layout.activity_city_search);
  }
}
