/*
 * Builds ItemMainAppListBinding from an inflated list row. A static id-to-slot table, mapBindings
 * filling the slots with the root at 0, and a private constructor casting slots 1 to 3 produce the
 * icon, name and lock views. No variables are bound, so there is never pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

/**
 * Binding of R.layout.item_main_app_list. 
 */
public class ItemMainAppListBindingImpl extends ItemMainAppListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are array indices read by the private constructor. The array holds 4
        // entries, so the slots run from 1 to 3.
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
    }

    /**
     * 4 = 3 ids plus the root.
     */
    public ItemMainAppListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemMainAppListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are both ImageViews, so swapping their ids in the table would still cast
        // cleanly but would put the lock image in appIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Keyed tag holding this binding, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Requests a first binding pass, which ends in the empty executeBindings.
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
