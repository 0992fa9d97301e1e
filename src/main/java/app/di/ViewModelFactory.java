package app.di;

public final class ViewModelFactory implements zi.b_2 {
    @Override
    public final Object get() {
        // A new instance on every call; nothing is cached here.
        return new vi.h_2();
    }
}
