/*
 * Callback for a view being shown, hidden or clicked, with the clicked view passed in.
 */
package garteto.core;

import android.view.View;

public interface ViewCallback {

    void onShown();

    void onHidden();

    void onClick(View view);
}
