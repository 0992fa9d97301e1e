package app.di;

import androidx.appcompat.widget.c0_2;

import f7.p_2;

import kf.w_2;
import kf.z1_2;

public final class KeySetProvider implements ActivityEntryPoint, vi.a_2, vi.g_2, yi.a_2 {
    public final AppComponent component;
    public final ModuleGraph parent;

    public KeySetProvider(AppComponent appComponent, ModuleGraph moduleGraph) {
        this.component = appComponent;
        this.parent = moduleGraph;
    }

    public final p_2 createKeySet() {
        // 38 must equal the number of entries written below, counted once per w call.
        w_2.c(38, "expectedSize");
        // One entry per injectable view model key
        c0_2 builder = new c0_2(38);
        // Every value is TRUE, so only the set of keys carries meaning; a duplicate key would not
        // add an entry.
        builder.w("nd.p0", Boolean.TRUE);
        builder.w("od.p", Boolean.TRUE);
        builder.w("ud.k", Boolean.TRUE);
        builder.w("pd.t", Boolean.TRUE);
        builder.w("rc.n", Boolean.TRUE);
        builder.w("vd.k", Boolean.TRUE);
        builder.w("sc.z", Boolean.TRUE);
        builder.w("uc.l", Boolean.TRUE);
        builder.w("ee.v", Boolean.TRUE);
        builder.w("de.r0", Boolean.TRUE);
        builder.w("vc.n", Boolean.TRUE);
        builder.w("xc.z", Boolean.TRUE);
        builder.w("wc.p", Boolean.TRUE);
        builder.w("kc.s", Boolean.TRUE);
        builder.w("cd.u0", Boolean.TRUE);
        builder.w("td.p", Boolean.TRUE);
        builder.w("ad.b1", Boolean.TRUE);
        builder.w("dd.l0", Boolean.TRUE);
        builder.w("id.i0", Boolean.TRUE);
        builder.w("kd.y", Boolean.TRUE);
        builder.w("rd.t", Boolean.TRUE);
        builder.w("md.x0", Boolean.TRUE);
        builder.w("zd.b0", Boolean.TRUE);
        builder.w("sd.p", Boolean.TRUE);
        builder.w("wd.o", Boolean.TRUE);
        builder.w("mc.q", Boolean.TRUE);
        builder.w("nc.w", Boolean.TRUE);
        builder.w("oc.u", Boolean.TRUE);
        builder.w("ae.n", Boolean.TRUE);
        builder.w("ed.g0", Boolean.TRUE);
        builder.w("je.p", Boolean.TRUE);
        builder.w("ce.e2", Boolean.TRUE);
        builder.w("yd.q", Boolean.TRUE);
        builder.w("xd.t", Boolean.TRUE);
        builder.w("he.t", Boolean.TRUE);
        builder.w("ie.b1", Boolean.TRUE);
        builder.w("ke.x", Boolean.TRUE);
        builder.w("fe.d0", Boolean.TRUE);
        // The entries are fixed once f is called; nothing more is added after this point.
        z1_2 entries = builder.f();
        return new p_2(entries, 1);
    }
}
