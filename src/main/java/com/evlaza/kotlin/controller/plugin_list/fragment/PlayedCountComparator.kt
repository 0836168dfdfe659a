/*
 * Orders games by playedCount from highest to lowest by subtracting the first count from the
 * second.
 */
package com.evlaza.kotlin.controller.plugin_list.fragment

import com.evlaza.model.db.game.UnifiedGame

import java.util.Comparator

internal object PlayedCountComparator : Comparator<UnifiedGame> {
    override fun compare(o1: UnifiedGame, o2: UnifiedGame): Int {
        return o2.playedCount - o1.playedCount
    }
}
