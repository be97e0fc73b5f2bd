/*
 * Inflates the layout given to the constructor through data binding and uses its root as the
 * dialog's view.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose view is the binding of one layout. Subclasses set up the views in
 * onViewCreated.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends DialogFragment {
    private final int layoutId;
    private B binding;

    public BaseBindingDialog(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    /**
     * Null until onCreateView has run. After the view is destroyed it still holds the last
     * inflated binding.
     */
    public B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment's own machinery adds the returned root to
        // the container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding.getRoot();
    }
}
