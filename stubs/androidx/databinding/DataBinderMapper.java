package androidx.databinding;

import android.view.View;

/**
 * Small stand-in for androidx.databinding's DataBinderMapper: makes the binding of a layout id.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding for the inflated view of layoutId, or null for a layout without one.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
