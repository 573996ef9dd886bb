// A replacement for the app's backend, which cannot be had here, written from the app's calls: the people data file and the people search.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.Json.obj;
import static stubs.server.Json.objs;
import static stubs.server.Json.s;
import static stubs.server.Json.t;

final class People {
    /** One record of people.json. */
    static final class Person {
        final JsonObject j;
        final String adl, first, middle, last;
        final Long uid;
        final LocalDate dob;

        Person(JsonObject j) {
            this.j = j;
            adl = s(j, "adl");
            uid = Json.l(j, "uid");
            first = t(j, "first");
            middle = t(j, "middle");
            last = t(j, "last");
            dob = LocalDate.parse(s(j, "dob"));
        }

        String fullName() { return (first + " " + middle + " " + last).replaceAll("\\s+", " ").trim(); }
        long dobMs() { return dob.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(); }
        int age() { return Period.between(dob, LocalDate.now()).getYears(); }
        String gender() { return t(j, "gender"); }
        String addr(String k) { return t(Json.o(j, "address"), k); }
        List<JsonObject> list(String k) { return objs(j, k); }
        boolean criminal() { return !list("criminal").isEmpty(); }
        boolean bankrupt() { return !list("bankruptcies").isEmpty(); }
        boolean judgements() { return !list("liens").isEmpty(); }
        boolean incarcerated() { return j.has("incarcerated") && j.get("incarcerated").getAsBoolean(); }
        boolean foreclosure() { return j.has("foreclosure") && j.get("foreclosure").getAsBoolean(); }

        /** True when first and last name (or an alias) equal the given ones, ignoring case. */
        boolean named(String f, String l) {
            if (first.equalsIgnoreCase(f) && last.equalsIgnoreCase(l)) return true;
            for (JsonObject a : list("aliases")) {
                if (t(a, "first").equalsIgnoreCase(f) && t(a, "last").equalsIgnoreCase(l)) return true;
            }
            return false;
        }
    }

    final List<Person> all = new ArrayList<>();
    final Map<String, Person> byAdl = new LinkedHashMap<>();
    final JsonObject settings;
    final JsonObject products;
    final JsonArray skus;
    final List<String> providers;

    People() {
        for (JsonElement e : Json.resource("people.json").getAsJsonObject().getAsJsonArray("people")) {
            Person p = new Person(e.getAsJsonObject());
            all.add(p);
            byAdl.put(p.adl, p);
        }
        JsonObject config = Json.resource("settings.json").getAsJsonObject();
        settings = config.getAsJsonObject("settings");
        products = config.getAsJsonObject("products");
        providers = Json.strs(config, "providers");
        skus = Json.resource("skus.json").getAsJsonArray();
        for (String pid : products.keySet()) {
            for (String sku : Json.strs(products.getAsJsonObject(pid), "packages")) {
                if (sku(sku) == null) {
                    throw new IllegalStateException("product " + pid + " lists " + sku + ", which skus.json lacks");
                }
            }
        }
    }

    Person adl(String adl) { return adl == null ? null : byAdl.get(adl.trim()); }

    Person fileUid(long uid) {
        for (Person p : all) if (p.uid != null && p.uid == uid) return p;
        return null;
    }

