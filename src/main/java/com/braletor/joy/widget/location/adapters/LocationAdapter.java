/*
 * Adapter for region rows that hands each row to one of two delegates: one for the selected region
 * and one for ordinary regions. Which delegate takes an item is decided by the delegates the
 * manager holds.
 */
package com.braletor.joy.widget.location.adapters;

import com.braletor.joy.widget.location.Location;
import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The region rows: the selected region first, when there is one, then the regions to choose from.
 */
public class LocationAdapter extends ListDelegationAdapter<List<Location>> {

    public LocationAdapter(LocationClickListener listener) {
        delegatesManager.addDelegate(new SelectedLocationAdapterDelegate(listener));
        delegatesManager.addDelegate(new NormalLocationAdapterDelegate(listener));
        // Starts with a mutable empty list because showLocations clears it and refills it in
        // place.
        setItems(new ArrayList<>());
    }

    public void showLocations(Location selected, List<Location> locations) {
        items.clear();
        if (selected != null) {
            // Wrapped in a SelectedLocation copy, so the delegates and isSelected can tell the
            // header row apart from the same region shown as a plain row.
            items.add(new SelectedLocation(selected));
        }
        items.addAll(locations);
        notifyDataSetChanged();
    }

    public static boolean isSelected(Location location) {
        return location instanceof SelectedLocation;
    }
}
