/*
 * Declares an initialize call and showAd, which is given the PlacementEntry to show.
 */
package app.presentation

import app.placement.listeners.PlacementEntry

interface PresentationControl {

    fun initialize()

    fun showAd(placement: PlacementEntry)
}
