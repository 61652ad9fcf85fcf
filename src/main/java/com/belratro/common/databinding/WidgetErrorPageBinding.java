/*
 * Binding for the widget_error_page layout, exposing errorImg, errorText, the LinearLayout
 * llErrorPage and errorReloadBtn, which is typed as a TextView. The inflate overloads create the
 * layout through inflateInternal with R.layout.widget_error_page, and the bind overloads attach to
 * an already inflated root view. Overloads without a component argument delegate with
 * DataBindingUtil's default component.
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

public abstract class WidgetErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorReloadBtn;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llErrorPage;

  /**
   * The subclass supplies the four views it mapped from the layout, in the order given by the
   * parameter list.
   */
  protected WidgetErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, TextView errorReloadBtn, TextView errorText, LinearLayout llErrorPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorReloadBtn = errorReloadBtn;
    this.errorText = errorText;
    this.llErrorPage = llErrorPage;
  }

  /**
   * attachToRoot true adds the layout to root; false only takes layout parameters from root.
   */
  @NonNull
  public static WidgetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetErrorPageBinding>inflateInternal(inflater, R.layout.widget_error_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static WidgetErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetErrorPageBinding>inflateInternal(inflater, R.layout.widget_error_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated widget_error_page layout; the binding found for it is
   * cast to this type.
   */
  public static WidgetErrorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetErrorPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetErrorPageBinding)bind(component, view, R.layout.widget_error_page);
  }
}
