// A replacement for the app's backend, which cannot be had here, written from the app's calls: in-memory state and the JSON the app reads.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.People.Person;

import static stubs.server.Json.arr;
import static stubs.server.Json.obj;
import static stubs.server.Json.t;

final class Store {
    static final class Account {
        final long uid;
        final String email, first, last, postcode, gender;
        final LocalDate birthday;
        String salt, hash, adl = "";
        /** Paid product groups (IDENTITY, PS_BGC) and since when (epoch ms). Only test code adds to this. */
        final Map<String, Long> paid = new LinkedHashMap<>();
        final List<Contact> contacts = new ArrayList<>();
        JsonObject contactInfo;

        Account(long uid, String email, String first, String last, String postcode, String gender, LocalDate birthday) {
            this.uid = uid;
            this.email = email;
            this.first = first;
            this.last = last;
            this.postcode = postcode;
            this.gender = gender;
            this.birthday = birthday;
        }
    }

    /** One uploaded device contact. */
    static final class Contact {
        long id, created, updated;
        String key, first, middle, last, company, jobTitle;
        final List<String> phones = new ArrayList<>(), emails = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
    }

    /** A saved review (head = the GroupReviewHead JSON) about the person with adl and/or uid. */
    record Review(JsonObject head, long reviewer, String adl, Long uid) {
    }

    /** Someone (an account's uid) viewed or searched the person with adl and/or uid. */
    record View(long searcher, String adl, Long uid, long at) {
    }

    static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    final People people = new People();
    String base = "";
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> sessions = new HashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    final Map<String, Long> reportTokens = new HashMap<>();
    final List<View> views = new ArrayList<>();
    final Map<String, String> recordStatus = new HashMap<>();
    final List<String> events = new ArrayList<>();
    final List<JsonObject> eventLog = new ArrayList<>();
    final Map<String, String> instanceTokens = new LinkedHashMap<>();
    final List<JsonObject> searchTracks = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    long seq = 1;
    long nextUid = 5001;

    // ---- accounts ----

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(Account a, String password) {
        a.salt = newToken();
        a.hash = hash(a.salt, password);
    }

    Account byUid(long uid) { return accounts.values().stream().filter(a -> a.uid == uid).findFirst().orElse(null); }

    /** The account that claimed the person with this adl (manual match), or null. */
    Account owner(String adl) {
        return accounts.values().stream().filter(a -> !a.adl.isEmpty() && a.adl.equals(adl)).findFirst().orElse(null);
    }

    Person personOf(Account a) { return a == null ? null : people.adl(a.adl); }

    Long uidOf(Person p) {
        Account a = owner(p.adl);
        return a != null ? Long.valueOf(a.uid) : p.uid;
    }

    boolean paid(Account a, String product) { return a != null && a.paid.containsKey(product); }

    // ---- reviews and scores ----

    List<Review> reviewsOf(String adl, Long uid) {
        List<Review> out = new ArrayList<>();
        for (Review r : reviews) {
            if ((adl != null && !adl.isEmpty() && adl.equals(r.adl())) || (uid != null && uid.equals(r.uid()))) {
                out.add(0, r);
            }
        }
        return out;
    }

    /** 0..5: five times the mean share of positive tags per review; null without rated reviews. */
    static String score(List<Review> rs) {
        double sum = 0;
        int n = 0;
        for (Review r : rs) {
            int pos = 0;
            int all = 0;
            for (JsonObject tag : Json.objs(r.head(), "reviewTags")) {
                all++;
                pos += Json.l(tag, "tagRating") != null && Json.l(tag, "tagRating") > 0 ? 1 : 0;
            }
            if (all > 0) {
                sum += (double) pos / all;
                n++;
            }
        }
        return n == 0 ? null : String.format(Locale.US, "%.1f", 5 * sum / n);
    }

    String scoreOf(Person p) { return score(reviewsOf(p.adl, uidOf(p))); }

    // ---- JSON shapes of a person ----

    String url(String path) { return base + path; }

    String avatar(Person p, String gender) {
        List<String> photos = p == null ? List.of() : Json.strs(p.j, "photos");
        if (!photos.isEmpty()) return url(photos.get(0));
        return url("/img/silhouette-" + ("m".equals(gender) ? "male" : "f".equals(gender) ? "female" : "neutral") + ".png");
    }

