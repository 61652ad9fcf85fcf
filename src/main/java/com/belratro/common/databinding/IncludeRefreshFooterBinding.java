/*
 * Binding for the include_refresh_footer layout that declares no view fields, so only the root
 * view is reachable, through the base class. Its inflate overloads create the layout through
 * inflateInternal with R.layout.include_refresh_footer. Its bind overloads attach to an existing
 * root view, and overloads without a component argument use DataBindingUtil's default component.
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

public abstract class IncludeRefreshFooterBinding extends ViewDataBinding {

  /**
   * Declares no fields, so the constructor only hands its arguments to ViewDataBinding.
   */
  protected IncludeRefreshFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the layout is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshFooterBinding>inflateInternal(inflater, R.layout.include_refresh_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is not attached anywhere until the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshFooterBinding>inflateInternal(inflater, R.layout.include_refresh_footer, null, false, component);
  }

  public static IncludeRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeRefreshFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_refresh_footer layout; the lookup result is
    // cast to this type.
    return (IncludeRefreshFooterBinding)bind(component, view, R.layout.include_refresh_footer);
  }
}
