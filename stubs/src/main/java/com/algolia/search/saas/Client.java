// Stand-in for com.algolia.search.saas.Client (Algolia Android client v3). The real library isn't
// served here; the app only creates one and sets its timeouts, searching goes through Searcher.
package com.algolia.search.saas;

public class Client {
    private int connectTimeout = 2000;
    private int readTimeout = 30000;
    private int searchTimeout = 5000;
    private long hostDownDelay = 5000;

    public Client(String applicationID, String apiKey) {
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
