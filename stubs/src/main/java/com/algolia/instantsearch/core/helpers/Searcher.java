// Stand-in for com.algolia.instantsearch.core.helpers.Searcher (InstantSearch Android v1). The real
// library and the Algolia service aren't available here; each search is sent over HTTP to the
// replacement server at System property "api.base.url" (default http://127.0.0.1:8089/):
// POST {base}1/indexes/{indexName}/query with body {query, hitsPerPage, page, facets,
// facetFilters, numericFilters}.
package com.algolia.instantsearch.core.helpers;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.algolia.instantsearch.core.model.AlgoliaErrorListener;
import com.algolia.instantsearch.core.model.AlgoliaResultsListener;
import com.algolia.instantsearch.core.model.NumericRefinement;
import com.algolia.instantsearch.core.model.SearchResults;
import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the query and refinements of one index and runs searches; listeners are called on the main thread. */
public class Searcher {
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Searcher");
        t.setDaemon(true);
        return t;
    });

    private final Client client;
    private final String indexName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query = new Query("");
    private final Set<String> facets = new LinkedHashSet<>();
    private final Map<String, List<String>> facetRefinements = new LinkedHashMap<>();
    private final Map<String, NumericRefinement> numericRefinements = new LinkedHashMap<>();
    private final List<AlgoliaResultsListener> resultListeners = new ArrayList<>();
    private final List<AlgoliaErrorListener> errorListeners = new ArrayList<>();

    private int lastRequestId;
    private int lastSearchId;
    private int lastDeliveredId;
    private int lastPage;
    private int nbPages;
    private boolean loadingMore;
    private boolean destroyed;

    protected Searcher(Index index) {
        this.client = index.getClient();
        this.indexName = index.getIndexName();
    }

    public static Searcher create(Index index) {
        return new Searcher(index);
    }

    public Query getQuery() {
        return query;
    }

    public synchronized Searcher registerResultListener(AlgoliaResultsListener listener) {
        if (!resultListeners.contains(listener)) resultListeners.add(listener);
        return this;
    }

    public synchronized Searcher registerErrorListener(AlgoliaErrorListener listener) {
        if (!errorListeners.contains(listener)) errorListeners.add(listener);
        return this;
    }

    public synchronized void unregisterResultListener(AlgoliaResultsListener listener) {
        resultListeners.remove(listener);
    }

    public synchronized void unregisterErrorListener(AlgoliaErrorListener listener) {
        errorListeners.remove(listener);
    }

    /** Drops all listeners; answers still on their way are ignored. */
    public synchronized void destroy() {
        destroyed = true;
        resultListeners.clear();
        errorListeners.clear();
    }

    /** Asks the answer to count hits per value of these attributes. */
    public synchronized Searcher addFacet(String... attributes) {
        facets.addAll(Arrays.asList(attributes));
        return this;
    }

    public synchronized Searcher addFacetRefinement(String attribute, String value) {
        List<String> values = facetRefinements.get(attribute);
        if (values == null) facetRefinements.put(attribute, values = new ArrayList<>());
        if (!values.contains(value)) values.add(value);
        return this;
    }

    public synchronized Searcher removeFacetRefinement(String attribute, String value) {
        List<String> values = facetRefinements.get(attribute);
        if (values != null) {
            values.remove(value);
            if (values.isEmpty()) facetRefinements.remove(attribute);
        }
        return this;
    }

    public Searcher updateFacetRefinement(String attribute, String value, boolean active) {
        return active ? addFacetRefinement(attribute, value) : removeFacetRefinement(attribute, value);
    }

    /** Keeps one refinement per attribute and operator; a new one replaces the old. */
    public synchronized Searcher addNumericRefinement(NumericRefinement refinement) {
        numericRefinements.put(refinement.attribute + "/" + refinement.operator, refinement);
        return this;
    }

    public synchronized NumericRefinement getNumericRefinement(String attribute, int operator) {
        return numericRefinements.get(attribute + "/" + operator);
    }

    public synchronized Searcher removeNumericRefinement(String attribute, Integer operator) {
        if (operator == null) {
            numericRefinements.values().removeIf(r -> r.attribute.equals(attribute));
        } else {
            numericRefinements.remove(attribute + "/" + operator);
        }
        return this;
    }

    /** Clears facet and numeric refinements; the query text and the facet list stay. */
    public synchronized Searcher reset() {
        facetRefinements.clear();
        numericRefinements.clear();
        query.setPage(0);
        return this;
    }

    /** Searches the current query text from the first page. */
    public Searcher search() {
        send(false);
        return this;
    }

    public Searcher search(String text) {
        synchronized (this) {
            query.setQuery(text == null ? "" : text);
        }
        return search();
    }

    /** With ACTION_SEARCH the intent's query text is searched, otherwise the current text. */
    public Searcher search(Intent intent) {
        if (intent != null && Intent.ACTION_SEARCH.equals(intent.getAction())) {
            return search(intent.getStringExtra(SearchManager.QUERY));
        }
        return search();
    }

    public synchronized boolean hasMoreHits() {
        return lastDeliveredId > 0 && lastPage + 1 < nbPages;
    }

    /** Fetches the next page of the last search (answered with isLoadingMore = true). */
    public synchronized Searcher loadMore() {
        if (hasMoreHits() && !loadingMore) {
            loadingMore = true;
            send(true);
        }
        return this;
    }

    private synchronized void send(boolean more) {
        final int id = ++lastRequestId;
        final int hitsPerPage = query.getHitsPerPage() == null ? 20 : query.getHitsPerPage();
        final int page = more ? lastPage + 1 : 0;
        if (!more) {
            lastSearchId = id;
            nbPages = 0;
        }
        query.setPage(page);
        final Query sent = new Query(query);
        JSONArray facetFilters = new JSONArray();
        for (Map.Entry<String, List<String>> e : facetRefinements.entrySet()) {
            for (String v : e.getValue()) facetFilters.put(e.getKey() + ":" + v);
        }
        JSONArray numericFilters = new JSONArray();
        for (NumericRefinement r : numericRefinements.values()) numericFilters.put(r.toString());
        JSONArray facetList = new JSONArray(facets);
        final JSONObject body = new JSONObject();
        final String params;
        try {
            body.put("query", sent.getQuery());
            body.put("hitsPerPage", hitsPerPage);
            body.put("page", page);
            body.put("facets", facetList);
            body.put("facetFilters", facetFilters);
            body.put("numericFilters", numericFilters);
            params = "query=" + encode(sent.getQuery()) + "&hitsPerPage=" + hitsPerPage + "&page=" + page
                    + "&facets=" + encode(facetList.toString()) + "&facetFilters=" + encode(facetFilters.toString())
                    + "&numericFilters=" + encode(numericFilters.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        NETWORK.execute(() -> {
            try {
                JSONObject content = new JSONObject(post(body.toString()));
                if (!content.has("params")) content.put("params", params);
                if (!content.has("query")) content.put("query", sent.getQuery());
                SearchResults results = new SearchResults(content);
                main.post(() -> deliverResults(id, results, more));
            } catch (IOException e) {
                main.post(() -> deliverError(id, sent, new AlgoliaException(String.valueOf(e.getMessage()), e), more));
            } catch (JSONException e) {
                main.post(() -> deliverError(id, sent, new AlgoliaException("Invalid answer: " + e.getMessage(), e), more));
            }
        });
    }

    private void deliverResults(int id, SearchResults results, boolean more) {
        List<AlgoliaResultsListener> targets;
        synchronized (this) {
            if (more) loadingMore = false;
            if (destroyed || id <= lastDeliveredId || id < lastSearchId) return;
            lastDeliveredId = id;
            lastPage = results.page;
            nbPages = results.nbPages;
            targets = new ArrayList<>(resultListeners);
        }
        for (AlgoliaResultsListener l : targets) l.onResults(results, more);
    }

    private void deliverError(int id, Query sent, AlgoliaException error, boolean more) {
        List<AlgoliaErrorListener> targets;
        synchronized (this) {
            if (more) loadingMore = false;
            if (destroyed || id <= lastDeliveredId) return;
            targets = new ArrayList<>(errorListeners);
        }
        for (AlgoliaErrorListener l : targets) l.onError(sent, error);
    }

    private String post(String json) throws IOException {
        String base = System.getProperty("api.base.url", "http://127.0.0.1:8089/");
        if (!base.endsWith("/")) base += "/";
        URL url = new URL(base + "1/indexes/" + encode(indexName) + "/query");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try {
            c.setRequestMethod("POST");
            c.setConnectTimeout(client.getConnectTimeout());
            c.setReadTimeout(client.getReadTimeout());
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            c.setRequestProperty("X-Algolia-Application-Id", client.getApplicationID());
            c.setRequestProperty("X-Algolia-API-Key", client.getApiKey());
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String text = in == null ? "" : read(in);
            if (code >= 400) throw new IOException("HTTP " + code + " from " + url + ": " + text);
            return text;
        } finally {
            c.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
