// Stand-in for com.algolia.search.saas.AlgoliaException (Algolia Android client v3). The real
// library isn't served here; search errors carry their cause (e.g. the IOException) in it.
package com.algolia.search.saas;

public class AlgoliaException extends Exception {
    private static final long serialVersionUID = 1L;

    public AlgoliaException(String message, Throwable cause) {
        super(message, cause);
    }
}
