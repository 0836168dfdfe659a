/*
 * Placement listener whose two callbacks only reject a null placement name and otherwise do
 * nothing. It is usable wherever a listener is required but its events are not needed.
 */
package app.placement.listeners;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoOpPlacementListener implements PlacementController.PlacementListener {
    @Override
    public void onPlacementFailed(@NotNull String placementName) {
        Intrinsics.checkParameterIsNotNull(placementName, "placementName");
    }

    @Override
    public void onPlacementLoaded(@NotNull String placementName) {
        Intrinsics.checkParameterIsNotNull(placementName, "placementName");
    }
}
