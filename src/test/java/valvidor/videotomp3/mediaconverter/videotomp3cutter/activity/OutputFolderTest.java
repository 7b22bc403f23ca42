package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import garteto.mediaactions.AudioListFragment;
import garteto.mediaactions.AudioListFragment2;
import garteto.utils.AppUtils;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.DeviceMedia;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

/**
 * The output folder's first tab listing what the video-to-audio tool wrote, renaming and deleting it
 * through the row's menu, and the settings screen's feedback row.
 */
@RunWith(RobolectricTestRunner.class)
public class OutputFolderTest {

    /** A tagged MP3 the video-to-audio tool wrote: listed, renamed twice from its file name, deleted. */
    @Test
    public void audioOutputIsListedRenamedAndDeleted() throws Exception {
        File song = taggedSong();
        AudioListFragment tab = firstTab();
        OutputFolderActivity activity = (OutputFolderActivity) tab.getActivity();

        rename(activity, tab, "song", "tune");
        rename(activity, tab, "tune", "tune2");
        File tune = new File(song.getParentFile(), "tune2.mp3");
        assertTrue(tune.exists());
        assertFalse(song.exists());
        assertEquals("tune2.mp3", rowName(tab.recyclerView));

        tapMenuItem(activity, tab.recyclerView, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(tune.exists());
        assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
    }

    /** A name the file can't be renamed to: the file and the row keep the old name, and the user is told. */
    @Test
    public void failedRenameKeepsTheFile() throws Exception {
        File song = taggedSong();
        AudioListFragment tab = firstTab();
        OutputFolderActivity activity = (OutputFolderActivity) tab.getActivity();

        // no folder "sub" exists, so the file can't be moved there
        rename(activity, tab, "song", "sub/tune");
        assertEquals("File can not be renamed", ShadowToast.getTextOfLatestToast());
        assertTrue(song.exists());
        assertEquals("song.mp3", rowName(tab.recyclerView));
    }

    /** A clip on the Audio Cutter tab set as ringtone: the settings screen grants write access, then the tone is set. */
    @Test
    public void cutClipIsSetAsRingtoneAfterWriteAccess() throws Exception {
        File dir = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"), "Audio Cutter");
        dir.mkdirs();
        ExecutionActivityTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=8",
                new File(dir, "cut.mp3").getPath());
        DeviceMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AudioListFragment2.adapter = null;
        allowWriteSettings(false);

        OutputFolderActivity activity = Robolectric.buildActivity(OutputFolderActivity.class).setup().get();
        activity.viewPager.setCurrentItem(2);
        for (int i = 0; i < 200 && AudioListFragment2.adapter == null; i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
        AudioListFragment2 tab = (AudioListFragment2) activity.pagerAdapter.getItem(2);
        assertEquals("cut.mp3", rowName(tab.recyclerView));

        // Ringtone is preselected in the Set as dialog
        tapMenuItem(activity, tab.recyclerView, R.id.set_as);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));

        allowWriteSettings(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        assertNotNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void feedbackNeedsTextAndThenMailsIt() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.linear_feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_submit).performClick();
        assertEquals("Please fill review text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.et_post)).setText("Works well");
        dialog.findViewById(R.id.bt_submit).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Works well"));
        assertFalse(dialog.isShowing());
    }

    /** A tagged MP3 in the "Video To Audio" folder, tagged with the app's name as the video-to-audio tool writes it. */
    static File taggedSong() throws Exception {
        File dir = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"), "Video To Audio");
        dir.mkdirs();
        File song = new File(dir, "song.mp3");
        ExecutionActivityTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=8", "-metadata",
                "title=Video to mp3 Converter", song.getPath());
        return song;
    }

    /** The output screen with storage granted, opened on its first tab once that tab's list is loaded; its first row is song.mp3. */
    static AudioListFragment firstTab() throws Exception {
        DeviceMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AudioListFragment.audioAdapter = null;

        OutputFolderActivity activity = Robolectric.buildActivity(OutputFolderActivity.class).setup().get();
        for (int i = 0; i < 200 && AudioListFragment.audioAdapter == null; i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
        AudioListFragment tab = (AudioListFragment) activity.pagerAdapter.getItem(0);
        assertEquals("song.mp3", rowName(tab.recyclerView));
        return tab;
    }

    /** Renames the first row through its menu; the dialog starts from the file's own name. */
    static void rename(OutputFolderActivity activity, AudioListFragment tab, String from, String to) {
        tapMenuItem(activity, tab.recyclerView, R.id.rename);
        Dialog rename = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("renameDialog")).getDialog();
        EditText name = rename.findViewById(R.id.et_rename);
        assertEquals(from, name.getText().toString());
        name.setText(to);
        rename.findViewById(R.id.btn_rename).performClick();
        idle();
    }

    /** The name the first row of the tab's list shows. */
    static String rowName(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return ((TextView) list.getChildAt(0).findViewById(R.id.txt_audio_name)).getText().toString();
    }

    /** Opens the first row's options popup and taps the item with this id in it. */
    static void tapMenuItem(OutputFolderActivity activity, RecyclerView list, int id) {
        list.getChildAt(0).findViewById(R.id.checkbox_audio).performClick();
        idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == id) {
                menu.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail("no menu item " + id);
    }

    /** What the write-settings screen answers: Settings.System.canWrite asks the app ops. */
    static void allowWriteSettings(boolean allow) {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(),
                allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
