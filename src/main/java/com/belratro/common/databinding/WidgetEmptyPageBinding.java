/*
 * Binding for the widget_empty_page layout, exposing its image, its text and its LinearLayout as
 * emptyImg, emptyText and llEmptyPage. The inflate overloads create the layout through
 * inflateInternal with R.layout.widget_empty_page, and the bind overloads wrap an existing root
 * view. Overloads without a component argument use DataBindingUtil's default component, so both
 * routes lead to the same four-argument or two-argument form.
 */
package com.belratro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belratro.common.R;

public abstract class WidgetEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout llEmptyPage;

  /**
   * The subclass supplies the three views it mapped from the layout; each is final and set once
   * here.
   */
  protected WidgetEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImg, TextView emptyText, LinearLayout llEmptyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.llEmptyPage = llEmptyPage;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WidgetEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetEmptyPageBinding>inflateInternal(inflater, R.layout.widget_empty_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() where the empty page should appear.
   */
  @NonNull
  public static WidgetEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetEmptyPageBinding>inflateInternal(inflater, R.layout.widget_empty_page, null, false, component);
  }

  /**
   * Expects the root view of an inflated widget_empty_page layout; the binding found for it is
   * cast to this type.
   */
  public static WidgetEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetEmptyPageBinding)bind(component, view, R.layout.widget_empty_page);
  }
}
