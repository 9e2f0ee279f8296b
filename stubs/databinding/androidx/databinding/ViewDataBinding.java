// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served by any
// registry here): the base of the generated bindings. It finds the bound views of a layout, runs the
// binding's pending work on the main looper and rebinds when an observed field changes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Observable[] mObserved;
    private final Observable.OnPropertyChangedCallback[] mListeners;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = this::executePendingBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObserved = new Observable[localFieldCount];
        mListeners = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Applies every change now instead of on the next pass of the main looper. */
    public void executePendingBindings() {
        MAIN.removeCallbacks(mRebindRunnable);
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings once, on the next pass of the main looper. */
    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            MAIN.post(mRebindRunnable);
        }
    }

    /** Observes {@code observable} as local field {@code localFieldId}, dropping what was there. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = mObserved[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mListeners[localFieldId]);
        }
        mObserved[localFieldId] = observable;
        if (observable != null) {
            mListeners[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            observable.addOnPropertyChangedCallback(mListeners[localFieldId]);
        }
        return true;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return (T) bind(bindingComponent, root, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the bound views of a layout: the root's "layout/…_0" tag is slot 0, a "binding_N" tag is
     * slot N, and a view whose id is in {@code viewsWithIds} takes the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            String layoutTag = (String) tag;
            index = Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The layouts that a layout includes; none of this app's layouts includes one. */
    public static class IncludedLayouts {
    }
}
