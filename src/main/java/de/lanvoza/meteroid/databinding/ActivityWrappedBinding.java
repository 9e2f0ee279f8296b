/*
 * Abstract binding for the activity_wrapped layout that holds two views, a SwipeRefreshLayout and
 * a WebView, and declares no bindable variables. The static inflate methods create the layout and
 * its binding together. bind wraps a view already inflated from that layout. The overloads without
 * a component use DataBindingUtil's default.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityWrappedBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount counts observed variables; with no variables declared, nothing here needs a
   * slot.
   */
  protected ActivityWrappedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swiperefresh, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swiperefresh = swiperefresh;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view; callers reach the inflated view through getRoot().
    return ViewDataBinding.<ActivityWrappedBinding>inflateInternal(inflater, de.lanvoza.meteroid.R.layout.activity_wrapped, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrappedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWrappedBinding>inflateInternal(inflater, de.lanvoza.meteroid.R.layout.activity_wrapped, null, false, component);
  }

  public static ActivityWrappedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrappedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a root view inflated from activity_wrapped, since the layout id selects the
    // binding class.
    return (ActivityWrappedBinding)bind(component, view, de.lanvoza.meteroid.R.layout.activity_wrapped);
  }
}
