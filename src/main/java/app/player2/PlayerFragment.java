package app.player2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.FullScreenEvent;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.mitemex.newtv52024.activity.DetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Inline player of the detail screen: plays the "source_url" argument with ExoPlayer. Its
 * fullscreen button posts a FullScreenEvent, so DetailActivity switches between the inline and the
 * fullscreen layout.
 */
public final class PlayerFragment extends Fragment {
      public ExoPlayer player;

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            StyledPlayerView playerView = new StyledPlayerView(inflater.getContext());
            player = new ExoPlayer.Builder(inflater.getContext()).build();
            playerView.setPlayer(player);
            // The activity's state decides, since back can leave fullscreen without the button.
            playerView.setFullscreenButtonClickListener(isFullScreen -> {
                  FullScreenEvent event = new FullScreenEvent();
                  event.shown = !DetailActivity.fullScreen;
                  EventBus.getDefault().post(event);
            });
            player.setMediaItem(MediaItem.fromUri(requireArguments().getString("source_url")));
            player.setPlayWhenReady(true);
            player.prepare();
            return playerView;
      }

      @Override
      public void onDestroyView() {
            super.onDestroyView();
            player.release();
      }
}
