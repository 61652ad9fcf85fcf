/*
 * Concrete binding for include_load_refresh that maps its two views, contains the nested
 * include_refresh binding and forwards rebinds to it. Dirty state is kept in mDirtyFlags under
 * this object's lock: invalidateAll sets 0x2, a whole-object change in the nested binding sets
 * 0x1, and executeBindings clears the flags before running the nested binding.
 */
package com.belratro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belratro.common.BR;
import com.belratro.common.R;
import com.belratro.common.widget.LoadingLayout;

public class IncludeLoadRefreshBindingImpl extends IncludeLoadRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two bindable views: the include sits inside view 0, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_refresh"}, new int[]{1}, new int[]{R.layout.include_refresh});
        sViewsWithIds = null;
    }

    // General Variables
    private long mDirtyFlags = -1;

    public IncludeLoadRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the LoadingLayout, slot 1 the
        // include_refresh binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeLoadRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LoadingLayout) bindings[0]
                , (IncludeRefreshBinding) bindings[1]
        );
        this.loadingLayout.setTag(null);
        // Links the nested binding before invalidateAll runs, and invalidateAll then invalidates
        // it as well.
        setContainedBinding(this.refresh);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind; the nested binding is invalidated too, so both are
            // refreshed in the same pass.
            mDirtyFlags = 0x2L;
        }
        refresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the nested binding count as pending for this binding too.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested refresh binding; only a change to all of its fields
                // (BR._all) marks this binding dirty, with bit 0x1.
                return onChangeRefresh((IncludeRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(IncludeRefreshBinding Refresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change made during this pass
        // marks the binding dirty again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(refresh);
    }
}
