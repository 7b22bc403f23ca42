/*
 * Turns any click on the view it is attached to into controller.setActive(true); nothing here sets
 * it back to false.
 */
package garteto.ads;

import android.view.View;

public final class ControllerClickListener implements View.OnClickListener {
    public final ClickController controller;

    public ControllerClickListener(ClickController clickController) {
        this.controller = clickController;
    }

    @Override
    public final void onClick(View v) {
        this.controller.setActive(true);
    }
}
