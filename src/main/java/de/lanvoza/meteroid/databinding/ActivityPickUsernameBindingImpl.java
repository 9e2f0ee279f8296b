/*
 * Implements the username-picker binding, whose layout has no binding expressions. The constructor
 * collects the views, and each rebind only clears the pending bit. mapBindings fills six slots:
 * slot 0 is the root, and slots 1 to 5 are assigned by id in sViewsWithIds.
 */
package de.lanvoza.meteroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.R;

public class ActivityPickUsernameBindingImpl extends ActivityPickUsernameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indices cast in the private constructor, e.g. slot 3
    // becomes the SwipeRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pick_username_error, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.swiperefresh, 3);
    sViewsWithIds.put(R.id.grid_view, 4);
    sViewsWithIds.put(R.id.fab, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * One bit, 0x1, marks a pending pass; it starts fully set until the constructor's invalidateAll
   * replaces it.
   */
  private long mDirtyFlags = -1L;

  public ActivityPickUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, for the root plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPickUsernameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5], (android.widget.GridView) bindings[4], (android.widget.LinearLayout) bindings[1], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]);
    // initialize
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, then requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist to store; the call returns true whatever the id or value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to zero makes hasPendingBindings return false once the pass has run.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can cause a rebind.
    return false;
  }
}
