// Stand-in for com.algolia.search.saas.Client (Algolia Android client v3). The real library isn't
// served here; the app creates one, sets its timeouts and hands its Index to Searcher, which
// sends the searches with this client's keys and timeouts.
package com.algolia.search.saas;

public class Client {
    private final String applicationID;
    private final String apiKey;
    private int connectTimeout = 2000;
    private int readTimeout = 30000;
    private int searchTimeout = 5000;
    private long hostDownDelay = 5000;

    public Client(String applicationID, String apiKey) {
        this.applicationID = applicationID;
        this.apiKey = apiKey;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Index getIndex(String indexName) {
        return new Index(this, indexName);
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getSearchTimeout() {
        return searchTimeout;
    }

    public void setSearchTimeout(int searchTimeout) {
        this.searchTimeout = searchTimeout;
    }

    public void setHostDownDelay(long hostDownDelay) {
        this.hostDownDelay = hostDownDelay;
    }
}
