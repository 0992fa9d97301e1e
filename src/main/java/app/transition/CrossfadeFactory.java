/*
 * Chooses how a loaded image reaches its target. A ga.o_2 result that was not served from the
 * memory cache gets a CrossfadeTransition with the configured duration. Every other result gets an
 * InstantTransition. Two factories are equal when their duration and crossfade flag match.
 */
package app.transition;

import app.imageload.j_2;

import w9.o_2;

import coil.decode.DataSource;

public final class CrossfadeFactory implements TransitionFactory {
    public final int durationMillis;
    /**
     * This is fixed at false, so every transition made here receives false for this flag.
     */
    public final boolean crossfadeEnabled = false;

    /**
     * @param durationMillis The duration of the crossfade animation in milliseconds.
     *
     * @throws IllegalArgumentException if [durationMillis] is <= 0.
     */
    public CrossfadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;

        // The check runs after the assignment, so a zero or negative duration throws before the
        // object can be used.
        if (this.durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    public final Effect createTransition(o_2 target, j_2 result) {
        if (result instanceof ga.o_2) {
            // Images served from the memory cache are shown without a crossfade.
            if (((ga.o_2) result).c == DataSource.MEMORY_CACHE) {
                return new InstantTransition(target, result);
            }
            return new CrossfadeTransition(target, result, durationMillis, crossfadeEnabled);
        }
        return new InstantTransition(target, result);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CrossfadeFactory) {
            CrossfadeFactory other2 = (CrossfadeFactory) other;
            return this.durationMillis == other2.durationMillis
                    && this.crossfadeEnabled == other2.crossfadeEnabled;
        }
        return false;
    }

    public final int hashCode() {
        // For 100 ms this is 100 * 31 + Boolean.hashCode(false), which is 3100 + 1237 = 4337.
        return this.durationMillis * 31 + Boolean.hashCode(this.crossfadeEnabled);
    }
}
