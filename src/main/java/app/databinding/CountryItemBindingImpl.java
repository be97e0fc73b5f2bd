/*
 * Finds the views of an inflated row and passes them to CountryItemBinding. The public constructor
 * has mapBindings fill a four-slot array: the root at 0 and three ids at slots 1 to 3. The private
 * constructor casts each slot, and one flag word records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

public class CountryItemBindingImpl extends CountryItemBinding  {

    /**
     * Maps iv_country, tv_name and iv_check to slots 1, 2 and 3. Adding an id here also requires a
     * larger slot count in the mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_country, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }

    public CountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private CountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root) becomes rootLayout, slot 3 (iv_check) becomes checkIcon, slot 1
        // becomes countryIcon, and slot 2 becomes nameText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // rootLayout is slot 0, which is the root itself, so this clears the root's plain tag. The
        // binding is then stored under the separate R.id.dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The all-ones initializer ran only after super() returned. This narrows the flags to bit
        // 0 before invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    /**
     * Reads the flags inside the lock, so a change made under that lock on another thread is seen.
     * Any set bit counts as pending.
     */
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
