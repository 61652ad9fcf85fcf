/*
 * An abstract binding that holds typed references to five views of the activity_login layout and
 * offers static inflate and bind entry points. Every entry point ends in the binding library's
 * inflateInternal or bind with R.layout.activity_login, which returns the concrete subclass; that
 * subclass's constructor supplies the views. The fields are final and set once, so they stay valid
 * for the binding's whole lifetime.
 */
package com.teltevex.cloudclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.teltevex.cloudclinic.R;

/**
 * Binding for activity_login: the login form inside rlLoginBody.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSavePwd;

  @NonNull
  public final RelativeLayout rlLoginBody;

  @NonNull
  public final EditText rtvAccount;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final EditText rtvPassWord;

  /**
   * The views arrive in field order, sorted by name. A subclass must pass them in exactly this
   * order: the two EditText parameters share a type, so swapping them still compiles but exchanges
   * the account and password fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSavePwd,
      RelativeLayout rlLoginBody,
      EditText rtvAccount,
      RadiusTextView rtvLogin,
      EditText rtvPassWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSavePwd = cbSavePwd;
    this.rlLoginBody = rlLoginBody;
    this.rtvAccount = rtvAccount;
    this.rtvLogin = rtvLogin;
    this.rtvPassWord = rtvPassWord;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent. attachToRoot behaves as it does in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
