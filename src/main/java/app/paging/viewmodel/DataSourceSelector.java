package app.paging.viewmodel;

import androidx.arch.core.util.Function;

import app.contact.paging.ContactPageDataSource;

/**
 * Maps a ContactPageDataSource to its networkState; any other input fails the cast.
 */
public final class DataSourceSelector<I, O> implements Function {
    public static final DataSourceSelector INSTANCE = new DataSourceSelector<>();

    @Override
    public final Object apply(Object input) {
        return ((ContactPageDataSource) input).networkState;
    }
}
