// Stand-in for the data binding runtime (not served by any registry here): finds the binding of an
// inflated layout through the app's merged mapper.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** No default component is ever set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return sMapper.getDataBinder(component, root, layoutId);
    }
}
