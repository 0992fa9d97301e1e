/*
 * Wraps one media source together with a fresh identity object and exposes both through the s0_2
 * methods.
 */
package player.internal;

import a7.u0_2;

import player.internal.s0_2;

import java.util.ArrayList;

public final class MediaSourceHolder implements s0_2 {
    public int referenceCount;
    public boolean released;
    public final q7.t_2 sourceWrapper;
    public final ArrayList mediaSources;
    public final Object uid;

    public MediaSourceHolder(q7.a_2 mediaSource, boolean useLazyPreparation) {
        // useLazyPreparation goes straight to the wrapper, and this class never reads it again.
        this.sourceWrapper = new q7.t_2(mediaSource, useLazyPreparation);
        this.mediaSources = new ArrayList();
        // A new Object per holder gives each holder a uid that compares unequal to every other
        // holder's uid.
        this.uid = new Object();
    }

    @Override // h7.s0_2
    public final Object a() {
        return this.uid;
    }

    @Override // h7.s0_2
    public final u0_2 b() {
        return this.sourceWrapper.o;
    }
}
