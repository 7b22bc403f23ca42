/*
 * Cancels the wrapped WebView JavaScript prompt result whenever the dialog that shows the prompt
 * is cancelled.
 */
package garteto.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {

    public final JsPromptResult result;

    public PromptCancelListener(JsPromptResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
