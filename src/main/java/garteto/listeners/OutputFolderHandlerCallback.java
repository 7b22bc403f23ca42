/*
 * Handler callback on OutputFolderActivity that applies a rename message, code 2001, to an
 * in-memory list held in a static field of one of fourteen output fragments. It then refreshes
 * that list's adapter and asks the media scanner to rescan both the old and the new path. The
 * message obj is JSON text with fragPosition, position, title, newPath and path. It returns false
 * in every case, so the Handler's own handleMessage also runs.
 */
package garteto.listeners;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Message;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.OutputFolderActivity;

import garteto.mediaactions.AudioListFragment;
import garteto.mediaactions.AudioListFragment2;
import garteto.mediaactions.AudioMergeFragment;
import garteto.mediaactions.BlurMaskFragment;
import garteto.mediaactions.BoomerangListFragment;
import garteto.mediaactions.CropOutputFragment;
import garteto.mediaactions.GifOutputFragment;
import garteto.mediaactions.MirrorVideoFragment;
import garteto.mediaactions.MuteVideoFragment;
import garteto.mediaactions.ResizeOutputFragment;
import garteto.mediaactions.RotateVideoFragment;
import garteto.mediaactions.VideoJoinFragment;
import garteto.mediaactions.VideoListFragment;
import garteto.mediaactions.VideoListFragment2;

import org.json.JSONException;
import org.json.JSONObject;

public class OutputFolderHandlerCallback implements Handler.Callback {
        public final OutputFolderActivity activity;

