/*
 * Binding for the include_load_refresh layout, holding its LoadingLayout and the nested
 * IncludeRefreshBinding of the included include_refresh layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_load_refresh, and every bind overload
 * looks up the binding for an existing view; overloads without a component argument pass
 * DataBindingUtil's default component. IncludeLoadRefreshBindingImpl calls the protected
 * constructor and supplies both fields from the views it maps.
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
import com.belratro.common.widget.LoadingLayout;

public abstract class IncludeLoadRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final IncludeRefreshBinding refresh;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the implementation passes 1,
   * the slot it uses for the nested refresh binding.
   */
  protected IncludeLoadRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadingLayout, IncludeRefreshBinding refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.refresh = refresh;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeLoadRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeLoadRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLoadRefreshBinding>inflateInternal(inflater, R.layout.include_load_refresh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static IncludeLoadRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeLoadRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLoadRefreshBinding>inflateInternal(inflater, R.layout.include_load_refresh, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_load_refresh layout; the binding found for it
   * is cast to this type.
   */
  public static IncludeLoadRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeLoadRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeLoadRefreshBinding)bind(component, view, R.layout.include_load_refresh);
  }
}
