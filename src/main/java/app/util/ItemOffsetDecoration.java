/*
 * Puts an equal margin around every RecyclerView item, read once from a dimension resource.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offset on each side, taken from a dimension resource.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public ItemOffsetDecoration(Context context, int dimenId) {
        // getDimensionPixelSize rounds the dimension to whole pixels, once, at construction.
        offset = context.getResources().getDimensionPixelSize(dimenId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every side gets the same offset, so two neighbouring items end up twice the offset
        // apart.
        outRect.set(offset, offset, offset, offset);
    }
}