    static String usDate(String iso) {
        return iso == null || iso.isEmpty() ? "" : LocalDate.parse(iso).format(US_DATE);
    }

    static JsonObject userAddress(JsonObject a) {
        return obj("addressLine", t(a, "line"), "city", t(a, "city"), "state", t(a, "state"), "zip", t(a, "zip"));
    }

    /** UserGeneralInfo (relatives, classmates, neighbors, others with the same name). */
    JsonObject general(Person p) {
        String score = scoreOf(p);
        return obj("id", p.adl, "adl", p.adl, "firstName", p.first, "middleName", p.middle, "lastName", p.last,
                "name", obj("firstname", p.first, "middlename", p.middle, "lastname", p.last),
                "age", String.valueOf(p.age()), "gender", p.gender(), "avatar", avatar(p, p.gender()),
                "address", userAddress(Json.o(p.j, "address")), "addressLine", p.addr("line"), "city", p.addr("city"),
                "state", p.addr("state"), "postalCode", p.addr("zip"),
                "score", score == null ? "0" : score, "displayScore", score == null ? "0" : score,
                "bankruptcies", String.valueOf(p.bankrupt()), "judgements", String.valueOf(p.judgements()),
                "criminalCourtRecords", String.valueOf(p.criminal()),
                "currentIncarceration", String.valueOf(p.incarcerated()), "foreclosures", String.valueOf(p.foreclosure()),
                "civilCourtRecordCount", String.valueOf(p.list("liens").size() + p.list("bankruptcies").size()));
    }

    List<JsonObject> generals(List<Person> ps) {
        List<JsonObject> out = new ArrayList<>();
        ps.forEach(p -> out.add(general(p)));
        return out;
    }

    /** A search hit (the people search endpoint). */
    JsonObject hit(Person p) {
        List<JsonObject> aliases = new ArrayList<>();
        for (JsonObject a : p.list("aliases")) {
            aliases.add(obj("firstName", t(a, "first"), "lastName", t(a, "last"),
                    "fullName", (t(a, "first") + " " + t(a, "middle") + " " + t(a, "last")).replaceAll("\\s+", " ").trim()));
        }
        List<JsonObject> relatives = new ArrayList<>();
        for (Person r : people.relatives(p)) relatives.add(obj("firstName", r.first, "lastName", r.last));
        String score = scoreOf(p);
        return obj("objectID", p.adl, "fullName", p.fullName(), "firstname", p.first, "lastname", p.last,
                "dob", p.dobMs(), "age", p.age(), "gender", p.gender(), "streetAddress", p.addr("line"),
                "city", p.addr("city"), "state", p.addr("state"), "zip", p.addr("zip"), "avatar", avatar(p, p.gender()),
                "bankruptcies", p.bankrupt(), "criminalCourtRecords", p.criminal(), "judgements", p.judgements(),
                "currentIncarceration", p.incarcerated(), "foreclosures", p.foreclosure(),
                "score", score == null ? 0.0 : Double.parseDouble(score), "aliases", aliases, "relatives", relatives);
    }

    static JsonObject school(JsonObject s) {
        return obj("name", t(s, "name"), "location", t(s, "location"),
                "yearsAttended", List.of(obj("startYear", t(s, "start"), "endYear", t(s, "end"))));
    }

