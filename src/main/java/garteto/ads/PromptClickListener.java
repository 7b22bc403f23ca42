/*
 * Dialog button handler that confirms a JavaScript prompt with the current text of an edit field.
 */
package garteto.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptClickListener implements DialogInterface.OnClickListener {

    public final JsPromptResult promptResult;
    public final EditText input;

    public PromptClickListener(JsPromptResult promptResult, EditText input) {
        this.promptResult = promptResult;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The text is read when the button is clicked, so any edits made while the dialog is open
        // are included.
        promptResult.confirm(input.getText().toString());
    }
}
