/*
 * RecyclerView decoration that sets each side of an item's offsets from four overridable getters,
 * passing each getter the item's adapter position and the adapter's item count; every side is 0
 * unless a subclass overrides it.
 */
package com.belratro.common.customer;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Final, so subclasses change spacing only through the four getters.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildPosition(view);
        // Stays -1 when no adapter is attached, so overrides must handle a count of -1.
        int count = -1;
        if (parent.getAdapter() != null) {
            count = parent.getAdapter().getItemCount();
        }

        outRect.left = getSpaceLeft(position, count);
        outRect.right = getSpaceRight(position, count);
        outRect.top = getSpaceTop(position, count);
        outRect.bottom = getSpaceBottom(position, count);
    }

    public int getSpaceLeft(int position, int count) {
        return 0;
    }

    public int getSpaceRight(int position, int count) {
        return 0;
    }

    public int getSpaceTop(int position, int count) {
        return 0;
    }

    public int getSpaceBottom(int position, int count) {
        return 0;
    }
}
