/*
 * Wires the put-cupboard screen's fifteen id'd views into its binding and keeps the dirty-flag
 * bookkeeping that data binding needs, with no data expressions to run. The static id table tells
 * mapBindings which slot each view lands in, and the private constructor passes those slots to the
 * base class as typed fields. invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports that flag.
 */
package com.teltevex.cloudclinic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.teltevex.cloudclinic.R;

public class ActivityPutCupboardBindingImpl extends ActivityPutCupboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is index 0; every bound view below it has its own index.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the bindings indices read in the private constructor:
        // rtvBack is put at 15, so bindings[15] is the RadiusTextView passed third.
        sViewsWithIds.put(R.id.retCode, 1);
        sViewsWithIds.put(R.id.rtvPost, 2);
        sViewsWithIds.put(R.id.rtvCode, 3);
        sViewsWithIds.put(R.id.rtvState, 4);
        sViewsWithIds.put(R.id.rlPanel, 5);
        sViewsWithIds.put(R.id.tvPutInfo, 6);
        sViewsWithIds.put(R.id.tvPutData, 7);
        sViewsWithIds.put(R.id.tvPutType, 8);
        sViewsWithIds.put(R.id.tvPutDosage, 9);
        sViewsWithIds.put(R.id.tvPutBehalf, 10);
        sViewsWithIds.put(R.id.tvPutDoctor, 11);
        sViewsWithIds.put(R.id.tvLineNumber, 12);
        sViewsWithIds.put(R.id.tvColumnNumber, 13);
        sViewsWithIds.put(R.id.rtvCounterNumber, 14);
        sViewsWithIds.put(R.id.rtvBack, 15);
    }

    // General Variables
    private long mDirtyFlags = -1;

    public ActivityPutCupboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root at index 0 plus the fifteen ids registered above; a smaller
        // count would leave the highest indices out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPutCupboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange can
        // always answer false.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RadiusTextView) bindings[15]
                , (RadiusTextView) bindings[3]
                , (RadiusTextView) bindings[14]
                , (RadiusTextView) bindings[2]
                , (RadiusTextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        setRootTag(root);
        // Marks the new binding dirty so that the first rebind runs before hasPendingBindings can
        // report false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under this object's lock, because rebind requests and
        // executeBindings touch them from separate calls.
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false until invalidateAll sets the
            // bit again.
            mDirtyFlags = 0;
        }
        // No expressions to evaluate: the layout only exposes its views.
    }
}
