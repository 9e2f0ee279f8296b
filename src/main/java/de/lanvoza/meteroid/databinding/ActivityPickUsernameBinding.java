/*
 * Exposes the views of the username-picker layout as final fields: a floating action button, a
 * grid, an error container, a progress indicator and a pull-to-refresh wrapper. The layout
 * declares no bindable variables, so there are no setters or getters. Instances come from the
 * static inflate and bind factories. These pass R.layout.activity_pick_username to ViewDataBinding
 * and return the concrete subclass it builds.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.lanvoza.meteroid.R;

public abstract class ActivityPickUsernameBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout pickUsernameError;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Keeps the view references the subclass extracts; _localFieldCount is how many observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected ActivityPickUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, GridView gridView, LinearLayout pickUsernameError,
      CircularProgressIndicator progressBar, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.gridView = gridView;
    this.pickUsernameError = pickUsernameError;
    this.progressBar = progressBar;
    this.swiperefresh = swiperefresh;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityPickUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form with an explicit component; the non-deprecated overloads reach it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityPickUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickUsernameBinding>inflateInternal(inflater, R.layout.activity_pick_username, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @NonNull
  public static ActivityPickUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickUsernameBinding>inflateInternal(inflater, R.layout.activity_pick_username, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new hierarchy.
   */
  public static ActivityPickUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing a binding for this layout id.
    return (ActivityPickUsernameBinding)bind(component, view, R.layout.activity_pick_username);
  }
}
