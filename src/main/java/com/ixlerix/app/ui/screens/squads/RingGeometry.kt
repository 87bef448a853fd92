package com.ixlerix.app.ui.screens.squads

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import kotlin.math.PI
import kotlin.math.sin

/**
 * Geometry for a ring of member avatars in a box of a given size.
 *
 * Neighbouring avatars are spaced so the chord between them is about 1.18 avatar widths:
 *   radius = avatar · 1.18 / (2·sin(π/N))
 * and the ring (avatar + 2·radius) fits the available size less 24 dp of padding.
 * The avatar is clamped to 30..96 dp. When [compute]'s extra size is positive, the
 * radius is raised to at least avatar/2 + extra/2 + 8 dp. A single avatar is
 * centred (radius 0) and capped at 96 dp.
 */
object RingGeometry {
    data class Metrics(val avatarDp: Dp, val radiusDp: Dp)

    fun compute(count: Int, availableDp: Dp, extraDp: Dp = 0.dp): Metrics {
        /**
         * A non-positive count or size yields a zero avatar and zero radius, so the caller draws
         * nothing.
         */
        if (count <= 0 || availableDp <= 0.dp) return Metrics(0.dp, 0.dp)
        if (count == 1) return Metrics(avatarDp = min(96.dp, availableDp - 24.dp), radiusDp = 0.dp)

        /**
         * This is the radius per avatar width. For N = 6, sin(π/6) = 0.5, so chordMult = 1.18.
         */
        val chordMult = 1.1800001f / (2f * sin(PI / count).toFloat())
        /**
         * The ring is avatar·(1 + 2·chordMult) wide. With 300 dp, N = 6: 276 / 3.36 ≈ 82.1 dp. The
         * 30 dp floor can make the ring exceed the space.
         */
        val avatarDp = max(30.dp, min(96.dp, (availableDp - 24.dp) / (1f + 2f * chordMult)))
        /**
         * With the example above, the radius is 1.18 · 82.1 ≈ 96.9 dp.
         */
        var radiusDp = avatarDp * chordMult
        if (extraDp > 0.dp) {
            // This keeps the extra item in the centre at least 8 dp clear of the avatars' inner
            // edge.
            val minPhysicalR = avatarDp / 2f + extraDp / 2f + 8.dp
            if (radiusDp < minPhysicalR) radiusDp = minPhysicalR
        }
        return Metrics(avatarDp, radiusDp)
    }
}
