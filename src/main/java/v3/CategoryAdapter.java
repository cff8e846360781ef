/*
 * Binds category items to tiles inflated from item_category, each showing the category name and an
 * image that Glide loads with a placeholder. The mode given at construction only changes tile
 * width: mode 1 widens each inflated view to MATCH_PARENT, and any other mode keeps the layout's
 * own width. The list is used as passed, so later changes to it appear only after the adapter is
 * notified.
 */
package v3;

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

import app.data.CategoryItem;

/**
 * Category tiles: mode 0 is the home row, with tiles of a fixed width; mode 1 is the category
 * grid, where each tile fills its column.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public final Context context;
    public final List<CategoryItem> categories;
    public final int mode;

    public CategoryAdapter(Context context, List<CategoryItem> categories, int mode) {
        this.context = context;
        this.categories = categories;
        this.mode = mode;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.category_image);
            name = view.findViewById(R.id.category_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the view RecyclerView layout
        // params without adding it, which the width change below needs.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        if (mode == 1) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get never runs past
        // the list.
        CategoryItem category = categories.get(position);
        holder.name.setText(category.getCategoryName());
        // The placeholder shows until Glide finishes; on a recycled holder the new load takes over
        // the same ImageView.
        Glide.with(context).load(category.getCategoryImage()).placeholder(R.drawable.placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
