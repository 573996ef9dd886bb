/*
 * Maps a WsfuPageDataSource to its networkState field. Any other input throws ClassCastException;
 * the single INSTANCE holds no state and can be shared.
 */
package app.contacts.viewmodel;

import androidx.arch.core.util.Function;

import app.userlist.datasource.WsfuPageDataSource;

public final class SourceMapper<I, O> implements Function {
    public static final SourceMapper INSTANCE = new SourceMapper();

    @Override
    public Object apply(Object o) {
        return ((WsfuPageDataSource) o).networkState;
    }
}
