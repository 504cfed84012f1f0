/*
 * Exposes typed handles to the views of the activity_head layout, plus two bindable strings: an
 * avatar URL and a nickname. Static factories inflate the layout or attach to an existing view
 * through ViewDataBinding, passing DataBindingUtil.getDefaultComponent() when no component is
 * given. They return the concrete subclass, which implements the two setters. Those setters store
 * the values in mAvatarUrl and mNickname and refresh the views, and the getters here read the same
 * fields back.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class ActivityHeadBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHeadActivityHead;

  @NonNull
  public final CardView cvMessageActivityHead;

  @NonNull
  public final EditText etNicknameActivityHead;

  @NonNull
  public final ImageView ivBackActivityHead;

  @NonNull
  public final ImageView ivUpdateHeadActivityHead;

  @NonNull
  public final LinearLayout llBirthdayActivityHead;

  @NonNull
  public final LinearLayout llSexActivityHead;

  @NonNull
  public final LinearLayout llTopActivityHead;

  @NonNull
  public final RelativeLayout rlActivityHead;

  @NonNull
  public final TextView tvBirthdayActivityHead;

  @NonNull
  public final TextView tvSexActivityHead;

  @NonNull
  public final TextView tvTopActivityHead;

  @NonNull
  public final TextView tvUpdateActivityHead;

  @NonNull
  public final TextView tvUpdateHeadActivityHead;

  /**
   * The avatar address as last set; null until setAvatarUrl is called.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * The nickname as last set; the subclass reads it when it writes the nickname field.
   */
  @Bindable
  protected String mNickname;

  /**
   * Assigns each view as passed, so the argument order must match the field each argument fills.
   * The first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHeadActivityHead, CardView cvMessageActivityHead,
      EditText etNicknameActivityHead, ImageView ivBackActivityHead,
      ImageView ivUpdateHeadActivityHead, LinearLayout llBirthdayActivityHead,
      LinearLayout llSexActivityHead, LinearLayout llTopActivityHead,
      RelativeLayout rlActivityHead, TextView tvBirthdayActivityHead, TextView tvSexActivityHead,
      TextView tvTopActivityHead, TextView tvUpdateActivityHead, TextView tvUpdateHeadActivityHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeadActivityHead = cvHeadActivityHead;
    this.cvMessageActivityHead = cvMessageActivityHead;
    this.etNicknameActivityHead = etNicknameActivityHead;
    this.ivBackActivityHead = ivBackActivityHead;
    this.ivUpdateHeadActivityHead = ivUpdateHeadActivityHead;
    this.llBirthdayActivityHead = llBirthdayActivityHead;
    this.llSexActivityHead = llSexActivityHead;
    this.llTopActivityHead = llTopActivityHead;
    this.rlActivityHead = rlActivityHead;
    this.tvBirthdayActivityHead = tvBirthdayActivityHead;
    this.tvSexActivityHead = tvSexActivityHead;
    this.tvTopActivityHead = tvTopActivityHead;
    this.tvUpdateActivityHead = tvUpdateActivityHead;
    this.tvUpdateHeadActivityHead = tvUpdateHeadActivityHead;
  }

  /**
   * The implementation stores the URL and marks only the avatar image for refresh.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  /**
   * The implementation stores the nickname and marks only the nickname field for refresh.
   */
  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  /**
   * Root may be null when attachToRoot is false. This form uses the default component.
   */
  @NonNull
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadBinding>inflateInternal(inflater, R.layout.activity_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadBinding>inflateInternal(inflater, R.layout.activity_head, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from activity_head, using the default component.
   */
  public static ActivityHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding with the activity_head layout id and casts the
    // result to this type.
    return (ActivityHeadBinding)bind(component, view, R.layout.activity_head);
  }
}
