/*
 * Binds the audits summary layout to five variables: two calendars, two formatters and an
 * AuditsInfo. Each setter stores a value, sets one bit of mDirtyFlags under the lock, notifies
 * listeners and requests a rebind. None of the variables is observed, so changes inside them show
 * only after a setter or invalidateAll runs again. executeBindings snapshots and clears the mask,
 * then rebuilds only the affected groups. These are the period text from the calendars and date
 * format, the three sum texts from AuditsInfo and the decimal format, and the sum color and
 * empty-list view from AuditsInfo alone. Bit 0x20 means a full refresh and is part of every group
 * mask.
 */
package de.lanvoza.meteroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.BR;
import de.lanvoza.meteroid.R;

public class ActivityAuditsBindingImpl extends ActivityAuditsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 go to views reached by id. Slots 0 to 5 are the root and the five text
        // views fed by expressions.
        sViewsWithIds.put(R.id.swiperefresh, 6);
        sViewsWithIds.put(R.id.button_modify_date, 7);
        sViewsWithIds.put(R.id.button_back, 8);
        sViewsWithIds.put(R.id.button_reload, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.audits_display, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.error, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAuditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAuditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields means no variable here is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ListView) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Slots 0 to 5 hold views without ids. Their tags located them and are cleared once each
        // view is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set alone. It appears in 0x26, 0x39 and 0x24, so every group is
                // recomputed.
                mDirtyFlags = 0x20L;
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
        // Unknown IDs return false.
        if (BR.until_calendar == variableId) {
            setUntilCalendar((java.util.Calendar) variable);
        }
        else if (BR.DECIMAL_FORMAT == variableId) {
            setDECIMALFORMAT((java.text.DecimalFormat) variable);
        }
        else if (BR.audits_info == variableId) {
            setAuditsInfo((de.lanvoza.meteroid.model.AuditsInfo) variable);
        }
        else if (BR.from_calendar == variableId) {
            setFromCalendar((java.util.Calendar) variable);
        }
        else if (BR.DATE_FORMAT == variableId) {
            setDATEFORMAT((java.text.DateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUntilCalendar(@Nullable java.util.Calendar untilCalendar) {
        this.mUntilCalendar = untilCalendar;
        synchronized(this) {
            // Bit 0x1 affects only the period text group, mask 0x39.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.until_calendar);
        super.requestRebind();
    }
    @Override
    public void setDECIMALFORMAT(@Nullable java.text.DecimalFormat decimalFormat) {
        this.mDECIMALFORMAT = decimalFormat;
        synchronized(this) {
            // Bit 0x2 affects only the three sum texts (0x26), not the color or the empty-list
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DECIMAL_FORMAT);
        super.requestRebind();
    }
    @Override
    public void setAuditsInfo(@Nullable de.lanvoza.meteroid.model.AuditsInfo auditsInfo) {
        this.mAuditsInfo = auditsInfo;
        synchronized(this) {
            // Bit 0x4 affects every AuditsInfo value: the texts (0x26) plus the color and
            // visibility (0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.audits_info);
        super.requestRebind();
    }
    @Override
    public void setFromCalendar(@Nullable java.util.Calendar fromCalendar) {
        this.mFromCalendar = fromCalendar;
        synchronized(this) {
            // Bit 0x8 joins untilCalendar in the period text group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.from_calendar);
        super.requestRebind();
    }
    @Override
    public void setDATEFORMAT(@Nullable java.text.DateFormat dateFormat) {
        this.mDATEFORMAT = dateFormat;
        synchronized(this) {
            // Bit 0x10 causes both dates to be reformatted.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.DATE_FORMAT);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Calendar untilCalendar = mUntilCalendar;
        java.text.DecimalFormat decimalFormat = mDECIMALFORMAT;
        de.lanvoza.meteroid.model.AuditsInfo auditsInfo = mAuditsInfo;
        java.util.Calendar fromCalendar = mFromCalendar;
        java.text.DateFormat dateFormat = mDATEFORMAT;
        java.lang.String auditsDateText = null;
        java.lang.String auditsInfoDepositsSumText = null;
        int auditsInfoAuditsEmptyVisibility = 0;
        int auditsInfoSumColor = 0;
        java.util.Date fromCalendarTime = null;
        java.lang.String fromDateText = null;
        double auditsInfoDepositsSum = 0;
        java.lang.String auditsInfoPaymentsSumText = null;
        double auditsInfoSum = 0;
        java.lang.String auditsInfoSumText = null;
        java.lang.String untilDateText = null;
        java.util.Date untilCalendarTime = null;
        double auditsInfoPaymentsSum = 0;
        java.util.List<de.lanvoza.meteroid.model.Audit> auditsInfoAudits = null;

        // 0x26 is the decimal format, AuditsInfo or a full refresh. A null AuditsInfo leaves all
        // three sums at 0.0.
        if ((dirtyFlags & 0x26L) != 0) {

                if (auditsInfo != null) {
                    // read auditsInfo.depositsSum
                    auditsInfoDepositsSum = auditsInfo.getDepositsSum();
                    // read auditsInfo.sum
                    auditsInfoSum = auditsInfo.getSum();
                    // read auditsInfo.paymentsSum
                    auditsInfoPaymentsSum = auditsInfo.getPaymentsSum();
                }


                // 0x24 excludes the formatter bit, so a new formatter alone skips this step. For
                // example a sum of 3.5 gives opaque light gray 0xffcccccc and -2.0 gives opaque
                // red 0xffff0000. Exactly 0.0 counts as non-negative, and NaN fails the test,
                // giving red.
                if((dirtyFlags & 0x24L) != 0) {
                    if((auditsInfoSum)>= (0.0)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read (auditsInfo.sum) >= (0.0) ? light gray : red
                    auditsInfoSumColor = ((auditsInfoSum) >= (0.0)) ? (0xffcccccc) : (0xffff0000);
                }
                // A null AuditsInfo or a null list counts as not empty and yields GONE. Only a
                // non-null empty list makes the view VISIBLE.
                if((dirtyFlags & 0x24L) != 0) {
                    if (auditsInfo != null) {
                        // read auditsInfo.audits
                        auditsInfoAudits = auditsInfo.getAudits();
                    }
                    boolean auditsInfoAuditsEmpty = auditsInfoAudits != null ? auditsInfoAudits.isEmpty() : false;
                    if(auditsInfoAuditsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read auditsInfo.audits.isEmpty() ? View.VISIBLE : View.GONE
                    auditsInfoAuditsEmptyVisibility = (auditsInfoAuditsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // Without a formatter, all three sum texts stay null and are written to their
                // views as null.
                if (decimalFormat != null) {
                    // read decimalFormat.format(auditsInfo.depositsSum)
                    auditsInfoDepositsSumText = (decimalFormat.format(auditsInfoDepositsSum));
                    // read decimalFormat.format(auditsInfo.sum)
                    auditsInfoSumText = (decimalFormat.format(auditsInfoSum));
                    // read decimalFormat.format(auditsInfo.paymentsSum)
                    auditsInfoPaymentsSumText = (decimalFormat.format(auditsInfoPaymentsSum));
                }
        }
        // 0x39 is either calendar, the date format or a full refresh. The decimal-format bit is
        // excluded.
        if ((dirtyFlags & 0x39L) != 0) {

                if (untilCalendar != null) {
                    // read untilCalendar.getTime()
                    untilCalendarTime = untilCalendar.getTime();
                }
                if (fromCalendar != null) {
                    // read fromCalendar.getTime()
                    fromCalendarTime = fromCalendar.getTime();
                }

                // Without a date format both date strings stay null. They still go into
                // audits_date_text as its two format arguments, from date first.
                if (dateFormat != null) {
                    // read dateFormat.format(fromCalendar.getTime())
                    fromDateText = (dateFormat.format(fromCalendarTime));
                    // read dateFormat.format(untilCalendar.getTime())
                    untilDateText = (dateFormat.format(untilCalendarTime));
                }


                // read @string/audits_date_text
                auditsDateText = mboundView1.getResources().getString(R.string.audits_date_text, fromDateText, untilDateText);
        }
        // Writes the period text to slot 1, using the same mask as the computation above.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, auditsDateText);
        }
        // Slots 2, 3 and 4 receive the deposits, payments and total texts, in that order.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, auditsInfoDepositsSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, auditsInfoPaymentsSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, auditsInfoSumText);
        }
        // Color and visibility use 0x24, so only a new AuditsInfo or a full refresh changes them.
        // mboundView5 is the view shown only for an empty list.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setTextColor(auditsInfoSumColor);
            this.mboundView5.setVisibility(auditsInfoAuditsEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): untilCalendar
        flag 1 (0x2L): DECIMALFORMAT
        flag 2 (0x4L): auditsInfo
        flag 3 (0x8L): fromCalendar
        flag 4 (0x10L): DATEFORMAT
        flag 5 (0x20L): null
        flag 6 (0x40L): auditsInfo.sum >= 0.0 ? light gray : red
        flag 7 (0x80L): auditsInfo.sum >= 0.0 ? light gray : red
        flag 8 (0x100L): auditsInfo.audits.isEmpty() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): auditsInfo.audits.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
