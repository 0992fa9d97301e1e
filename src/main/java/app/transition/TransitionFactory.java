/*
 * Creates the Effect that delivers a result to a target; NONE delivers it without a crossfade.
 */
package app.transition;

import app.imageload.j_2;

import w9.o_2;

public interface TransitionFactory {
    public static final NoneTransitionFactory NONE = new NoneTransitionFactory();

    Effect createTransition(o_2 target, j_2 result);
}
