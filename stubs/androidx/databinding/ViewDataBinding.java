package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime),
 * used in place of the served class. It is written from the app's hand-kept bindings, which call it
 * partly by real names and partly by minified ones: k = mapBindings, h = inflate, d() =
 * executeBindings, i() = invalidateAll, g() = hasPendingBindings, l() = onFieldChange, n() =
 * requestRebind, b() = notifyPropertyChanged, p() = updateLiveDataRegistration, e() = executing the
 * pending bindings of this binding, f() = executePendingBindings, o() = setLifecycleOwner; fields d =
 * mRoot, j = mContainingBinding. The rest of the runtime (DataBindingUtil, the mappers,
 * BaseObservable) is the served one.
 */
public abstract class ViewDataBinding extends BaseObservable {

    public final View mRoot;
    public final View d;
    public ViewDataBinding mContainingBinding;
    public ViewDataBinding j;

    private final LiveDataRegistration[] liveDataRegistrations;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executing;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.mRoot = root;
        this.d = root;
        this.liveDataRegistrations = new LiveDataRegistration[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(androidx.databinding.library.R.id.dataBinding);
    }

    // Each pair below is one member under its real and its minified name; a binding overrides one of
    // the two, and the other hands on to it.
    protected void executeBindings() {
        d();
    }

    public void d() {
        executeBindings();
    }

    public void invalidateAll() {
        i();
    }

    public void i() {
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        return g();
    }

    public boolean g() {
        return hasPendingBindings();
    }

    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return l(localFieldId, fieldId, object);
    }

    protected boolean l(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    private ViewDataBinding containingBinding() {
        return mContainingBinding != null ? mContainingBinding : j;
    }

    /** Asks for the bindings to run on the main thread soon; an included binding asks its container. */
    protected void requestRebind() {
        ViewDataBinding container = containingBinding();
        if (container != null) {
            container.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            executePendingBindings();
        });
    }

    public void n() {
        requestRebind();
    }

    public void executePendingBindings() {
        ViewDataBinding container = containingBinding();
        if (container != null) {
            container.executePendingBindings();
        } else {
            e();
        }
    }

    public void f() {
        executePendingBindings();
    }

    /** Runs this binding's pending bindings; included bindings run theirs from the container's d(). */
    public void e() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        lifecycleOwner = owner;
        for (LiveDataRegistration registration : liveDataRegistrations) {
            if (registration != null) {
                registration.observe(owner);
            }
        }
    }

    public void o(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Watches liveData as local field localFieldId: each change goes through onFieldChange and, when
     * it accepts it, a rebind. Returns whether the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataRegistration old = liveDataRegistrations[localFieldId];
        if (old != null && old.liveData == liveData) {
            return false;
        }
        if (old != null) {
            old.liveData.removeObserver(old);
            liveDataRegistrations[localFieldId] = null;
        }
        if (liveData != null) {
            LiveDataRegistration registration = new LiveDataRegistration(localFieldId, liveData);
            liveDataRegistrations[localFieldId] = registration;
            registration.observe(lifecycleOwner);
        }
        return true;
    }

    protected boolean p(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    private final class LiveDataRegistration implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;

        LiveDataRegistration(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        void observe(LifecycleOwner owner) {
            liveData.removeObserver(this);
            if (owner != null) {
                ((LiveData<Object>) liveData).observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(localFieldId, 0, liveData)) {
                requestRebind();
            }
        }
    }

    public static <T extends ViewDataBinding> T h(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    /**
     * Finds the views of a binding's layout: slot 0 is the root (tag "layout/NAME_0"), a view tagged
     * "binding_N" goes to slot N, a view whose id is in viewsWithIds to the slot given there, and an
     * included layout (root tagged "layout/NAME_0" under a slot that includes NAME) is bound on its
     * own and its binding put in its slot.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] k(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = includedSlot(includes, index, child);
            if (slot >= 0) {
                bindings[slot] = DataBindingUtil.bind(child, (DataBindingComponent) bindingComponent);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includedSlot(IncludedLayouts includes, int parentIndex, View child) {
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null
                || !(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            if (names[k].equals(name)) {
                return includes.indexes[parentIndex][k];
            }
        }
        return -1;
    }

    /** For each slot that holds included layouts: their names, binding slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** IncludedLayouts under its minified name, with a() = setIncludes. */
    public static class d_2 extends IncludedLayouts {
        public d_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
