/*
 * An abstract binding that exposes 15 views of the activity_put_cupboard layout as final, non-null
 * fields. These are one code input, a panel, five RadiusTextView controls including rtvState and
 * rtvBack, line and column number fields, and six text fields with a Put prefix. Static inflate
 * and bind methods hand R.layout.activity_put_cupboard to the binding library, which creates the
 * concrete subclass; that subclass's constructor provides the views.
 */
package com.teltevex.cloudclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.teltevex.cloudclinic.R;

/**
 * Binding for activity_put_cupboard: cabinet code input, state and the placed prescription.
 */
public abstract class ActivityPutCupboardBinding extends ViewDataBinding {
  @NonNull
  public final EditText retCode;

  @NonNull
  public final RelativeLayout rlPanel;

  @NonNull
  public final RadiusTextView rtvBack;

  @NonNull
  public final RadiusTextView rtvCode;

  @NonNull
  public final RadiusTextView rtvCounterNumber;

  @NonNull
  public final RadiusTextView rtvPost;

  /**
   * rtvState is a RadiusTextView like the other controls. Nothing in this class sets its text;
   * that is left to the code that holds the binding.
   */
  @NonNull
  public final RadiusTextView rtvState;

  @NonNull
  public final TextView tvColumnNumber;

  @NonNull
  public final TextView tvLineNumber;

  @NonNull
  public final TextView tvPutBehalf;

  @NonNull
  public final TextView tvPutData;

  @NonNull
  public final TextView tvPutDoctor;

  @NonNull
  public final TextView tvPutDosage;

  @NonNull
  public final TextView tvPutInfo;

  @NonNull
  public final TextView tvPutType;

  /**
   * The arguments come in alphabetical field order. The eight TextView parameters share a type, so
   * a subclass that passes them out of position compiles but shows values in the wrong fields.
   */
  protected ActivityPutCupboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText retCode,
      RelativeLayout rlPanel,
      RadiusTextView rtvBack,
      RadiusTextView rtvCode,
      RadiusTextView rtvCounterNumber,
      RadiusTextView rtvPost,
      RadiusTextView rtvState,
      TextView tvColumnNumber,
      TextView tvLineNumber,
      TextView tvPutBehalf,
      TextView tvPutData,
      TextView tvPutDoctor,
      TextView tvPutDosage,
      TextView tvPutInfo,
      TextView tvPutType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retCode = retCode;
    this.rlPanel = rlPanel;
    this.rtvBack = rtvBack;
    this.rtvCode = rtvCode;
    this.rtvCounterNumber = rtvCounterNumber;
    this.rtvPost = rtvPost;
    this.rtvState = rtvState;
    this.tvColumnNumber = tvColumnNumber;
    this.tvLineNumber = tvLineNumber;
    this.tvPutBehalf = tvPutBehalf;
    this.tvPutData = tvPutData;
    this.tvPutDoctor = tvPutDoctor;
    this.tvPutDosage = tvPutDosage;
    this.tvPutInfo = tvPutInfo;
    this.tvPutType = tvPutType;
  }

  @NonNull
  public static ActivityPutCupboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works the same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPutCupboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path builds activity_put_cupboard. root and
    // attachToRoot follow the LayoutInflater.inflate rules.
    return ViewDataBinding.<ActivityPutCupboardBinding>inflateInternal(inflater, R.layout.activity_put_cupboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPutCupboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPutCupboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPutCupboardBinding>inflateInternal(inflater, R.layout.activity_put_cupboard, null, false, component);
  }

  public static ActivityPutCupboardBinding bind(@NonNull View view) {
    // For a view already inflated from activity_put_cupboard, returns a binding that uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPutCupboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library producing this layout's subclass for the given layout id.
    return (ActivityPutCupboardBinding)bind(component, view, R.layout.activity_put_cupboard);
  }
}
