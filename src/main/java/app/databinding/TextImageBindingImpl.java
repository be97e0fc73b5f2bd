/*
 * Builds TextImageBinding from an inflated dialog_connect_v_tips layout. The id table gives title,
 * icon and content slots 1 to 3, mapBindings fills them with the root at 0, and the private
 * constructor casts them to their widget types. No variables are bound, so executeBindings stays
 * empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privacy.applock.unlimited.R;

/**
 * Binding of R.layout.dialog_connect_v_tips: the title (tv_title), the icon (iv_icon) and the
 * plain content text (tv_content), passed in TextImageBinding's parameter order.
 */
public class TextImageBindingImpl extends TextImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        // The slot numbers follow the parameter order of the parent constructor rather than the
        // order of the views in the layout.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    /**
     * 4 = 3 ids plus the root.
     */
    public TextImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // views indexed as in sViewsWithIds, the root at 0
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private TextImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title and icon casts require the AppCompat widget classes. A plain TextView or
        // ImageView under tv_title or iv_icon would throw ClassCastException here, while
        // tv_content accepts any TextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
