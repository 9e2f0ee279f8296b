package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.lanvoza.meteroid.R;

/**
 * Binding for R.layout.activity_set_hostname. The observed writable variable enables the host
 * field and the save button.
 */
public abstract class ActivitySetHostnameBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText hostname;

  @NonNull
  public final TextView text;

  @Bindable
  protected ObservableBoolean mWritable;

  protected ActivitySetHostnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, TextInputEditText hostname, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.hostname = hostname;
    this.text = text;
  }

  public abstract void setWritable(@Nullable ObservableBoolean writable);

  @Nullable
  public ObservableBoolean getWritable() {
    return mWritable;
  }

  @NonNull
  public static ActivitySetHostnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHostnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetHostnameBinding>inflateInternal(inflater, R.layout.activity_set_hostname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetHostnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHostnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetHostnameBinding>inflateInternal(inflater, R.layout.activity_set_hostname, null, false, component);
  }

  public static ActivitySetHostnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetHostnameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetHostnameBinding)bind(component, view, R.layout.activity_set_hostname);
  }
}
