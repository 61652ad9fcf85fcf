/*
 * An abstract binding that holds typed references to 22 views of the activity_main layout. These
 * are a code input, five RadiusTextView controls, two panels, six text fields, six matching fields
 * with a Put prefix, and line and column number fields. Static inflate and bind methods reach the
 * binding library's inflateInternal or bind with R.layout.activity_main, which builds the concrete
 * subclass whose constructor supplies the views. All fields are final, assigned once and declared
 * non-null.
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
 * Binding for activity_main: code input, scanned code, both info panels and the actions.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * retCode is the only editable view here; all five rtv fields are RadiusTextView instances.
   */
  @NonNull
  public final EditText retCode;

  @NonNull
  public final RelativeLayout rlPanel1;

  @NonNull
  public final RelativeLayout rlPanel2;

  @NonNull
  public final RadiusTextView rtvCode;

  @NonNull
  public final RadiusTextView rtvCounterNumber;

  @NonNull
  public final RadiusTextView rtvGetMedicine;

  @NonNull
  public final RadiusTextView rtvPost;

  @NonNull
  public final RadiusTextView rtvPutCupboard;

  @NonNull
  public final TextView tvBehalf;

  @NonNull
  public final TextView tvColumnNumber;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvInfo;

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

  @NonNull
  public final TextView tvType;

  /**
   * The parameters follow alphabetical field order, not layout order. Fourteen of them are
   * TextView, so a subclass that passes arguments out of position still compiles and only shows
   * the wrong text at run time.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText retCode,
      RelativeLayout rlPanel1,
      RelativeLayout rlPanel2,
      RadiusTextView rtvCode,
      RadiusTextView rtvCounterNumber,
      RadiusTextView rtvGetMedicine,
      RadiusTextView rtvPost,
      RadiusTextView rtvPutCupboard,
      TextView tvBehalf,
      TextView tvColumnNumber,
      TextView tvData,
      TextView tvDoctor,
      TextView tvDosage,
      TextView tvInfo,
      TextView tvLineNumber,
      TextView tvPutBehalf,
      TextView tvPutData,
      TextView tvPutDoctor,
      TextView tvPutDosage,
      TextView tvPutInfo,
      TextView tvPutType,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retCode = retCode;
    this.rlPanel1 = rlPanel1;
    this.rlPanel2 = rlPanel2;
    this.rtvCode = rtvCode;
    this.rtvCounterNumber = rtvCounterNumber;
    this.rtvGetMedicine = rtvGetMedicine;
    this.rtvPost = rtvPost;
    this.rtvPutCupboard = rtvPutCupboard;
    this.tvBehalf = tvBehalf;
    this.tvColumnNumber = tvColumnNumber;
    this.tvData = tvData;
    this.tvDoctor = tvDoctor;
    this.tvDosage = tvDosage;
    this.tvInfo = tvInfo;
    this.tvLineNumber = tvLineNumber;
    this.tvPutBehalf = tvPutBehalf;
    this.tvPutData = tvPutData;
    this.tvPutDoctor = tvPutDoctor;
    this.tvPutDosage = tvPutDosage;
    this.tvPutInfo = tvPutInfo;
    this.tvPutType = tvPutType;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below. Both pass
    // R.layout.activity_main, so this class cannot inflate any other layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds, with the default component, to a view that was already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the activity_main subclass for this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
