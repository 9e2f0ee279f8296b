/*
 * Implements the buy-drink binding by tracking changed inputs in a bit mask and pushing only the
 * affected values into the views. Each setter stores its value, sets its own bit and asks the base
 * class for a rebind; invalidateAll sets a separate bit that stands for every input.
 * executeBindings takes a snapshot of the mask and clears it. It then derives the balance text and
 * color, the user name, and the wrapped card's text and visibility. Finally it writes each view
 * whose inputs appear among the dirty bits.
 */
package de.lanvoza.meteroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.BR;
import de.lanvoza.meteroid.R;
import de.lanvoza.meteroid.model.User;

public class ActivityBuyDrinkBindingImpl extends ActivityBuyDrinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 6 to 13 of the bindings array built by mapBindings; slots 0 to 5 hold
    // the root and the views with expressions, found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.wrapped_button, 7);
    sViewsWithIds.put(R.id.buy_drink_error, 8);
    sViewsWithIds.put(R.id.swiperefresh_grid, 9);
    sViewsWithIds.put(R.id.grid_view, 10);
    sViewsWithIds.put(R.id.swiperefresh_list, 11);
    sViewsWithIds.put(R.id.list_view, 12);
    sViewsWithIds.put(R.id.fab, 13);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Bits of stale inputs: 0x1 format, 0x2 wrapped, 0x4 user, 0x8 all of them; starts fully set
   * until the constructor's invalidateAll replaces it, and is read and written under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityBuyDrinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots, one for each view index 0 to 13 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityBuyDrinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match its slot, e.g. slot 3 is the balance TextView, slot 1 the icon
    // and slot 2 the username.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13], (android.widget.GridView) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.ListView) bindings[12], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11], (android.widget.TextView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[7]);
    // initialize
    this.balance.setTag(null);
    // Tags used to locate the bound views are cleared once each view is stored.
    this.icon.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.username.setTag(null);
    // Tags the root with this binding, then schedules a first full pass so the views are filled
    // even before any setter runs.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough, since every mask tested in executeBindings (0xd, 0xc, 0xa) includes
      // it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a pass has been requested but not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Other ids return false, so the caller can tell the variable was not taken. A value of the
    // wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.DECIMAL_FORMAT == variableId) {
      setDECIMALFORMAT((java.text.DecimalFormat) variable);
    }
    else if (BR.wrapped == variableId) {
      setWrapped((Integer) variable);
    }
    else if (BR.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDECIMALFORMAT(@Nullable java.text.DecimalFormat decimalFormat) {
    this.mDECIMALFORMAT = decimalFormat;
    // The bit is set under the lock before requestRebind, so the pass that follows is sure to see
    // it; notifyPropertyChanged informs listeners registered on this binding.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.DECIMAL_FORMAT);
    super.requestRebind();
  }

  @Override
  public void setWrapped(@Nullable Integer wrapped) {
    this.mWrapped = wrapped;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.wrapped);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
    // bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.text.DecimalFormat decimalFormat = mDECIMALFORMAT;
    java.lang.String userBalanceText = null;
    double userBalance = 0.0;
    User user = mUser;
    Integer wrapped = mWrapped;
    int wrappedNullViewGoneViewVisible = 0;
    int userBalanceColor = 0;
    boolean userBalanceNonNegative = false;
    java.lang.String userName = null;
    java.lang.String buyDrinkWrappedText = null;
    boolean wrappedNull = false;

    // 0xd is format, user or all, since the balance text depends on both the format and the user.
    if ((dirtyFlags & 0xdL) != 0) {

        // With no user the balance stays 0.0, so a non-null format still renders zero.
        if (user != null) {
            // read user.balance
            userBalance = user.getBalance();
        }

      // 0xc is user or all; color and name ignore the format, so a format-only change (0x1) skips
      // them. Example: a balance of -2.5 fails the >= 0 test and gives 0xFFFF0000, while 0.0
      // passes and gives 0xFFCCCCCC.
      if ((dirtyFlags & 0xcL) != 0) {
        // read user.balance >= 0.
        userBalanceNonNegative = (userBalance) >= (0.);
        if(userBalanceNonNegative) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }

        // light grey for a non-negative balance, red otherwise
        userBalanceColor = ((userBalanceNonNegative) ? (0xFFCCCCCC) : (0xFFFF0000));
      }

        // read DECIMALFORMAT.format(user.balance)
        userBalanceText = ((decimalFormat != null) ? (decimalFormat.format(userBalance)) : (null));

      // The name stays null when there is no user, which clears the username text and the icon's
      // content description.
      if ((dirtyFlags & 0xcL) != 0 && user != null) {
            // read user.name
            userName = user.getName();
      }
    }
    // 0xa is wrapped or all. The string is formatted even when wrapped is null; the card is then
    // GONE, so that text is not visible.
    if ((dirtyFlags & 0xaL) != 0) {

        // read wrapped == null
        wrappedNull = (wrapped) == (null);

        // read @string/buy_drink_wrapped_text
        buyDrinkWrappedText = mboundView5.getResources().getString(R.string.buy_drink_wrapped_text, wrapped);
      if((dirtyFlags & 0xaL) != 0) {
        if(wrappedNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

        // read wrapped == null? View.GONE:View.VISIBLE
        wrappedNullViewGoneViewVisible = ((wrappedNull) ? (View.GONE) : (View.VISIBLE));
    }

    // The balance text is null whenever the format is null, which empties the view.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, userBalanceText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.balance.setTextColor(userBalanceColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userName);
      // The content description is applied only when the build SDK is DONUT or later.
      if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.DONUT) {
            this.icon.setContentDescription(userName);
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView4.setVisibility(wrappedNullViewGoneViewVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buyDrinkWrappedText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
}
