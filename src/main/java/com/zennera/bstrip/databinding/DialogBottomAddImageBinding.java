/*
 * Holds the three TextView fields of dialog_bottom_add_image, each assigned once in the
 * constructor. It offers inflate and bind factories for that layout. The layout declares no
 * variables, so callers work with these fields directly.
 */
package com.zennera.bstrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennera.bstrip.R;

public abstract class DialogBottomAddImageBinding extends ViewDataBinding {
  /**
   * Non-null and final, taken from the subclass's mapped view array.
   */
  @NonNull
  public final TextView tvCancelDialogBottom;

  @NonNull
  public final TextView tvPatImageDialogBottom;

  @NonNull
  public final TextView tvPhotoAlbumDialogBottom;

  /**
   * The subclass passes the views in this parameter order, reading them from array slots 3, 1 and
   * 2.
   */
  protected DialogBottomAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelDialogBottom, TextView tvPatImageDialogBottom,
      TextView tvPhotoAlbumDialogBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelDialogBottom = tvCancelDialogBottom;
    this.tvPatImageDialogBottom = tvPatImageDialogBottom;
    this.tvPhotoAlbumDialogBottom = tvPhotoAlbumDialogBottom;
  }

  @NonNull
  public static DialogBottomAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogBottomAddImageBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that the caller must add to a parent.
    return ViewDataBinding.<DialogBottomAddImageBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_image, null, false, component);
  }

  public static DialogBottomAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bottom_add_image.
    return (DialogBottomAddImageBinding)bind(component, view, R.layout.dialog_bottom_add_image);
  }
}
