/*
 * Binds the set-hostname layout to one ObservableBoolean, which enables or disables the save
 * button and the hostname field together. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those bits under the
 * object's lock and pushes the value into the views. Bit 0x1 marks the writable variable and bit
 * 0x2 marks a full invalidation, and either one updates both views.
 */
package de.lanvoza.meteroid.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.BR;
import de.lanvoza.meteroid.R;

public class ActivitySetHostnameBindingImpl extends ActivitySetHostnameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 3. The constructor then passes it on as the third view.
        sViewsWithIds.put(R.id.text, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySetHostnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root layout, 1 the hostname field, 2
        // the save button and 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetHostnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 holds the writable ObservableBoolean
        // that setWritable registers.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once mapBindings has used them to find these views.
        this.buttonSave.setTag(null);
        this.hostname.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies the enabled state even before
        // setWritable is called; with no variable set, both views end up disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing: any pending bits are replaced by 0x2, which
                // still falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false and is ignored.
        if (BR.writable == variableId) {
            setWritable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWritable(@Nullable androidx.databinding.ObservableBoolean writable) {
        // Registers the new observable in local field slot 0, so its later changes arrive through
        // onFieldChange and onChangeWritable.
        updateRegistration(0, writable);
        this.mWritable = writable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.writable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWritable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWritable(androidx.databinding.ObservableBoolean writable, int fieldId) {
        // BR._all is the whole-value change an ObservableBoolean sends; other ids do not mark
        // anything dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, outside the lock. A null writable leaves writableGet false,
        // which disables both views.
        androidx.databinding.ObservableBoolean writable = mWritable;
        boolean writableGet = false;

        // Mask 0x3 covers both the writable bit and the invalidate-all bit. For example,
        // dirtyFlags 0x2 after invalidateAll still reads the current value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (writable != null) {
                    // read writable.get()
                    writableGet = writable.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonSave.setEnabled(writableGet);
            this.hostname.setEnabled(writableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): writable
        flag 1 (0x2L): null
    flag mapping end*/
}
