/*
 * Binding for the widget_nonetwork_page layout, exposing the LinearLayout llNonetworkPage, the
 * image noNetworkImg, the text noNetworkText and noNetworkReloadBtn, which is typed as a TextView.
 * The inflate overloads create the layout through inflateInternal with
 * R.layout.widget_nonetwork_page, and the bind overloads attach to a view already inflated from
 * it. Overloads without a component argument delegate with DataBindingUtil's default component.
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

public abstract class WidgetNonetworkPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNonetworkPage;

  @NonNull
  public final ImageView noNetworkImg;

  @NonNull
  public final TextView noNetworkReloadBtn;

  @NonNull
  public final TextView noNetworkText;

  /**
   * The subclass supplies the four views it mapped from the layout; the parameters are
   * alphabetical by name, not in the order the views appear on screen.
   */
  protected WidgetNonetworkPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNonetworkPage, ImageView noNetworkImg, TextView noNetworkReloadBtn,
      TextView noNetworkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNonetworkPage = llNonetworkPage;
    this.noNetworkImg = noNetworkImg;
    this.noNetworkReloadBtn = noNetworkReloadBtn;
    this.noNetworkText = noNetworkText;
  }

  /**
   * attachToRoot true makes the layout a child of root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static WidgetNonetworkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetNonetworkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetNonetworkPageBinding>inflateInternal(inflater, R.layout.widget_nonetwork_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() before the page can appear.
   */
  @NonNull
  public static WidgetNonetworkPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetNonetworkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetNonetworkPageBinding>inflateInternal(inflater, R.layout.widget_nonetwork_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated widget_nonetwork_page layout; the binding found for
   * it is cast to this type.
   */
  public static WidgetNonetworkPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetNonetworkPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetNonetworkPageBinding)bind(component, view, R.layout.widget_nonetwork_page);
  }
}
