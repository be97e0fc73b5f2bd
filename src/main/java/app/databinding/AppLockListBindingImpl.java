/*
 * Looks up the views of an inflated layout, passes them to AppLockListBinding, and keeps one flag
 * word that says whether a rebind is pending. The public constructor asks mapBindings for a
 * 13-slot array, with one slot per id in sViewsWithIds plus the root at 0. The private constructor
 * casts each slot to its view type. hasPendingBindings and executeBindings read and clear the
 * flags under the same lock that the constructor uses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

public class AppLockListBindingImpl extends AppLockListBinding  {

    /**
     * This is the id-to-slot table. R.id.ad_parent maps to 12, the highest slot, so the array must
     * hold 13 entries with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.btn_bg, 4);
        sViewsWithIds.put(R.id.btn_locked_app, 5);
        sViewsWithIds.put(R.id.btn_unlocked_app, 6);
        sViewsWithIds.put(R.id.list_parent, 7);
        sViewsWithIds.put(R.id.rv_lock, 8);
        sViewsWithIds.put(R.id.rv_unlock, 9);
        sViewsWithIds.put(R.id.iv_null, 10);
        sViewsWithIds.put(R.id.tv_null, 11);
        sViewsWithIds.put(R.id.ad_parent, 12);
    }

    public AppLockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }
    private AppLockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AppLockListBinding's parameter order, not slot order. Slot 12
        // (ad_parent) comes first as cardContainer, slots 5 and 6 become firstCheckBox and
        // secondCheckBox, and slots 8 and 9 become lockList and unlockList. If a view under one of
        // these ids had another type, its cast would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run right after super() returns, which leaves mDirtyFlags with all
        // bits set. This line narrows it to bit 0 before invalidateAll() is called.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called last, once every view field and the flag are in place.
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
     * Clears every bit, so hasPendingBindings returns false until something sets a bit again.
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
