// Stand-in server for the app's content API: menus, pages, collections, stories, search and trending tags, computed from the data files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

/**
 * Reads sections, stories, collections with their pages, and menus from JSON files in the given
 * directory when constructed, and throws IllegalArgumentException for a story that names an
 * unknown section or repeats an id or slug. Stories are kept newest first, with publish times
 * counted back from a clock rounded down to the minute. handle sends GET and HEAD paths to
 * builders that assemble Gson replies; it answers 405 for any other method and returns null for a
 * path it does not know. Pages, collections, section listings and searches all get their stories
 * from select, and most of them then cut the result by offset and limit.
 */
final class Content {

    static final String WEB = "https://www.newsportal.example/";
    static final String PAGE_URL = "https://content-api.example/mobile-data.json?path=";
    static final long HOUR = 3_600_000L;

    final long now = System.currentTimeMillis() / 60_000 * 60_000;
    final List<JsonObject> sections = new ArrayList<>();
    final Map<String, JsonObject> sectionBySlug = new HashMap<>();
    final List<Story> stories = new ArrayList<>();
    final Map<String, Story> storyById = new HashMap<>();
    final Map<String, Story> storyBySlug = new HashMap<>();
    /** Tag name in lower case -> {id, name, slug}, ids in order of first use. */
    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    final Map<String, JsonObject> collections = new LinkedHashMap<>();
    final JsonObject pages;
    final JsonObject menus;

    /** One story of the data file with the values the filters use. */
    final class Story {
        final JsonObject d;
        final String id, slug, headline, template, kind;
        final long publishedAt;
        final List<JsonObject> sections = new ArrayList<>();
        final List<JsonObject> tags = new ArrayList<>();
        final String text;

        Story(JsonObject d) {
            this.d = d;
            id = str(d, "id");
            slug = str(d, "slug");
            headline = str(d, "headline");
            template = d.has("template") ? str(d, "template") : "text";
            kind = d.has("kind") ? str(d, "kind") : "news";
            publishedAt = now - (long) (d.get("age-hours").getAsDouble() * HOUR);
            for (JsonElement s : d.getAsJsonArray("sections")) {
                JsonObject section = sectionBySlug.get(s.getAsString());
                if (section == null) throw new IllegalArgumentException("story " + id + ": no section " + s);
                sections.add(section);
            }
            if (d.has("tags")) for (JsonElement t : d.getAsJsonArray("tags")) tags.add(tag(t.getAsString()));
            StringBuilder sb = new StringBuilder(headline).append(' ').append(strOr(d, "subheadline", ""));
            for (JsonElement card : cards()) for (JsonElement e : card.getAsJsonArray()) sb.append(' ').append(plain(e));
            for (JsonObject t : tags) sb.append(' ').append(str(t, "name"));
            // Words separated by single spaces, with a leading space, so " " + word finds a word start.
            text = " " + sb.toString().toLowerCase(Locale.ROOT).replaceAll("<[^>]*>", " ").replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
        }

        /** The cards of the data file; a story with "elements" has one card. */
        JsonArray cards() {
            if (d.has("cards")) return d.getAsJsonArray("cards");
            JsonArray one = new JsonArray();
            one.add(d.has("elements") ? d.getAsJsonArray("elements") : new JsonArray());
            return one;
        }

        boolean flag(String name) {
            return d.has(name) && d.get(name).getAsBoolean();
        }
    }

    Content(File dir) {
        for (JsonElement e : readArray(new File(dir, "sections.json"))) {
            JsonObject s = e.getAsJsonObject();
            sections.add(s);
            sectionBySlug.put(str(s, "slug"), s);
        }
        for (JsonElement e : readArray(new File(dir, "stories.json"))) {
            Story s = new Story(e.getAsJsonObject());
            if (storyById.put(s.id, s) != null || storyBySlug.put(s.slug, s) != null)
                throw new IllegalArgumentException("repeated story id or slug: " + s.id);
            stories.add(s);
        }
        stories.sort(Comparator.comparingLong((Story s) -> s.publishedAt).reversed());
        JsonObject c = read(new File(dir, "collections.json")).getAsJsonObject();
        for (JsonElement e : c.getAsJsonArray("collections")) collections.put(str(e.getAsJsonObject(), "slug"), e.getAsJsonObject());
        pages = c.getAsJsonObject("pages");
        menus = read(new File(dir, "menus.json")).getAsJsonObject();
    }

