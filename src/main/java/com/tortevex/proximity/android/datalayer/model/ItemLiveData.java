/*
 * Bundles a payload of type T, a response of type K, an error message, an untyped extra object and
 * an integer position into one mutable holder with plain accessors, so a single object can carry
 * either a result or an error along with its context.
 */
package com.tortevex.proximity.android.datalayer.model;

public final class ItemLiveData<T, K> {

    public T data;

    public String errorMessage;

    public Object other;

    public K response;

    /**
     * Starts at 0, so getPosition returns 0 until set; passing null to setPosition makes it return
     * null.
     */
    public Integer position = 0;

    public final T getData() {
        return this.data;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Object getOther() {
        return this.other;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final K getResponse() {
        return this.response;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setOther(Object other) {
        this.other = other;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setResponse(K response) {
        this.response = response;
    }
}
