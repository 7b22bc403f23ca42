/*
 * Shows a dialog that asks for an output file name for one video edit, then builds an ffmpeg
 * argument list for that edit and hands it to ExecutionActivity. onCreateDialog inflates the
 * layout, copies the fragment arguments into public fields and sets the title. onClick reads those
 * same fields when Convert is pressed. The edit is chosen by boolean flags that are tested in one
 * fixed order (motion, slow motion, replace audio, GIF, boomerang, mirror, resize, rotate, crop,
 * blur mask), so when several flags are true the first one decides the title, folder, command and
 * most extras. After a successful launch the dialog dismisses itself.
 */
package garteto.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.LinkedList;
import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

import garteto.utils.AppUtils;
import androidx.fragment.app.DialogFragment;
import garteto.media.FormatUtils;

/**
 * Its fields are filled once in onCreateDialog and read later by onClick, so onClick depends on
 * the dialog having been created with the same arguments.
 */
public class ConvertDialog extends DialogFragment implements View.OnClickListener {


    /**
     * This is the application context of the host activity, kept for the keyboard service lookup
     * and for the launch Intent.
     */
    public Context context;
    public Button cancelButton;
    public Button convertButton;
    public EditText nameEditText;
    /**
     * This is the Snackbar anchor for the duplicate-file message.
     */
    public LinearLayout rootLayout;