    Reply handle(Request req) {
        String p = req.path.endsWith("/") && req.path.length() > 1 ? req.path.substring(0, req.path.length() - 1) : req.path;
        if (!req.method.equals("GET") && !req.method.equals("HEAD")) return Reply.error(405, "method not allowed");
        if (p.equals("/mobile-data.json")) return mobilePage(req.has("path") ? req.param("path") : "/");
        if (p.equals("/api/v1/menu-groups")) return Reply.json(menuGroups());
        if (p.equals("/api/v1/search")) return search(req);
        if (p.startsWith("/api/v1/section/")) return sectionStories(req, p.substring("/api/v1/section/".length()));
        if (p.equals("/api/v1/advanced-search")) return advancedSearch(req);
        if (p.startsWith("/api/v1/collections/")) return collection(req, p.substring("/api/v1/collections/".length()));
        if (p.startsWith("/api/v1/stories/")) return storyReply(storyById.get(p.substring("/api/v1/stories/".length())));
        if (p.equals("/api/v1/stories-by-slug")) return storyReply(req.has("slug") ? storyBySlug.get(req.param("slug").replaceFirst("^/", "")) : null);
        if (p.equals("/api/v1/trending/tags")) return trendingTags(req.has("period") ? req.param("period") : "day");
        return null;
    }

    // ---- menus

    JsonObject menuGroups() {
        JsonObject groups = new JsonObject();
        int[] nextId = {1};
        int groupId = 1;
        for (Map.Entry<String, JsonElement> g : menus.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("id", groupId++);
            group.addProperty("slug", g.getKey());
            group.addProperty("name", str(g.getValue().getAsJsonObject(), "name"));
            JsonArray items = new JsonArray();
            for (JsonElement item : g.getValue().getAsJsonObject().getAsJsonArray("items"))
                addMenuItem(items, item.getAsJsonObject(), null, nextId);
            group.add("items", items);
            groups.add(g.getKey(), group);
        }
        JsonObject o = new JsonObject();
        o.add("menu-groups", groups);
        return o;
    }

    private void addMenuItem(JsonArray out, JsonObject def, Integer parentId, int[] nextId) {
        JsonObject item = new JsonObject();
        int id = nextId[0]++;
        item.addProperty("id", id);
        item.addProperty("rank", out.size() + 1);
        item.add("parent-id", parentId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(parentId));
        if (def.has("section")) {
            JsonObject s = sectionBySlug.get(str(def, "section"));
            if (s == null) throw new IllegalArgumentException("menu: no section " + def.get("section"));
            item.addProperty("item-type", "section");
            item.addProperty("item-id", s.get("id").getAsInt());
            item.addProperty("title", strOr(def, "title", str(s, "name")));
            item.addProperty("section-slug", str(s, "slug"));
            item.addProperty("section-name", str(s, "name"));
            item.addProperty("collection-slug", str(s, "slug"));
            item.addProperty("url", WEB + str(s, "slug"));
        } else if (def.has("tag")) {
            item.addProperty("item-type", "tag");
            item.addProperty("tag-slug", str(def, "tag"));
            item.addProperty("tag-name", str(def, "title"));
            item.addProperty("title", str(def, "title"));
        } else {
            String link = str(def, "link");
            item.addProperty("item-type", "link");
            item.addProperty("title", str(def, "title"));
            item.addProperty("url", link.startsWith("/") ? PAGE_URL + link : link);
        }
        JsonObject data = new JsonObject();
        data.addProperty("color", strOr(def, "color", "#ffffff"));
        if (def.has("icon")) data.addProperty("icon-code", str(def, "icon"));
        if (item.has("url")) data.addProperty("link", str(item, "url"));
        item.add("data", data);
        out.add(item);
        if (def.has("children"))
            for (JsonElement child : def.getAsJsonArray("children")) addMenuItem(out, child.getAsJsonObject(), id, nextId);
    }

