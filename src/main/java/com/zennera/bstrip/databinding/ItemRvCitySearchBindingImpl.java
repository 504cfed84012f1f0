/*
 * Shows a city's name in a search result row and forwards row clicks, with that city, to the
 * search interface. The setters record which variable changed in mDirtyFlags and request a rebind.
 * executeBindings takes the bits and redraws only what depends on them. The click handler reads
 * the current interface and city when a click happens, so changing either one needs no view
 * refresh.
 */
package com.zennera.bstrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRvCitySearchBindingImpl extends ItemRvCitySearchBinding implements com.zennera.bstrip.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view here is found by id alone: both bound views are located through their tags.
    sViewsWithIds = null;
  }
  /**
   * Root ConstraintLayout of the row; the whole row is the click target.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ItemRvCitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 is the root layout and slot 1 is the name text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemRvCitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // The root is held here rather than in the base class, because only this class attaches the
    // click listener to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCityNameSearch.setTag(null);
    setRootTag(root);
    // Built once with source id 1 and attached to the root only on a full refresh (0x4).
    mCallback3 = new com.zennera.bstrip.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with only 0x4, which means refresh everything and
        // attach the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 sets the interface and id 9 sets the city; any other id returns false.
    if (10 == variableId) {
      setCitySearchInterface((com.zennera.bstrip.city.adapter.CitySearchAdapter.CitySearchInterface) variable);
    }
    else if (9 == variableId) {
      setCity((com.zennera.bstrip.city.bean.CitySearchBean.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, which no view update tests; the new interface only takes effect on the next
   * click.
   */
  @Override
  public void setCitySearchInterface(@Nullable com.zennera.bstrip.city.adapter.CitySearchAdapter.CitySearchInterface CitySearchInterface) {
    this.mCitySearchInterface = CitySearchInterface;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setCity(@Nullable com.zennera.bstrip.city.bean.CitySearchBean.DataDTO City) {
    this.mCity = City;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

    /**
     * Always false, since no observable fields are tracked (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennera.bstrip.city.adapter.CitySearchAdapter.CitySearchInterface citySearchInterface = mCitySearchInterface;
    com.zennera.bstrip.city.bean.CitySearchBean.DataDTO city = mCity;
    java.lang.String cityName = null;

    // Bit 0x2 (city set) or 0x4 (full refresh) triggers the read. A null city leaves cityName
    // null.
    if ((dirtyFlags & 0x6L) != 0) {

                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }
        }
    // Attached only on the full refresh, because the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
    // For example, after setCity the bits are 0x2: the name is rewritten and the listener step is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityNameSearch, cityName);
        }
  }
  /**
   * Reads both fields at click time; sourceId is ignored because only one view has a callback.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // citySearchInterface
    com.zennera.bstrip.city.adapter.CitySearchAdapter.CitySearchInterface citySearchInterface = mCitySearchInterface;
    // city
    com.zennera.bstrip.city.bean.CitySearchBean.DataDTO city = mCity;
    // citySearchInterface != null
    boolean citySearchInterfaceJavaLangObjectNull = false;

    citySearchInterfaceJavaLangObjectNull = (citySearchInterface) != (null);
    // With no interface set, the click is dropped; the city passed on may be null.
    if (citySearchInterfaceJavaLangObjectNull) {

        citySearchInterface.itemClick(city);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): citySearchInterface
        flag 1 (0x2L): city
        flag 2 (0x4L): null
    flag mapping end*/
}
