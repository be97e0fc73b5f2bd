/*
 * Finds the views of an inflated layout and passes them to ItemBgBinding. The public constructor
 * has mapBindings fill a seven-slot array from sViewsWithIds, and the private constructor casts
 * each slot to its view type. A single flag word reports through hasPendingBindings whether a
 * rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

public class ItemBgBindingImpl extends ItemBgBinding  {

    /**
     * Six ids take slots 1 to 6 and the root takes slot 0, which gives the count of 7 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_status_and_country, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.ad_parent, 6);
    }

    public ItemBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private ItemBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (ad_parent) becomes cardContainer, slot 3 (iv_back) becomes backIcon, and slot 4
        // (iv_status_and_country) becomes countryIcon. Slot 5 (tv_status) becomes statusText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding, separate from the plain tag cleared above, so the binding
        // can be fetched from the root later.
        root.setTag(R.id.dataBinding, this);
        // Overrides the all-ones initializer, which ran after super(), with bit 0 before invalidateAll().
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
    /**
     * Clears every flag bit under the lock. After this call, hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
