/*
 * Connects layout resources, view tags and bindable ids to generated binding classes for the data
 * binding library. getDataBinder turns an R.layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the matching binding.
 * getLayoutId goes the other way, from tag to R.layout id, and convertBrIdToString turns a BR id
 * into its name. collectDependencies adds the base adapters mapper from the data binding library.
 */
package de.lanvoza.meteroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.databinding.ActivityAboutBindingImpl;
import de.lanvoza.meteroid.databinding.ActivityAuditsBindingImpl;
import de.lanvoza.meteroid.databinding.ActivityBuyDrinkBindingImpl;
import de.lanvoza.meteroid.databinding.ActivityPickUsernameBindingImpl;
import de.lanvoza.meteroid.databinding.ActivitySetHostnameBindingImpl;
import de.lanvoza.meteroid.databinding.ActivityUserSettingsBindingImpl;
import de.lanvoza.meteroid.databinding.ActivityWrappedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUDITS = 2;

  private static final int LAYOUT_ACTIVITYBUYDRINK = 3;

  private static final int LAYOUT_ACTIVITYPICKUSERNAME = 4;

  private static final int LAYOUT_ACTIVITYSETHOSTNAME = 5;

  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYWRAPPED = 7;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. It is sized for the seven
   * layouts that have bindings.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audits, LAYOUT_ACTIVITYAUDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_drink, LAYOUT_ACTIVITYBUYDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_username, LAYOUT_ACTIVITYPICKUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_hostname, LAYOUT_ACTIVITYSETHOSTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrapped, LAYOUT_ACTIVITYWRAPPED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table, such as R.layout.activity_audits_item, gives 0, skips the switch
    // and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag throws here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Each case accepts only its own exact tag string, and the same string is a key in
          // InnerLayoutIdLookup, so both tables must change together. Any other tag, including
          // another layout's tag, throws with the received value.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITS: {
          if ("layout/activity_audits_0".equals(tag)) {
            return new ActivityAuditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audits is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYDRINK: {
          if ("layout/activity_buy_drink_0".equals(tag)) {
            return new ActivityBuyDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_drink is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUSERNAME: {
          if ("layout/activity_pick_username_0".equals(tag)) {
            return new ActivityPickUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_username is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETHOSTNAME: {
          if ("layout/activity_set_hostname_0".equals(tag)) {
            return new ActivitySetHostnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_hostname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTINGS: {
          if ("layout/activity_user_settings_0".equals(tag)) {
            return new ActivityUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRAPPED: {
          if ("layout/activity_wrapped_0".equals(tag)) {
            return new ActivityWrappedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrapped is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns early, which keeps the views[0] access below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a handled layout this method returns null. It throws only when the first view has no
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing. For example, "layout/activity_wrapped_0" gives
    // R.layout.activity_wrapped, while "layout/activity_wrapped_1" gives 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside BR's range of 0 to 10.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call, and it is the only entry in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR. Each name must match the constant it is stored under, or convertBrIdToString
   * reports the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * Sized for BR's eleven constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.DATE_FORMAT, "DATE_FORMAT");
      sKeys.put(BR.DECIMAL_FORMAT, "DECIMAL_FORMAT");
      sKeys.put(BR.audits_info, "audits_info");
      sKeys.put(BR.from_calendar, "from_calendar");
      sKeys.put(BR.glass_empty, "glass_empty");
      sKeys.put(BR.until_calendar, "until_calendar");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.version_name, "version_name");
      sKeys.put(BR.wrapped, "wrapped");
      sKeys.put(BR.writable, "writable");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the tag check that getDataBinder
   * performs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_audits_0", R.layout.activity_audits);
      sKeys.put("layout/activity_buy_drink_0", R.layout.activity_buy_drink);
      sKeys.put("layout/activity_pick_username_0", R.layout.activity_pick_username);
      sKeys.put("layout/activity_set_hostname_0", R.layout.activity_set_hostname);
      sKeys.put("layout/activity_user_settings_0", R.layout.activity_user_settings);
      sKeys.put("layout/activity_wrapped_0", R.layout.activity_wrapped);
    }
  }
}
