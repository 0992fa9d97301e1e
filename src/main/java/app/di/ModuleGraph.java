package app.di;

public final class ModuleGraph implements app.di2.ComponentHolder, wi.e_2, yi.a_2 {
    public final AppComponent component;
    /**
     * Built once per ModuleGraph, while the graph is being constructed.
     */
    public final zi.b_2 provider = zi.a_2.a(new ViewModelFactory());
    public final ModuleGraph self = this;

    public ModuleGraph(AppComponent appComponent) {
        this.component = appComponent;
    }
}
