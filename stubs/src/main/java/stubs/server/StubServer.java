// A replacement for the app's backend, which cannot be had here, written from the app's calls (ApiInterface and the people search).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import stubs.server.People.Person;
import stubs.server.Store.Account;
import stubs.server.Store.Contact;
import stubs.server.Store.Review;

import static stubs.server.Json.obj;
import static stubs.server.Json.t;

/**
 * The app's backend on 127.0.0.1 with its state in memory: start(port), port(), stop(). Test hooks:
 * markPaid (nothing in the server itself marks an account paid) and events().
 */
public final class StubServer {
    private static final String JSON = "application/json; charset=UTF-8";
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern NAME = Pattern.compile("^[\\p{L}' .-]+$");
    private static final List<String> REVIEW_TYPES = List.of("Personal", "Professional", "Dating");
    private static final Set<String> CONTACT_INFO_KEYS = Set.of("city", "country", "fax", "firstName", "homePhone",
            "imAddress", "lastName", "mobilePhone", "primaryEmail", "secondaryEmail", "state", "streetAddress", "suffix",
            "title", "website", "zipcode");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        store.base = "http://127.0.0.1:" + http.getAddress().getPort();
        routes();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook: the account with this e-mail gets both subscriptions (IDENTITY and PS_BGC). */
    public void markPaid(String email) {
        markPaid(email, "IDENTITY");
        markPaid(email, "PS_BGC");
    }

    /** Test hook: the account with this e-mail gets one subscription group, "IDENTITY" or "PS_BGC". */
    public void markPaid(String email, String productId) {
        synchronized (store) {
            Account a = store.accounts.get(email.trim().toLowerCase(Locale.ROOT));
            if (a == null || !store.people.products.has(productId)) {
                throw new IllegalArgumentException("no account " + email + " or no product " + productId);
            }
            a.paid.putIfAbsent(productId, System.currentTimeMillis());
        }
    }

