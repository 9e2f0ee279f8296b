/*
 * Abstract binding for the user-settings layout. It exposes the nine views the layout binds as
 * final fields and holds three bindable variables: a User, a DecimalFormat and an
 * ObservableBoolean, whose setters a subclass supplies. The static inflate and bind methods create
 * an instance for activity_user_settings, either by inflating the layout or by wrapping a view
 * already inflated from it. They use the default binding component unless one is passed in.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.lanvoza.meteroid.model.User;

import java.text.DecimalFormat;

public abstract class ActivityUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox active;

  @NonNull
  public final CheckBox audit;

  @NonNull
  public final TextInputEditText balance;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final CheckBox redirect;

  @NonNull
  public final TextInputEditText username;

  /**
   * Format that turns the user's balance into display text; the getter returns whatever was last
   * set, which can be null.
   */
  @Bindable
  protected DecimalFormat mDECIMALFORMAT;

  @Bindable
  protected User mUser;

  /**
   * When present, its value enables or disables the editable views and buttons; the subclass
   * observes it for changes.
   */
  @Bindable
  protected ObservableBoolean mWritable;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already mapped from the layout.
   */
  protected ActivityUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox active, CheckBox audit, TextInputEditText balance, Button buttonBack,
      Button buttonDelete, Button buttonSave, TextInputEditText email, CheckBox redirect,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.audit = audit;
    this.balance = balance;
    this.buttonBack = buttonBack;
    this.buttonDelete = buttonDelete;
    this.buttonSave = buttonSave;
    this.email = email;
    this.redirect = redirect;
    this.username = username;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public abstract void setDECIMALFORMAT(DecimalFormat decimalFormat);

  public DecimalFormat getDECIMALFORMAT() {
    return mDECIMALFORMAT;
  }

  public abstract void setWritable(ObservableBoolean writable);

  public ObservableBoolean getWritable() {
    return mWritable;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, de.lanvoza.meteroid.R.layout.activity_user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, de.lanvoza.meteroid.R.layout.activity_user_settings, null, false, component);
  }

  public static ActivityUserSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_user_settings; the layout id
    // selects which binding implementation is created.
    return (ActivityUserSettingsBinding)bind(component, view, de.lanvoza.meteroid.R.layout.activity_user_settings);
  }
}