        public OutputFolderHandlerCallback(OutputFolderActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Any other message code falls straight through to the return.
            if (msg.what == 2001) {
                try {
                    // Any obj whose toString yields JSON text works; malformed text throws
                    // JSONException, which skips both the list update and the scan.
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());

                    // getInt and getString throw JSONException when a key is missing, so all four
                    // keys must be present before any list is touched.
                    int fragmentPosition = jsonObject.getInt("fragPosition");
                    int position = jsonObject.getInt("position");
                    String title = jsonObject.getString("title");
                    String newPath = jsonObject.getString("newPath");
                    // fragPosition chooses the fragment: 0 to 13. A branch runs only if that
                    // fragment's adapter is non-null. Audio lists (0, 2, 3) store newPath in
                    // artist and path, video lists in album and artist (the fields their play,
                    // share and delete read), and title always goes to mimeType.
                    if (AudioListFragment.audioAdapter != null && fragmentPosition == 0) {
                        // fragPosition 0 edits AudioListFragment.audioList at index position; an
                        // index outside the list throws IndexOutOfBoundsException, which the
                        // JSONException handler does not catch.
                        AudioListFragment.audioList.get(position).mimeType = title;
                        AudioListFragment.audioList.get(position).artist = newPath;
                        AudioListFragment.audioList.get(position).path = newPath;
                        // notifyDataSetChanged rebinds every row, not only the edited one.
                        AudioListFragment.audioAdapter.notifyDataSetChanged();
                    } else if (VideoListFragment2.videoAdapter != null && fragmentPosition == 1) {
                        // fragPosition 1 targets VideoListFragment2.videoList; each fragment uses
                        // its own field names for its list and adapter, so each branch names them
                        // explicitly.
                        VideoListFragment2.videoList.get(position).mimeType = title;
                        VideoListFragment2.videoList.get(position).album = newPath;
                        VideoListFragment2.videoList.get(position).artist = newPath;
                        VideoListFragment2.videoAdapter.notifyDataSetChanged();
                    } else if (AudioListFragment2.adapter != null && fragmentPosition == 2) {
                        // fragPosition 2 targets AudioListFragment2.audioFiles and, like
                        // fragPosition 0, sets path alongside artist.
                        AudioListFragment2.audioFiles.get(position).mimeType = title;
                        AudioListFragment2.audioFiles.get(position).artist = newPath;
                        AudioListFragment2.audioFiles.get(position).path = newPath;
                        AudioListFragment2.adapter.notifyDataSetChanged();
                    } else if (AudioMergeFragment.adapter != null && fragmentPosition == 3) {
                        // fragPosition 3 targets AudioMergeFragment.audios, the last of the audio
                        // branches.
                        AudioMergeFragment.audios.get(position).mimeType = title;
                        AudioMergeFragment.audios.get(position).artist = newPath;
                        AudioMergeFragment.audios.get(position).path = newPath;
                        AudioMergeFragment.adapter.notifyDataSetChanged();
                    } else if (MuteVideoFragment.adapter != null && fragmentPosition == 4) {
                        // fragPosition 4 targets MuteVideoFragment.videoList; from here on, every
                        // branch writes album and artist and never path.
                        MuteVideoFragment.videoList.get(position).mimeType = title;
                        MuteVideoFragment.videoList.get(position).album = newPath;
                        MuteVideoFragment.videoList.get(position).artist = newPath;
                        MuteVideoFragment.adapter.notifyDataSetChanged();
                    } else if (VideoListFragment.adapter != null && fragmentPosition == 5) {
                        // fragPosition 5 targets VideoListFragment.videos, a different list from
                        // VideoListFragment2 at fragPosition 1.
                        VideoListFragment.videos.get(position).mimeType = title;
                        VideoListFragment.videos.get(position).album = newPath;
                        VideoListFragment.videos.get(position).artist = newPath;
                        VideoListFragment.adapter.notifyDataSetChanged();
                    } else if (GifOutputFragment.adapter != null && fragmentPosition == 6) {
                        // fragPosition 6 targets GifOutputFragment.videos through
                        // GifOutputFragment.adapter.
                        GifOutputFragment.videos.get(position).mimeType = title;
                        GifOutputFragment.videos.get(position).album = newPath;
                        GifOutputFragment.videos.get(position).artist = newPath;
                        GifOutputFragment.adapter.notifyDataSetChanged();
                    } else if (MirrorVideoFragment.adapter != null && fragmentPosition == 7) {
                        // fragPosition 7 targets MirrorVideoFragment.mirrorVideos.
                        MirrorVideoFragment.mirrorVideos.get(position).mimeType = title;
                        MirrorVideoFragment.mirrorVideos.get(position).album = newPath;
                        MirrorVideoFragment.mirrorVideos.get(position).artist = newPath;
                        MirrorVideoFragment.adapter.notifyDataSetChanged();
                    } else if (ResizeOutputFragment.adapter != null && fragmentPosition == 8) {
                        // fragPosition 8 targets ResizeOutputFragment.videos.
                        ResizeOutputFragment.videos.get(position).mimeType = title;
                        ResizeOutputFragment.videos.get(position).album = newPath;
                        ResizeOutputFragment.videos.get(position).artist = newPath;
                        ResizeOutputFragment.adapter.notifyDataSetChanged();
                    } else if (RotateVideoFragment.adapter != null && fragmentPosition == 9) {
                        // fragPosition 9 targets RotateVideoFragment.videoList.
                        RotateVideoFragment.videoList.get(position).mimeType = title;
                        RotateVideoFragment.videoList.get(position).album = newPath;
                        RotateVideoFragment.videoList.get(position).artist = newPath;
                        RotateVideoFragment.adapter.notifyDataSetChanged();
                    } else if (CropOutputFragment.adapter != null && fragmentPosition == 10) {
                        // fragPosition 10 targets CropOutputFragment.videos.
                        CropOutputFragment.videos.get(position).mimeType = title;
                        CropOutputFragment.videos.get(position).album = newPath;
                        CropOutputFragment.videos.get(position).artist = newPath;
                        CropOutputFragment.adapter.notifyDataSetChanged();
                    } else if (VideoJoinFragment.adapter != null && fragmentPosition == 11) {
                        // fragPosition 11 targets VideoJoinFragment.videos.
                        VideoJoinFragment.videos.get(position).mimeType = title;
                        VideoJoinFragment.videos.get(position).album = newPath;
                        VideoJoinFragment.videos.get(position).artist = newPath;
                        VideoJoinFragment.adapter.notifyDataSetChanged();
                    } else if (BoomerangListFragment.videoAdapter != null && fragmentPosition == 12) {
                        // fragPosition 12 targets BoomerangListFragment.videoList, whose adapter
                        // field is named videoAdapter rather than adapter.
                        BoomerangListFragment.videoList.get(position).mimeType = title;
                        BoomerangListFragment.videoList.get(position).album = newPath;
                        BoomerangListFragment.videoList.get(position).artist = newPath;
                        BoomerangListFragment.videoAdapter.notifyDataSetChanged();
                    } else if (BlurMaskFragment.adapter != null && fragmentPosition == 13) {
                        // fragPosition 13 targets BlurMaskFragment.videoList. Any other value, or
                        // a matching value whose adapter is null, leaves every list unchanged but
                        // still reaches the scan below.
                        BlurMaskFragment.videoList.get(position).mimeType = title;
                        BlurMaskFragment.videoList.get(position).album = newPath;
                        BlurMaskFragment.videoList.get(position).artist = newPath;
                        BlurMaskFragment.adapter.notifyDataSetChanged();
                    }
                    // Passes the old path and newPath together; the null MIME types let the
                    // scanner infer types from the file names, and the null callback means no
                    // completion is reported. A missing path key throws here, after the list has
                    // already been edited.
                    MediaScannerConnection.scanFile(activity, new String[]{jsonObject.getString("path"), newPath}, null, null);

                } catch (JSONException e) {
                    // JSON errors are only printed, and the message is still reported as not
                    // handled.
                    e.printStackTrace();
                }

            }
            return false;
        }
    }
