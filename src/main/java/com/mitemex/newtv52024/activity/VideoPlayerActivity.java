/*
 * Plays one stream URL, passed in the launching Intent under "source_url", in a full-screen
 * ExoPlayer view. onCreate reads the URL, builds the bandwidth meter, picks an RTMP or HTTP-based
 * data source factory, builds the player and then calls preparePlayer. preparePlayer chooses a
 * DASH, SmoothStreaming, HLS or progressive media source from the type inferred from the URI. A
 * player listener drives the loading spinner and the keep-screen-on flag, and turns playback
 * errors into the same non-cancelable dialog used for a missing or unsupported URL. A button
 * toggles a landscape immersive mode, and the lifecycle callbacks pause or release the shared
 * player.
 */
package com.mitemex.newtv52024.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mitemex.newtv52024.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSource;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import ui.VideoPlayerDialogListener;

public class VideoPlayerActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG =
            0;

    public PlayerView playerView;

    public DataSource.Factory dataSourceFactory;
    public MediaItem mediaItem;
    public String sourceUrl;
    public DefaultBandwidthMeter bandwidthMeter;
    public ExoPlayer player;
    public ImageView fullscreenButton;
    /**
     * Flipped only by the fullscreen button's click handler; false selects the enter branch on the
     * next click.
     */
    public boolean isFullscreen = false;
    public ProgressBar progressBar;

    // Bypasses the player cleanup done in this class's onBackPressed
    public static void callSuperBackPressed(VideoPlayerActivity activity) {
        activity.superBackPressed();
    }

    /**
     * With useBandwidthMeter false the transfer listener is null, so loads through this factory
     * are not measured; preparePlayer uses that form for DASH and SmoothStreaming manifests.
     */
    public final DefaultDataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? this.bandwidthMeter : null;
        DefaultHttpDataSource.Factory upstreamFactory = new DefaultHttpDataSource.Factory();
        String versionName = "?";
        try {
            // The user agent carries the app's versionName; an unknown package leaves "?", e.g.
            // ".../? (Linux;Android 13) ...".
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep "?" as the version
        }
        String userAgent =
                "ExoPlayerDemo"
                        + "/"
                        + versionName
                        + " (Linux;Android "
                        + Build.VERSION.RELEASE
                        + ") "
                        + "ExoPlayerLib/2.18.6";
        upstreamFactory.setUserAgent(userAgent);
        upstreamFactory.setTransferListener(bandwidthMeter);
        // DefaultDataSource.Factory serves file, asset and content URIs itself and hands http(s)
        // loads to the upstream factory built above.
        return new DefaultDataSource.Factory(this, upstreamFactory);
    }

    public final void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg_whoops));
        // Non-cancelable, so back presses and outside taps do not close the dialog; only its two
        // buttons do.
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.msg_failed));

        // Retry button
        String retryText = getResources().getString(R.string.retry);
        // The listener gets this activity and code 0 for the positive button; the negative button
        // below uses code 1.
        VideoPlayerDialogListener retryListener = new VideoPlayerDialogListener(this, 0);
        builder.setPositiveButton(retryText, retryListener);

        // No button
        String noText = getResources().getString(R.string.no);
        VideoPlayerDialogListener noListener = new VideoPlayerDialogListener(this, 1);
        builder.setNegativeButton(noText, noListener);

        builder.create().show();
    }

    /**
     * Needs sourceUrl, dataSourceFactory and player to be set first, which is why onCreate calls
     * it only after building all three.
     */
    public final void preparePlayer() {
        mediaItem = MediaItem.fromUri(sourceUrl);

        try {
            player.setMediaItem(mediaItem);
        } catch (IllegalStateException e) {
            // No media source factory here takes this type, an RTSP stream for one; the switch's
            // default below reports it.
        }

        Uri uri = Uri.parse(sourceUrl);
        int type = Util.inferContentType(uri);
        MediaItem mediaItem = MediaItem.fromUri(sourceUrl);

        // Pick the media source by the content type inferred from the URI
        MediaSource mediaSource;
        // Only DASH, SmoothStreaming, HLS and other (progressive) types are handled. Any other
        // value, such as an RTSP stream, shows the error dialog instead.
        switch (type) {
            case C.CONTENT_TYPE_DASH:
                // Media chunks load through dataSourceFactory, while the manifest loads through a
                // fresh factory without the bandwidth meter.
                mediaSource = new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(dataSourceFactory),
                        buildDataSourceFactory(false))
                        .createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_SS:
                mediaSource = new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(dataSourceFactory),
                        buildDataSourceFactory(false))
                        .createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_OTHER:
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(mediaItem);
                break;
            default:
                showErrorDialog();
                return;
        }

        // Replaces the media item set earlier with the chosen source, so the source built in the
        // switch is what plays.
        player.setMediaSource(mediaSource);
        playerView.setPlayer(player);
        player.prepare();
        // Playback starts by itself once the player reaches STATE_READY, without the user pressing
        // play.
        player.setPlayWhenReady(true);
    }

    @Override
    public final void onBackPressed() {
        // player is null only if onCreate has not built it yet; after release here it stays
        // non-null, so onDestroy's check still passes.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView installs the content, so these
        // two calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        Intent intent = getIntent();
        // TextUtils.isEmpty treats both a missing extra (null) and "" as empty.
        if (!TextUtils.isEmpty(intent.getStringExtra("source_url"))){
            sourceUrl = intent.getStringExtra("source_url");
        } else {
            // Without a URL the player gets an empty one, which fails into the same dialog.
            sourceUrl = "";
            showErrorDialog();
        }

        fullscreenButton = findViewById(R.id.img_full_scr);
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progresbar_player);

        // The spinner shows from launch until the listener sees STATE_READY or an ending state.
        progressBar.setVisibility(View.VISIBLE);

        // Built before the data source factory, because buildDataSourceFactory(true) passes this
        // field to the HTTP factory as its transfer listener.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);

        if (sourceUrl.startsWith("rtmp://")) { // Check if the URL is an RTMP URL
            dataSourceFactory = new RtmpDataSource.Factory();
        } else {
            dataSourceFactory = buildDataSourceFactory(true);
        }

        // Configure the builder and build the player
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        player = builder.build();

        preparePlayer();

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Only STATE_READY hides the spinner and turns keep-screen-on on. STATE_BUFFERING
                // leaves keepScreenOn and a pause by the user unchanged, so the screen stays on
                // while rebuffering after playback started. Every other state turns it off.
                if (playbackState == Player.STATE_READY){
                    progressBar.setVisibility(View.GONE);
                    playerView.setKeepScreenOn(true);
                } else if (playbackState == Player.STATE_BUFFERING){
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    playerView.setKeepScreenOn(false);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                showErrorDialog();
            }
        });

        // Handle fullscreen button click
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFullscreen) {
                    // Swaps the icon to "exit" so the next click takes the else branch.
                    fullscreenButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.exo_controls_fullscreen_exit));
                    // Enter fullscreen in landscape
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().hide();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    // The cast requires the player view's parent to be a RelativeLayout; any other
                    // parent throws ClassCastException here.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(params);

                    isFullscreen = true;
                } else {
                    fullscreenButton.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.exo_controls_fullscreen_enter));
                    // Leave fullscreen and release the orientation lock
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().show();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // The params are set back unchanged, so the width and height stay MATCH_PARENT
                    // from the enter branch.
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
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only pauses; the player keeps its media and position, and nothing in this class resumes
        // it.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    /**
     * Reaches AppCompatActivity's back handling directly, so the player is left unreleased until
     * onDestroy.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }

}
