package garteto.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Click listener that cancels the result of a JS dialog.
 */
public final class JsCancelListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public JsCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button cancels the result, whatever value which has.
        result.cancel();
    }

}
