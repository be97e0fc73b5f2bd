/*
 * Builds HomeLayoutBinding from an inflated home layout. A static table gives each view id a slot,
 * mapBindings walks the view tree to fill an array of those slots, and the private constructor
 * casts each slot to its view type. No variables are bound, so a binding pass writes nothing and
 * nothing is ever pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

/**
 * Binding of R.layout.home_layout: btn_settings, btn_lock and btn_vpn, which HomeActivity wires to actions 0, 1 and 2.
 */
public class HomeLayoutBindingImpl extends HomeLayoutBinding {

    /**
     * Slot numbers start at 1 because mapBindings puts the root at slot 0. Each number must equal
     * the index the private constructor reads, or a view lands in the wrong field or fails its
     * cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_settings, 1);
        sViewsWithIds.put(R.id.btn_lock, 2);
        sViewsWithIds.put(R.id.btn_vpn, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
    }

    /**
     * 5 = 4 ids plus the root.
     */
    public HomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private HomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go in HomeLayoutBinding's parameter order: settings, lock, VPN, ad
        // container. If an id is absent from the layout, that slot is null, and so is the matching
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Keyed tag holding this binding, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so a first pass is scheduled. That pass ends in the empty
        // executeBindings.
        invalidateAll();
    }
    /** Nothing is bound to variables here, so nothing is ever pending. */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
    /**
     * Left empty because the layout reads no variables, so a pass has nothing to write.
     */
    @Override
    public void executeBindings() {
    }
}
