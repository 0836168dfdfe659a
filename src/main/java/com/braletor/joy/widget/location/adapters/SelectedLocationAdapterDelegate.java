/*
 * Renders the rows whose item is a SelectedLocation, using its own layout,
 * ui_selected_location_item. The base class hands onBindViewHolder an item already typed as
 * SelectedLocation, which is passed to bind as a plain Location. Its holder shows the name, shows
 * the arrow only when the item has children, and reports taps to the shared LocationClickListener
 * with the bound item.
 */
package com.braletor.joy.widget.location.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.braletor.joy.widget.location.Location;
import com.evlaza.lucky.R;

import java.util.List;

class SelectedLocationAdapterDelegate extends AbsListItemAdapterDelegate<SelectedLocation, Location, SelectedLocationAdapterDelegate.SelectedLocationViewHolder> {
    private final LocationClickListener clickListener;

    SelectedLocationAdapterDelegate(LocationClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Location item, @NonNull List<Location> items, int position) {
        // This is the complement of NormalLocationAdapterDelegate's check, so the two delegates
        // never compete for the same item.
        return item instanceof SelectedLocation;
    }

    @NonNull
    @Override
    public SelectedLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The row is not attached here; RecyclerView adds it, and the parent only supplies layout
        // params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_selected_location_item, parent, false);
        return new SelectedLocationViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedLocation item, @NonNull SelectedLocationViewHolder holder) {
        holder.bind(item);
    }



    static class SelectedLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final LocationClickListener clickListener;
        final TextView displayName;
        final ImageView arrow;
        /**
         * Replaced on every bind, so onClick never reports an item that the recycled row showed
         * earlier.
         */
        private Location loc;

        SelectedLocationViewHolder(View itemView, LocationClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            displayName = itemView.findViewById(R.id.mDisplayName);
            arrow = itemView.findViewById(R.id.mArrow);
        }

        void bind(Location location) {
            this.loc = location;
            displayName.setText(location.getDisplayName());
            arrow.setVisibility(location.hasChildren() ? View.VISIBLE : View.GONE);
            // The listener is set again on each bind, but it is the same holder each time, so the
            // handler stays the same and only loc changes.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onLocationClick(loc);
        }
    }
}
