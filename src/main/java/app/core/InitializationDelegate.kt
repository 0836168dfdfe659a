/*
 * A single lookup from a placement name to its PlacementEntry.
 */
package app.core

import app.placement.listeners.PlacementEntry

interface InitializationDelegate {

    fun getPlacement(placementName: String): PlacementEntry
}
