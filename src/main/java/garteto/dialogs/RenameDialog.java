/*
 * Dialog that renames one file inside its folder. The folder, current base name, extension and two
 * list positions come from the arguments, and the current name is prefilled for editing. On
 * confirm it renames the file on disk and, if OutputFolderActivity has a handler, sends it a
 * message describing the change, then shows a toast and closes. On failure the dialog stays open
 * and a toast is shown.
 */
package garteto.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.OutputFolderActivity;

import garteto.utils.AppUtils;
import androidx.fragment.app.DialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class RenameDialog extends DialogFragment implements View.OnClickListener {

    public Context context;
    public Button cancelButton;
    public Button renameButton;
    public EditText nameInput;
    /**
     * Holds the folder that contains the file, not the file itself; both the old and new names are
     * resolved against it.
     */
    public String filePath;
    public String fileName;
    /**
     * Appended directly to the base name, so it must carry its own dot, for example ".mp3".
     */
    public String extension;
    public int position;
    /**
     * Chooses the toast wording: 0, 2 and 3 give the audio message and any other value the video
     * one. It is also forwarded in the handler message.
     */
    public int fragPosition;



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.rename_dialog, null);

        context = getActivity().getApplicationContext();
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        nameInput = dialogView.findViewById(R.id.et_rename);
        cancelButton = dialogView.findViewById(R.id.btn_cancel);
        renameButton = dialogView.findViewById(R.id.btn_rename);

        Bundle arguments = getArguments();
        if (arguments != null) {
            filePath = arguments.getString("path");
            fileName = arguments.getString("fileName");
            extension = arguments.getString("extension");
            position = arguments.getInt("position");
            fragPosition = arguments.getInt("fragPosition");
            nameInput.setText(fileName);
        }

        cancelButton.setOnClickListener(this);
        renameButton.setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_rename:

                String rename = nameInput.getText().toString().trim();
                // An empty name shows a field error and keeps the dialog open.
                if (rename.length() == 0) {
                    nameInput.setError("Please enter file name to be saved");
                } else {
                    String oldMediaName = fileName;
                    File from = new File(filePath, AppUtils.concatTwo(oldMediaName, extension));
                    File to = new File(filePath, AppUtils.concatTwo(rename, extension));
                    // Example: filePath "/x", rename "b" and extension ".mp3" give newPath
                    // "/x/b.mp3".
                    String newPath = filePath + "/" + rename + extension;

                    if (from.exists()) {
                        // renameTo signals failure by returning false. The break then leaves the
                        // switch with the dialog still open and no message sent.
                        if (!from.renameTo(to)) {
                            Toast.makeText(context, "File can not be renamed", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        JSONObject jsonObject;
                        Message handlerMessage = new Message();
                        // When the static handler is null, the rename still stands but no message
                        // is sent.
                        if (OutputFolderActivity.handler != null) {
                            try {
                                jsonObject = new JSONObject();
                                jsonObject.put("path", filePath);
                                jsonObject.put("newPath", newPath);
                                // Here path holds the folder, newPath the full new file path, and
                                // title the new file name with its extension.
                                jsonObject.put("title", rename + extension);
                                jsonObject.put("position", position);
                                jsonObject.put("fragPosition", fragPosition);
                                // The receiving handler must match on what 2001 to read obj as
                                // this JSONObject.
                                handlerMessage.what = 2001;
                                handlerMessage.obj = jsonObject;
                                OutputFolderActivity.handler.sendMessage(handlerMessage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fragPosition == 0 || fragPosition == 2 || fragPosition == 3)
                            Toast.makeText(context, "Audio Renamed Successfully", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(context, "Video Renamed Successfully", Toast.LENGTH_SHORT).show();
                        // Reached only after a successful rename.
                        dismiss();
                    } else {
                        // When the source file is missing, the keyboard is hidden and a toast is
                        // shown, but the dialog stays open.
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                        }
                        Toast.makeText(context, "Input file does not exists,File can not be rename", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
