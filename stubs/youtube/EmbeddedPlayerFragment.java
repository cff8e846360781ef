// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment: a plain black view that connects a player once it is created; a tap on it is the player's fullscreen button.
package youtube;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import player.Player;
import playerimpl.PlayerClient;

public class EmbeddedPlayerFragment extends Fragment {
    private Player.InitListener initializedListener;

    public void initialize(String developerKey, Player.InitListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        initializedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        PlayerClient client = new PlayerClient();
        view.setOnClickListener(v -> client.service.setFullscreen(!client.service.fullscreen));
        if (initializedListener != null) {
            initializedListener.onConnected(client, false);
        }
        return view;
    }
}
