/*
 * Holds typed references to the views of the audits screen layout: a list, a swipe-to-refresh
 * container, three image buttons, a progress indicator, an error text and a summary area. It
 * declares five bindable variables: a start calendar, an end calendar, a date formatter, a decimal
 * formatter and an AuditsInfo. The static inflate overloads and the bind overloads each pass the
 * activity_audits layout id to the data binding base class. When no component is given, the
 * default one from DataBindingUtil is used. The setters are abstract, so a subclass decides how
 * each value feeds the views.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.lanvoza.meteroid.R;
import de.lanvoza.meteroid.model.AuditsInfo;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;

@SuppressWarnings("unchecked")
public abstract class ActivityAuditsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout auditsDisplay;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonModifyDate;

  @NonNull
  public final ImageButton buttonReload;

  @NonNull
  public final TextView error;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Formatter for the start and end dates of the shown period. The subclass passes null date text
   * onward when it is unset.
   */
  @Bindable
  protected DateFormat mDATEFORMAT;

  /**
   * End of the shown period. Its time is formatted with mDATEFORMAT.
   */
  @Bindable
  protected Calendar mUntilCalendar;

  /**
   * Source of the three sums and of the audit list used for the summary.
   */
  @Bindable
  protected AuditsInfo mAuditsInfo;

  /**
   * Start of the shown period, formatted the same way as mUntilCalendar.
   */
  @Bindable
  protected Calendar mFromCalendar;

  /**
   * Formatter for the deposits, payments and total sums. Without it, the subclass leaves the sum
   * texts null.
   */
  @Bindable
  protected DecimalFormat mDECIMALFORMAT;

  /**
   * _localFieldCount goes to the base class, and the eight views are stored exactly as given.
   */
  protected ActivityAuditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout auditsDisplay, ImageButton buttonBack, ImageButton buttonModifyDate,
      ImageButton buttonReload, TextView error, ListView listView,
      CircularProgressIndicator progressBar, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditsDisplay = auditsDisplay;
    this.buttonBack = buttonBack;
    this.buttonModifyDate = buttonModifyDate;
    this.buttonReload = buttonReload;
    this.error = error;
    this.listView = listView;
    this.progressBar = progressBar;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Each setter is implemented in the subclass, where it marks its own dirty bit and requests a
   * rebind.
   */
  public abstract void setDATEFORMAT(@Nullable DateFormat dateFormat);

  @Nullable
  public DateFormat getDATEFORMAT() {
    return mDATEFORMAT;
  }

  public abstract void setUntilCalendar(@Nullable Calendar untilCalendar);

  @Nullable
  public Calendar getUntilCalendar() {
    return mUntilCalendar;
  }

  public abstract void setAuditsInfo(@Nullable AuditsInfo auditsInfo);

  @Nullable
  public AuditsInfo getAuditsInfo() {
    return mAuditsInfo;
  }

  public abstract void setFromCalendar(@Nullable Calendar fromCalendar);

  @Nullable
  public Calendar getFromCalendar() {
    return mFromCalendar;
  }

  public abstract void setDECIMALFORMAT(@Nullable DecimalFormat decimalFormat);

  @Nullable
  public DecimalFormat getDECIMALFORMAT() {
    return mDECIMALFORMAT;
  }

  @NonNull
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_audits and returns the binding that the base class builds for it.
    return inflateInternal(inflater, R.layout.activity_audits, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached to anything and the caller must add it to a view
    // hierarchy.
    return inflateInternal(inflater, R.layout.activity_audits, null, false, component);
  }

  public static ActivityAuditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from activity_audits.
    return (ActivityAuditsBinding)bind(component, view, R.layout.activity_audits);
  }
}
