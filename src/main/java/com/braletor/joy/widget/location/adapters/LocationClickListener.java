/*
 * Receives the region of a tapped row, which may be a SelectedLocation. LocationSelectFragment
 * implements it.
 */
package com.braletor.joy.widget.location.adapters;

import com.braletor.joy.widget.location.Location;

public interface LocationClickListener {
    void onLocationClick(Location location);
}
