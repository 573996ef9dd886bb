package app.paging.viewmodel;

import androidx.arch.core.util.Function;

import app.contact.paging.ContactPageDataSource;

/**
 * Maps a ContactPageDataSource to its initialLoadState; any other input fails the cast.
 */
public final class StateSelector<I, O> implements Function {
    public static final StateSelector INSTANCE = new StateSelector<>();

    @Override
    public final Object apply(Object input) {
        return ((ContactPageDataSource) input).initialLoadState;
    }
}
