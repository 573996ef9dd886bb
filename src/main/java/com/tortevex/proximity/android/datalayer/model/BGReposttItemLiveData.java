package com.tortevex.proximity.android.datalayer.model;

/**
 * Result of saving a comment on a background report record, with where it belongs: the list
 * position, the comment text, the operation (new or update) and the record type.
 */
public final class BGReposttItemLiveData<T, K> {

    public int position;

    public String comment;

    public int oprationType;

    public int type;

    public K response;

    public T other;
}
