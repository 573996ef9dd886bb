package app.userprofile.review;

import a0.t.c.j;

// Lets every emitted value through.
public final class ReviewTagsPredicate<T> implements z.a.n.e<Boolean> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ReviewTagsPredicate INSTANCE = new ReviewTagsPredicate();

    @Override
    public final boolean test(Boolean t) {
        j.e(t, "it");
        return true;
    }
}
