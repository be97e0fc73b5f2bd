/*
 * Builds NoticeBinding from an inflated dialog_notice layout. The id table gives four slots,
 * mapBindings fills them with the root at 0, and the private constructor casts all four to
 * TextView. No variables are bound, so executeBindings is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

/**
 * Binding of R.layout.dialog_notice. 
 */
public class NoticeBindingImpl extends NoticeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.negative_btn, 3);
        // The slot indices are read in order by the private constructor, and the array has 5
        // entries, root included.
        sViewsWithIds.put(R.id.positive_btn, 4);
    }

    /**
     * 5 = 4 ids plus the root.
     */
    public NoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private NoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the negative button and slot 4 the positive one, matching NoticeBinding's
        // parameter order. All four casts are TextView, so swapping the two table entries would
        // swap the buttons without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Keyed tag holding this binding, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first binding pass, which writes nothing here.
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
