/*
 * A generic activity base that inflates its layout through data binding in onCreate and records
 * whether it is in the foreground between onResume and onPause.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity whose content is the binding of one layout. onCreate sets the layout and then calls
 * initViews(), so the binding is ready there.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    private final int layoutId;
    /**
     * The binding is null until onCreate runs, so getBinding called earlier returns null.
     */
    private VB binding;

    /**
     * True from onResume to onPause, so false while another screen (an ad, a dialog activity)
     * covers this one.
     */
    public boolean isInForeground;

    public BaseActivity(int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView sets the content and returns the binding in one call. It must come before
        // initViews, where subclasses reach their views through getBinding.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInForeground = false;
    }

    /**
     * Called once per onCreate, after the binding exists and before the activity is resumed.
     */
    public abstract void initViews();
}
