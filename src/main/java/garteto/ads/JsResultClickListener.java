/*
 * Dialog listener that confirms the pending JavaScript dialog result on any button click, ignoring
 * which button was pressed.
 */
package garteto.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultClickListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