    static List<JsonObject> work(Person p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : p.list("work")) {
            out.add(obj("title", t(w, "title"), "company", t(w, "company"), "location", t(w, "location"),
                    "startYear", t(w, "start"), "endYear", t(w, "end")));
        }
        return out;
    }

    static List<JsonObject> colleges(Person p) {
        List<JsonObject> out = new ArrayList<>();
        p.list("colleges").forEach(c -> out.add(school(c)));
        return out;
    }

    /** UserProfileResponse of a person (p) and/or an account (owner), as the viewer may see it. */
    JsonObject profile(Account owner, Person p, Account viewer) {
        String adl = p == null ? "" : p.adl;
        Long uid = owner != null ? Long.valueOf(owner.uid) : p.uid;
        List<Review> rs = reviewsOf(adl, uid);
        String score = score(rs);
        JsonObject o = obj("adl", adl, "uid", uid == null ? null : String.valueOf(uid),
                "score", score == null ? "0" : score, "enableScore", paid(viewer, "IDENTITY"),
                "idpSubscribed", paid(owner, "IDENTITY"), "profileLockedSections", List.of(),
                "reviews", obj("reviewCount", obj("totalReviews", rs.size()),
                        "groupReviewHeads", arr(rs.subList(0, Math.min(3, rs.size())).stream().map(Review::head).toList())));
        if (p == null) {
            String g = owner.gender;
            o = merge(o, obj("name", obj("firstname", owner.first, "middlename", "", "lastname", owner.last, "title", ""),
                    "age", String.valueOf(Period.between(owner.birthday, LocalDate.now()).getYears()),
                    "birthday", owner.birthday.format(US_DATE), "gender", g, "avatar", avatar(null, g),
                    "currentAddress", obj("addressLine", "", "city", "", "state", "", "zip", owner.postcode),
                    "emails", List.of(owner.email), "aliases", List.of(), "relatives", List.of(), "phones", List.of(),
                    "bankruptcies", false, "criminalCourtRecords", false, "judgements", false,
                    "currentIncarceration", false, "foreclosures", false, "civilCourtRecordCount", 0));
            return o;
        }
        List<JsonObject> aliases = new ArrayList<>();
        for (JsonObject a : p.list("aliases")) {
            aliases.add(obj("firstname", t(a, "first"), "middlename", t(a, "middle"), "lastname", t(a, "last")));
        }
        List<JsonObject> past = new ArrayList<>();
        p.list("past").forEach(a -> past.add(userAddress(a)));
        List<JsonObject> media = new ArrayList<>();
        List<String> photos = Json.strs(p.j, "photos");
        for (int i = 0; i < photos.size(); i++) {
            String u = url(photos.get(i));
            media.add(obj("id", p.adl + "-" + (i + 1), "type", "photo", "title", p.first + " " + (i + 1), "original", u,
                    "large", u, "medium", u, "small", u, "thumbnail", u, "avatar", u, "privacy", "public",
                    "source", "public", "timestamp", p.dobMs() + 86_400_000L * 365 * (20 + i)));
        }
        List<JsonObject> cars = new ArrayList<>();
        p.list("cars").forEach(c -> cars.add(obj("make", t(c, "make"), "model", t(c, "model"), "modelYear", t(c, "year"))));
        JsonObject hs = Json.o(p.j, "highschool");
        return merge(o, obj("name", obj("firstname", p.first, "middlename", p.middle, "lastname", p.last, "title", ""),
                "age", String.valueOf(p.age()), "birthday", usDate(p.j.get("dob").getAsString()), "gender", p.gender(),
                "avatar", avatar(p, p.gender()), "aliases", aliases,
                "currentAddress", userAddress(Json.o(p.j, "address")), "pastAddresses", past,
                "phones", Json.strs(p.j, "phones"), "emails", Json.strs(p.j, "emails"),
                "education", obj("highschool", hs == null ? null : school(hs), "colleges", colleges(p)),
                "workHistory", work(p), "extraMedia", media, "automobiles", cars,
                "socialUrls", p.list("social"), "interests", Json.strs(p.j, "interests"), "opinions", List.of(),
                "relatives", generals(people.relatives(p)), "classmates", generals(people.classmates(p)),
                "neighbors", generals(people.neighbors(p)),
                "bankruptcies", p.bankrupt(), "criminalCourtRecords", p.criminal(), "judgements", p.judgements(),
                "currentIncarceration", p.incarcerated(), "foreclosures", p.foreclosure(),
                "civilCourtRecordCount", p.list("liens").size() + p.list("bankruptcies").size(),
                "about", Json.s(p.j, "about"), "occupation", Json.s(p.j, "occupation"), "income", Json.s(p.j, "income"),
                "homeValue", Json.s(p.j, "homeValue"), "relationshipStatus", Json.s(p.j, "relationship")));
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    // ---- background report and its comments ----

    /** BGReportResponse of a person; each record carries the viewer's latest comment on it. */
    JsonObject report(Person p, Account viewer) {
        long adl = Long.parseLong(p.adl);
        List<JsonObject> criminal = new ArrayList<>();
        List<JsonObject> cr = p.list("criminal");
        for (int i = 0; i < cr.size(); i++) {
            JsonObject c = cr.get(i);
            JsonObject court = obj("caseNumber", t(c, "case"), "description", t(c, "offense"), "offense", t(c, "offense"),
                    "disposition", t(c, "disposition"), "dispositionDateDateString", usDate(t(c, "dispositionDate")),
                    "level", t(c, "level"), "Status", "Closed");
            criminal.add(commented(obj("uniqueId", p.adl + "-CR" + i, "offenderId", p.adl, "bgCheckAdl", adl,
                    "caseFilingDateDateString", usDate(t(c, "date")), "caseTypeDescription", t(c, "type"),
                    "countyOfOrigin", t(c, "county"), "stateOfOrigin", t(c, "state"), "xPath", "criminalRecords[" + i + "]",
                    "offenses", List.of(obj("description", t(c, "offense"), "offenseType", t(c, "type"),
                            "offenseDateDateString", usDate(t(c, "date")), "court", court))), viewer, p.adl));
        }
        List<JsonObject> bankruptcies = new ArrayList<>();
        List<JsonObject> bk = p.list("bankruptcies");
        for (int i = 0; i < bk.size(); i++) {
            JsonObject b = bk.get(i);
            bankruptcies.add(commented(obj("caseNumber", t(b, "case"), "chapter", t(b, "chapter"),
                    "originalChapter", t(b, "chapter"), "filingType", t(b, "type"), "caseType", "Bankruptcy",
                    "filingDateDateString", usDate(t(b, "date")), "originalFilingDateDateString", usDate(t(b, "date")),
                    "disposition", t(b, "disposition"), "xPath", "bankruptcies[" + i + "]", "bgCheckAdl", adl), viewer, p.adl));
        }
        List<JsonObject> liens = new ArrayList<>();
        List<JsonObject> ln = p.list("liens");
        for (int i = 0; i < ln.size(); i++) {
            JsonObject l = ln.get(i);
            String xp = "liensJudgements[" + i + "]";
            liens.add(commented(obj("amount", t(l, "amount"), "caseType", t(l, "type"), "originFilingNumber", t(l, "number"),
                    "originFilingDateDateString", usDate(t(l, "date")), "xPath", xp, "bgCheckAdl", adl,
                    "filings", List.of(obj("agency", t(l, "agency"), "agencyCounty", t(l, "county"),
                            "agencyState", t(l, "state"), "number", t(l, "number"), "type", t(l, "type"),
                            "xPath", xp + "/filings[0]"))), viewer, p.adl));
        }
        List<JsonObject> sex = new ArrayList<>();
        List<JsonObject> so = p.list("sexOffenses");
        for (int i = 0; i < so.size(); i++) {
            JsonObject s = so.get(i);
            sex.add(commented(obj("uniqueId", p.adl + "-SO" + i, "offenderCategory", t(s, "category"),
                    "stateOfOrigin", t(s, "state"), "offenderStatus", t(s, "status"),
                    "xPath", "sexualOffenses[" + i + "]", "bgCheckAdl", adl), viewer, p.adl));
        }
        List<JsonObject> hunting = new ArrayList<>();
        p.list("licenses").forEach(l -> hunting.add(obj("homeState", t(l, "homeState"), "licenseState", t(l, "state"),
                "licenseDateDateString", usDate(t(l, "date")))));
        List<JsonObject> boats = new ArrayList<>();
        p.list("watercraft").forEach(w -> boats.add(obj(
                "registration", obj("number", t(w, "number"), "stateOriginName", t(w, "state"),
                        "registrateDateDateString", usDate(t(w, "registered")), "expirationDateDateString", usDate(t(w, "expires"))),
                "description", obj("make", t(w, "make"), "modelYear", t(w, "year"), "hullNumber", t(w, "hull"),
                        "length", t(w, "length"), "hullType", "Fiberglass", "propulsion", "Outboard",
                        "fuel", "Gas", "use", "Pleasure", "vesselType", "Open motorboat"))));
        List<JsonObject> corp = new ArrayList<>();
        for (JsonObject c : p.list("corporate")) {
            String street = t(c, "street");
            int sp = street.indexOf(' ');
            corp.add(obj("companyName", t(c, "company"), "title", t(c, "title"), "address", obj(
                    "streetNumber", sp < 0 ? "" : street.substring(0, sp), "streetName", street.substring(sp + 1),
                    "streetSuffix", "", "city", t(c, "city"), "state", t(c, "state"), "zipcode", t(c, "zip"), "zip5", t(c, "zip"))));
        }
        return obj("bgCheckAdl", adl, "criminalRecords", criminal, "bankruptcies", bankruptcies,
                "liensJudgements", liens, "sexualOffenses", sex, "huntingFishingLicenses", hunting, "waterCrafts", boats,
                "corporateAffiliations", corp, "evictions", List.of(), "imposters", List.of(),
                "faaCertifications", List.of(), "professionalLicenses", List.of(), "controlledSubstances", List.of(),
                "uccFilings", List.of(), "weaponPermits", List.of());
    }

    private JsonObject commented(JsonObject record, Account viewer, String adl) {
        String xpath = Json.s(record, "xPath");
        JsonObject latest = null;
        for (JsonObject c : comments.values()) {
            if (viewer != null && Json.l(c, "ownerUsernum") == viewer.uid && adl.equals(Json.s(c, "bgCheckAdl"))
                    && xpath.equals(Json.s(c, "xpath"))) {
                latest = c;
            }
        }
        if (latest != null) {
            record.add("ownerGeneratedContent", latest);
            record.addProperty("ownerGeneratedContentId", Json.s(latest, "id"));
        }
        return record;
    }

    // ---- who searched for you, who has my info ----

    /** WSFUData rows for an account: recorded views of its person or uid, newest first, then seeds of the data file. */
    List<JsonObject> searchers(Account a) {
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        boolean names = paid(a, "IDENTITY");
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            boolean mine = (!a.adl.isEmpty() && a.adl.equals(v.adl())) || (v.uid() != null && v.uid() == a.uid);
            Account s = byUid(v.searcher());
            if (mine && v.searcher() != a.uid && s != null && !rows.containsKey(s.uid)) {
                Person sp = personOf(s);
                rows.put(s.uid, sp != null ? searcher(sp, s.uid, names) : searcherRow(s.uid, "", s.first, "", s.last,
                        Period.between(s.birthday, LocalDate.now()).getYears(), s.gender, "", "", s.postcode, names));
            }
        }
        Person mine = personOf(a);
        if (mine != null) {
            for (String adl : Json.strs(mine.j, "searchedBy")) {
                Person sp = people.adl(adl);
                long id = sp == null ? 0 : uidOf(sp) != null ? uidOf(sp) : Long.parseLong(sp.adl);
                if (sp != null && !rows.containsKey(id)) rows.put(id, searcher(sp, id, names));
            }
        }
        return new ArrayList<>(rows.values());
    }

    private JsonObject searcher(Person p, long userId, boolean names) {
        return searcherRow(userId, p.adl, p.first, p.middle, p.last, p.age(), p.gender(), p.addr("city"),
                p.addr("state"), p.addr("zip"), names);
    }

    private static JsonObject searcherRow(long userId, String adl, String first, String middle, String last, int age,
                                          String gender, String city, String state, String zip, boolean names) {
        return obj("userId", userId, "adl", names ? adl : "", "firstName", names ? first : "Anonymous",
                "middleName", names ? middle : "", "lastName", names ? last : "", "age", String.valueOf(age),
                "gender", "m".equals(gender) ? "Male" : "f".equals(gender) ? "Female" : "Unknown",
                "city", city, "state", state, "zip", zip);
    }

    /** Provider sites holding records of people with the account's name (and of its own person), minus those marked not mine; a site with none left is left out. */
    List<JsonObject> providerResults(Account a) {
        Person me = personOf(a);
        List<Person> candidates = new ArrayList<>();
        for (Person p : people.all) {
            if (p == me || p.named(a.first, a.last) || (me != null && p.named(me.first, me.last))) candidates.add(p);
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < people.providers.size(); i++) {
            String provider = people.providers.get(i);
            List<JsonObject> results = new ArrayList<>();
            int fresh = 0;
            int removing = 0;
            for (Person p : candidates) {
                String status = recordStatus.getOrDefault(a.uid + "|" + provider + "|" + p.adl, "New");
                if (Math.floorMod(p.adl.hashCode() + i, 3) == 0 || status.equals("Not Mine")) continue;
                fresh += status.equals("New") ? 1 : 0;
                removing += status.equals("Removal Pending") ? 1 : 0;
                List<String> aliases = new ArrayList<>();
                p.list("aliases").forEach(x -> aliases.add(t(x, "first") + " " + t(x, "last")));
                List<String> relatives = new ArrayList<>();
                people.relatives(p).forEach(r -> relatives.add(r.first + " " + r.last));
                List<String> phones = Json.strs(p.j, "phones");
                results.add(obj("id", p.adl, "firstName", p.first, "middleName", p.middle, "lastName", p.last,
                        "age", String.valueOf(p.age()), "aliases", aliases, "relatives", relatives,
                        "streetAddress", p.addr("line"), "city", p.addr("city"), "state", p.addr("state"), "zip", p.addr("zip"),
                        "phone", phones.isEmpty() ? "" : phones.get(0), "status", status,
                        "confidenceScore", p == me ? 95 : 60, "providerName", provider, "providerNameDisplay", provider,
                        "searchDate", LocalDate.now().format(US_DATE)));
            }
            if (!results.isEmpty()) {
                out.add(obj("providerName", provider, "providerNameDisplay", provider, "providerStatus", "Active",
                        "totalCount", results.size(), "newCount", fresh, "removedCount", removing, "optOutCount", 0,
                        "avgRemovalTime", "7 days", "dateChanged", LocalDate.now().format(US_DATE),
                        "hasAddressField", true, "hasAliasesField", true, "hasLocationField", true,
                        "hasPhoneField", true, "hasRelativesField", true, "hasWorkField", false, "results", results));
            }
        }
        return out;
    }

    // ---- contacts ----

    static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    /** The person a device contact is: same phone or e-mail, else the only person of that name (or of that name and city). */
    Person match(Contact c) {
        for (Person p : people.all) {
            for (String ph : Json.strs(p.j, "phones")) {
                if (c.phones.stream().anyMatch(x -> digits(x).length() >= 7 && digits(x).equals(digits(ph)))) return p;
            }
            for (String em : Json.strs(p.j, "emails")) if (c.emails.stream().anyMatch(em::equalsIgnoreCase)) return p;
        }
        List<Person> named = people.all.stream()
                .filter(p -> p.first.equalsIgnoreCase(c.first) && p.last.equalsIgnoreCase(c.last)).toList();
        if (named.size() > 1 && !c.addresses.isEmpty()) {
            String city = t(c.addresses.get(0), "city");
            named = named.stream().filter(p -> p.addr("city").equalsIgnoreCase(city)).toList();
        }
        return named.size() == 1 ? named.get(0) : null;
    }

    /** Groups (AppUtils.createGroupOptions ids) the contact's person has with the account's person. */
    List<JsonObject> groups(Account a, Person p) {
        Person me = personOf(a);
        List<JsonObject> out = new ArrayList<>();
        if (me == null || p == null || me == p) return out;
        if (Json.strs(me.j, "relatives").contains(p.adl)) {
            out.add(obj("id", 4, "groupName", "Family", "groupType", "SYSTEM", "ownerUsernum", a.uid));
        }
        if (work(me).stream().anyMatch(w -> work(p).stream().anyMatch(x -> t(x, "company").equals(t(w, "company"))
                && t(x, "location").equals(t(w, "location"))))) {
            out.add(obj("id", 3, "groupName", "Work", "groupType", "SYSTEM", "ownerUsernum", a.uid));
        }
        JsonObject hs = Json.o(me.j, "highschool");
        if (hs != null && People.schools(p).contains(t(hs, "name") + "|" + t(hs, "location"))) {
            out.add(obj("id", 1, "groupName", "High School", "groupType", "SYSTEM", "ownerUsernum", a.uid));
        }
        if (colleges(me).stream().anyMatch(c -> People.schools(p).contains(t(c, "name") + "|" + t(c, "location")))) {
            out.add(obj("id", 2, "groupName", "College", "groupType", "SYSTEM", "ownerUsernum", a.uid));
        }
        return out;
    }

    /** ItemContact of an uploaded contact, with the matched person's adl, age and reputation. */
    JsonObject contactItem(Account a, Contact c) {
        Person p = match(c);
        Long uid = p == null ? null : uidOf(p);
        List<JsonObject> addresses = new ArrayList<>();
        for (JsonObject ad : c.addresses) {
            addresses.add(obj("streetName", t(ad, "addressLine"), "city", t(ad, "city"), "state", t(ad, "state"),
                    "zipcode", t(ad, "pincode"), "zip5", t(ad, "pincode")));
        }
        if (addresses.isEmpty() && p != null) {
            addresses.add(obj("streetName", p.addr("line"), "city", p.addr("city"), "state", p.addr("state"),
                    "zipcode", p.addr("zip"), "zip5", p.addr("zip")));
        }
        List<Review> rs = p == null ? List.of() : reviewsOf(p.adl, uid);
        List<JsonObject> sources = new ArrayList<>(List.of(obj("id", c.id, "providerType", "android", "providerId", c.key,
                "dateLastUpdated", c.updated)));
        if (uid != null) {
            sources.add(obj("id", c.id, "providerType", "mylife", "providerId", String.valueOf(uid), "dateLastUpdated", c.updated));
        }
        List<JsonObject> info = new ArrayList<>();
        c.phones.forEach(x -> info.add(obj("contactType", "PHONE", "contactValue", x, "ownerUsernum", a.uid)));
        c.emails.forEach(x -> info.add(obj("contactType", "EMAIL", "contactValue", x, "ownerUsernum", a.uid)));
        return obj("id", c.id, "ownerUsernum", a.uid, "firstName", c.first, "middleName", c.middle, "lastName", c.last,
                "company", c.company, "jobTitle", c.jobTitle, "addresses", addresses,
                "mobilePhone", c.phones.isEmpty() ? null : c.phones.get(0),
                "primaryEmail", c.emails.isEmpty() ? null : c.emails.get(0),
                "secondaryEmail", c.emails.size() > 1 ? c.emails.get(1) : null,
                "adl", p == null ? null : p.adl, "age", p == null ? null : p.age(), "birthday", p == null ? null : p.dobMs(),
                "gender", p == null ? null : p.gender(), "primaryPhotoUrl", p == null ? null : avatar(p, p.gender()),
                "mylifeUsernum", uid == null ? 0 : uid, "isPriority", false, "isHidden", false, "privacyStatus", false,
                "dateCreated", java.time.Instant.ofEpochMilli(c.created).toString(),
                "dateLastUpdated", java.time.Instant.ofEpochMilli(c.updated).toString(),
                "sources", sources, "groups", groups(a, p), "connectionsContactInfo", info,
                "reputation", obj("reviewsCount", rs.size(), "score", score(rs),
                        "hasBankruptcies", p != null && p.bankrupt(), "hasJudgements", p != null && p.judgements(),
                        "hasCriminalCourtRecords", p != null && p.criminal(),
                        "hasCurrentIncarceration", p != null && p.incarcerated(),
                        "hasForeclosures", p != null && p.foreclosure()));
    }

    /** ContactInfoResponse of an account: what it stored, first filled from the account and its person. */
    JsonObject contactInfo(Account a) {
        if (a.contactInfo == null) {
            Person p = personOf(a);
            List<String> phones = p == null ? List.of() : Json.strs(p.j, "phones");
            a.contactInfo = obj("firstName", a.first, "lastName", a.last, "primaryEmail", a.email,
                    "zipcode", p == null ? a.postcode : p.addr("zip"), "streetAddress", p == null ? "" : p.addr("line"),
                    "city", p == null ? "" : p.addr("city"), "state", p == null ? "" : p.addr("state"),
                    "country", "US", "homePhone", phones.isEmpty() ? "" : phones.get(0));
        }
        return a.contactInfo;
    }

    static boolean isTrue(JsonElement e) {
        return e != null && e.isJsonPrimitive() && (e.getAsString().equals("1") || e.getAsString().equalsIgnoreCase("true"));
    }
}