    // ---- pages and collections

    Reply mobilePage(String path) {
        String title;
        String pageType;
        List<JsonObject> children = new ArrayList<>();
        if (pages.has(path)) {
            for (JsonElement slug : pages.getAsJsonArray(path)) {
                JsonObject c = resolveCollection(slug.getAsString());
                if (c == null) throw new IllegalArgumentException("page " + path + ": no collection " + slug);
                children.add(c);
            }
            String last = path.substring(path.lastIndexOf('/') + 1);
            title = path.equals("/") ? "Home" : last.isEmpty() ? last : last.substring(0, 1).toUpperCase(Locale.ROOT) + last.substring(1);
            pageType = path.equals("/") ? "home-page" : "collection-page";
        } else if (path.startsWith("/section/") && sectionBySlug.containsKey(path.substring(9))) {
            JsonObject s = sectionBySlug.get(path.substring(9));
            String slug = str(s, "slug");
            children.add(withLayout(resolveCollection(slug), "AppTopStories"));
            // a page's photo and video components hold three stories (the app's cards and "view all")
            children.add(withLimit(resolveCollection(slug + "-photos"), 3));
            children.add(withLimit(resolveCollection(slug + "-videos"), 3));
            title = str(s, "name");
            pageType = "section-page";
        } else if (path.equals("/collection/app-photo-lp") || path.equals("/collection/app-video-lp")) {
            String suffix = path.contains("photo") ? "-photos" : "-videos";
            for (JsonObject s : sections) children.add(resolveCollection(str(s, "slug") + suffix));
            title = path.contains("photo") ? "Photos" : "Videos";
            pageType = "collection-page";
        } else if (path.startsWith("/collection/") && resolveCollection(path.substring(12)) != null) {
            JsonObject c = resolveCollection(path.substring(12));
            children.add(c);
            title = str(c, "name");
            pageType = "collection-page";
        } else {
            return Reply.error(404, "no page at " + path);
        }
        JsonArray items = new JsonArray();
        for (JsonObject c : children) {
            List<Story> list = storiesOf(c);
            if (list.isEmpty() && !c.has("content")) continue;
            JsonObject item = collectionHead(c);
            item.addProperty("type", "collection");
            item.add("items", storyItems(list.subList(0, Math.min(list.size(), c.has("limit") ? c.get("limit").getAsInt() : 6)), null));
            items.add(item);
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("id", Math.abs(path.hashCode() % 100000));
        collection.addProperty("slug", path.equals("/") ? "home" : path.substring(path.lastIndexOf('/') + 1));
        collection.addProperty("name", title);
        collection.addProperty("total-count", items.size());
        collection.add("items", items);
        JsonObject data = new JsonObject();
        data.add("collection", collection);
        JsonObject config = new JsonObject();
        config.addProperty("cdn-image", "media.assettype.com");
        JsonObject o = new JsonObject();
        o.addProperty("appVersion", 1);
        o.addProperty("pageType", pageType);
        o.addProperty("title", title);
        o.addProperty("currentHostUrl", "https://www.newsportal.example");
        o.addProperty("primaryHostUrl", "https://www.newsportal.example");
        o.add("config", config);
        o.add("data", data);
        o.addProperty("httpStatusCode", 200);
        return Reply.json(o);
    }

    /** A collection by slug: one of the data file, a section, or a section's photos / videos. */
    JsonObject resolveCollection(String slug) {
        if (collections.containsKey(slug)) return collections.get(slug);
        String sectionSlug = slug.replaceFirst("-(photos|videos)$", "");
        JsonObject s = sectionBySlug.get(sectionSlug);
        if (s == null) return null;
        JsonObject filter = new JsonObject();
        filter.addProperty("section", sectionSlug);
        JsonObject c = new JsonObject();
        c.addProperty("slug", slug);
        c.addProperty("id", s.get("id").getAsInt());
        if (slug.equals(sectionSlug)) {
            c.addProperty("name", str(s, "name"));
            c.addProperty("layout", "App5Stories");
        } else {
            boolean photos = slug.endsWith("-photos");
            filter.addProperty("template", photos ? "photo" : "video");
            c.addProperty("name", str(s, "name") + (photos ? " photos" : " videos"));
            c.addProperty("layout", photos ? "AppPhotogallery" : "Appvideo");
            c.addProperty("id", s.get("id").getAsInt() * 10 + (photos ? 1 : 2));
        }
        c.add("filter", filter);
        return c;
    }

    /** The stories of a collection; one without a filter (a web embed) has none. */
    List<Story> storiesOf(JsonObject c) {
        return c.has("filter") ? select(c.getAsJsonObject("filter"), null) : new ArrayList<>();
    }

    private static JsonObject withLimit(JsonObject c, int limit) {
        JsonObject copy = c.deepCopy();
        copy.addProperty("limit", limit);
        return copy;
    }

    private static JsonObject withLayout(JsonObject c, String layout) {
        JsonObject copy = c.deepCopy();
        copy.addProperty("layout", layout);
        return copy;
    }

    private JsonObject collectionHead(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.has("id") ? c.get("id").getAsInt() : 5000 + new ArrayList<>(collections.keySet()).indexOf(str(c, "slug")));
        o.addProperty("slug", str(c, "slug"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("template", "default");
        o.addProperty("automated", true);
        o.addProperty("data-source", "automated");
        JsonObject meta = new JsonObject();
        meta.addProperty("layout", str(c, "layout"));
        if (c.has("content")) meta.addProperty("content", str(c, "content"));
        o.add("associated-metadata", meta);
        return o;
    }

    Reply collection(Request req, String slug) {
        JsonObject c = resolveCollection(slug);
        if (c == null) return Reply.error(404, "no collection " + slug);
        Set<String> exclude = csv(req.param("exclude-story-ids"));
        List<Story> list = storiesOf(c);
        list.removeIf(s -> exclude.contains(s.id));
        // Every item here is a story, so an item-type other than "story" selects nothing.
        if (req.has("item-type") && !req.param("item-type").equals("story")) list.clear();
        JsonObject o = collectionHead(c);
        o.addProperty("total-count", list.size());
        o.addProperty("created-at", now - 720 * HOUR);
        o.addProperty("updated-at", list.isEmpty() ? now : list.get(0).publishedAt);
        o.add("collection-cache-keys", new JsonArray());
        o.add("items", storyItems(page(list, req, 20), null));
        return Reply.json(o);
    }

    // ---- stories

    Reply storyReply(Story s) {
        if (s == null) return Reply.error(404, "story not found");
        JsonObject o = new JsonObject();
        o.add("story", storyJson(s, true));
        return Reply.json(o);
    }

    JsonArray storyItems(List<Story> list, Set<String> fields) {
        JsonArray items = new JsonArray();
        for (Story s : list) {
            JsonObject item = new JsonObject();
            item.addProperty("id", s.id);
            item.addProperty("type", "story");
            item.add("story", project(storyJson(s, false), fields));
            items.add(item);
        }
        return items;
    }

    JsonObject storyJson(Story s, boolean withCards) {
        JsonObject d = s.d;
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("story-content-id", s.id);
        o.addProperty("slug", s.slug);
        o.addProperty("url", WEB + s.slug);
        o.addProperty("headline", s.headline);
        o.addProperty("subheadline", strOr(d, "subheadline", ""));
        o.addProperty("story-template", s.template);
        o.addProperty("content-type", "story");
        o.addProperty("status", "published");
        o.addProperty("access", "public");
        o.addProperty("is-live-blog", s.template.equals("live-blog"));
        String hero = strOr(d, "hero", "pv/placeholder/" + s.id + ".png");
        o.addProperty("hero-image-s3-key", hero);
        o.addProperty("hero-image-caption", strOr(d, "caption", s.headline));
        o.addProperty("hero-image-attribution", strOr(d, "credit", "PV"));
        o.add("hero-image-metadata", imageMetadata(hero));
        o.addProperty("author-name", strOr(d, "author", "Staff Reporter"));
        o.addProperty("author-id", authorId(strOr(d, "author", "Staff Reporter")));
        JsonObject author = new JsonObject();
        author.addProperty("id", authorId(strOr(d, "author", "Staff Reporter")));
        author.addProperty("name", strOr(d, "author", "Staff Reporter"));
        author.addProperty("slug", slugify(strOr(d, "author", "Staff Reporter")));
        author.addProperty("avatar-url", "https://" + StubServer.IMAGE_HOST + "/pv/authors/" + slugify(strOr(d, "author", "Staff Reporter")) + ".png");
        JsonArray authors = new JsonArray();
        authors.add(author);
        o.add("authors", authors);
        for (String k : new String[]{"published-at", "first-published-at", "last-published-at", "content-updated-at", "updated-at"})
            o.addProperty(k, s.publishedAt);
        o.addProperty("created-at", s.publishedAt - HOUR / 2);
        o.addProperty("content-created-at", s.publishedAt - HOUR / 2);
        int words = s.text.trim().split(" ").length;
        o.addProperty("word-count", words);
        o.addProperty("read-time", Math.max(1, words / 200));
        JsonArray secs = new JsonArray();
        for (JsonObject sec : s.sections) secs.add(sectionJson(sec));
        o.add("sections", secs);
        JsonArray tagArray = new JsonArray();
        for (JsonObject t : s.tags) tagArray.add(t.deepCopy());
        o.add("tags", tagArray);
        JsonObject metadata = d.has("metadata") ? d.getAsJsonObject("metadata").deepCopy() : new JsonObject();
        if (d.has("period")) {
            JsonObject attributes = new JsonObject();
            JsonArray type = new JsonArray();
            type.add(str(d, "period"));
            attributes.add("horoscopetype", type);
            metadata.add("story-attributes", attributes);
        }
        o.add("metadata", metadata);
        if (withCards) o.add("cards", cardsJson(s));
        return o;
    }

    JsonObject sectionJson(JsonObject sec) {
        JsonObject o = new JsonObject();
        o.addProperty("id", sec.get("id").getAsInt());
        o.addProperty("name", str(sec, "name"));
        o.addProperty("display-name", str(sec, "name"));
        o.addProperty("slug", str(sec, "slug"));
        o.addProperty("section-url", WEB + str(sec, "slug"));
        JsonObject parent = sec.has("parent") ? sectionBySlug.get(str(sec, "parent")) : null;
        o.add("parent-id", parent == null ? JsonNull.INSTANCE : parent.get("id"));
        JsonObject col = new JsonObject();
        col.addProperty("id", sec.get("id").getAsInt());
        col.addProperty("name", str(sec, "name"));
        col.addProperty("slug", str(sec, "slug"));
        o.add("collection", col);
        return o;
    }

    private JsonArray cardsJson(Story s) {
        JsonArray cards = new JsonArray();
        int i = 0;
        for (JsonElement card : s.cards()) {
            String cardId = s.id + "-card-" + i;
            long at = s.publishedAt - i * HOUR / 3;
            JsonObject c = new JsonObject();
            c.addProperty("id", cardId);
            c.addProperty("content-id", cardId);
            c.addProperty("content-version-id", cardId + "-v1");
            c.addProperty("version", 1);
            c.addProperty("status", "published");
            c.addProperty("card-added-at", at);
            c.addProperty("card-updated-at", at);
            JsonArray elements = new JsonArray();
            int n = 0;
            for (JsonElement e : card.getAsJsonArray()) elements.add(element(e, cardId + "-el-" + n++));
            c.add("story-elements", elements);
            cards.add(c);
            i++;
        }
        return cards;
    }

    /** One story element from its short form in the data file (a string is a paragraph). */
    private JsonObject element(JsonElement e, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("family-id", id);
        JsonObject metadata = new JsonObject();
        if (e.isJsonPrimitive()) {
            o.addProperty("type", "text");
            o.addProperty("text", "<p>" + e.getAsString() + "</p>");
        } else {
            JsonObject d = e.getAsJsonObject();
            if (d.has("image")) {
                o.addProperty("type", "image");
                o.addProperty("image-s3-key", str(d, "image"));
                o.add("image-metadata", imageMetadata(str(d, "image")));
                o.addProperty("title", strOr(d, "title", ""));
                o.addProperty("image-attribution", strOr(d, "credit", "PV"));
            } else if (d.has("youtube")) {
                String key = str(d, "youtube");
                o.addProperty("type", "youtube-video");
                o.addProperty("url", "https://www.youtube.com/watch?v=" + key);
                o.addProperty("embed-url", "https://www.youtube.com/embed/" + key);
                o.addProperty("title", strOr(d, "title", ""));
            } else if (d.has("also-read")) {
                Story linked = storyById.get(str(d, "also-read"));
                if (linked == null) throw new IllegalArgumentException("also-read: no story " + d.get("also-read"));
                o.addProperty("type", "text");
                o.addProperty("subtype", "also-read");
                o.addProperty("text", linked.headline);
                metadata.addProperty("linked-story-id", linked.id);
            } else if (d.has("quote")) {
                o.addProperty("type", "text");
                o.addProperty("subtype", "quote");
                o.addProperty("text", "<p>" + str(d, "quote") + "</p>");
                metadata.addProperty("content", str(d, "quote"));
                metadata.addProperty("attribution", strOr(d, "by", ""));
            } else if (d.has("blurb")) {
                o.addProperty("type", "text");
                o.addProperty("subtype", "blurb");
                o.addProperty("text", "<p>" + str(d, "blurb") + "</p>");
                metadata.addProperty("content", str(d, "blurb"));
            } else if (d.has("title")) {
                o.addProperty("type", "title");
                o.addProperty("text", str(d, "title"));
            } else {
                throw new IllegalArgumentException("unknown story element " + d);
            }
        }
        o.add("metadata", metadata);
        o.add("story-elements", new JsonArray());
        return o;
    }

    private static JsonObject imageMetadata(String key) {
        JsonObject m = new JsonObject();
        m.addProperty("width", 1200);
        m.addProperty("height", 675);
        m.addProperty("mime-type", "image/png");
        m.addProperty("file-name", key.substring(key.lastIndexOf('/') + 1));
        m.addProperty("file-size", 24000);
        JsonArray focus = new JsonArray();
        focus.add(600);
        focus.add(337);
        m.add("focus-point", focus);
        return m;
    }

    // ---- search

    /** Search parameters shared by the search, section, collection and legacy listings. */
    static final class Query {
        Set<Integer> sectionIds = new HashSet<>();
        Set<String> sectionNames = new HashSet<>();
        Set<String> types = new HashSet<>();
        String text, tag;
        Long publishedAfter;
        String sort;

        static Query from(Request req) {
            Query q = new Query();
            for (String id : csv(req.param("section-id"))) {
                try {
                    q.sectionIds.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException ignored) {
                    q.sectionIds.add(-1);
                }
            }
            for (String n : csv(req.param("section-name"))) q.sectionNames.add(n.toLowerCase(Locale.ROOT));
            q.types = csv(req.param("type"));
            q.text = req.param("q");
            q.tag = req.param("tag-name");
            if (req.has("published-after")) {
                try {
                    q.publishedAfter = Long.parseLong(req.param("published-after").trim());
                } catch (NumberFormatException ignored) {
                    q.publishedAfter = Long.MAX_VALUE;
                }
            }
            q.sort = req.param("sort");
            return q;
        }
    }

    /** Stories that pass a collection filter and a search query, newest first or by relevance. */
    List<Story> select(JsonObject filter, Query q) {
        List<Story> out = new ArrayList<>();
        String[] words = q == null || q.text == null ? new String[0] : q.text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim().split(" ");
        for (Story s : stories) {
            if (filter != null && !matches(s, filter)) continue;
            if (q != null) {
                if (!q.sectionIds.isEmpty() && s.sections.stream().noneMatch(x -> q.sectionIds.contains(x.get("id").getAsInt()))) continue;
                if (!q.sectionNames.isEmpty() && s.sections.stream().noneMatch(x -> q.sectionNames.contains(str(x, "name").toLowerCase(Locale.ROOT)))) continue;
                if (!q.types.isEmpty() && !q.types.contains(s.template)) continue;
                if (q.tag != null && s.tags.stream().noneMatch(t -> str(t, "name").equalsIgnoreCase(q.tag.trim()) || str(t, "slug").equals(q.tag.trim()))) continue;
                if (q.publishedAfter != null && s.publishedAt <= q.publishedAfter) continue;
                if (Arrays.stream(words).anyMatch(w -> !w.isEmpty() && !s.text.contains(" " + w))) continue;
            }
            out.add(s);
        }
        if (q != null && q.text != null && q.sort == null) {
            // Relevance: words found in the headline count three times, then the newest first.
            Map<Story, Integer> score = new HashMap<>();
            for (Story s : out) {
                int n = 0;
                for (String w : words) if ((" " + s.headline.toLowerCase(Locale.ROOT)).contains(" " + w)) n += 3; else n++;
                score.put(s, n);
            }
            out.sort(Comparator.comparing((Story s) -> -score.get(s)).thenComparing(s -> -s.publishedAt));
        }
        return out;
    }

    private boolean matches(Story s, JsonObject filter) {
        for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
            Set<String> want = new HashSet<>();
            if (f.getValue().isJsonArray()) for (JsonElement v : f.getValue().getAsJsonArray()) want.add(v.getAsString());
            else want.add(f.getValue().getAsString());
            boolean ok;
            switch (f.getKey()) {
                case "section": ok = s.sections.stream().anyMatch(x -> want.contains(str(x, "slug"))); break;
                case "template": ok = want.contains(s.template); break;
                case "kind": ok = want.contains(s.kind); break;
                case "period": ok = want.contains(strOr(s.d, "period", "")); break;
                case "tag": ok = s.tags.stream().anyMatch(t -> want.contains(str(t, "name"))); break;
                case "flag": ok = want.stream().allMatch(s::flag); break;
                default: throw new IllegalArgumentException("unknown filter " + f.getKey());
            }
            if (!ok) return false;
        }
        return true;
    }

    static <T> List<T> page(List<T> list, Request req, int defaultLimit) {
        int offset = Math.max(0, req.intParam("offset", 0));
        int limit = Math.max(0, req.intParam("limit", defaultLimit));
        if (offset >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
    }

    /** Search results in the shape {results: {from, size, total, stories}}. */
    Reply search(Request req) {
        return results(select(null, Query.from(req)), req);
    }

    private Reply sectionStories(Request req, String sectionId) {
        Query q = new Query();
        try {
            q.sectionIds.add(Integer.parseInt(sectionId));
        } catch (NumberFormatException e) {
            return Reply.error(404, "no section " + sectionId);
        }
        return results(select(null, q), req);
    }

    private Reply results(List<Story> all, Request req) {
        List<Story> page = page(all, req, 10);
        JsonArray list = new JsonArray();
        Set<String> fields = csv(req.param("fields"));
        for (Story s : page) list.add(project(storyJson(s, false), fields));
        JsonObject results = new JsonObject();
        results.addProperty("from", Math.max(0, req.intParam("offset", 0)));
        results.addProperty("size", page.size());
        results.addProperty("total", all.size());
        if (req.has("q")) results.addProperty("term", req.param("q"));
        results.add("stories", list);
        JsonObject o = new JsonObject();
        o.add("results", results);
        return Reply.json(o);
    }

    /** Advanced search: {items, total} plus aggregations (section name -> count) when asked for. */
    Reply advancedSearch(Request req) {
        List<Story> all = select(null, Query.from(req));
        Set<String> fields = csv(req.param("fields"));
        JsonArray items = new JsonArray();
        for (Story s : page(all, req, 10)) items.add(project(storyJson(s, false), fields));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("items", items);
        if (csv(req.param("aggregations")).contains("section-name")) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Story s : all) for (JsonObject sec : s.sections) counts.merge(str(sec, "name"), 1, Integer::sum);
            JsonObject sectionName = new JsonObject();
            counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .forEach(e -> sectionName.addProperty(e.getKey(), e.getValue()));
            JsonObject aggregations = new JsonObject();
            aggregations.add("section-name", sectionName);
            o.add("aggregations", aggregations);
        }
        return Reply.json(o);
    }

