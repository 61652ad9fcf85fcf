/*
 * Binding for the widget_layout_loading layout, exposing its AVLoadingIndicatorView as indicator.
 * The inflate overloads create the layout through inflateInternal with
 * R.layout.widget_layout_loading, and the bind overloads attach to an existing root view of that
 * layout. Every overload without a component argument uses DataBindingUtil's default component.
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
import com.wang.avi.AVLoadingIndicatorView;

public abstract class WidgetLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView indicator;

  /**
   * The subclass passes in the indicator view it mapped from the layout; the field is final and
   * set once here.
   */
  protected WidgetLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static WidgetLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetLayoutLoadingBinding>inflateInternal(inflater, R.layout.widget_layout_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the indicator is not shown until the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static WidgetLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetLayoutLoadingBinding>inflateInternal(inflater, R.layout.widget_layout_loading, null, false, component);
  }

  /**
   * Only valid for the root view of a widget_layout_loading layout; the binding found for it is
   * cast to this type.
   */
  public static WidgetLayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetLayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetLayoutLoadingBinding)bind(component, view, R.layout.widget_layout_loading);
  }
}
