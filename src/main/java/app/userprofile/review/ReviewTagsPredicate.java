/*
 * Shared stateless RxJava predicate, used through INSTANCE, that throws on a null Boolean via
 * Kotlin's parameter check and returns true for both true and false.
 */
package app.userprofile.review;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

// Lets every emitted value through.
public final class ReviewTagsPredicate implements Predicate<Boolean> {
    public static final ReviewTagsPredicate INSTANCE = new ReviewTagsPredicate();

    @Override
    public final boolean test(Boolean t) {
        Intrinsics.checkNotNullParameter(t, "it");
        return true;
    }
}
