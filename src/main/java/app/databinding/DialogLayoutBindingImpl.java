/*
 * Finds the views of an inflated layout and passes them to DialogLayoutBinding. The public
 * constructor has mapBindings fill a 19-slot array from the id table, and the private constructor
 * casts each slot in parameter order. One flag word, changed only inside synchronized blocks in
 * the constructor and executeBindings, tells hasPendingBindings whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

public class DialogLayoutBindingImpl extends DialogLayoutBinding  {

    /**
     * Eighteen ids map to slots 1 to 18, and the root takes slot 0, which is why mapBindings is
     * asked for 19 slots. Changing a slot number here without changing the matching cast below
     * would hand views to the wrong fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_tips1, 2);
        sViewsWithIds.put(R.id.input_status_layout, 3);
        sViewsWithIds.put(R.id.iv_num1, 4);
        sViewsWithIds.put(R.id.iv_num2, 5);
        sViewsWithIds.put(R.id.iv_num3, 6);
        sViewsWithIds.put(R.id.iv_num4, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.layout_forget, 9);
        sViewsWithIds.put(R.id.tv_click, 10);
        sViewsWithIds.put(R.id.dialog_layout, 11);
        sViewsWithIds.put(R.id.dialog_context, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_context, 14);
        sViewsWithIds.put(R.id.btn_layout, 15);
        sViewsWithIds.put(R.id.positive_btn, 16);
        sViewsWithIds.put(R.id.negative_btn, 17);
        sViewsWithIds.put(R.id.view, 18);
    }

    public DialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sViewsWithIds));
    }
    private DialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slots 4 to 7 hold iv_num1 to iv_num4 and become iconNum1 to iconNum4. Slot
        // 11 (dialog_layout) becomes dialogContainer while slot 12 (dialog_context) goes to
        // dialogContext. Slot 16 (positive_btn) becomes positiveButton, and slot 18 (view) becomes
        // the plain view field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps the binding on the root under its own key, apart from the plain tag that was just
        // cleared.
        root.setTag(R.id.dataBinding, this);
        // Initializers ran after super(), leaving all bits set. Only bit 0 is kept before invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    /**
     * The check runs under the same lock as the constructor's reset and executeBindings' clear, so
     * it never sees a half-finished update made under that lock.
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
    /**
     * Zeroes all bits, and the next hasPendingBindings call returns false.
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
