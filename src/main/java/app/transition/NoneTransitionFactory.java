/*
 * Factory whose every transition is an InstantTransition.
 */
package app.transition;

import app.imageload.j_2;

import w9.o_2;

public final class NoneTransitionFactory implements TransitionFactory {

    public final Effect createTransition(o_2 target, j_2 result) {
        return new InstantTransition(target, result);
    }

    public final boolean equals(Object other) {
        // All instances are equal, and hashCode uses the class hash so that they agree.
        return other instanceof NoneTransitionFactory;
    }

    public final int hashCode() {
        return NoneTransitionFactory.class.hashCode();
    }
}
