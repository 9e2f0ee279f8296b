/*
 * Keeps the user-settings views in step with a User, a DecimalFormat and an ObservableBoolean, in
 * both directions. Setters and observable callbacks only set dirty bits (0x1 writable, 0x2 format,
 * 0x4 user, 0x8 full invalidation) and request a rebind. executeBindings takes and clears the bits
 * under the object's lock, computes only the values whose bits are set, and writes them into the
 * views. Edits to text and checkboxes flow back through five InverseBindingListeners into
 * whichever User is current. Only writable is observed, so changes made inside a User reach the
 * views only when setUser or invalidateAll runs again.
 */
package de.lanvoza.meteroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.BR;
import de.lanvoza.meteroid.model.User;

public class ActivityUserSettingsBindingImpl extends ActivityUserSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null map means no view is looked up by id; every view in the bindings array carries a
        // binding expression.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root layout, 1 username, 2 email, 3 balance, 4 active, 5 audit, 6
        // redirect, 7 the back button, 8 delete and 9 save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed (slot 0, writable); user and format are plain
        // references and are not watched.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (CheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.active.setTag(null);
        this.audit.setTag(null);
        this.balance.setTag(null);
        this.buttonBack.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonSave.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redirect.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Starting with bit 0x8 makes the first pass attach the two-way listeners. Because 0x8
        // lies inside every other mask, that pass also fills in text, checkboxes and enabled
        // states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x8 instead of OR-ing; 0x8 alone already triggers
                // every branch of executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false.
        if (BR.DECIMAL_FORMAT == variableId) {
            // A value of the wrong type for a known id makes the cast throw ClassCastException.
            setDECIMALFORMAT((java.text.DecimalFormat) variable);
        }
        else if (BR.writable == variableId) {
            setWritable((androidx.databinding.ObservableBoolean) variable);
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
        // Unlike setWritable, this registers no observer, because a DecimalFormat raises no change
        // events; a new format takes effect at the next rebind.
        this.mDECIMALFORMAT = decimalFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DECIMAL_FORMAT);
        super.requestRebind();
    }
    @Override
    public void setWritable(@Nullable androidx.databinding.ObservableBoolean writable) {
        updateRegistration(0, writable);
        this.mWritable = writable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.writable);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        // The user is not observed: property changes made directly on the User object mark nothing
        // dirty here.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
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
        // BR._all is the whole-value change of the ObservableBoolean.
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
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.DecimalFormat decimalFormat = mDECIMALFORMAT;
        androidx.databinding.ObservableBoolean writable = mWritable;
        de.lanvoza.meteroid.model.User user = mUser;
    
        java.lang.String userBalanceText = null;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        boolean userAudit = false;
        boolean userActive = false;
        boolean userRedirect = false;
        boolean writableGet = false;
        double userBalance = 0.0;

        // 0xf is the union of all four bits; the inner masks decide which values to compute.
        if ((dirtyFlags & 0xfL) != 0) {


            // Balance text depends on user (0x4), format (0x2) or full invalidation (0x8). For
            // example, a format set with no user gives format(0.0), while having no format leaves
            // the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    // With no user, userBalance stays 0.0, so a set format still shows a
                    // formatted zero.
                    if (user != null) {
                        // read user.getBalance()
                        userBalance = user.getBalance();
                    }


                    if (decimalFormat != null) {
                        // read DECIMALFORMAT.format(user.getBalance())
                        userBalanceText = decimalFormat.format(userBalance);
                    }
            }
            // Mask 0x9 is writable plus full invalidation; a null observable leaves writableGet
            // false, which disables every input and button.
            if ((dirtyFlags & 0x9L) != 0) {
                if (writable != null) {
                    // read writable.get()
                    writableGet = writable.get();
                }
            }
            // Mask 0xc is user plus full invalidation; a null user leaves the strings null and the
            // checkboxes unchecked.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (user != null) {
                        // read user.getName()
                        userName = user.getName();
                        // read user.getAudit()
                        userAudit = user.getAudit();
                        // read user.getEmail()
                        userEmail = user.getEmail();
                        // read user.getActive()
                        userActive = user.getActive();
                        // read user.getRedirect()
                        userRedirect = user.getRedirect();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The library adapters skip the write when the view already shows the same value,
            // which stops the two-way listeners from feeding back into themselves.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.active, userActive);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.audit, userAudit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.redirect, userRedirect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All nine views share one flag, including the back and delete buttons, so a false or
            // missing writable disables every one of them.
            this.active.setEnabled(writableGet);
            this.audit.setEnabled(writableGet);
            this.balance.setEnabled(writableGet);
            this.buttonBack.setEnabled(writableGet);
            this.buttonDelete.setEnabled(writableGet);
            this.buttonSave.setEnabled(writableGet);
            this.email.setEnabled(writableGet);
            this.redirect.setEnabled(writableGet);
            this.username.setEnabled(writableGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation (0x8) because the listener objects never change;
            // the null arguments add no extra change or text callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.active, (null), activeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.audit, (null), auditandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (null), (null), (null), emailandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.redirect, (null), redirectandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (null), (null), (null), usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Balance has no inverse listener here, so edits typed into it do not reach the User
            // through this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, userBalanceText);
        }
    }
    /**
     * Writes the checkbox state back into the current User; if no user is set, the change is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener activeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.active
            //         is user.setActive(callbackArg_0)
            boolean callbackArg_0 = active.isChecked();
            // user
            de.lanvoza.meteroid.model.User user = mUser;

            if (user != null) {
                user.setActive(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the audit checkbox: the new checked state goes into the current User, or is
     * ignored when mUser is null.
     */
    private androidx.databinding.InverseBindingListener auditandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.audit
            //         is user.setAudit(callbackArg_0)
            boolean callbackArg_0 = audit.isChecked();
            // user
            de.lanvoza.meteroid.model.User user = mUser;

            if (user != null) {
                user.setAudit(callbackArg_0);
            }
        }
    };
    /**
     * On every text change, copies the email field's text as a String into the current User.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // user
            de.lanvoza.meteroid.model.User user = mUser;

            if (user != null) {
                user.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the redirect checkbox into the User; it reads mUser at call time, so it follows
     * whichever user was set last.
     */
    private androidx.databinding.InverseBindingListener redirectandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.redirect
            //         is user.setRedirect(callbackArg_0)
            boolean callbackArg_0 = redirect.isChecked();
            // user
            de.lanvoza.meteroid.model.User user = mUser;

            if (user != null) {
                user.setRedirect(callbackArg_0);
            }
        }
    };
    /**
     * Copies the username field's text into the user's name on each change; nothing is written
     * while mUser is null.
     */
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            //         is user.setName(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // user
            de.lanvoza.meteroid.model.User user = mUser;

            if (user != null) {
                user.setName(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): writable
        flag 1 (0x2L): DECIMALFORMAT
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
