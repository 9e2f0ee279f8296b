/*
 * Wraps one username-picker grid item, a MaterialCardView holding an icon and a label. Both
 * inflate overloads go through R.layout.activity_pick_username_item and then bind. bind finds the
 * two children by id, and a missing child becomes a NullPointerException carrying that id's
 * resource name.
 */
package de.lanvoza.meteroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.lanvoza.meteroid.R;

public final class ActivityPickUsernameItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ActivityPickUsernameItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUsernameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUsernameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so with true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_pick_username_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUsernameItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the exception after a break names exactly the view that
    // was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root of any other type than MaterialCardView makes this cast throw ClassCastException.
      return new ActivityPickUsernameItemBinding((MaterialCardView) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
