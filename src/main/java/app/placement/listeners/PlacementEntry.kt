/*
 * A placement's name with an optional listener, which is null until one is set.
 */
package app.placement.listeners

import com.hyprmx.android.sdk.placement.PlacementListener

class PlacementEntry(val name: String) {

    var listener: PlacementListener? = null
}
