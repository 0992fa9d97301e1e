/*
 * Combines an h2.l_2 registry, built from the restored map and a wrapper around parentRegistry,
 * with a holder kept in snapshot state b. The a, d and e calls go straight to the registry. The b
 * and f calls delegate to the holder and throw IllegalArgumentException while it is null. Before c
 * returns the registry's map, it passes every key in set c to the holder's f.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import y1.r2_2;

public final class h1_2 implements h2.k, h2.d_2 {
    public final h2.k a;
    public final ParcelableSnapshotMutableState b;
    public final LinkedHashSet c;

    public h1_2(h2.k parentRegistry, Map restored) {
        e1_2 registryWrapper = new e1_2(parentRegistry, 0);
        r2_2 registryLocal = h2.m_2.a;
        h2.l_2 registry = new h2.l_2(restored, registryWrapper);
        this.a = registry;
        // The holder starts null, so b and f throw until something stores a holder here.
        this.b = y1.d_2.K(null);
        this.c = new LinkedHashSet<>();
    }

    @Override
    public final boolean a(Object value) {
        return this.a.a(value);
    }

    @Override
    public final void b(Object key, g2.a_2 content, y1.q_2 composer, int changed) {
        composer.X(-697180401);
        int dirty;
        // changed carries three bits per parameter: key in bits 0–2, content in 3–5 and this in
        // 6–8. An unset group is filled from composer.i, using 4, 32 or 256 when it reports true
        // and 2, 16 or 128 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.i(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(this) ? 256 : 128;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7. Equality with 146 means key, content and this
        // all got the false-result code with bit 0 clear; for example, dirty 2|16|128 skips the
        // body when composer.A() is true.
        if ((dirty & 0x93) == 146 && composer.A()) {
            composer.P();
        } else {
            h2.d_2 holder = (h2.d_2) this.b.getValue();
            if (holder == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // Only the key and content bits, 0x7e, are passed down, without bit 0 or the bits for
            // this.
            holder.b(key, content, composer, dirty & 0x7e);
            boolean invalid = composer.i(this) | composer.i(key);
            Object remembered = composer.K();
            // A new a1.v0_2 callback is stored when this or key changed or nothing is remembered
            // yet; it then goes to y1.d_2.d keyed on key.
            if (invalid || remembered == y1.m_2.a) {
                remembered = new a1.v0_2(6, this, key);
                composer.f0(remembered);
            }
            y1.d_2.d(key, (Function1) remembered, composer);
        }
        // When a restart scope exists, it receives a g1_2 built from the same arguments and the
        // original changed flags.
        y1.k1_2 scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new g1_2(this, key, content, changed, 0);
    }

    @Override
    public final Map c() {
        h2.d_2 holder = (h2.d_2) this.b.getValue();
        if (holder != null) {
            // With no holder the keys in c are skipped and only the registry's map is returned.
            Iterator iterator = this.c.iterator();
            while (iterator.hasNext()) {
                holder.f(iterator.next());
            }
        }
        return this.a.c();
    }

    @Override
    public final Object d(String key) {
        return this.a.d(key);
    }

    @Override
    public final h2.j_2 e(String key, Function0 valueProvider) {
        return this.a.e(key, valueProvider);
    }

    @Override
    public final void f(Object key) {
        h2.d_2 holder = (h2.d_2) this.b.getValue();
        if (holder != null) {
            holder.f(key);
        } else {
            throw new IllegalArgumentException("null wrappedHolder");
        }
    }
}
