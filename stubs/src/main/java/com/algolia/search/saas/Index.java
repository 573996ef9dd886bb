// Stand-in for com.algolia.search.saas.Index (Algolia Android client v3): one index of a Client,
// handed to Searcher.create.
package com.algolia.search.saas;

public class Index {
    private final Client client;
    private final String indexName;

    Index(Client client, String indexName) {
        this.client = client;
        this.indexName = indexName;
    }

    public Client getClient() {
        return client;
    }

    public String getIndexName() {
        return indexName;
    }
}
