/*
 * Shows an indicator row for the banner pager. The item count follows the banner list, and each
 * bound item's text color depends only on whether its position equals the index fixed at
 * construction.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.phuketvc.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/**
 * One dot a banner: the selected one in colorMain, the others grey.
 */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<Banner> banners;
    /**
     * This index is fixed for the adapter's life and no change is ever notified, so highlighting
     * another page needs a new adapter. A value outside 0 to size−1 leaves every dot grey.
     */
    private final int selected;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selected) {
        this.context = context;
        this.banners = banners;
        this.selected = selected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dot, parent, false)) {
        };
    }

    /**
     * Example: with three banners and selected 2, positions 0, 1 and 2 get colorDot, colorDot and
     * colorMain.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setTextColor(context.getColor(position == selected ? R.color.colorMain : R.color.colorDot));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
