// Stand-in for com.algolia.search.saas.Query (Algolia Android client v3). The real library isn't
// served here; this holds the search text and paging that Searcher sends.
package com.algolia.search.saas;

public class Query {
    private String query;
    private Integer hitsPerPage;
    private Integer page;

    public Query(String query) {
        this.query = query;
    }

    public Query(Query other) {
        this.query = other.query;
        this.hitsPerPage = other.hitsPerPage;
        this.page = other.page;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getHitsPerPage() {
        return hitsPerPage;
    }

    public void setHitsPerPage(Integer hitsPerPage) {
        this.hitsPerPage = hitsPerPage;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "Query{query=" + query + ", hitsPerPage=" + hitsPerPage + ", page=" + page + "}";
    }
}
