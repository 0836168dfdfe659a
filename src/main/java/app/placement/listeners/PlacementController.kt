/*
 * Holds only the nested listener, which is told when a named placement loads or fails.
 */
package app.placement.listeners

interface PlacementController {

    interface PlacementListener {

        fun onPlacementFailed(placementName: String)

        fun onPlacementLoaded(placementName: String)
    }
}
