package com.braletor.joy.widget.location.adapters;

import com.braletor.joy.widget.location.Location;

/**
 * The region whose children are listed below it.
 */
class SelectedLocation extends Location {

    SelectedLocation(Location location) {
        super(location);
    }
}
