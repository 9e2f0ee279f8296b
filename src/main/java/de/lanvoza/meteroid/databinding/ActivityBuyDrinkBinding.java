/*
 * Binds the buy-drink screen layout to three inputs (a number format, a wrapped count and a user)
 * and exposes the layout's views as final fields. The static inflate and bind methods build an
 * instance from R.layout.activity_buy_drink through ViewDataBinding, which returns the concrete
 * subclass that implements the three abstract setters. Callers assign inputs through those
 * setters. The getters read back the last value held in the protected fields, which the subclass
 * writes.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.lanvoza.meteroid.R;
import de.lanvoza.meteroid.model.User;

import java.text.DecimalFormat;

public abstract class ActivityBuyDrinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView buyDrinkError;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout swiperefreshGrid;

  @NonNull
  public final SwipeRefreshLayout swiperefreshList;

  @NonNull
  public final TextView username;

  @NonNull
  public final MaterialButton wrappedButton;

  /**
   * Formats the user's balance for display; while it is null the balance text is set to null.
   */
  @Bindable
  protected DecimalFormat mDECIMALFORMAT;

  /**
   * Count shown on the wrapped card; a null value hides that card.
   */
  @Bindable
  protected Integer mWrapped;

  /**
   * Supplies the name and balance shown in the header; with no user the name is cleared and the
   * balance is treated as 0.0.
   */
  @Bindable
  protected User mUser;

  /**
   * Stores the view references that the subclass pulls out of the inflated hierarchy; the third
   * argument is the number of observable fields the base class tracks, which the subclass passes
   * as 0.
   */
  protected ActivityBuyDrinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView buyDrinkError, FloatingActionButton fab, GridView gridView,
      ImageView icon, ListView listView, CircularProgressIndicator progressBar,
      SwipeRefreshLayout swiperefreshGrid, SwipeRefreshLayout swiperefreshList, TextView username,
      MaterialButton wrappedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.buyDrinkError = buyDrinkError;
    this.fab = fab;
    this.gridView = gridView;
    this.icon = icon;
    this.listView = listView;
    this.progressBar = progressBar;
    this.swiperefreshGrid = swiperefreshGrid;
    this.swiperefreshList = swiperefreshList;
    this.username = username;
    this.wrappedButton = wrappedButton;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and schedules a rebind; writing
   * the field directly would skip that view update.
   */
  public abstract void setDECIMALFORMAT(@Nullable DecimalFormat decimalFormat);

  @Nullable
  public DecimalFormat getDECIMALFORMAT() {
    return mDECIMALFORMAT;
  }

  public abstract void setWrapped(@Nullable Integer wrapped);

  @Nullable
  public Integer getWrapped() {
    return mWrapped;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityBuyDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form with an explicit component, which the other overloads reach by passing the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyDrinkBinding>inflateInternal(inflater, R.layout.activity_buy_drink, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityBuyDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyDrinkBinding>inflateInternal(inflater, R.layout.activity_buy_drink, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBuyDrinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyDrinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyDrinkBinding)bind(component, view, R.layout.activity_buy_drink);
  }
}
