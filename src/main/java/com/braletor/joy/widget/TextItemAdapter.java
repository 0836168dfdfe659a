/*
 * RecyclerView adapter whose rows are plain TextViews built in code. The caller supplies the row
 * text, an optional top icon and an optional tap action as functions of the item. setItems
 * replaces the whole list and redraws every row. The adapter keeps the caller's list object
 * itself, not a copy.
 */
package com.braletor.joy.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A list shown one line of text a row, with the row's icon on top when one is given; a tap on a
 * row hands its item to the click action.
 */
public class TextItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Function<T, CharSequence> mText;
    private final Function<T, Integer> mIcon;
    private final Consumer<T> mClick;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is first called.
     */
    private List<T> mItems = Collections.emptyList();

    public TextItemAdapter(Function<T, CharSequence> text, @Nullable Function<T, Integer> icon, @Nullable Consumer<T> click) {
        mText = text;
        mIcon = icon;
        mClick = click;
    }

    public void setItems(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 12dp to pixels and applies it on every side. For example, density 3.0 gives
        // 36px.
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mItems.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(mText.apply(item));
        // The icon function returns a drawable resource id, which goes in the top
        // compound-drawable slot, above the text.
        if (mIcon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, mIcon.apply(item), 0, 0);
        }
        if (mClick != null) {
            // The listener captures this row's item, so it is replaced on each bind to keep taps
            // matched to the item now shown.
            view.setOnClickListener(click -> mClick.accept(item));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