    /**
     * cropString is inserted verbatim into the ffmpeg filter text: it is the whole -vf value for
     * crop, and the start of the filter graph for blur mask.
     */
    public String audioFile, videoPath, videoName, cropString;
    /**
     * Each flag selects an operation. Only the first true flag in the order the class uses takes
     * effect.
     */
    public boolean videoMotion, slowMotion, replaceAudio, videoToGif, isCrop, isBlurMask,
            isBoomerang, isRotate, isResize, isMirror;
    public TextView titleView;
    /**
     * videoSpeed multiplies frame timestamps and audioSpeed is the atempo factor, so 0.5 and 2.0
     * both mean twice as fast.
     */
    public double videoSpeed, audioSpeed;
    /**
     * resolutionPos chooses the GIF filter branch (1, 2 or anything else) and mirrorPos chooses
     * the mirror branch (1, 2, or no filter). The positions and duration go through
     * FormatUtils.formatDuration before they reach ffmpeg.
     */
    public int resolutionPos, finalWidth, finalHeight, mirrorPos, duration,
            startPosition, endPosition;

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // requireNonNull throws if the fragment is not attached to an activity, instead of failing
        // later on a null inflater.
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        // The view is inflated without a parent because the AlertDialog becomes its container once
        // it is passed to setView.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.replace_and_motion_change_dialog, null);
        context = getActivity().getApplicationContext();
        builder.setView(view);
        AlertDialog dialog = builder.create();
        rootLayout = view.findViewById(R.id.linear_root);
        nameEditText = view.findViewById(R.id.et_videoName);
        titleView = view.findViewById(R.id.txt_title);
        cancelButton = view.findViewById(R.id.btn_motion_cancel);
        convertButton = view.findViewById(R.id.btn_convertAndMerge);
        // Without arguments every field keeps its Java default (false, 0, null), the title stays
        // unchanged and onClick finds no flag set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            videoPath = arguments.getString("videoPath");
            videoName = arguments.getString("videoName");
            audioFile = arguments.getString("audioFile");
            cropString = arguments.getString("str_crop");
            videoMotion = arguments.getBoolean("videoMotion", false);
            slowMotion = arguments.getBoolean("slowMotion", false);
            replaceAudio = arguments.getBoolean("replaceAudio", false);
            videoToGif = arguments.getBoolean("videoToGif", false);
            isBoomerang = arguments.getBoolean("isBoomerang", false);
            isMirror = arguments.getBoolean("isMirror", false);
            isResize = arguments.getBoolean("isResize", false);
            isRotate = arguments.getBoolean("isRotate", false);
            isCrop = arguments.getBoolean("isCrop", false);
            isBlurMask = arguments.getBoolean("isBlurMask", false);
            // getDouble and getInt without a default return 0 when the key is absent.
            audioSpeed = arguments.getDouble("audioSpeed");
            videoSpeed = arguments.getDouble("videoSpeed");
            mirrorPos = arguments.getInt("mirrorPos");
            duration = arguments.getInt("duration");
            // Start and end are read from keys with the final_ prefix, while duration is read from
            // its own key.
            startPosition = arguments.getInt("final_startPosition");
            endPosition = arguments.getInt("final_endPosition");
            finalWidth = arguments.getInt("finalWidth");
            finalHeight = arguments.getInt("finalHeight");
            resolutionPos = arguments.getInt("resolutionPos");
            // The resize position is read and discarded; nothing in this class stores it.
            arguments.getInt("resizePos");
            // The entered name starts as the incoming video name, so the user can convert at once
            // or edit it.
            nameEditText.setText(videoName);
            // The title uses the first true flag in the same order as onClick, so the label
            // matches the operation that will actually run.
            if (videoMotion)
                titleView.setText("Fast Motion");
            else if (slowMotion)
                titleView.setText("Slow Motion");
            else if (replaceAudio)
                titleView.setText("Replace Audio");
            else if (videoToGif) {
                titleView.setText("Gif");
            } else if (isBoomerang) {
                titleView.setText("Boomerang");
            } else if (isMirror) {
                titleView.setText("Mirror");
            } else if (isResize) {
                titleView.setText("Resize");
            } else if (isRotate) {
                titleView.setText("Rotate");
            } else if (isCrop) {
                titleView.setText("Crop");
            } else if (isBlurMask) {
                titleView.setText("Blur Mask");
            }
        }

        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        cancelButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_convertAndMerge: {
                // Double quotes and path separators become underscores and surrounding spaces are dropped before the
                // name is used in the path, e.g. ` my "clip" ` becomes `my _clip_`.
                String fileQueryName = nameEditText.getText().toString().trim().replace("\"", "_").replace(File.separator, "_");
                // A name that is blank after trimming shows an inline error and leaves the dialog
                // open.
                if (fileQueryName.length() == 0) {
                    nameEditText.setError("Please enter file name to be saved");
                } else {
                    File file = null;

                    // Each operation writes into its own subfolder of the path built from the app
                    // folder name. Fast and slow motion share "Video Motion".
                    if (videoMotion || slowMotion) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Video Motion");
                    } else if (replaceAudio) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Replace Audio");
                    } else if (videoToGif) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "GIF");
                    } else if (isBoomerang) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Boomerang");
                    } else if (isMirror) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Mirror Video");
                    } else if (isResize) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Resize Video");
                    } else if (isRotate) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Rotate Video");
                    } else if (isCrop) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Crop Video");
                    } else if (isBlurMask) {
                        file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                                "Blur Mask");
                    }

                    // The result of mkdirs is ignored, so a failed creation only shows up later
                    // when ffmpeg writes to the path.
                    if (file != null && !file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.mkdirs();
                    }

                    String filePath;
                    String new_videoName;
                    // GIF output gets .gif and every other operation gets .mp4. new_videoName is
                    // the bare file name, while filePath is the full path, e.g. "clip" under
                    // resize gives ".../Resize Video/clip.mp4".
                    if (videoToGif) {
                        new_videoName = AppUtils.concatTwo(fileQueryName, ".gif");
                        filePath = file + "/" + fileQueryName + ".gif";
                    } else {
                        new_videoName = AppUtils.concatTwo(fileQueryName, ".mp4");
                        filePath = file + "/" + fileQueryName + ".mp4";
                    }

                    // An existing file is never overwritten. The user is asked to rename, and the
                    // dialog stays open.
                    if (new File(filePath).exists()) {
                        Snackbar.make(rootLayout, "File already exists", Snackbar.LENGTH_LONG).show();
                        nameEditText.setError("Rename your file..!");
                    } else {

                        // The keyboard is hidden before another activity starts, so it does not
                        // stay open over it.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        //Hide the soft keyboard
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                        }

                        // Build the ffmpeg command for the selected operation
                        LinkedList<String> command = null;
                        // Placing -ss and -t before -i trims the input before filtering. With
                        // videoSpeed 0.5 and audioSpeed 2.0, the graph reads
                        // "[0:v]setpts=0.5*PTS[v];[0:a]atempo=2.0[a]".
                        if (videoMotion || slowMotion) {
                            String formatStartPosition = FormatUtils.formatDuration(startPosition);
                            String formatDuration = FormatUtils.formatDuration(duration);
                            command = AppUtils.linkedListOf5("-ss", formatStartPosition, "-t", formatDuration, "-i");
                            command.add(videoPath);
                            command.add("-filter_complex");
                            // ffmpeg arguments are positional, so the pieces split across helper
                            // calls, like "-map" followed by "[a]", must stay in this order.
                            AppUtils.addFourToList(command, "[0:v]setpts=" + videoSpeed + "*PTS[v];[0:a]atempo=" + audioSpeed + "[a]", "-map", "[v]", "-map");
                            AppUtils.addFourToList(command, "[a]", "-b:v", "2097k", "-vcodec");
                            AppUtils.addFourToList(command, "libx264", "-preset", "ultrafast", filePath);
                        } else if (replaceAudio) {
                            // Replace audio uses -to endPosition rather than -t duration. It
                            // copies the video stream without re-encoding, takes audio from the
                            // second input, and -shortest ends the output at the shorter stream.
                            command = AppUtils.linkedListOf5("-ss", FormatUtils.formatDuration(startPosition), "-to", FormatUtils.formatDuration(endPosition), "-i");
                            AppUtils.addFourToList(command, videoPath, "-i", audioFile, "-c:v");
                            AppUtils.addFourToList(command, "copy", "-map", "0:v:0", "-map");
                            AppUtils.addThreeToList(command, "1:a:0", "-shortest", filePath);
                        } else if (videoToGif) {
                            String formatStartPosition = FormatUtils.formatDuration(startPosition);
                            String formatDuration = FormatUtils.formatDuration(duration);
                            command = AppUtils.linkedListOf5("-ss", formatStartPosition, "-t", formatDuration, "-i");
                            command.add(videoPath);

                            // Position 1 keeps the source size and only sets -transdiff. Position
                            // 2 scales with error-diffusion dithering. Any other value scales and
                            // runs a palettegen/paletteuse pass for better colours.
                            if (resolutionPos == 1) {
                                command.add("-gifflags");
                                command.add("-transdiff");
                            } else if (resolutionPos == 2) {
                                command.add("-vf");
                                command.add("fps=10,scale=" + finalWidth + ":" + finalHeight + ":sws_dither=ed");
                            } else {
                                command.add("-vf");
                                command.add("fps=10,scale=" + finalWidth + ":" + finalHeight + ":flags=lanczos[x];[x]split[x1][x2]; [x1]palettegen[p];[x2][p]paletteuse");
                            }
                            // The output frame rate is pinned at 10, which matches the fps=10
                            // filter used by the scaling branches.
                            AppUtils.addFourToList(command, "-r", "10", "-preset", "ultrafast");
                            command.add(filePath);

                        } else if (isBoomerang) {
                            command = AppUtils.linkedListOf5("-ss", FormatUtils.formatDuration(startPosition), "-t", FormatUtils.formatDuration(duration), "-i");
                            AppUtils.addFourToList(command, videoPath, "-vcodec", "libx264", "-filter_complex");
                            // The trimmed clip is reversed and split three ways, then concatenated
                            // as forward, reverse, forward, reverse, forward, reverse (six
                            // segments) and sped up by setpts 0.3. A 2 s clip thus yields about 12
                            // s of frames played in roughly 3.6 s. -an drops audio.
                            AppUtils.addFourToList(command, "[0:v]reverse,split=3[r1][r2][r3];[0:v][r1][0:v][r2][0:v][r3] concat=n=6:v=1,setpts=0.3*PTS[v]", "-an", "-map", "[v]");
                            AppUtils.addThreeToList(command, "-preset", "ultrafast", filePath);

                        } else if (isMirror) {

                            String formatStartPosition = FormatUtils.formatDuration(startPosition);
                            String formatDuration = FormatUtils.formatDuration(duration);
                            // The same trimmed source is opened twice. Mode 1 flips only the first
                            // input. Mode 2 flips the second input and stacks it beside the
                            // unflipped first one with hstack, so the frame is twice as wide.
                            command = AppUtils.linkedListOf5("-ss", formatStartPosition, "-t", formatDuration, "-i");
                            AppUtils.addFourToList(command, videoPath, "-ss", formatStartPosition, "-t");
                            AppUtils.addThreeToList(command, formatDuration, "-i", videoPath);

                            if (mirrorPos == 1) {
                                command.add("-vf");
                                command.add("hflip");
                            } else if (mirrorPos == 2) {
                                command.add("-filter_complex");
                                command.add("[1]hflip,hstack");
                            }

                            AppUtils.addFourToList(command, "-vcodec", "libx264", "-preset", "ultrafast");
                            command.add(filePath);
                        } else if (isResize) {
                            String formatStartPosition = FormatUtils.formatDuration(startPosition);
                            String formatDuration = FormatUtils.formatDuration(duration);
                            command = AppUtils.linkedListOf5("-ss", formatStartPosition, "-t", formatDuration, "-i");
                            command.add(videoPath);
                            command.add("-vf");
                            // For example, finalWidth 640 and finalHeight 360 give
                            // "scale=640:360".
                            command.add("scale=" + finalWidth + ":" + finalHeight);
                            command.add("-vcodec");
                            AppUtils.addFourToList(command, "libx264", "-preset", "ultrafast", filePath);
                        } else if (isRotate) {

                            String cmdPos = "";
                            // The angle comes from the static VideoTrimView field at click time,
                            // not from the arguments. 90 and -270 turn clockwise, 270 and -90
                            // counterclockwise, and ±180 applies two clockwise transposes. Any
                            // other value leaves cmdPos empty.
                            int rotation = VideoTrimView.rotation;
                            switch (rotation) {
                                case 90:
                                case -270:
                                    cmdPos = "transpose=1";
                                    break;

                                case 180:
                                case -180:
                                    cmdPos = "transpose=1,transpose=1";
                                    break;
                                case 270:
                                case -90:
                                    cmdPos = "transpose=2";
                                    break;
                            }
                            String formatStartPosition = FormatUtils.formatDuration(startPosition);
                            String formatDuration = FormatUtils.formatDuration(duration);
                            command = AppUtils.linkedListOf5("-ss", formatStartPosition, "-t", formatDuration, "-i");
                            AppUtils.addFourToList(command, videoPath, "-vf", cmdPos, "-vcodec");
                            AppUtils.addFourToList(command, "libx264", "-preset", "ultrafast", filePath);

                        } else if (isCrop) {
                            String formatStartPosition = FormatUtils.formatDuration(startPosition);
                            String formatDuration = FormatUtils.formatDuration(duration);
                            command = AppUtils.linkedListOf5("-ss", formatStartPosition, "-t", formatDuration, "-i");
                            // The crop filter is whatever cropString holds, passed unchanged as
                            // the -vf value.
                            AppUtils.addFourToList(command, videoPath, "-vf", cropString, "-vcodec");
                            AppUtils.addFourToList(command, "libx264", "-preset", "ultrafast", filePath);

                        } else if (isBlurMask) {

                            String formatStartPosition = FormatUtils.formatDuration(startPosition);
                            String formatDuration = FormatUtils.formatDuration(duration);
                            // The blur offsets come from static VideoCropActivity fields when
                            // Convert is pressed. The cropped region is box-blurred, labelled fg,
                            // and overlaid back on the full frame at that offset, e.g. cropLeft 40
                            // and cropTop 60 give "overlay=40:60".
                            int x = VideoCropActivity.cropLeft, y = VideoCropActivity.cropTop;
                            command = AppUtils.linkedListOf5("-ss", formatStartPosition, "-t", formatDuration, "-i");
                            command.add(videoPath);
                            command.add("-filter_complex");
                            command.add(cropString + ",boxblur=25[fg];[0:v][fg]overlay=" + x + ":" + y);
                            AppUtils.addFourToList(command, "-vcodec", "libx264", "-preset", "ultrafast");
                            command.add(filePath);
                        }

                        // ExecutionActivity receives the output path, the display name and the
                        // source path, which serves as the thumbnail.
                        Intent intent = new Intent(context, ExecutionActivity.class);
                        intent.putExtra("filepath", filePath);
                        intent.putExtra("titleForConvert", fileQueryName);
                        intent.putExtra("videoThumb", videoPath);
                        // When no flag matched, command stays null and the Intent carries no
                        // "command" extra.
                        if (command != null) {
                            //noinspection ToArrayCallWithZeroLengthArrayArgument
                            intent.putExtra("command", command.toArray(new String[0]));
                        }
                        // Formatted start and end positions are sent for every flag except replace
                        // audio.
                        if (videoMotion || slowMotion || videoToGif || isMirror || isResize ||
                                isRotate || isCrop || isBoomerang || isBlurMask) {
                            intent.putExtra("final_startPosition", FormatUtils.formatDuration(startPosition));
                            intent.putExtra("final_endPosition", FormatUtils.formatDuration(endPosition));
                        }
                        // This plain duration is sent first. The motion branches below put the
                        // same key again, and the later value replaces it.
                        intent.putExtra("duration", duration);
                        // Fast motion divides by the audio factor using integer division, e.g.
                        // 10001 at 3.0 becomes 3333. Any factor other than 2, 3 or 4 keeps the
                        // original duration.
                        if (videoMotion) {
                            intent.putExtra("videoMotion", true);
                            if (audioSpeed == 2.0) {
                                intent.putExtra("duration", duration / 2);
                            } else if (audioSpeed == 3.0) {
                                intent.putExtra("duration", duration / 3);
                            } else if (audioSpeed == 4.0) {
                                intent.putExtra("duration", duration / 4);
                            }
                        } else if (slowMotion) {
                            // Slow motion reuses the videoMotion flag and always doubles the
                            // duration, whatever the chosen speed.
                            intent.putExtra("videoMotion", true);
                            intent.putExtra("duration", duration * 2);
                        } else if (replaceAudio) {
                            intent.putExtra("replaceAudio", true);
                        } else if (videoToGif) {
                            intent.putExtra("video_to_gif_resolution_pos", resolutionPos);

                            // Width and height are sent only when the GIF was actually scaled,
                            // which means every position except 1.
                            if (resolutionPos != 1) {
                                intent.putExtra("resolution_width", finalWidth);
                                intent.putExtra("resolution_height", finalHeight);
                            }
                            intent.putExtra("videoToGif", true);
                        } else if (isBoomerang) {
                            intent.putExtra("isBoomerang", true);
                        } else if (isMirror) {
                            intent.putExtra("video_to_gif_mirror_pos", mirrorPos);
                            intent.putExtra("isMirror", true);
                        } else if (isResize) {
                            intent.putExtra("resolution_width", finalWidth);
                            intent.putExtra("resolution_height", finalHeight);
                            intent.putExtra("isResize", true);
                        } else if (isRotate) {
                            intent.putExtra("isRotate", true);
                        } else if (isCrop) {
                            intent.putExtra("video_crop_str_crop", cropString);
                            intent.putExtra("isCrop", true);
                        } else if (isBlurMask) {
                            // The blur offsets are read again from the static fields, so they
                            // match the values used in the overlay above only if those fields have
                            // not changed in between.
                            intent.putExtra("cropLeft", VideoCropActivity.cropLeft);
                            intent.putExtra("cropTop", VideoCropActivity.cropTop);
                            intent.putExtra("video_crop_str_crop", cropString);
                            intent.putExtra("isBlurMask", true);
                        }
                        // new_videoName and isVideo are sent for every operation, after the
                        // operation-specific extras.
                        intent.putExtra("new_videoName", new_videoName);
                        intent.putExtra("isVideo", true);
                        // The dialog is dismissed only after the execution activity has been
                        // started.
                        startActivity(intent);
                        dismiss();
                    }
                }
                break;
            }

            // Cancel only dismisses; it creates no folder and launches nothing.
            case R.id.btn_motion_cancel: {
                dismiss();
                break;
            }
            default:
                break;
        }
    }


}
