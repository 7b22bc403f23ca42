/*
 * Dialog click listener that cancels the pending JavaScript prompt result.
 */
package garteto.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnClickListener {
    public final JsPromptResult result;

    public JsPromptCancelListener(JsPromptResult jsPromptResult) {
        this.result = jsPromptResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any click cancels the prompt.
        this.result.cancel();
    }
}
