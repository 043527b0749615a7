/*
 * Backs the title lists: each row is the item_title TextView showing the item's getTitle. Binding
 * also attaches a click handler that passes the row's position and item to the listener set
 * through setItemClickListener. T is bounded by Content, so every item has a title.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.phuketvc.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

/**
 * A list of item titles; a tap hands the item and its position to the click listener.
 */
public class TitleAdapter<T extends Content> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final Context context;
    private final ArrayList<T> items;
    private OnItemClickListener<T> itemClickListener;

    /**
     * Package-private: only same-package code, such as the subclasses here, constructs it.
     */
    TitleAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The listener is read when the row is tapped, not when it is bound, so it must be set
        // before any row is tapped. The position reported is the one this row was bound at.
        holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
