/*
 * The concrete binding for activity_login. It finds its views once, through the id-to-index table
 * in the static block, and hands them to the base class. The layout has no variables or
 * expressions, so the rebinding cycle only sets and clears a dirty flag. The constructor calls
 * invalidateAll, which schedules a rebind, and executeBindings later resets the flag so that
 * hasPendingBindings turns false.
 */
package com.teltevex.cloudclinic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.teltevex.cloudclinic.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is index 0; every bound view below it has its own index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLoginBody, 1);
        sViewsWithIds.put(R.id.rtvAccount, 2);
        sViewsWithIds.put(R.id.rtvPassWord, 3);
        sViewsWithIds.put(R.id.cbSavePwd, 4);
        sViewsWithIds.put(R.id.rtvLogin, 5);
    }

    // General Variables
    private long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root at index 0 plus the five mapped ids. It must stay larger
        // than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from sViewsWithIds. For example, cbSavePwd maps to 4, so
        // bindings[4] is the first argument, which matches the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (RelativeLayout) bindings[1]
                , (EditText) bindings[2]
                , (RadiusTextView) bindings[5]
                , (EditText) bindings[3]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit in use; any non-zero value marks the bindings as pending.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions to evaluate: the layout only exposes its views.
    }
}
