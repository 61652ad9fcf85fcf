/*
 * Binding for the include_refresh layout, exposing its RecyclerView and SmartRefreshLayout.
 * IncludeLoadRefreshBindingImpl holds one of these as its nested refresh binding and runs its
 * bindings within its own pass. Inflate overloads end in inflateInternal with
 * R.layout.include_refresh, bind overloads wrap an existing view, and overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.belratro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belratro.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncludeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by the implementing subclass with the views it has mapped from the layout.
   */
  protected IncludeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshBinding>inflateInternal(inflater, R.layout.include_refresh, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshBinding>inflateInternal(inflater, R.layout.include_refresh, null, false, component);
  }

  /**
   * Expects the root view of an already inflated include_refresh layout; the binding found for it
   * is cast to this type.
   */
  public static IncludeRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRefreshBinding)bind(component, view, R.layout.include_refresh);
  }
}
