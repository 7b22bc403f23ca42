/*
 * Adds spacing px of left inset before the first item. The last item gets the same right inset
 * only when itemCount exceeds 10. For example, with itemCount 12 and spacing 16, position 0 gets
 * left 16, position 11 gets right 16, and the rest get 0. itemCount is fixed at construction, and
 * positions such as -1 fall into the zero branch.
 */
package garteto.trimmer;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int itemCount;
    public int spacing;

    public SpacingItemDecoration(int padding, int size) {
        this.spacing = padding;
        this.itemCount = size;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);


        int i = position;
        if (i == 0) {
            rect.left = this.spacing;
            rect.right = 0;
        } else if (this.itemCount > 10 && i == this.itemCount - 1) {
            rect.left = 0;
            rect.right = this.spacing;
        } else {
            rect.left = 0;
            rect.right = 0;
        }
    }
}
