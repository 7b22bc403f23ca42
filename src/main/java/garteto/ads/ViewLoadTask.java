package garteto.ads;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Describes where the ad view sits: for each parent up the hierarchy, its class and the index of
 * the child on the way down.
 */
public final class ViewLoadTask implements Callable<ViewHierarchyBundler> {
    public final LazyViewFactory owner;

    public ViewLoadTask(LazyViewFactory owner) {
        this.owner = owner;
    }

    @Override
    public final ViewHierarchyBundler call() {
        List<Parcelable> parents = new ArrayList<>();
        View child = this.owner.view;
        if (child != null) {
            ViewParent parent = child.getParent();
            while (parent instanceof ViewGroup) {
                Bundle bundle = new Bundle();
                bundle.putString("type", parent.getClass().getName());
                bundle.putInt("index_of_child", ((ViewGroup) parent).indexOfChild(child));
                parents.add(bundle);
                child = (View) parent;
                parent = parent.getParent();
            }
        }
        return new ViewHierarchyBundler(this.owner.context, this.owner.adLoadCallback.adSize, parents);
    }
}
