/*
 * Builds SetSuccessBinding from an inflated dialog_set_success layout. btn_close gets slot 1,
 * mapBindings fills a two-slot array with the root at 0, and the private constructor casts slot 1
 * to TextView. Nothing is bound to variables, so executeBindings stays empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

/**
 * Binding of R.layout.dialog_set_success. 
 */
public class SetSuccessBindingImpl extends SetSuccessBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
    }

    /**
     * 2 = 1 ids plus the root.
     */
    public SetSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private SetSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has no btn_close, slot 1 is null and so is closeButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Keyed tag holding this binding, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first binding pass, which has nothing to write.
        invalidateAll();
    }
    /** Nothing is bound to variables here, so nothing is ever pending. */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
    @Override
    public void executeBindings() {
    }
}
