package com.mitemex.newtv52024.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;

import c6.a0;

import com.mitemex.newtv52024.R;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import d5.h_2;

import f5.f;

import java.util.List;

import ui.VideoPlayerDialogListener;

import w6.e_2;

import y6.i_2;
import y6.o_2;
import y6.p_2;
import y6.q;
import y6.r_2;

import z4.j0_2;
import z4.k0_2;
import z4.m1;
import z4.m_2;
import z4.n_2;
import z4.s_2;
import z4.y0_2;
import z4.z0_2;
import z4.z_2;

import z6.c0;
import z6.d0_2;

/**
 * Plays the URL passed in the "source_url" extra. The player is built in onCreate and torn down in
 * onBackPressed or onDestroy.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG =
            0;

    public PlayerView playerView;

    public i_2.a_2 dataSourceFactory;
    public j0_2 mediaItem;
    public String sourceUrl;
    public o_2 bandwidthMeter;
    public z_2 player;
    public ImageView fullscreenButton;
    public boolean isFullscreen = false;
    public ProgressBar progressBar;

    // Bypasses the player cleanup done in this class's onBackPressed
    public static void callSuperBackPressed(VideoPlayerActivity activity) {
        activity.superBackPressed();
    }

    /**
     * With useBandwidthMeter false the upstream factory gets a null meter. The DASH and
     * SmoothStreaming manifests are loaded this way.
     */
    public final p_2.a_2 buildDataSourceFactory(boolean useBandwidthMeter) {
        o_2 bandwidthMeter = useBandwidthMeter ? this.bandwidthMeter : null;
        q.a_2 upstreamFactory = new q.a_2();
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep "?" as the version
        }
        // With versionName "1.0" on Android 13 this gives "ExoPlayerDemo/1.0 (Linux;Android 13)
        // ExoPlayerLib/2.18.6". It becomes "ExoPlayerDemo/? ..." when the package lookup fails.
        String userAgent =
                "ExoPlayerDemo"
                        + "/"
                        + versionName
                        + " (Linux;Android "
                        + Build.VERSION.RELEASE
                        + ") "
                        + "ExoPlayerLib/2.18.6";
        upstreamFactory.c = userAgent;
        upstreamFactory.b = bandwidthMeter;
        return new p_2.a_2(this, upstreamFactory);
    }

    public final void showErrorDialog() {
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(this);
        builder.setTitle(getResources().getString(R.string.msg_whoops));
        // Dialog options are written straight into the builder's controller params
        builder.a.l = false;
        builder.a.g = getResources().getString(R.string.msg_failed);

        // Retry button
        String retryText = getResources().getString(R.string.retry);
        // The int passed is the only thing that differs between the retry and no listeners.
        VideoPlayerDialogListener retryListener = new VideoPlayerDialogListener(this, 0);
        AlertController.b_2 retryParams = builder.a;
        retryParams.h = retryText;
        retryParams.i = retryListener;

        // No button
        String noText = getResources().getString(R.string.no);
        VideoPlayerDialogListener noListener = new VideoPlayerDialogListener(this, 1);
        AlertController.b_2 noParams = builder.a;
        noParams.j = noText;
        noParams.k = noListener;

        // Each call builds and shows a new dialog, so repeated errors stack dialogs rather than
        // reuse one.
        builder.create().show();
    }

    /**
     * Needs sourceUrl, player, dataSourceFactory and playerView already set, so onCreate must call
     * this after building the player.
     */
    public final void preparePlayer() {
        mediaItem = j0_2.a(sourceUrl);

        player.P();
        player.U(mediaItem);

        Uri uri = Uri.parse(sourceUrl);
        int type = c0.I(uri);
        // This local shadows the field of the same name. The sources below get this fresh
        // instance, not the one stored in the field.
        j0_2 mediaItem = j0_2.a(sourceUrl);

        // Pick the media source by the content type inferred from the URI
        c6.a_2 mediaSource;
        // Only types 0, 1, 2 and 4 are handled. Any other value throws, and onCreate does not
        // catch it.
        switch (type) {
            case 0:
                mediaSource = new DashMediaSource.Factory(
                        new com.google.android.exoplayer2.source.dash.c_2.a_2(dataSourceFactory),
                        buildDataSourceFactory(false))
                        .a(mediaItem);
                break;
            case 1:
                mediaSource = new SsMediaSource.Factory(
                        new com.google.android.exoplayer2.source.smoothstreaming.a_2.a_3(dataSourceFactory),
                        buildDataSourceFactory(false))
                        .a(mediaItem);
                break;
            case 2:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .a(mediaItem);
                break;
            case 4:
                f extractorsFactory = new f();
                d0.c_2 extractorFactorySupplier = new d0.c_2(extractorsFactory, 24);
                Object lock = new Object();
                r_2 loadErrorHandlingPolicy = new r_2 ();

                Object tag = mediaItem.d.g;
                j0_2.d_2 drmConfiguration = mediaItem.d.c;
                h_2 drmSessionManager;

                if (drmConfiguration != null && c0.a >= 18) {
                    synchronized (lock) {
                        drmSessionManager = c0.a(drmConfiguration, null)
                                ? null : d5.c_2.b(drmConfiguration);
                        // If the branch above yields null, getClass() throws NullPointerException
                        // here instead of passing null on.
                        drmSessionManager.getClass();
                    }
                } else {
                    drmSessionManager = h_2.a;
                }
                mediaSource = new a0(mediaItem, dataSourceFactory,
                        extractorFactorySupplier,
                        drmSessionManager,
                        loadErrorHandlingPolicy,
                        1048576);
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }

        player.V(mediaSource);
        playerView.setPlayer(player);
        player.prepare();
        player.o0(true);
    }

    @Override
    public final void onBackPressed() {
        if (player != null) {
            player.o0(false);
            player.q0();
            player.j0();
        }
        // The player field is not cleared, so onDestroy later repeats the same three calls on the
        // same instance.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        Intent intent = getIntent();
        if (!intent.getStringExtra("source_url").isEmpty()){
            sourceUrl = intent.getStringExtra("source_url");
        } else {
            showErrorDialog();
        }

        fullscreenButton = findViewById(R.id.img_full_scr);
        ImageView resizeBtn = findViewById(R.id.imageView_resize_mode);
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progresbar_player);

        progressBar.setVisibility(View.VISIBLE);

        bandwidthMeter = new o_2.a_2(this).a();
        e_2 playerEventListener = new e_2(this);

        if (sourceUrl.startsWith("rtmp://")) { // Check if the URL is an RTMP URL
            dataSourceFactory = new e5.a_2.a_3();
        } else {
            dataSourceFactory = buildDataSourceFactory(true);
        }

        // Configure the builder directly, mark it as used and build the player
        s_2 builder = new s_2(this);
        d0_2.h(!builder.t);
        builder.e = new z4.p_2(playerEventListener, 0);
        d0_2.h(!builder.t);
        builder.t = true;
        player = new z_2(builder);

        // Must follow the player build above, because preparePlayer uses both player and
        // dataSourceFactory.
        preparePlayer();

        player.l.a(new z0_2.c_2() {
            @Override
            public void A(int playbackState) {
                // Only state 3 hides the spinner and turns keep-screen-on on. State 2 leaves
                // keepScreenOn unchanged, so the screen stays on while rebuffering after playback
                // started. Every other state turns it off.
                if (playbackState == 3){
                    progressBar.setVisibility(View.GONE);
                    playerView.setKeepScreenOn(true);
                } else if (playbackState == 2){
                    progressBar.setVisibility(View.VISIBLE);
                    player.o0(true);
                } else {
                    progressBar.setVisibility(View.GONE);
                    playerView.setKeepScreenOn(false);
                }
            }

            @Override
            public void Q(n_2 error) {
                showErrorDialog();
            }

            @Override
            public void F(boolean isPlaying) {
            }

            @Override
            public void H(z0_2.b_2 value) {

            }

            @Override
            public void J(int i, boolean b) {

            }

            @Override
            public void K(int repeatMode) {

            }

            @Override
            public void N(List list) {

            }

            @Override
            public void O(int i, int i1) {

            }

            @Override
            public void S(y0_2 value) {

            }

            @Override
            public void T(k0_2 value) {

            }

            @Override
            public void U(boolean b) {

            }

            @Override
            public void V(int i, boolean b) {

            }

            @Override
            public void Z(m_2 value) {

            }

            @Override
            public void a(a7.p_2 value) {

            }

            @Override
            public void a0(z0_2.a_2 value) {

            }

            @Override
            public void b0(int i, z0_2.d_2 first, z0_2.d_2 second) {

            }

            @Override
            public void d0(int i) {

            }

            @Override
            public void e(m6.c_2 value) {

            }

            @Override
            public void e0(int i, boolean b) {

            }

            @Override
            public void h() {
            }

            @Override
            public void i() {

            }

            @Override
            public void j(boolean b) {
            }

            @Override
            public void j0(j0_2 mediaItem, int reason) {

            }

            @Override
            public void k0(n_2 error) {

            }

            @Override
            public void l0(m1 value) {
            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void p(int i) {
            }

            @Override
            public void u() {
            }

            @Override
            public void w(s5.a_2 value) {
            }

            @Override
            public void y() {
            }
        });

        // Handle fullscreen button click
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFullscreen) {
                    fullscreenButton.setImageDrawable(e0.a_2.getDrawable(getApplicationContext(), R.drawable.exo_controls_fullscreen_enter));
                    // Enter fullscreen in landscape
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().f();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    // Throws ClassCastException unless player_view sits directly in a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);

                    isFullscreen = true;
                } else {
                    // Width and height stay MATCH_PARENT from entering. The reused params are set
                    // back unchanged, and only the system UI flags and the orientation request are
                    // undone.
                    fullscreenButton.setImageDrawable(e0.a_2.getDrawable(getApplicationContext(), R.drawable.exo_controls_fullscreen_exit));
                    // Leave fullscreen and release the orientation lock
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().f();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    playerView.setLayoutParams(params);

                    isFullscreen = false;
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        if (player != null) {
            player.o0(false);
            player.q0();
            player.j0();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The player is kept here and not released. Release happens only in onBackPressed or
        // onDestroy.
        if (player != null) {
            player.o0(false);
        }
        super.onPause();
    }

    /**
     * Reached from outside only through callSuperBackPressed, which skips the player teardown in
     * onBackPressed.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }

}
