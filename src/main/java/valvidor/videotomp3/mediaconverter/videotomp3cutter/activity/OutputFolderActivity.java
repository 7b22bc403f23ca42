/*
 * Shows the app's output files as a pager of fourteen list fragments, one tab per editing tool,
 * with a banner ad and a styled status bar. onCreate sets up the views and then calls
 * checkStoragePermission. That method builds the pages through setupPages only once both
 * external-storage permissions are held; otherwise it asks for them, and
 * onRequestPermissionsResult and onActivityResult lead back into the same check. While the user
 * swipes between tabs, the page listener ends an open selection mode and pauses any audio that
 * three adapters are playing. The selected tab index is kept in a static field so a later instance
 * reopens the same tab.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import garteto.listeners.OutputFolderHandlerCallback;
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
import garteto.media.AdHelper;
import garteto.videoactions.AudioAdapter;
import garteto.videoactions.AudioListAdapter2;
import garteto.videoactions.AudioListAdapter5;
import garteto.videoactions.TabPagerAdapter;

public class OutputFolderActivity extends AppCompatActivity
{

    public Toolbar toolbar;
    public ActionBar actionBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Static, so it outlives this activity instance: onPageSelected records each new tab and
     * setupPages reopens it. For example, leaving on index 6 (GIF) and coming back starts on GIF.
     */
    public static int currentPosition = 0;

    /**
     * Replaced on every onCreate with a Handler whose messages go to an
     * OutputFolderHandlerCallback built around the new instance. Being public static, it can be
     * reached without a reference to the activity.
     */
    public static Handler handler;

    /**
     * setupPages fills the adapter's fragments and titles lists in the same order, so index i of
     * one matches index i of the other.
     */
    public TabPagerAdapter pagerAdapter;
    // Set once a storage permission request is refused, so it is not asked again in a loop.
    private boolean permissionDenied = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_output_folder);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect, so
        // both calls sit inside the API 21 check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Dark status bar icons exist only from API 23, so only there can the bar be white. On
            // API 21 and 22 the icons stay light, and the bar is made black to keep them visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // lightStatusBar
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.parseColor("#ffffff"));
            }
            else
            {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }

        FrameLayout adFrame = (FrameLayout) findViewById(R.id.adFrameLayout);
        // The banner is set up before the permission check, so it shows whether or not storage
        // access is granted.
        AdHelper.showBannerAd(this, adFrame, null);
        toolbar = (Toolbar) findViewById(R.id.toolbar_audio_trim);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Runs before the toolbar is set. When both permissions are already held, the pages are
        // built right here; otherwise the pager stays empty until the permission result arrives.
        checkStoragePermission();
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("Output Folder");
        }

        // Created last, and each new instance overwrites the static handler left by the one
        // before.
        handler = new Handler(new OutputFolderHandlerCallback(OutputFolderActivity.this));
    }


    /**
     * Builds the pager from scratch: a new adapter, fourteen fragments in fixed tab order, the
     * page listener, the tab strip and the saved tab. It is reached from checkStoragePermission
     * and, when every permission is granted, from onRequestPermissionsResult; each call replaces
     * the previous adapter.
     */
    public final void setupPages()
    {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        AudioListFragment audioListFragment = new AudioListFragment();
        pagerAdapter.fragments.add(audioListFragment);
        pagerAdapter.titles.add("Video To Audio");

        VideoListFragment2 videoCutterFragment = new VideoListFragment2();
        pagerAdapter.fragments.add(videoCutterFragment);
        pagerAdapter.titles.add("Video Cutter");

        AudioListFragment2 audioCutterFragment = new AudioListFragment2();
        pagerAdapter.fragments.add(audioCutterFragment);
        pagerAdapter.titles.add("Audio Cutter");

        AudioMergeFragment audioMergeFragment = new AudioMergeFragment();
        pagerAdapter.fragments.add(audioMergeFragment);
        pagerAdapter.titles.add("Audio Merge");

        MuteVideoFragment muteVideoFragment = new MuteVideoFragment();
        pagerAdapter.fragments.add(muteVideoFragment);
        pagerAdapter.titles.add("Mute Video");

        VideoListFragment videoMotionFragment = new VideoListFragment();
        pagerAdapter.fragments.add(videoMotionFragment);
        pagerAdapter.titles.add("Video Motion");

        GifOutputFragment gifOutputFragment = new GifOutputFragment();
        pagerAdapter.fragments.add(gifOutputFragment);
        pagerAdapter.titles.add("GIF");

        MirrorVideoFragment mirrorVideoFragment = new MirrorVideoFragment();
        pagerAdapter.fragments.add(mirrorVideoFragment);
        pagerAdapter.titles.add("Mirror Video");

        ResizeOutputFragment resizeOutputFragment = new ResizeOutputFragment();
        pagerAdapter.fragments.add(resizeOutputFragment);
        pagerAdapter.titles.add("Resize Video");

        RotateVideoFragment rotateVideoFragment = new RotateVideoFragment();
        pagerAdapter.fragments.add(rotateVideoFragment);
        pagerAdapter.titles.add("Rotate Video");

        CropOutputFragment cropOutputFragment = new CropOutputFragment();
        pagerAdapter.fragments.add(cropOutputFragment);
        pagerAdapter.titles.add("Crop Video");

        VideoJoinFragment videoJoinFragment = new VideoJoinFragment();
        pagerAdapter.fragments.add(videoJoinFragment);
        pagerAdapter.titles.add("Join Video");

        BoomerangListFragment boomerangListFragment = new BoomerangListFragment();
        pagerAdapter.fragments.add(boomerangListFragment);
        pagerAdapter.titles.add("Boomerang");

        BlurMaskFragment blurMaskFragment = new BlurMaskFragment();
        pagerAdapter.fragments.add(blurMaskFragment);
        pagerAdapter.titles.add("Blur Mask");

        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (14), so every fragment stays created while off screen
        // instead of being destroyed when the user moves more than one tab away.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
        {
            // ViewPager calls this many times during a single swipe. The checks below therefore
            // run repeatedly and act on whatever is still non-null at each call; within one call
            // only the first open selection mode in tab order is finished.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // close the first open selection mode among the tabs
                if (AudioListFragment.actionMode != null)
                {
                    AudioListFragment.actionMode.finish();
                }
                else if (VideoListFragment2.actionMode != null)
                {
                    VideoListFragment2.actionMode.finish();
                }
                else if (AudioListFragment2.actionMode != null)
                {
                    AudioListFragment2.actionMode.finish();
                }
                else if (AudioMergeFragment.actionMode != null)
                {
                    AudioMergeFragment.actionMode.finish();
                }
                else if (MuteVideoFragment.actionMode != null)
                {
                    MuteVideoFragment.actionMode.finish();
                }
                else if (VideoListFragment.actionMode != null)
                {
                    VideoListFragment.actionMode.finish();
                }
                else if (GifOutputFragment.actionMode != null)
                {
                    GifOutputFragment.actionMode.finish();
                }
                else if (MirrorVideoFragment.actionMode != null)
                {
                    MirrorVideoFragment.actionMode.finish();
                }
                else if (ResizeOutputFragment.actionMode != null)
                {
                    ResizeOutputFragment.actionMode.finish();
                }
                else if (RotateVideoFragment.actionMode != null)
                {
                    RotateVideoFragment.actionMode.finish();
                }
                else if (CropOutputFragment.actionMode != null)
                {
                    CropOutputFragment.actionMode.finish();
                }
                else if (VideoJoinFragment.actionMode != null)
                {
                    VideoJoinFragment.actionMode.finish();
                }
                else if (BoomerangListFragment.actionMode != null)
                {
                    BoomerangListFragment.actionMode.finish();
                }
                else if (BlurMaskFragment.actionMode != null)
                {
                    BlurMaskFragment.actionMode.finish();
                }

                // Separately from the selection modes, each of three adapters' static players is
                // paused if present. That adapter's handler, if set, is then sent its own message
                // code.
                if (AudioListAdapter5.currentPlayer != null)
                {
                    AudioListAdapter5.currentPlayer.pause();
                    if (AudioListAdapter5.playbackHandler != null)
                    {
                        AudioListAdapter5.playbackHandler.sendEmptyMessage(123);
                    }
                }

                if (AudioAdapter.player != null)
                {
                    AudioAdapter.player.pause();
                    if (AudioAdapter.handler != null)
                    {
                        AudioAdapter.handler.sendEmptyMessage(124);
                    }
                }

                if (AudioListAdapter2.mediaPlayer != null)
                {
                    AudioListAdapter2.mediaPlayer.pause();
                    if (AudioListAdapter2.handler != null)
                    {
                        AudioListAdapter2.handler.sendEmptyMessage(125);
                    }
                }
            }

            @Override
            public void onPageSelected(int position)
            {
                OutputFolderActivity.currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Linked after setAdapter, because setupWithViewPager builds its tabs from the pager's
        // current adapter.
        tabLayout.setupWithViewPager(viewPager);


        // Restores the tab saved in currentPosition; on first use it is 0, the Video To Audio tab.
        viewPager.setCurrentItem(currentPosition);

    }

    /**
     * On API 23 and up, both READ and WRITE external storage must be granted before setupPages
     * runs. If either is missing, the pair is requested with code 1, which
     * onRequestPermissionsResult handles. After one refusal, permissionDenied blocks a new
     * request, so coming back from settings without access leaves the screen without pages instead
     * of prompting again.
     */
    public final void checkStoragePermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            String[] permissions = new String[2];
            permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
            permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED)
            {
                // Permission is not granted; request the permission unless it was denied before
                if (!permissionDenied)
                {
                    ActivityCompat.requestPermissions(this, permissions, 1);
                }
            }
            else
            {
                // Permission has already been granted
                setupPages();
            }
        }
        else
        {
            // This will be requested when the user install's the app.
            setupPages();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the code used when the app details settings screen is opened after a permanent
        // denial. On return the permission state is checked again, and if the user granted access
        // there the pages are built.
        if (requestCode == 111)
        {
            checkStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 1)
        {
            // Example: READ granted and WRITE denied with don't ask again gives allGranted false
            // and askAgain false, so settings open. WRITE denied without that choice keeps
            // askAgain true, and nothing further happens. An empty result array skips all of this.
            if ((grantResults.length > 0))
            {
                boolean allGranted = true;
                boolean askAgain = true;
                for (int i = 0; i < grantResults.length; i++)
                {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    {
                        allGranted = false;
                        permissionDenied = true;
                        // Each denied permission is tested for a rationale. A false result after a
                        // denial means the user chose not to be asked again, so only the settings
                        // screen can grant access, and it is opened once. Otherwise nothing more is
                        // asked.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                        {
                            askAgain = false;
                        }
                    }
                }
                if (allGranted)
                {
                    setupPages();
                }
                else if (!askAgain)
                {
                    // pressed permanently denied
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:valvidor.videotomp3.mediaconverter.videotomp3cutter"));
                    startActivityForResult(intent, 111);
                }

            }
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // The toolbar's up arrow acts like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the static shared list
        // in AudioListFragment is emptied each time this screen comes back to the front.
        if (AudioListFragment.sharedFiles != null)
        {
            AudioListFragment.sharedFiles.clear();
        }
    }
}