    JsonObject sku(String id) {
        for (JsonElement e : skus) {
            if (id != null && id.equals(s(e.getAsJsonObject(), "sku"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The product group (IDENTITY, PS_BGC) a SKU belongs to, or null. */
    String productOfSku(String sku) {
        for (String pid : products.keySet()) {
            if (Json.strs(products.getAsJsonObject(pid), "packages").contains(sku)) return pid;
        }
        return null;
    }

    List<Person> relatives(Person p) {
        List<Person> out = new ArrayList<>();
        for (String adl : Json.strs(p.j, "relatives")) if (byAdl.containsKey(adl)) out.add(byAdl.get(adl));
        return out;
    }

    /** People at another address of the same city and state who are not relatives. */
    List<Person> neighbors(Person p) {
        List<Person> out = new ArrayList<>();
        List<String> rel = Json.strs(p.j, "relatives");
        for (Person o : all) {
            if (o != p && !rel.contains(o.adl) && o.addr("city").equals(p.addr("city"))
                    && o.addr("state").equals(p.addr("state"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Schools (high school and colleges) as "name|location". */
    static List<String> schools(Person p) {
        List<String> out = new ArrayList<>();
        JsonObject hs = Json.o(p.j, "highschool");
        if (hs != null) out.add(t(hs, "name") + "|" + t(hs, "location"));
        for (JsonObject c : p.list("colleges")) out.add(t(c, "name") + "|" + t(c, "location"));
        return out;
    }

    List<Person> classmates(Person p) {
        List<Person> out = new ArrayList<>();
        List<String> mine = schools(p);
        for (Person o : all) {
            if (o != p && !Collections.disjoint(mine, schools(o))
                    && Math.abs(o.dob.getYear() - p.dob.getYear()) <= 4) {
                out.add(o);
            }
        }
        return out;
    }

    // ---- people search (the Algolia query API over hits built from this file) ----

    private static final Pattern NUMERIC =
            Pattern.compile("^\\s*([^<>=!\\s]+)\\s*(<=|>=|!=|<|>|=)\\s*(-?\\d+(?:\\.\\d+)?)\\s*$");

    /** Answers a query body {query, hitsPerPage, page, facets, facetFilters, numericFilters} */
    static JsonObject search(List<JsonObject> index, JsonObject req) {
        long started = System.currentTimeMillis();
        String query = t(req, "query");
        int perPage = Math.max(1, Json.l(req, "hitsPerPage") == null ? 20 : Json.l(req, "hitsPerPage").intValue());
        int page = Math.max(0, Json.l(req, "page") == null ? 0 : Json.l(req, "page").intValue());
        List<String> words = new ArrayList<>();
        for (String w : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) if (!w.isEmpty()) words.add(w);
        List<List<String>> facetFilters = clauses(req.get("facetFilters"));
        List<List<String>> numericFilters = clauses(req.get("numericFilters"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject h : index) {
            if (wordsMatch(t(h, "fullName"), words) && all(h, facetFilters, false) && all(h, numericFilters, true)) {
                hits.add(h);
            }
        }
        JsonObject facets = new JsonObject();
        JsonObject stats = new JsonObject();
        for (List<String> names : clauses(req.get("facets"))) {
            for (String f : names) {
                TreeMap<String, Integer> counts = new TreeMap<>();
                List<Long> numbers = new ArrayList<>();
                for (JsonObject h : hits) {
                    JsonElement v = h.get(f);
                    if (v != null && v.isJsonPrimitive()) {
                        counts.merge(v.getAsString(), 1, Integer::sum);
                        if (v.getAsJsonPrimitive().isNumber()) numbers.add(v.getAsLong());
                    }
                }
                facets.add(f, Json.tree(counts));
                if (!numbers.isEmpty() && numbers.size() == counts.values().stream().mapToInt(i -> i).sum()) {
                    long sum = numbers.stream().mapToLong(x -> x).sum();
                    stats.add(f, obj("min", Collections.min(numbers), "max", Collections.max(numbers),
                            "avg", Math.round((double) sum / numbers.size()), "sum", sum));
                }
            }
        }
        int from = Math.min(hits.size(), page * perPage);
        String paramString = "query=" + enc(query) + "&hitsPerPage=" + perPage + "&page=" + page
                + "&facets=" + enc(String.valueOf(req.get("facets") == null ? "[]" : req.get("facets")))
                + "&facetFilters=" + enc(Json.arr(flat(facetFilters)).toString())
                + "&numericFilters=" + enc(Json.arr(flat(numericFilters)).toString());
        return obj("hits", Json.arr(hits.subList(from, Math.min(hits.size(), from + perPage))),
                "nbHits", hits.size(), "page", page, "nbPages", (hits.size() + perPage - 1) / perPage,
                "hitsPerPage", perPage, "query", query, "params", paramString, "exhaustiveNbHits", true,
                "processingTimeMS", System.currentTimeMillis() - started, "facets", facets, "facets_stats", stats);
    }

    private static String enc(String v) { return java.net.URLEncoder.encode(v, StandardCharsets.UTF_8); }

    private static List<String> flat(List<List<String>> clauses) {
        List<String> out = new ArrayList<>();
        clauses.forEach(out::addAll);
        return out;
    }

    /** Filters as AND of OR-groups: ["a","b"] = a AND b; [["a","b"],"c"] = (a OR b) AND c; "a,b" = a AND b. */
    private static List<List<String>> clauses(JsonElement e) {
        List<List<String>> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            for (String part : e.getAsString().split(",")) if (!part.isBlank()) out.add(List.of(part.trim()));
            return out;
        }
        for (JsonElement x : e.getAsJsonArray()) {
            List<String> group = new ArrayList<>();
            if (x.isJsonArray()) {
                x.getAsJsonArray().forEach(y -> group.add(y.getAsString()));
            } else {
                group.add(x.getAsString());
            }
            out.add(group);
        }
        return out;
    }

    private static boolean wordsMatch(String fullName, List<String> words) {
        List<String> parts = List.of(fullName.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+"));
        for (String w : words) if (parts.stream().noneMatch(p -> p.startsWith(w))) return false;
        return true;
    }

    private static boolean all(JsonObject hit, List<List<String>> clauses, boolean numeric) {
        for (List<String> group : clauses) {
            boolean any = false;
            boolean ignored = true;
            for (String f : group) {
                Boolean r = numeric ? numericMatch(hit, f) : facetMatch(hit, f);
                if (r != null) {
                    ignored = false;
                    any |= r;
                }
            }
            if (!ignored && !any) return false;
        }
        return true;
    }

    /** "attr:value" (or "attr:-value" for not). */
    private static Boolean facetMatch(JsonObject hit, String filter) {
        int colon = filter.indexOf(':');
        if (colon < 0) return null;
        String attr = filter.substring(0, colon).trim();
        String value = filter.substring(colon + 1).trim().replaceAll("^\"|\"$", "");
        boolean not = value.startsWith("-");
        value = not ? value.substring(1) : value;
        JsonElement v = hit.get(attr);
        boolean found = false;
        if (v != null && v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                found |= x.isJsonPrimitive() && x.getAsString().equalsIgnoreCase(value);
            }
        } else if (v != null && v.isJsonPrimitive()) {
            found = v.getAsString().equalsIgnoreCase(value);
        }
        return found != not;
    }

    private static Boolean numericMatch(JsonObject hit, String filter) {
        Matcher m = NUMERIC.matcher(filter);
        if (!m.matches()) return null;
        JsonElement v = hit.get(m.group(1));
        if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isNumber()) return false;
        double x = v.getAsDouble();
        double y = Double.parseDouble(m.group(3));
        switch (m.group(2)) {
            case "<": return x < y;
            case "<=": return x <= y;
            case "=": return x == y;
            case "!=": return x != y;
            case ">=": return x >= y;
            default: return x > y;
        }
    }
}
