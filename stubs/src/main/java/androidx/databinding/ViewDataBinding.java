// Stand-in for androidx.databinding.ViewDataBinding (AndroidX data binding runtime). The real
// library isn't served here; this keeps only what the app's generated-style bindings in
// app/databinding call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean rebindPending;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    /** Marks the root view as belonging to this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Schedules executePendingBindings on the main thread (once until it has run). */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) return;
            rebindPending = true;
        }
        main.post(this::executePendingBindings);
    }

    /** Runs executeBindings now if anything is pending. */
    public void executePendingBindings() {
        synchronized (this) {
            rebindPending = false;
        }
        if (hasPendingBindings()) executeBindings();
    }

    /**
     * Walks the tree under root and returns numViews slots: a view tagged "layout/..._N" or
     * "binding_N" goes to slot N, a view whose id is in viewsWithIds goes to the mapped slot, and
     * the root goes to slot 0 when neither applies to it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numViews,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numViews];
        mapView(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapView(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = tagIndex(view.getTag());
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index < 0 && isRoot) index = 0;
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int tagIndex(Object tag) {
        if (!(tag instanceof String)) return -1;
        String s = (String) tag;
        String digits;
        if (s.startsWith(LAYOUT_TAG)) {
            digits = s.substring(s.lastIndexOf('_') + 1);
        } else if (s.startsWith(BINDING_TAG)) {
            digits = s.substring(BINDING_TAG.length());
        } else {
            return -1;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Layouts pulled in with include tags; the app's bindings have none and pass null. */
    protected static class IncludedLayouts {
    }
}
