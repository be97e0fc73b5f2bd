// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served here): inflates a layout and
// makes its binding through the app's com.tb.privacyapplock.DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
    // Nothing sets a default component in this app.
    private static final DataBindingComponent sDefaultComponent = null;
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            sMapper = new com.tb.privacyapplock.DataBinderMapperImpl();
        }
        return sMapper;
    }

    /** Asks the app's mapper, then the mappers it depends on. */
    private static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        List<DataBinderMapper> queue = new ArrayList<>();
        queue.add(mapper());
        for (int i = 0; i < queue.size(); i++) {
            DataBinderMapper m = queue.get(i);
            ViewDataBinding binding = m.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
            queue.addAll(m.collectDependencies());
        }
        return null;
    }

    /**
     * Always null here; the library also has setDefaultComponent, so there a default can be set.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the first added root, whereas the library binds all added children as an
        // array when a merge layout adds several.
        if (useChildren) {
            // inflate returned the parent: the layout's root is the child it added
            return (T) getDataBinder(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        return (T) getDataBinder(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) getDataBinder(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
