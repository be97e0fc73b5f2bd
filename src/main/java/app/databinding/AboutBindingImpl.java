/*
 * Finds the views of an inflated layout, passes them to AboutBinding, and uses one flag word to
 * track whether a rebind is pending. The public constructor has mapBindings fill a seven-slot
 * array from the id-to-slot table. The private constructor then casts each slot to its view type.
 * hasPendingBindings treats any set bit as pending, and executeBindings clears the bits under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

public class AboutBindingImpl extends AboutBinding  {

    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. The slots
     * run from 1 to 6 because slot 0 is the root, which is why the array size passed is 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_contacts, 3);
        sViewsWithIds.put(R.id.tv_privacy, 4);
        sViewsWithIds.put(R.id.tv_update, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
    }

    public AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in AboutBinding's parameter order, not in slot order. For example, slot
        // 2 holds the iv_back view and becomes backIcon, while slot 1 (tv_title) goes to the
        // tvTitle parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under the R.id.dataBinding key, which is separate from the plain tag
        // cleared just above. This lets the binding be fetched from the root view later.
        root.setTag(R.id.dataBinding, this);
        // The initializer set all bits after super(). Bit 0 is kept before invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
