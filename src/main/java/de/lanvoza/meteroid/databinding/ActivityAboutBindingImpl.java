/*
 * Keeps the about screen's version text and app icon in step with its two variables through a bit
 * mask of dirty flags. Each setter stores its value, sets its bit under the object lock, notifies
 * listeners and asks for a rebind. Changes inside the observed ObservableBoolean reach the same
 * bit through onFieldChange. executeBindings later takes and clears the mask in one locked step,
 * recomputes only the values whose bits are set, and writes them to the views. Bit 0x4 means a
 * full refresh and lies in both value masks, so invalidateAll redraws everything.
 */
package de.lanvoza.meteroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.BR;
import de.lanvoza.meteroid.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no expression to slots in the bindings array. Slots 0 to
        // 2 hold the root, the icon and the version text, so the three id-only views take slots 3
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name_text, 3);
        sViewsWithIds.put(R.id.github_link, 4);
        sViewsWithIds.put(R.id.libraries_fragment_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields, and field 0 is glassEmpty. Slot 2 is the version
        // text and slot 3 the name text, so each cast must match the slot numbers above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that located these views while the bindings array was built.
        this.appIcon.setTag(null);
        this.appVersionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every value dirty, so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone is enough because both update masks, 0x6 and
                // 0x5, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit alone, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false, meaning this layout has no such variable.
        if (BR.version_name == variableId) {
            // The cast throws ClassCastException if the value has the wrong type.
            setVersionName((String) variable);
        }
        else if (BR.glass_empty == variableId) {
            setGlassEmpty((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionName(@Nullable String versionName) {
        this.mVersionName = versionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.version_name);
        super.requestRebind();
    }
    @Override
    public void setGlassEmpty(@Nullable androidx.databinding.ObservableBoolean glassEmpty) {
        // Moves the observer for local field 0 from the old ObservableBoolean to the new one, or
        // drops it when the new one is null. Later set calls on the object then arrive through
        // onFieldChange.
        updateRegistration(0, glassEmpty);
        this.mGlassEmpty = glassEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.glass_empty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field registered, so any other id reports no change.
                return onChangeGlassEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlassEmpty(androidx.databinding.ObservableBoolean glassEmpty, int fieldId) {
        // Only a change of the whole value marks glassEmpty dirty. Any other property ID is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter racing with this pass
            // sets its bit again and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionName = mVersionName;
        androidx.databinding.ObservableBoolean glassEmpty = mGlassEmpty;
        java.lang.String versionText = null;
        android.graphics.drawable.Drawable appIconDrawable = null;
        boolean glassEmptyGet = false;

        // 0x6 is versionName or a full refresh. For example "1.2" becomes "v1.2", and a null
        // versionName becomes "vnull" because Java string concatenation renders null that way.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read "v" + versionName
                    versionText = ("v") + (versionName);
        }
        // 0x5 is glassEmpty or a full refresh. A null ObservableBoolean counts as false, which
        // selects the launcher icon.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read glassEmpty.get()
                    glassEmptyGet = glassEmpty != null ? glassEmpty.get() : false;
            // Records the chosen branch in the local copy only: 0x10 for true and 0x8 for false.
            if((dirtyFlags & 0x5L) != 0) {
                if(glassEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (glassEmptyGet) {
                    // read @drawable/empty_glass
                    appIconDrawable = AppCompatResources.getDrawable(appIcon.getContext(), R.drawable.empty_glass);
                }
                else {
                    // read @drawable/ic_launcher
                    appIconDrawable = AppCompatResources.getDrawable(appIcon.getContext(), R.drawable.ic_launcher);
                }
        }
        // Uses the same mask as the computation above, so an unchanged flag leaves the current
        // drawable in place.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIcon, appIconDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, versionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): glassEmpty
        flag 1 (0x2L): versionName
        flag 2 (0x4L): null
        flag 3 (0x8L): glassEmpty.get() ? @drawable/empty_glass : @drawable/ic_launcher
        flag 4 (0x10L): glassEmpty.get() ? @drawable/empty_glass : @drawable/ic_launcher
    flag mapping end*/
}
