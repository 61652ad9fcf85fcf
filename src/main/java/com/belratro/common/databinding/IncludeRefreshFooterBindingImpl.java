/*
 * Binding for a layout whose root is a single TextView, with no ids, variables or expressions. The
 * constructor finds that root through its layout tag, clears the tag, attaches this binding to the
 * root and marks itself dirty. executeBindings then only clears the dirty flag, so it never
 * changes any view.
 */
package com.belratro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeRefreshFooterBindingImpl extends IncludeRefreshFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view apart from the root has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // General Variables
    private long mDirtyFlags = -1;

    public IncludeRefreshFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the root view alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IncludeRefreshFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        // The layout tag is needed only to find the view while mapping, so it is cleared
        // afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a lookup starting from the view can find it.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with the single flag and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: the one flag only requests a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields and no included bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock as invalidateAll means an invalidation on
            // another thread is either consumed here or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to bind: the layout has no expressions.
    }
}
