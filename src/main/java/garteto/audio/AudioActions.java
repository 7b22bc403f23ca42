/*
 * Static helpers that turn a media item into an Android UI action: information, tag and rename
 * dialogs shown through a host activity's fragment manager, a share chooser, and a launch of the
 * audio cutter screen. The methods that start activities, shareAudio and openAudioCutter, use the
 * shared static context field, so it must be assigned before either is called; the dialog methods
 * use the FragmentActivity passed in instead. Durations arrive as "H:M:S" strings and are turned
 * into milliseconds before they are put into a dialog's arguments.
 */
package garteto.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;

import garteto.utils.AppUtils;
import garteto.dialogs.AudioTagDialog;
import garteto.dialogs.RenameDialog;
import garteto.dialogs.VideoInfoDialog;
import androidx.fragment.app.FragmentActivity;
import garteto.media.AudioTags;
import garteto.model.MediaFileDetails;
import garteto.model.MediaFileItem;

public class AudioActions {

    /**
     * Shared context used only by shareAudio and openAudioCutter; it stays null until some caller
     * assigns it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static void showAudioInfo(MediaFileDetails fileItemDetails, String parentId, FragmentActivity host) {

        // The extension field is read here as an "H:M:S" duration: fewer than three parts throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException. For
        // example "1:02:03" gives 3600000 + 120000 + 3000 = 3723000 ms. The sum is computed in int
        // before widening, so it is correct only below about 596 hours.
        String dur[] = fileItemDetails.extension.split(":");
        long l1 = Integer.valueOf(dur[0]) * 60 * 60 * 1000 + Integer.valueOf(dur[1]) * 60 * 1000 + Integer.valueOf(dur[2]) * 1000;

        VideoInfoDialog videoInfoDialog = new VideoInfoDialog();
        Bundle args = new Bundle();
        // The dialog keys are filled from differently named fields: "name" gets the path, "date"
        // gets the name, "resolution" gets the title, and "format" is always "mp4".
        args.putString("name", fileItemDetails.path);
        args.putString("location", parentId);
        args.putLong("size", fileItemDetails.size);
        args.putString("date", fileItemDetails.name);
        args.putLong("length", l1);
        args.putString("format", "mp4");
        args.putString("resolution", fileItemDetails.title);
        videoInfoDialog.setArguments(args);
        videoInfoDialog.show(host.getSupportFragmentManager(), "audioInfoDialog");
    }

    /**
     * Builds an ACTION_SEND chooser for one audio file and starts it from the static context.
     */
    public static void shareAudio(String location) {
        Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "audio/*");
        Uri uri;
        File file = new File(location);

        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; the catch then falls back to AppUtils.fileToUri.
            uri = FileProvider.getUriForFile(context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);
        } catch (IllegalArgumentException e) {
            uri = AppUtils.fileToUri(file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read a content URI it could not otherwise open.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share audio using"));

    }

    /**
     * Does nothing when host is null. The path must have a '.' after its last '/':
     * "/music/song.mp3" gives the name "song" and the extension ".mp3" (the dot is kept), and a
     * path without such a dot makes substring throw.
     */
    public static void showRenameDialog(MediaFileItem fileItem, String tableType, int adapterPosition, FragmentActivity host, int fragPosition) {

        if (host != null) {
            String audioPath = fileItem.path;
            String playListName = audioPath.substring(audioPath.lastIndexOf("/") + 1, audioPath.lastIndexOf("."));
            String extension = audioPath.substring(audioPath.lastIndexOf("."));
            RenameDialog renameDialog = new RenameDialog();
            // tableType goes under the "path" key and the bare file name under "fileName"; the
            // extension is added separately so the dialog edits only the name.
            Bundle arguments = AppUtils.makeBundle("path", tableType, "fileName", playListName);
            arguments.putString("extension", extension);
            arguments.putInt("position", adapterPosition);
            arguments.putInt("fragPosition", fragPosition);
            renameDialog.setArguments(arguments);
            renameDialog.show(host.getSupportFragmentManager(), "renameDialog");
        }
    }

    /**
     * Same as showRenameDialog, but takes the file path (artist), and the name from it, from a
     * MediaFileDetails.
     */
    public static void showRenameDialogForFile(MediaFileDetails playListFileName, String tableType, int adapterPosition, FragmentActivity host, int fragPosition) {

        if (host != null) {
            String audioPath = playListFileName.artist;
            String playListName = audioPath.substring(audioPath.lastIndexOf("/") + 1, audioPath.lastIndexOf("."));
            String extension = audioPath.substring(audioPath.lastIndexOf("."));
            RenameDialog renameDialog = new RenameDialog();
            Bundle arguments = AppUtils.makeBundle("path", tableType, "fileName", playListName);
            arguments.putString("extension", extension);
            arguments.putInt("position", adapterPosition);
            arguments.putInt("fragPosition", fragPosition);
            renameDialog.setArguments(arguments);
            renameDialog.show(host.getSupportFragmentManager(), "renameDialog");
        }
    }

    public static void openAudioCutter(MediaFileItem item) {

        // The path and title travel inside a nested Bundle under the "bundle" extra, with "artist"
        // deliberately set to null.
        Bundle args = AppUtils.makeBundle("path", item.path, "title", item.title);
        String artist = null;
        args.putString("artist", artist);
        Intent launchAudioCutterIntent = new Intent(context, AudioCutterActivity.class);
        launchAudioCutterIntent.putExtra("bundle", args);
        context.startActivity(launchAudioCutterIntent);
    }

    /**
     * Reads the file's embedded tags through AudioTags and passes them on with the item's fields;
     * here the "H:M:S" duration comes from the album field and the "size" value comes from the
     * duration field.
     */
    public static void showAudioTagInfo(MediaFileItem fileItem, String parentId, FragmentActivity host) {
        AudioTags audioTags = new AudioTags(host, fileItem.path);

        String dur[] = fileItem.album.split(":");
        long l1 = Integer.valueOf(dur[0]) * 60 * 60 * 1000 + Integer.valueOf(dur[1]) * 60 * 1000 + Integer.valueOf(dur[2]) * 1000;

        AudioTagDialog audioTagDialog = new AudioTagDialog();
        Bundle args = new Bundle();
        args.putString("audioLocation", fileItem.path);
        args.putString("name", fileItem.title);
        args.putString("location", parentId);
        args.putLong("size", fileItem.duration);
        args.putString("date", fileItem.name);
        args.putLong("length", l1);
        String t;
        // A null title, or one equal to the item's own title, is shown as "unknown".
        if ((t = audioTags.title) != null) {
            if (t.equals(fileItem.title)) {
                args.putString("title", "unknown");
            } else {
                args.putString("title", audioTags.title);
            }
        } else args.putString("title", "unknown");

        if ((t = audioTags.artist) != null) {
            // Angle brackets are stripped, so "<unknown>" becomes "unknown"; a null artist becomes
            // "unknown".
            if (t.contains("<") || t.contains(">")) {
                args.putString("artist", t.replaceAll("[<>]", ""));
            } else args.putString("artist", audioTags.artist);

        } else args.putString("artist", "unknown");

        if ((t = audioTags.album) != null) {
            // These three album values, like a null album, are replaced with "unknown".
            if (t.equals("Video To Audio") || t.equals("Audio Cutter") || t.equals("Audio Merge")) {
                args.putString("album", "unknown");
            } else args.putString("album", audioTags.album);
        } else args.putString("album", "unknown");

        if ((t = audioTags.genre) != null) {
            // Both an empty and a null genre are shown as "unknown".
            if (t.equals("")) {
                args.putString("genre", "unknown");
            } else args.putString("genre", audioTags.genre);
        } else args.putString("genre", "unknown");
        audioTagDialog.setArguments(args);
        audioTagDialog.show(host.getSupportFragmentManager(), "audioInfoDialog");
    }

}