    /** Test hook: app events received ("install", "start", "login", "logout"), in arrival order. */
    public List<String> events() {
        synchronized (store) {
            return List.copyOf(store.events);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Replacement backend listening on http://127.0.0.1:" + s.port() + "/");
        new CountDownLatch(1).await();
    }

    // ---- HTTP plumbing ----

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private record Res(int code, byte[] body, String type) {
    }

    private interface Handler {
        Res run(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    private static final class Req {
        String method;
        String[] seg;
        Map<String, String> vars = new HashMap<>();
        Map<String, String> query;
        Map<String, List<String>> headers;
        String body;
        Account acc;

        String v(String k) { return vars.get(k); }

        String q(String k) {
            String v = query.get(k);
            return v == null ? "" : v.trim();
        }

        int qi(String k, int def) {
            try {
                return q(k).isEmpty() ? def : Integer.parseInt(q(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Query parameter " + k + " must be a number");
            }
        }

        JsonElement any() { return body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }

        JsonObject json() {
            JsonElement e = any();
            if (!e.isJsonObject()) throw new Fail(400, "A JSON object is expected");
            return e.getAsJsonObject();
        }

        String token() {
            for (String h : headers.getOrDefault("Cookie", List.of())) {
                for (String part : h.split(";")) if (part.trim().startsWith("sso=")) return part.trim().substring(4);
            }
            return null;
        }
    }

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.substring(1).split("/"), h));
    }

    private void handle(HttpExchange ex) {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            // "/x" and "x" ApiInterface paths both arrive as "/x"; a doubled slash is folded as well.
            // A request target "//x/y" parses as authority "x" and path "/y"; it is put back together first.
            java.net.URI uri = ex.getRequestURI();
            String path = (uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() : "")
                    + (uri.getRawPath() == null ? "" : uri.getRawPath());
            path = path.replaceAll("/{2,}", "/");
            path = path.startsWith("/") ? path : "/" + path;
            path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            r.seg = Arrays.stream(path.substring(1).split("/"))
                    .map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)).toArray(String[]::new);
            r.query = form(ex.getRequestURI().getRawQuery());
            r.headers = ex.getRequestHeaders();
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (store) {
                res = dispatch(r);
            }
        } catch (Fail f) {
            res = error(f.code, f.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            res = error(400, "Malformed request body: " + e.getMessage());
        } catch (Exception e) {
            res = error(500, "Server error: " + e);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", res.type());
            boolean hasBody = res.body() != null && res.body().length > 0;
            ex.sendResponseHeaders(res.code(), hasBody ? res.body().length : -1);
            if (hasBody) ex.getResponseBody().write(res.body());
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Res dispatch(Req r) throws Exception {
        if (r.seg.length > 1 && r.seg[1].equals("sec")) {
            r.acc = store.sessions.get(r.token());
            if (r.acc == null) throw new Fail(401, "Not authenticated");
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = match(route.parts(), r.seg);
            if (vars != null) {
                pathKnown = true;
                if (route.method().equals(r.method)) {
                    r.vars = vars;
                    return route.handler().run(r);
                }
            }
        }
        throw pathKnown ? new Fail(405, "Method not allowed") : new Fail(404, "Not found: /" + String.join("/", r.seg));
    }

    private static Map<String, String> match(String[] parts, String[] seg) {
        if (parts.length != seg.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) {
                vars.put(parts[i].substring(1, parts[i].length() - 1), seg[i]);
            } else if (!parts[i].equals(seg[i])) {
                return null;
            }
        }
        return vars;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static Res ok(Object body) {
        return new Res(200, Json.GSON.toJson(Json.tree(body)).getBytes(StandardCharsets.UTF_8), JSON);
    }

    private static Res empty(int code) { return new Res(code, null, JSON); }
    private static Res error(int code, String... messages) { return errors(code, List.of(messages)); }

    private static Res errors(int code, List<String> messages) {
        byte[] body = Json.GSON.toJson(obj("success", false, "errors", messages)).getBytes(StandardCharsets.UTF_8);
        return new Res(code, body, JSON);
    }

    private static <T> List<T> slice(List<T> list, int from, int size) {
        int start = Math.max(0, Math.min(from, list.size()));
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + Math.max(0, size))));
    }

    private static Long num(String s) {
        try {
            return s == null ? null : Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String date(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneOffset.UTC).toLocalDate().format(Store.US_DATE);
    }

    /** Who a request is about: a person of the data file and/or the account that claimed it or has that uid. */
    private record Target(Person p, Account owner) {
        String adl() { return p == null ? "" : p.adl; }
        Long uid() { return owner != null ? Long.valueOf(owner.uid) : p.uid; }
    }

    private Target target(String adl, Long uid) {
        Person p = adl == null || adl.isEmpty() ? null : store.people.adl(adl);
        if (p == null && adl != null && uid == null) {
            uid = num(adl); // the app puts a user id on the adl path when a person has no adl
        }
        Account owner = p != null ? store.owner(p.adl) : uid == null ? null : store.byUid(uid);
        if (p == null && owner != null) p = store.personOf(owner);
        if (p == null && owner == null && uid != null) p = store.people.fileUid(uid);
        if (p == null && owner == null) throw new Fail(404, "No such person");
        return new Target(p, owner);
    }

    private Person person(String adl) {
        Person p = store.people.adl(adl);
        if (p == null) throw new Fail(404, "No such person");
        return p;
    }

    /** Records that the account looked at (or searched) someone, for "who searched for you". */
    private void viewed(Account viewer, Target t) {
        boolean self = (t.owner() == viewer) || (!viewer.adl.isEmpty() && viewer.adl.equals(t.adl()));
        if (!self) store.views.add(new Store.View(viewer.uid, t.adl(), t.uid(), System.currentTimeMillis()));
    }

    private boolean about(Store.View v, Account a) {
        return v.searcher() != a.uid
                && ((!a.adl.isEmpty() && a.adl.equals(v.adl())) || (v.uid() != null && v.uid() == a.uid));
    }

    // ---- endpoints ----

    private void routes() {
        on("POST", "/pmobile.v1/pub/account", this::signUp);
        on("POST", "/pmobile.v1/pub/authentication", r -> {
            JsonObject b = r.json();
            Account a = store.accounts.get(t(b, "username").toLowerCase(Locale.ROOT));
            if (a == null || !Store.hash(a.salt, t(b, "password")).equals(a.hash)) {
                return error(401, "Invalid username or password");
            }
            return session(a);
        });
        on("POST", "/pmobile.v1/sec/account/changepassword", r -> {
            JsonObject b = r.json();
            if (!Store.hash(r.acc.salt, t(b, "oldPassword")).equals(r.acc.hash)) {
                return error(400, "Old password is incorrect");
            }
            if (t(b, "newPassword").length() < 5) return error(400, "The new password must have at least 5 characters");
            store.setPassword(r.acc, t(b, "newPassword"));
            return ok(obj("success", true, "errors", List.of()));
        });
        on("GET", "/pmobile.v1/sec/account/me", r -> ok(obj("subscribedIDP", store.paid(r.acc, "IDENTITY"),
                "subscribedPSBGC", store.paid(r.acc, "PS_BGC"), "uid", r.acc.uid, "username", r.acc.email)));
        on("GET", "/pmobile.v1/sec/account/contactinfo", r -> ok(store.contactInfo(r.acc)));
        on("PUT", "/pmobile.v1/sec/profile", this::updateContactInfo);
        on("POST", "/pmobile.v1/pub/event/{iid}/{type}", this::event);
        on("POST", "/pmobile.v1/pub/instance/{iid}", r -> {
            String token = form(r.body).get("registrationToken");
            if (token == null || token.isBlank()) return error(400, "registrationToken is required");
            store.instanceTokens.put(r.v("iid"), token);
            return empty(200);
        });
        on("GET", "/pmobile.v1/pub/settings/{keys}", this::settings);

        on("GET", "/pmobile.v1/sec/profile/me", r -> ok(store.profile(r.acc, store.personOf(r.acc), r.acc)));
        on("GET", "/pmobile.v1/sec/profile/person/uid/{uid}", r -> profile(r, target(null, num(r.v("uid")))));
        on("GET", "/pmobile.v1/sec/profile/person/adl/{adl}", r -> profile(r, target(r.v("adl"), null)));
        on("PUT", "/pmobile.v1/sec/profile/manualMatch/{adl}", r -> {
            Person p = store.people.adl(r.v("adl"));
            if (p == null) return empty(204);
            Account owner = store.owner(p.adl);
            if ((owner != null && owner != r.acc) || p.uid != null) {
                return error(409, "This profile belongs to another account");
            }
            r.acc.adl = p.adl;
            return empty(200);
        });
        on("GET", "/pmobile.v1/sec/search/findothers", this::findOthers);
        on("GET", "/pmobile.v1/sec/search/findMyself", this::findMyself);
        on("GET", "/pmobile.v1/sec/wvy/find", r -> {
            List<JsonObject> rows = store.searchers(r.acc);
            int size = r.qi("pagesize", r.qi("pageSize", 10));
            int page = Math.max(1, r.qi("pageNo", 1));
            return ok(obj("wsfuData", slice(rows, (page - 1) * size, size), "totalCount", rows.size()));
        });
        on("GET", "/pmobile.v1/sec/publicrecords", r -> ok(whmi(r.acc)));
        on("DELETE", "/pmobile.v1/sec/publicrecords/{kind}/{name}/{id}", this::markRecord);
        on("POST", "/ptrack.v1/pub/searchprovider/track", this::track);

        on("GET", "/pmobile.v1/sec/profile/person/adl/{adl}/backgroundreport", r -> {
            Person p = person(r.v("adl"));
            requireReport(r.acc, p);
            return ok(store.report(p, r.acc));
        });
        on("GET", "/pmobile.v1/sec/bgc/comments/token/{adl}", r -> {
            Person p = person(r.v("adl"));
            long id = reportToken(r.acc, p);
            return ok(obj("id", id, "adl", p.adl, "bgCheckAdl", Long.parseLong(p.adl)));
        });
        on("POST", "/pmobile.v1/sec/bgc/comments", this::postComment);
        on("PUT", "/pmobile.v1/sec/bgc/comments/{id}", r -> {
            JsonObject c = store.comments.get(r.v("id"));
            if (c == null) return error(404, "No such comment");
            if (Json.l(c, "ownerUsernum") != r.acc.uid) return error(403, "This comment belongs to another account");
            String text = t(r.json(), "comment");
            if (text.isEmpty()) return error(422, "A comment is required");
            c.addProperty("comment", text);
            c.addProperty("dateUpdated", String.valueOf(System.currentTimeMillis()));
            return ok(c);
        });

        on("POST", "/pmobile.v1/sec/reviews/save", this::saveReview);
        on("GET", "/pmobile.v1/sec/reviews/uid/{uid}/paginated", r -> reviewPage(r, target(null, num(r.v("uid")))));
        on("GET", "/pmobile.v1/sec/reviews/adl/{adl}/paginated", r -> reviewPage(r, target(r.v("adl"), null)));

        on("PUT", "/pmobile.v1/sec/contacts/import", this::importContacts);
        on("GET", "/pmobile.v1/sec/contacts", this::contacts);

        on("GET", "/pmobile.v1/sec/subscription/products/{pid}/Android", r -> {
            JsonObject p = Json.o(store.people.products, r.v("pid"));
            if (p == null) return error(404, "No such product " + r.v("pid"));
            return ok(obj("productId", r.v("pid"), "packages", p.get("packages"), "sellableProduct", obj(
                    "bundleId", t(p, "bundleId"), "bundleCode", t(p, "bundleCode"), "whySub", t(p, "whySub"),
                    "title", t(p, "title"), "description", t(p, "description"), "term", t(p, "term"),
                    "period", Json.l(p, "period"), "isPlanActivated", store.paid(r.acc, r.v("pid")),
                    "automaticRenewal", store.paid(r.acc, r.v("pid")))));
        });
        on("GET", "/pmobile.v1/sec/subscription/active", r -> {
            JsonObject subs = new JsonObject();
            for (Map.Entry<String, Long> e : r.acc.paid.entrySet()) {
                JsonObject p = store.people.products.getAsJsonObject(e.getKey());
                long end = LocalDate.ofInstant(Instant.ofEpochMilli(e.getValue()), ZoneOffset.UTC).plusMonths(1)
                        .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                subs.add(e.getKey(), obj("bundleId", t(p, "bundleId"), "bundleCode", t(p, "bundleCode"),
                        "pId", Json.strs(p, "packages").get(0), "suscriptionId", "SUB-" + r.acc.uid + "-" + e.getKey(),
                        "paymentMethod", "GOOGLE", "term", t(p, "term"), "period", Json.l(p, "period"),
                        "automaticRenewal", true, "startdate", date(e.getValue()), "enddate", date(end)));
            }
            return ok(obj("subscriptions", subs));
        });
        on("POST", "/pmobile.v1/sec/in-app-purchase/validator/Android", r -> {
            JsonObject b = r.json();
            if (store.people.productOfSku(t(b, "productId")) == null) {
                return error(422, "Unknown product " + t(b, "productId"));
            }
            if (t(b, "purchaseToken").isEmpty()) return error(422, "purchaseToken is required");
            // Only the store can vouch for a purchase, and no real store is reachable from here.
            return error(400, "The receipt could not be verified with the store");
        });

        on("POST", "/1/indexes/{index}/query", r -> {
            List<JsonObject> index = new ArrayList<>();
            store.people.all.forEach(p -> index.add(store.hit(p)));
            return ok(People.search(index, r.json()));
        });
        on("GET", "/img/{name}", this::image);
    }

    private Res session(Account a) {
        String token = store.newToken();
        store.sessions.put(token, a);
        return ok(obj("authToken", token, "sso", token, "uid", a.uid, "username", a.email));
    }

    private Res signUp(Req r) {
        JsonObject b = r.json();
        String first = t(b, "firstName");
        String last = t(b, "lastName");
        String email = t(b, "email").toLowerCase(Locale.ROOT);
        String gender = t(b, "gender");
        List<String> errs = new ArrayList<>();
        if (!NAME.matcher(first).matches()) errs.add("A valid first name is required");
        if (!NAME.matcher(last).matches()) errs.add("A valid last name is required");
        if (!EMAIL.matcher(email).matches()) errs.add("A valid e-mail address is required");
        if (t(b, "password").length() < 5) errs.add("The password must have at least 5 characters");
        if (t(b, "postcode").isEmpty()) errs.add("A postcode is required");
        if (!gender.equals("m") && !gender.equals("f")) errs.add("Gender must be m or f");
        LocalDate birthday = null;
        try {
            birthday = LocalDate.of(Json.l(b, "birthdayYear").intValue(), Json.l(b, "birthdayMonth").intValue(),
                    Json.l(b, "birthdayDay").intValue());
        } catch (RuntimeException e) {
            errs.add("A valid birthday is required");
        }
        if (birthday != null && birthday.isAfter(LocalDate.now())) errs.add("The birthday cannot be in the future");
        if (errs.isEmpty() && store.accounts.containsKey(email)) errs.add("An account with this email already exists");
        if (!errs.isEmpty()) return errors(422, errs);
        Account a = new Account(store.nextUid++, email, first, last, t(b, "postcode"), gender, birthday);
        store.setPassword(a, t(b, "password"));
        store.accounts.put(email, a);
        return session(a);
    }

    private Res updateContactInfo(Req r) {
        JsonElement body = r.any();
        if (!body.isJsonObject()) return error(400, "An object of contact-info objects is expected");
        Map<String, String> changes = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> group : body.getAsJsonObject().entrySet()) {
            if (!group.getValue().isJsonObject()) return error(400, "Each value must be an object of strings");
            for (Map.Entry<String, JsonElement> e : group.getValue().getAsJsonObject().entrySet()) {
                if (CONTACT_INFO_KEYS.contains(e.getKey())) {
                    changes.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString().trim());
                }
            }
        }
        for (String k : List.of("primaryEmail", "secondaryEmail")) {
            String v = changes.get(k);
            if (v != null && !v.isEmpty() && !EMAIL.matcher(v).matches()) {
                return error(422, "Invalid e-mail address: " + v);
            }
        }
        JsonObject info = store.contactInfo(r.acc);
        changes.forEach(info::addProperty);
        return empty(200);
    }

    private Res event(Req r) {
        String type = r.v("type");
        if (!List.of("install", "start", "login", "logout").contains(type)) return error(404, "Unknown event " + type);
        JsonObject device = r.json();
        String token = r.token();
        Account a = store.sessions.get(token);
        store.events.add(type);
        store.eventLog.add(obj("event", type, "iid", r.v("iid"), "uid", a == null ? null : a.uid,
                "at", System.currentTimeMillis(), "device", device));
        if (type.equals("logout") && a != null) store.sessions.remove(token);
        return ok("ok");
    }

    private Res settings(Req r) {
        String[] keys = r.v("keys").split(",");
        JsonObject out = new JsonObject();
        for (String k : keys) {
            JsonElement v = store.people.settings.get(k.trim());
            if (v != null) {
                out.add(k.trim(), v.isJsonPrimitive() ? new JsonPrimitive(v.getAsString().replace("{base}", store.base)) : v);
            }
        }
        if (out.size() == 0) return error(404, "Unknown setting " + r.v("keys"));
        JsonElement single = out.get(keys[0].trim());
        return ok(keys.length == 1 && single.isJsonArray() ? single : out);
    }

    private Res profile(Req r, Target t) {
        viewed(r.acc, t);
        return ok(List.of(store.profile(t.owner(), t.p(), r.acc)));
    }

    private Res findOthers(Req r) {
        String first = r.q("firstName"), last = r.q("lastName"), city = r.q("city"), state = r.q("state");
        if (first.isEmpty()) return error(400, "firstName is required");
        int size = r.qi("pageSize", 20), page = Math.max(0, r.qi("pageNum", 0));
        List<Person> found = new ArrayList<>();
        // A profile opened from a search hit knows only the first name; an empty lastName matches any.
        for (Person p : store.people.all) {
            if (!p.adl.equals(r.q("exclude")) && p.first.equalsIgnoreCase(first) && (last.isEmpty() || p.last.equalsIgnoreCase(last))) {
                found.add(p);
            }
        }
        // Same state and city first, then same state, then the rest.
        found.sort(Comparator.comparingInt(p -> (p.addr("state").equalsIgnoreCase(state) ? 0 : 2)
                + (p.addr("city").equalsIgnoreCase(city) ? 0 : 1)));
        List<Person> shown = slice(found, page * size, size);
        return ok(obj("query", (first + " " + last).trim(), "took", 1, "total", found.size(), "from", page * size,
                "size", shown.size(), "data", store.generals(shown)));
    }

    private Res findMyself(Req r) {
        String first = r.q("firstName"), last = r.q("lastName"), zip = r.q("zip");
        if (first.isEmpty() || last.isEmpty()) return error(400, "firstName and lastName are required");
        List<Person> found = new ArrayList<>();
        for (Person p : store.people.all) {
            if (p.named(first, last) && (zip.isEmpty() || zipDistance(p, zip) < 2)) found.add(p);
        }
        found.sort(Comparator.comparingInt(p -> zip.isEmpty() ? 0 : zipDistance(p, zip)));
        List<JsonObject> data = new ArrayList<>();
        for (Person p : found) data.add(matchData(p));
        return ok(obj("query", first + " " + last + " " + zip, "took", 1, "total", data.size(), "from", 0,
                "size", data.size(), "data", data));
    }

    /** 0: a current or past zip is the given one; 1: same 3-digit area; 2: neither. */
    private static int zipDistance(Person p, String zip) {
        List<String> zips = new ArrayList<>(List.of(p.addr("zip")));
        p.list("past").forEach(a -> zips.add(t(a, "zip")));
        if (zips.contains(zip)) return 0;
        return zip.length() >= 3 && zips.stream().anyMatch(z -> z.startsWith(zip.substring(0, 3))) ? 1 : 2;
    }

    private JsonObject matchData(Person p) {
        String score = store.scoreOf(p);
        List<JsonObject> aliases = new ArrayList<>();
        for (JsonObject a : p.list("aliases")) {
            aliases.add(obj("firstName", t(a, "first"), "middleName", t(a, "middle"), "lastName", t(a, "last"),
                    "fullName", (t(a, "first") + " " + t(a, "last")).trim()));
        }
        List<JsonObject> relatives = new ArrayList<>();
        store.people.relatives(p).forEach(x -> relatives.add(obj("firstName", x.first, "middleName", x.middle, "lastName", x.last)));
        List<String> jobs = new ArrayList<>();
        p.list("work").forEach(w -> jobs.add(t(w, "title") + ", " + t(w, "company")));
        List<String> images = new ArrayList<>();
        Json.strs(p.j, "photos").forEach(u -> images.add(store.url(u)));
        JsonObject hs = Json.o(p.j, "highschool");
        return obj("id", p.adl, "firstName", p.first, "middleName", p.middle, "lastName", p.last,
                "age", String.valueOf(p.age()), "dateOfBirth", p.dobMs(), "addressLine", p.addr("line"),
                "city", p.addr("city"), "state", p.addr("state"), "postalCode", p.addr("zip"),
                "relatives", relatives, "aliases", aliases, "reputationScore", score == null ? 0.0 : Double.parseDouble(score),
                "score", score == null ? "0" : score, "displayScore", score == null ? "0" : score,
                "judgements", p.judgements(), "bankruptcies", p.bankrupt(),
                "civilCourtRecordCount", p.list("liens").size() + p.list("bankruptcies").size(),
                "emails", Json.strs(p.j, "emails"), "phones", Json.strs(p.j, "phones"), "jobs", jobs,
                "workHistory", Store.work(p), "colleges", Store.colleges(p), "school", hs == null ? null : t(hs, "name"),
                "imageUrls", images);
    }

    private JsonObject whmi(Account a) {
        List<JsonObject> providers = store.providerResults(a);
        long total = 0, fresh = 0, pending = 0;
        for (JsonObject pr : providers) {
            total += Json.l(pr, "totalCount");
            fresh += Json.l(pr, "newCount");
            pending += Json.l(pr, "removedCount");
        }
        long now = System.currentTimeMillis();
        long[] searches = new long[4];
        long[] windows = {Long.MAX_VALUE, 30L * 86_400_000, 7L * 86_400_000, 86_400_000};
        for (Store.View v : store.views) {
            for (int i = 0; i < 4; i++) searches[i] += about(v, a) && now - v.at() <= windows[i] ? 1 : 0;
        }
        String level = total >= 6 ? "High" : total >= 3 ? "Medium" : "Low";
        JsonObject report = obj("Id", String.valueOf(a.uid), "Alerts", fresh, "freeTrialAlertsLeft", 0,
                "LastUpdated", Instant.ofEpochMilli(now).toString(), "RemovalsPending", pending, "RemovalsSuccessful", 0,
                "SitesWithYourData", providers.stream().filter(p -> Json.l(p, "totalCount") > 0).count(),
                "SearchesAllTime", searches[0], "SearchesThisMonth", searches[1], "SearchesThisWeek", searches[2],
                "SearchesToday", searches[3], "Risk", obj("Date", date(now), "Found", total, "Level", level,
                        "Value", Math.min(100, total * 10)),
                "RiskLevelHistory", List.of(), "SearchRemovalHistory", List.of(), "ActivityLog", List.of());
        return obj("searchResults", obj("newCount", fresh, "totalCount", providers.size(), "providerResults", providers), "report", report);
    }

    /** DELETE me (mine: ask the site to remove it) or notmine (not about me: drop it from my list). */
    private Res markRecord(Req r) {
        String kind = r.v("kind");
        if (!kind.equals("me") && !kind.equals("notmine")) return error(404, "Not found");
        boolean known = store.providerResults(r.acc).stream().anyMatch(pr -> r.v("name").equals(Json.s(pr, "providerName"))
                && Json.objs(pr, "results").stream().anyMatch(x -> r.v("id").equals(Json.s(x, "id"))));
        if (!known) return error(404, "No such record");
        store.recordStatus.put(r.acc.uid + "|" + r.v("name") + "|" + r.v("id"), kind.equals("me") ? "Removal Pending" : "Not Mine");
        // A site whose last record went is left out of the list; it is answered with no results.
        return ok(store.providerResults(r.acc).stream().filter(pr -> r.v("name").equals(Json.s(pr, "providerName")))
                .findFirst().orElse(obj("providerName", r.v("name"), "providerNameDisplay", r.v("name"), "totalCount", 0,
                        "results", List.of())));
    }

    private Res track(Req r) {
        JsonObject b = r.json();
        Account a = store.sessions.get(r.token());
        store.searchTracks.add(obj("uid", a == null ? null : a.uid, "at", System.currentTimeMillis(), "search", b));
        JsonElement adls = b.get("searcheeAdl");
        if (a != null && adls != null) {
            List<String> list = adls.isJsonArray() ? Json.strs(b, "searcheeAdl") : List.of(adls.getAsString().split(","));
            for (String adl : list) {
                Person p = store.people.adl(adl);
                if (p != null) viewed(a, new Target(p, store.owner(p.adl)));
            }
        }
        return empty(200);
    }

    /** Background reports: on oneself with IDENTITY, on others with PS_BGC. */
    private void requireReport(Account a, Person p) {
        if (!store.paid(a, p.adl.equals(a.adl) ? "IDENTITY" : "PS_BGC")) {
            throw new Fail(403, "A subscription is required for background reports");
        }
    }

    private long reportToken(Account a, Person p) {
        String key = a.uid + "/" + p.adl;
        if (!store.reportTokens.containsKey(key)) store.reportTokens.put(key, store.seq++);
        return store.reportTokens.get(key);
    }

    private Res postComment(Req r) {
        JsonObject b = r.json();
        Long tokenId = Json.l(b, "bgCheckTokenId");
        String adl = Json.l(b, "bgCheckAdl") == null ? null : String.valueOf(Json.l(b, "bgCheckAdl"));
        if (tokenId != null) {
            String key = store.reportTokens.entrySet().stream().filter(e -> e.getValue().equals(tokenId))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            if (key == null || !key.startsWith(r.acc.uid + "/")) return error(403, "Unknown report token " + tokenId);
            adl = key.substring(key.indexOf('/') + 1);
        }
        Person p = store.people.adl(adl);
        String text = t(b, "comment");
        String xpath = t(b, "xPath").isEmpty() ? t(b, "xpath") : t(b, "xPath");
        List<String> errs = new ArrayList<>();
        if (text.isEmpty()) errs.add("A comment is required");
        if (p == null) {
            errs.add("The report (bgCheckAdl or bgCheckTokenId) is required");
        } else {
            JsonObject report = store.report(p, null);
            boolean found = false;
            for (String list : List.of("criminalRecords", "bankruptcies", "liensJudgements", "sexualOffenses")) {
                found |= Json.objs(report, list).stream().anyMatch(x -> xpath.equals(Json.s(x, "xPath")));
            }
            if (!found) errs.add("No record at xpath " + xpath);
        }
        if (!errs.isEmpty()) return errors(422, errs);
        requireReport(r.acc, p);
        String id = String.valueOf(store.seq++);
        JsonObject c = obj("id", id, "comment", text, "xpath", xpath, "bgCheckAdl", Long.parseLong(p.adl),
                "bgCheckTokenId", reportToken(r.acc, p), "dateCreated", String.valueOf(System.currentTimeMillis()),
                "ogcType", "COMMENT", "ownerUsernum", r.acc.uid);
        store.comments.put(id, c);
        return ok(c);
    }

    private Res saveReview(Req r) {
        JsonObject b = r.json();
        String adl = t(b, "revieweeADL");
        Target t = target(adl.isEmpty() ? null : adl, Json.l(b, "revieweeUsernum"));
        if (t.owner() == r.acc || (!r.acc.adl.isEmpty() && r.acc.adl.equals(t.adl()))) {
            return error(400, "You cannot review yourself");
        }
        for (Review old : store.reviewsOf(t.adl(), t.uid())) {
            if (old.reviewer() == r.acc.uid) return error(409, "You have already reviewed this person");
        }
        List<String> errs = new ArrayList<>();
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject tag : Json.objs(b, "reviewTags")) {
            JsonObject known = Json.objs(store.people.settings, "reviewTags").stream()
                    .filter(k -> Json.s(k, "tagTypeId").equals(Json.s(tag, "tagTypeId"))).findFirst().orElse(null);
            if (known == null) {
                errs.add("Unknown review tag " + Json.s(tag, "tagTypeId"));
            } else {
                tags.add(known.deepCopy());
            }
        }
        List<JsonObject> texts = new ArrayList<>();
        for (JsonObject text : Json.objs(b, "reviewTexts")) {
            if (!REVIEW_TYPES.contains(t(text, "reviewType"))) {
                errs.add("Unknown review type " + t(text, "reviewType"));
            } else if (!t(text, "reviewText").isEmpty()) {
                texts.add(obj("reviewType", t(text, "reviewType"), "reviewText", t(text, "reviewText")));
            }
        }
        if (tags.isEmpty() && texts.isEmpty()) errs.add("Select at least one tag");
        if (!errs.isEmpty()) return errors(422, errs);
        int id = (int) store.seq++;
        boolean anonymous = Store.isTrue(b.get("anonymous"));
        Person p = t.p();
        JsonObject head = obj("id", id, "anonymous", anonymous ? 1 : 0, "deleted", 0, "hide", 0,
                "reviewDate", System.currentTimeMillis(), "reviewerUsernum", anonymous ? null : r.acc.uid,
                "relationshipType", t(b, "relationshipType").isEmpty() ? null : t(b, "relationshipType"),
                "revieweeADL", p == null ? null : p.adl, "revieweeUsernum", t.uid());
        if (!anonymous) {
            head.add("reviewerUserProfile", obj("firstname", r.acc.first, "lastname", r.acc.last,
                    "handle", r.acc.email.substring(0, r.acc.email.indexOf('@')), "usernum", r.acc.uid));
        }
        if (p != null) {
            head.add("revieweeCadillacProfile", obj("adl", p.adl, "firstname", p.first, "lastname", p.last,
                    "encryptedAdl", java.util.Base64.getEncoder().encodeToString(p.adl.getBytes(StandardCharsets.UTF_8))));
        }
        if (t.uid() != null) {
            head.add("revieweeUserProfile", obj("usernum", t.uid(), "firstname", p != null ? p.first : t.owner().first,
                    "lastname", p != null ? p.last : t.owner().last,
                    "primaryPhotoUrl", store.avatar(p, p != null ? p.gender() : t.owner().gender)));
        }
        tags.forEach(tag -> tag.addProperty("reviewId", id));
        texts.forEach(text -> text.addProperty("reviewId", id));
        for (String type : REVIEW_TYPES) {
            String key = type.toLowerCase(Locale.ROOT);
            head.add(key + "ReviewTags", Json.arr(tags.stream().filter(x -> type.equals(Json.s(x, "reviewType"))).toList()));
            texts.stream().filter(x -> type.equals(Json.s(x, "reviewType"))).findFirst()
                    .ifPresent(x -> head.add(key + "ReviewText", x));
        }
        head.add("reviewTags", Json.arr(tags));
        head.add("reviewTexts", Json.arr(texts));
        store.reviews.add(new Review(head, r.acc.uid, t.adl(), t.uid()));
        return empty(200);
    }

    /**
     * pageNum 0 and 1 are both the first page: the app asks page 0 with a larger first load that
     * covers pages 0 and 1, then pages 2, 3... of pageSize, which start at pageNum * pageSize.
     */
    private Res reviewPage(Req r, Target t) {
        List<Review> rs = store.reviewsOf(t.adl(), t.uid());
        int size = r.qi("pageSize", 10);
        int page = Math.max(1, r.qi("pageNum", 1));
        List<JsonObject> heads = new ArrayList<>();
        slice(rs, page == 1 ? 0 : page * size, size).forEach(x -> heads.add(x.head()));
        return ok(obj("reviewCount", obj("totalReviews", rs.size()), "groupReviewHeads", heads));
    }

    private Res importContacts(Req r) {
        JsonElement body = r.any();
        JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : null;
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (list == null && e.getValue().isJsonArray()) list = e.getValue().getAsJsonArray();
            }
        }
        if (list == null) return error(400, "A list of contacts is expected");
        long now = System.currentTimeMillis();
        List<Contact> mine = r.acc.contacts;
        for (JsonElement e : list) {
            if (!e.isJsonObject()) return error(400, "Each contact must be an object");
            JsonObject c = e.getAsJsonObject();
            Contact k = new Contact();
            k.first = t(c, "firstName");
            k.middle = t(c, "middleName");
            k.last = t(c, "lastName");
            if (k.first.isEmpty() && k.last.isEmpty() && !t(c, "contactName").isEmpty()) {
                String[] parts = t(c, "contactName").split("\\s+");
                k.first = parts[0];
                k.last = parts.length > 1 ? parts[parts.length - 1] : "";
                k.middle = String.join(" ", Arrays.copyOfRange(parts, 1, Math.max(1, parts.length - 1)));
            }
            k.jobTitle = t(c, "jobTitle").isEmpty() ? null : t(c, "jobTitle");
            k.company = t(c, "profession").isEmpty() ? (t(c, "company").isEmpty() ? null : t(c, "company")) : t(c, "profession");
            Json.objs(c, "lstContactNumber").forEach(n -> k.phones.add(t(n, "contactNumber")));
            Json.objs(c, "lstEmail").forEach(m -> k.emails.add(t(m, "emailValue")));
            k.phones.addAll(Json.strs(c, "phones"));
            k.emails.addAll(Json.strs(c, "emails"));
            k.phones.removeIf(String::isEmpty);
            k.emails.removeIf(String::isEmpty);
            k.addresses.addAll(Json.objs(c, "lstAddress"));
            if (k.first.isEmpty() && k.last.isEmpty() && k.phones.isEmpty() && k.emails.isEmpty()) continue;
            k.key = !t(c, "contactId").isEmpty() ? "id:" + t(c, "contactId")
                    : "name:" + (k.first + "|" + k.last).toLowerCase(Locale.ROOT) + "|"
                    + (k.phones.isEmpty() ? "" : Store.digits(k.phones.get(0)));
            Contact old = mine.stream().filter(x -> x.key.equals(k.key)).findFirst().orElse(null);
            mine.remove(old);
            if (Json.l(c, "autoDeleted") != null && Json.l(c, "autoDeleted") == 1) continue;
            k.id = old != null ? old.id : store.seq++;
            k.created = old != null ? old.created : now;
            k.updated = now;
            mine.add(k);
        }
        return empty(200);
    }

    private Res contacts(Req r) {
        int size = r.qi("pageSize", 10);
        int page = Math.max(1, r.qi("pageNumber", 1));
        String lo = r.q("startLetter").isEmpty() ? "A" : r.q("startLetter").substring(0, 1).toUpperCase(Locale.ROOT);
        String hi = r.q("endLetter").isEmpty() ? "Z" : r.q("endLetter").substring(0, 1).toUpperCase(Locale.ROOT);
        String type = r.q("type").toUpperCase(Locale.ROOT);
        List<String> providers = r.q("providerType").isEmpty() ? List.of() : List.of(r.q("providerType").split("\\s*,\\s*"));
        List<String> groups = r.q("groupId").isEmpty() ? List.of() : List.of(r.q("groupId").split("\\s*,\\s*"));
        List<Contact> sorted = new ArrayList<>(r.acc.contacts);
        sorted.sort(Comparator.comparing((Contact c) -> (c.last.isEmpty() ? c.first : c.last).toLowerCase(Locale.ROOT))
                .thenComparing(c -> c.first.toLowerCase(Locale.ROOT)));
        List<JsonObject> items = new ArrayList<>();
        int matched = 0;
        for (Contact c : sorted) {
            JsonObject item = store.contactItem(r.acc, c);
            matched += item.has("adl") ? 1 : 0;
            String name = c.last.isEmpty() ? c.first : c.last;
            String letter = name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.ROOT);
            if (!(lo.equals("A") && hi.equals("Z")) && (letter.compareTo(lo) < 0 || letter.compareTo(hi) > 0)) continue;
            JsonObject rep = Json.o(item, "reputation");
            boolean flagged = Store.isTrue(rep.get("hasCriminalCourtRecords")) || Store.isTrue(rep.get("hasJudgements"))
                    || Store.isTrue(rep.get("hasBankruptcies")) || Store.isTrue(rep.get("hasCurrentIncarceration"));
            if ((type.equals("MATCHED") && !item.has("adl")) || (type.equals("FLAGS") && !flagged)) continue;
            if (!providers.isEmpty() && Json.objs(item, "sources").stream().noneMatch(s -> providers.contains(Json.s(s, "providerType")))) {
                continue;
            }
            if (!groups.isEmpty() && Json.objs(item, "groups").stream().noneMatch(g -> groups.contains(Json.s(g, "id")))) {
                continue;
            }
            items.add(item);
        }
        return ok(obj("items", slice(items, (page - 1) * size, size), "totalCount", items.size(),
                "matchedCount", matched, "pageNo", page, "uid", r.acc.uid));
    }

    /** A solid square PNG; silhouettes get fixed colours, other names one from their hash. */
    private Res image(Req r) throws IOException {
        String name = r.v("name");
        if (!name.endsWith(".png")) return error(404, "No such image");
        int rgb = name.contains("silhouette-male") ? 0x5C7A99 : name.contains("silhouette-female") ? 0xA8687F
                : name.contains("silhouette") ? 0x8A8A8A : Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.45f, 0.8f);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, out.toByteArray(), "image/png");
    }
}
