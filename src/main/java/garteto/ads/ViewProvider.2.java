/*
 * Gives callers one View through getView, with no other members.
 */
package garteto.ads;

import android.view.View;

public interface ViewProvider
{
    View getView();
}
