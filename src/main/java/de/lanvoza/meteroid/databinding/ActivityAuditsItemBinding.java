/*
 * Wraps one audit row: a LinearLayout holding amount, drink and timestamp text views, with no
 * bindable variables. inflate creates the row without attaching it and then hands it to bind. bind
 * looks up each child by id in a fixed order and stops at the first view not found. It then throws
 * a NullPointerException naming that id's resource. The labeled block gives all three lookups one
 * shared failure path.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvoza.meteroid.R;

public final class ActivityAuditsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView drink;

  @NonNull
  public final TextView timestamp;

  private ActivityAuditsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView drink, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.amount = amount;
    this.drink = drink;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind receives the row root
    // and not the parent. attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditsItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.drink;
      TextView drink = ViewBindings.findChildViewById(rootView, id);
      if (drink == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, as in activity_audits_item.
      return new ActivityAuditsItemBinding((LinearLayout) rootView, amount, drink, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
