/*
 * Holds the joy balance returned by the energy-circle reward call.
 */
package com.evlaza.model.common.types;

public class EnergyCircleReward {
    private long joyBalance;

    public long joyBalance() {
        return joyBalance;
    }
}
