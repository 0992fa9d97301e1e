package app.screens;

public final class NavigationContinuation extends tj.c_2 {
    public final NavigationHost host;
    public NavigationHost owner;
    public NavigationPage page;
    public Object result;
    public int label;

    public NavigationContinuation(NavigationHost host, rj.a_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so navigate continues this frame instead of a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return host.navigate(null, this);
    }
}
