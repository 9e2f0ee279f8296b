/*
 * Holds typed references to the views of the about screen layout and declares its two bindable
 * variables, a version name string and an ObservableBoolean flag. Every static inflate and bind
 * method ends in a call that passes the activity_about layout id to the data binding base class,
 * which builds the concrete binding. The overloads without a component fill in DataBindingUtil's
 * default component. The setters are abstract, so a subclass decides how a new value marks views
 * for refresh, while the getters here only return the stored fields.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView githubLink;

  @NonNull
  public final LinearLayout librariesFragmentContainer;

  /**
   * Stored by the subclass setter and read back both by getVersionName and during a binding pass.
   */
  @Bindable
  protected String mVersionName;

  /**
   * May be null. The subclass registers an observer on it, so flips of its value also refresh the
   * icon.
   */
  @Bindable
  protected ObservableBoolean mGlassEmpty;

  /**
   * _localFieldCount tells the base class how many observable fields it may track. The five views
   * are stored as given and must come from the activity_about layout.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appNameText, TextView appVersionText, TextView githubLink,
      LinearLayout librariesFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.appVersionText = appVersionText;
    this.githubLink = githubLink;
    this.librariesFragmentContainer = librariesFragmentContainer;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setGlassEmpty(@Nullable ObservableBoolean glassEmpty);

  @Nullable
  public ObservableBoolean getGlassEmpty() {
    return mGlassEmpty;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the base class creates for
    // it, typed as this class.
    return inflateInternal(inflater, R.layout.activity_about, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
