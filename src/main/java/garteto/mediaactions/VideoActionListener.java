/*
 * Handles the popup menu of one row in the boomerang output list. Each menu id picks a branch:
 * most tool actions put a flag such as isCrop or videoToGif into the shared options bundle, attach
 * it to the prepared intent under "bundle" and start it. Share, rename, delete, info and open-with
 * act on the row's MediaFileDetails directly. Before starting an activity a branch checks that the
 * fragment is added and has a context, and several tool branches also require width and height to
 * be non-null. Every path ends by returning true, so the click always counts as handled.
 */
package garteto.mediaactions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

import garteto.audio.AudioActions;
import androidx.appcompat.app.AlertDialog;
import garteto.dialogs.VideoInfoDialog;
import garteto.model.MediaFileDetails;
import garteto.utils.AppUtils;

public class VideoActionListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The row's media entry: artist is used as the file location for sharing and opening, and path
     * is shown as the name in the info dialog.
     */
    public final MediaFileDetails item;
    /**
     * Row index, handed to the delete confirmation and the rename dialog.
     */
    public final int position;
    /**
     * Shown as the location in the info dialog.
     */
    public final String outputPath;
    /**
     * Prepared target for the tool branches; the blur mask branch builds its own intent instead.
     */
    public final Intent intent;
    /**
     * Extras shared by the tool branches; each adds its own boolean flag before the bundle is
     * attached to the intent.
     */
    public final Bundle options;
    /**
     * Video size as strings; null means the resolution is unknown, which blocks every branch that
     * checks it.
     */
    public final String width;
    public final String height;
    /**
     * Gives access to the list fragment through its fragment field.
     */
    public final VideoMenuCallback owner;

    public VideoActionListener(VideoMenuCallback owner, String width, String height, Bundle options, Intent intent, MediaFileDetails item, int position, String outputPath) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.options = options;
        this.intent = intent;
        this.item = item;
        this.position = position;
        this.outputPath = outputPath;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // The nested ifs test ids in order, and a match runs the else of its own if; e.g.
        // R.id.share fails the first two tests, fails the third and runs the share call in that
        // else. An id matching none of them, open_with included, does nothing.
        if (id != R.id.blur_mask) {
            if (id != R.id.convert_to_gif) {
                if (id != R.id.share) {
                    if (id != R.id.rename) {
                        if (id != R.id.delete) {
                            if (id != R.id.info) {
                                if (id != R.id.crop_video) {
                                    if (id != R.id.resize_video) {
                                        if (id != R.id.rotate_video) {
                                            if (id != R.id.boomerang_video) {
                                                if (id != R.id.mirror_video) {
                                                    if (id != R.id.cut_video) {
                                                        if (id == R.id.open_with) {
                                                            try {
                                                                Intent intent = new Intent();
                                                                intent.setAction(android.content.Intent.ACTION_VIEW);
                                                                // The data URI is parsed from the row's artist
                                                                // string.
                                                                intent.setDataAndType(Uri.parse(this.item.artist), "video/*");
                                                                // Started only while the fragment is attached with a
                                                                // context; otherwise a short toast is shown.
                                                                if (owner.fragment.isAdded() && this.owner.fragment.context != null) {
                                                                    this.owner.fragment.context.startActivity(intent);
                                                                    return true;
                                                                } else {
                                                                    Toast.makeText(this.owner.fragment.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                                                                    return true;
                                                                }
                                                            } catch (ActivityNotFoundException e) {
                                                                // With no app for the type, a long toast is shown
                                                                // with the exception trace, and the method returns
                                                                // true at its end.
                                                                AppUtils.showToastAndTrace(owner.fragment.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
                                                            }
                                                        }
                                                    } else if (width != null && height != null) {
                                                        // Cut, mirror, rotate, resize, crop and GIF first
                                                        // check that both width and height are known, and
                                                        // show "Error getting Video Resolution" if either is
                                                        // null.
                                                        options.putBoolean("videoCutter", true);
                                                        intent.putExtra("bundle", options);
                                                        // The same attached-with-context check guards every
                                                        // start; otherwise "Unknown Error Occurred" is
                                                        // shown.
                                                        if (owner.fragment.isAdded() && owner.fragment.context != null) {
                                                            owner.fragment.context.startActivity(intent);
                                                        } else {
                                                            Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(owner.fragment.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else if (width != null && height != null) {
                                                    // Mirror adds isMirror to the same bundle before
                                                    // starting the prepared intent.
                                                    options.putBoolean("isMirror", true);
                                                    intent.putExtra("bundle", options);
                                                    if (owner.fragment.isAdded() && owner.fragment.context != null) {
                                                        owner.fragment.context.startActivity(intent);
                                                    } else {
                                                        Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(owner.fragment.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                // Boomerang sets its flag and starts without
                                                // checking the resolution.
                                                options.putBoolean("isBoomerang", true);
                                                intent.putExtra("bundle", options);
                                                if (owner.fragment.isAdded() && owner.fragment.context != null) {
                                                    owner.fragment.context.startActivity(intent);
                                                } else {
                                                    Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else if (width != null && height != null) {
                                            // Rotate adds isRotate to the bundle, behind the same
                                            // resolution check.
                                            options.putBoolean("isRotate", true);
                                            intent.putExtra("bundle", options);
                                            if (owner.fragment.isAdded() && owner.fragment.context != null) {
                                                owner.fragment.context.startActivity(intent);
                                            } else {
                                                Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(owner.fragment.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (width != null && height != null) {
                                        // Resize adds isResize to the bundle, behind the same
                                        // resolution check.
                                        options.putBoolean("isResize", true);
                                        intent.putExtra("bundle", options);
                                        if (owner.fragment.isAdded() && owner.fragment.context != null) {
                                            owner.fragment.context.startActivity(intent);
                                        } else {
                                            Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(owner.fragment.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (width != null && height != null) {
                                    // Crop adds isCrop to the bundle, behind the same resolution
                                    // check.
                                    options.putBoolean("isCrop", true);
                                    intent.putExtra("bundle", options);
                                    if (owner.fragment.isAdded() && owner.fragment.context != null) {
                                        owner.fragment.context.startActivity(intent);
                                    } else {
                                        Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(owner.fragment.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                                }
                            } else if (owner.fragment.getActivity() != null) {
                                VideoInfoDialog dialog = new VideoInfoDialog();
                                Bundle bundle1 = new Bundle();
                                // The dialog arguments take name, location, size and date from
                                // this row and the output path.
                                bundle1.putString("name", this.item.path);
                                bundle1.putString("location", outputPath);
                                bundle1.putLong("size", this.item.size);
                                bundle1.putString("date", this.item.dateAdded);
                                // The info dialog is told the file is a gif.
                                bundle1.putString("format", "gif");
                                bundle1.putBoolean("isGif", true);
                                dialog.setArguments(bundle1);
                                dialog.show(owner.fragment.getActivity().getSupportFragmentManager(), "audioInfoDialog");
                            }
                        } else {
                            // Delete asks for confirmation first; DeleteFileListener gets the
                            // fragment, the row position and the fragment's videoList.
                            BoomerangListFragment event = owner.fragment;
                            // This list, not the adapter, later decides whether the empty-state
                            // layout shows.
                            List<MediaFileDetails> list = event.videoList;
                            int pos = position;
                            AlertDialog.Builder builder = new AlertDialog.Builder(event.context);
                            builder.setTitle("Delete file from device??");
                            builder.setMessage("File will be deleted permanently?");
                            builder.setCancelable(true);
                            OnClickListener positiveButton = new DeleteFileListener(event, pos, list);
                            builder.setPositiveButton("Yes", positiveButton);
                            // No goes to CancelDialogListener with the same fragment.
                            OnClickListener negativeButton = new CancelDialogListener(event);
                            builder.setNegativeButton("No", negativeButton);
                            builder.show();
                        }
                    } else {
                        // Renames inside the fragment's savePath. The row position and the tab
                        // position 12 go with the rename message.
                        AudioActions.showRenameDialogForFile(this.item, owner.fragment.savePath, position, owner.fragment.getActivity(), 12);
                    }
                } else {
                    // Share goes through the fragment's static shareVideo with the row's file
                    // location.
                    BoomerangListFragment.shareVideo(owner.fragment, this.item.artist);
                }
            } else if (width != null && height != null) {
                // Convert to GIF adds videoToGif to the bundle after the resolution check.
                options.putBoolean("videoToGif", true);
                intent.putExtra("bundle", options);
                if (owner.fragment.isAdded() && owner.fragment.context != null) {
                    owner.fragment.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(owner.fragment.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Blur mask targets VideoCropActivity with a new intent instead of the prepared one,
            // and starts it without the resolution check.
            Intent intent = new Intent(owner.fragment.context, VideoCropActivity.class);
            options.putBoolean("isBlurMask", true);
            intent.putExtra("bundle", options);
            if (owner.fragment.isAdded() && owner.fragment.context != null) {
                owner.fragment.context.startActivity(intent);
            } else {
                Toast.makeText(owner.fragment.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
            }
        }
        // Every branch except the two open-with returns ends here, so the click is always reported
        // handled.
        return true;
    }
}
