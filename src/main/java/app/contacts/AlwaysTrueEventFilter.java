package app.contacts;

import a0.t.c.j;

/**
 * Filter that lets every Boolean pass without inspecting its value.
 */
public final class AlwaysTrueEventFilter<T> implements z.a.n.e {
    public static final AlwaysTrueEventFilter INSTANCE = new AlwaysTrueEventFilter();

    @Override // z.a.n.e
    public boolean test(Object obj) {
        j.e((Boolean) obj, "it");
        return true;
    }
}
