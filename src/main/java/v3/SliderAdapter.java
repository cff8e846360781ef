/*
 * Feeds the home slider one page per channel, inflated from item_slider, with the channel name and
 * a Glide-loaded banner. Tapping a page hands that channel to ChannelAdapter.openChannel, which
 * receives the adapter's context cast to Activity.
 */
package v3;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitemex.newtv52024.R;

import java.util.List;

import adapters.ChannelAdapter;
import app.data.ChannelInfo;

/**
 * The home slider's pages: a channel's banner and name; tapping one opens the channel.
 */
public final class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {
    public final Context context;
    public final List<ChannelInfo> channels;

    public SliderAdapter(Context context, List<ChannelInfo> channels) {
        this.context = context;
        this.channels = channels;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView banner;
        public final TextView name;

        public ViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.slider_banner);
            name = view.findViewById(R.id.slider_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get never runs past
        // the list.
        ChannelInfo channel = channels.get(position);
        holder.name.setText(channel.getChannelName());
        Glide.with(context).load(channel.getChannelBanner()).placeholder(R.drawable.placeholder).into(holder.banner);
        // The listener is set again on every bind so a recycled page opens the channel it now
        // shows; the cast fails if the adapter was built with a context that is not an Activity.
        holder.itemView.setOnClickListener(view -> ChannelAdapter.openChannel((Activity) context, channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