    /** Tags of the stories published in the period, most used first. */
    Reply trendingTags(String period) {
        long span;
        switch (period) {
            case "day": span = 24 * HOUR; break;
            case "week": span = 7 * 24 * HOUR; break;
            case "month": span = 30 * 24 * HOUR; break;
            default: return Reply.error(400, "period must be day, week or month");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Story s : stories) if (s.publishedAt > now - span) for (JsonObject t : s.tags) counts.merge(str(t, "slug"), 1, Integer::sum);
        List<JsonObject> list = tags.values().stream().filter(t -> counts.containsKey(str(t, "slug"))).map(t -> {
            JsonObject o = t.deepCopy();
            o.addProperty("count", counts.get(str(t, "slug")));
            return o;
        }).sorted(Comparator.comparing((JsonObject t) -> -t.get("count").getAsInt())).collect(Collectors.toList());
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        JsonObject o = new JsonObject();
        o.add("tags", arr);
        return Reply.json(o);
    }

    // ---- helpers

    JsonObject tag(String name) {
        return tags.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> {
            JsonObject t = new JsonObject();
            t.addProperty("id", 300 + tags.size());
            t.addProperty("name", name);
            t.addProperty("slug", slugify(name));
            t.addProperty("tag-type", "Tag");
            t.addProperty("meta-title", name);
            t.addProperty("meta-description", "Stories tagged " + name);
            return t;
        });
    }

    /** The story with only the requested fields (and its id); all of it when none are requested. */
    static JsonObject project(JsonObject story, Set<String> fields) {
        if (fields == null || fields.isEmpty()) return story;
        JsonObject o = new JsonObject();
        o.add("id", story.get("id"));
        for (String f : fields) if (story.has(f)) o.add(f, story.get(f));
        return o;
    }

    static Set<String> csv(String v) {
        Set<String> out = new java.util.LinkedHashSet<>();
        if (v != null) for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static int authorId(String name) {
        return 700 + Math.abs(name.hashCode() % 1000);
    }

    static String slugify(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    static String plain(JsonElement e) {
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject d = e.getAsJsonObject();
        for (String k : new String[]{"quote", "blurb", "title"}) if (d.has(k) && d.get(k).isJsonPrimitive()) return d.get(k).getAsString();
        return "";
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) throw new IllegalArgumentException("missing \"" + key + "\" in " + o);
        return e.getAsString();
    }

    static String strOr(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static JsonElement read(File f) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("stubserver: cannot read " + f.getAbsolutePath(), e);
        }
    }

    static JsonArray readArray(File f) {
        return read(f).getAsJsonArray();
    }
}
