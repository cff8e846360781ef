/*
 * Binds a list of channels to RecyclerView rows, each showing the channel name and an icon that
 * Glide loads with a placeholder. A tap goes through openChannel, which builds an AdManager around
 * a callback and then asks AdManager to show an interstitial. The callback puts every channel
 * field into an intent and starts the detail screen. The adapter's context must be an Activity,
 * because the click handler casts it to one.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitemex.newtv52024.R;
import com.mitemex.newtv52024.activity.DetailActivity;

import java.util.List;

import app.ads.AdManager;
import app.data.ChannelInfo;

/**
 * A row of channels: icon and name. Tapping one passes through the interstitial, then opens the
 * channel's detail screen.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {
    public final Context context;
    public final List<ChannelInfo> channels;

    public ChannelAdapter(Context context, List<ChannelInfo> channels) {
        this.context = context;
        this.channels = channels;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.channel_icon);
            name = view.findViewById(R.id.channel_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChannelInfo channel = channels.get(position);
        holder.name.setText(channel.getChannelName());
        Glide.with(context).load(channel.getChannelIcon()).placeholder(R.drawable.placeholder).into(holder.icon);
        // The cast fails unless the adapter was built with an Activity. The listener is set again
        // on every bind, so a recycled row opens the channel it now shows, not the one it showed
        // before.
        holder.itemView.setOnClickListener(view -> openChannel((Activity) context, channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Shows the interstitial when its turn has come; the detail screen opens once it is done.
     */
    public static void openChannel(Activity activity, ChannelInfo channel) {
        // The lambda runs only when the ad flow reports it is done, so the detail screen opens
        // after the interstitial, not before it. The extras are keyed by fixed strings, and the
        // receiving screen must read the same keys.
        new AdManager(activity, () -> {
            Intent intent = new Intent(activity, DetailActivity.class);
            intent.putExtra("id", channel.getItemId());
            intent.putExtra("cid", channel.getCategoryId());
            intent.putExtra("views", channel.getViewCount());
            intent.putExtra("channel_name", channel.getChannelName());
            intent.putExtra("category", channel.getCategoryName());
            intent.putExtra("description", channel.getDescription());
            intent.putExtra("icon", channel.getChannelIcon());
            intent.putExtra("banner", channel.getChannelBanner());
            intent.putExtra("type", channel.getSourceType());
            intent.putExtra("source_url", channel.getSourceUrl());
            activity.startActivity(intent);
        });
        // The interstitial is requested only after the AdManager holding the open-screen callback
        // has been built.
        AdManager.showInterstitial(activity);
    }
}
