/*
 * Renders every Location row that is not a SelectedLocation. isForViewType claims those items,
 * onCreateViewHolder inflates a row and gives it the shared click listener, and onBindViewHolder
 * passes the item to the holder. The holder keeps the bound item so that a tap reports it back
 * through LocationClickListener.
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

class NormalLocationAdapterDelegate extends AbsListItemAdapterDelegate<Location, Location, NormalLocationAdapterDelegate.NormalLocationViewHolder> {
    private final LocationClickListener clickListener;

    NormalLocationAdapterDelegate(LocationClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Location item, @NonNull List<Location> items, int position) {
        // This is the exact negation of the check in SelectedLocationAdapterDelegate, so every
        // Location is claimed by exactly one of the two delegates.
        return !(item instanceof SelectedLocation);
    }

    @NonNull
    @Override
    public NormalLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_normal_location_item, parent, false);
        return new NormalLocationViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull Location item, @NonNull NormalLocationViewHolder holder) {
        holder.bind(item);
    }


    static class NormalLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final LocationClickListener clickListener;
        final TextView displayName;
        final ImageView arrow;
        /**
         * The item from the latest bind; a recycled holder overwrites it each time, so a click
         * reports the row's current item.
         */
        private Location loc;

        NormalLocationViewHolder(View itemView, LocationClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            displayName = itemView.findViewById(R.id.mDisplayName);
            arrow = itemView.findViewById(R.id.mArrow);
        }

        void bind(Location location) {
            this.loc = location;
            displayName.setText(location.getDisplayName());
            // GONE rather than INVISIBLE lets a row without children reclaim the arrow's space.
            arrow.setVisibility(location.hasChildren() ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onLocationClick(loc);
        }
    }
}
