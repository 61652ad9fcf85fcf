/*
 * Binding for the include_refresh_head layout with no view fields, so callers reach its views only
 * through the root view. Inflate overloads build the layout through inflateInternal with
 * R.layout.include_refresh_head, and bind overloads wrap a view already inflated from it.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.belratro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belratro.common.R;

public abstract class IncludeRefreshHeadBinding extends ViewDataBinding {

  /**
   * Declares no fields, so the constructor only passes its arguments up to ViewDataBinding.
   */
  protected IncludeRefreshHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the layout becomes a child of root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static IncludeRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshHeadBinding>inflateInternal(inflater, R.layout.include_refresh_head, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the inflated layout stays detached until the caller adds getRoot().
   */
  @NonNull
  public static IncludeRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshHeadBinding>inflateInternal(inflater, R.layout.include_refresh_head, null, false, component);
  }

  /**
   * Only valid for the root view of an include_refresh_head layout; the binding found for it is
   * cast to this type.
   */
  public static IncludeRefreshHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeRefreshHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRefreshHeadBinding)bind(component, view, R.layout.include_refresh_head);
  }
}
