// Stand-in server for the app's legacy config API: the config and the legacy pages it names, computed from the same story data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.Content.Story;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

/**
 * Answers requests under api/v1 of the old news app with JSON built from the shared Content
 * stories, sections and tags, plus the config that the constructor reads once from
 * legacy-config.json in the given folder and then serves unchanged. handle() strips the outer
 * slashes, splits the path into api, v1, a route name and an optional id, and returns null for any
 * other shape; a POST is answered only for register-device. Each GET route renders stories through
 * node(), and the list routes cut zero-based pages from the selected stories. Stories are found by
 * full id or by the id's last dash-separated group. The only state that changes between calls is
 * the nextUid counter, and handle() is synchronized so that concurrent calls share it one at a
 * time.
 */
final class Legacy {

    static final String BASE = "https://newsapi-training.example/";
    static final int PAGE_SIZE = 10;
    private static final String[][] SIGNS = {{"aries-ಮೇಷ", "Aries"}, {"taurus-ವೃಷಭ", "Taurus"}, {"gemini-ಮಿಥುನ", "Gemini"},
            {"cancer-ಕರ್ಕಾಟಕ", "Cancer"}, {"leo-ಸಿಂಹ", "Leo"}, {"virgo-ಕನ್ಯಾ", "Virgo"}, {"libra-ತುಲಾ", "Libra"},
            {"scorpion-ವೃಶ್ಚಿಕ", "Scorpio"}, {"sagittarius-ಧನು", "Sagittarius"}, {"capricorn-ಮಕರ", "Capricorn"},
            {"aquarius-ಕುಂಭ", "Aquarius"}, {"pisces-ಮೀನ", "Pisces"}};
    private static final String[] PERIODS = {"daily", "weekly", "monthly", "yearly"};

    private final Content content;
    private final JsonObject config;
    private int nextUid = 1;

    Legacy(Content content, File dir) {
        this.content = content;
        this.config = Content.read(new File(dir, "legacy-config.json")).getAsJsonObject();
    }

    synchronized Reply handle(Request req) {
        String[] p = req.path.replaceAll("^/+|/+$", "").split("/");
        if (p.length < 3 || !p[0].equals("api") || !p[1].equals("v1")) return null;
        String what = p[2];
        String arg = p.length > 3 ? p[3] : null;
        if (req.method.equals("POST")) return what.equals("register-device") ? registerDevice(req) : null;
        switch (what) {
            case "config": return Reply.json(config);
            case "article": return consumption(story(arg, null), false);
            case "liveblog": return p.length > 4 && p[4].equals("posts") ? liveBlogPosts(story(arg, "live-blog"), req) : consumption(story(arg, "live-blog"), true);
            case "photo": return req.has("page") ? moreAlbums(story(arg, "photo"), req) : photo(story(arg, "photo"));
            case "video": return video(story(arg, "video"));
            case "videos": return listing(filter("template", "video", req.has("category") && !req.param("category").isEmpty() ? req.param("category") : null), req);
            case "category": return listing(filter(null, null, arg), req);
            case "subhashita": return listing(filter("kind", "quote", null), req);
            case "panchangam": return listing(filter("kind", "panchangam", null), req);
            case "latest": return listing(latest(req.param("type")), req);
            case "horoscope-menu": return horoscopeMenu();
            case "horoscope": return horoscope(arg);
            case "deeplink": {
                Story s = story(arg, null);
                if (s == null) return Reply.error(404, "no story " + arg);
                JsonArray data = new JsonArray();
                data.add(node(s));
                return wrap(data, null);
            }
            case "all-categories": return allCategories();
            case "home-tabs": return tabs("Home", "api/v1/home", "HOME", "State", "api/v1/section/101", "CATEGORY",
                    "Sports", "api/v1/section/104", "CATEGORY");
            case "majaa-maadi-tabs": return tabs("Cinema", "api/v1/category/105?page=@@page_no@@", "CATEGORY");
            case "district-tabs": return tabs("Bengaluru", "api/v1/district/201", null, "Mysuru", "api/v1/district/202", null);
            case "section": // a CATEGORY tab of the old home: its page of blocks, like a district's
            case "district": {
                JsonArray nodes = new JsonArray();
                nodes.add(block("TOP_STORIES", null, arg, filter(null, null, arg)));
                return wrap(nodes, null);
            }
            case "home": return home();
            case "home-widget": {
                JsonArray data = new JsonArray();
                for (Story s : content.storiesOf(content.resolveCollection("top-stories"))) if (data.size() < 10) data.add(node(s));
                return wrap(data, null);
            }
            case "search-suggestions": return suggestions(req.param("q"));
            default: return null;
        }
    }

    private Story story(String id, String template) {
        Story s = id == null ? null : content.storyById.get(id);
        if (s == null && id != null) for (Story t : content.stories) if (oldNid(t).equals(id)) s = t;
        return s != null && (template == null || s.template.equals(template)) ? s : null;
    }

    /** Stories with a given template or kind, of one section (by id) when given. */
    private List<Story> filter(String key, String value, String sectionId) {
        JsonObject f = new JsonObject();
        if (key != null) f.addProperty(key, value);
        Content.Query q = new Content.Query();
        if (sectionId != null) {
            try {
                q.sectionIds.add(Integer.parseInt(sectionId));
            } catch (NumberFormatException e) {
                q.sectionIds.add(-1);
            }
        }
        return content.select(f, q);
    }

    /** Latest stories of a legacy type (ARTICLE, VIDEO, PHOTO GALLERY, LIVEBLOG); all when none is given. */
    private List<Story> latest(String type) {
        List<Story> out = new ArrayList<>();
        for (Story s : content.stories) if (type == null || legacyType(s).equalsIgnoreCase(type)) out.add(s);
        return out;
    }

    /** A zero-based page (page=N) of the list as {data, success, total_count}. */
    private Reply listing(List<Story> list, Request req) {
        int page = Math.max(0, req.intParam("page", 0));
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(list.size(), (page + 1) * PAGE_SIZE); i++) data.add(node(list.get(i)));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("success", true);
        o.addProperty("total_count", list.size());
        return Reply.json(o);
    }

    private static Reply wrap(JsonArray data, Integer total) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("success", true);
        if (total != null) o.addProperty("total", total);
        return Reply.json(o);
    }

    /** ArticleDetails / LiveBlogConsumption: the story as one HTML body, with related stories of its section. */
    private Reply consumption(Story s, boolean live) {
        if (s == null) return Reply.error(404, "no such story");
        JsonObject o = node(s);
        o.addProperty("success", true);
        o.addProperty("field_original_image", image(s));
        o.addProperty("caption", Content.strOr(s.d, "caption", s.headline));
        o.addProperty("author", Content.strOr(s.d, "author", "Staff Reporter"));
        int minutes = s.text.trim().split(" ").length / 200; // 200 words a minute: a shorter story has no read time
        if (minutes > 0) o.addProperty("read_time", minutes + " min");
        if (live) {
            o.addProperty("is_live", !s.d.has("metadata") || !s.d.getAsJsonObject("metadata").has("is-closed")
                    || !s.d.getAsJsonObject("metadata").get("is-closed").getAsBoolean());
            o.addProperty("posts_url", "api/v1/liveblog/" + s.id + "/posts?page=@@page@@&items_per_page=@@items_per_page@@");
        }
        JsonArray related = new JsonArray();
        for (Story r : content.select(sectionFilter(s), null)) if (r != s && related.size() < 5) related.add(node(r));
        JsonObject block = new JsonObject();
        block.addProperty("view_type", "RELATED");
        block.addProperty("view_name", "Related stories");
        block.addProperty("category_id", String.valueOf(s.sections.get(0).get("id").getAsInt()));
        block.add("data", related);
        JsonArray nodes = new JsonArray();
        nodes.add(block);
        JsonObject flagged = new JsonObject();
        flagged.addProperty("flag", "trending");
        List<Story> trending = content.select(flagged, null);
        trending.remove(s);
        nodes.add(block("TOP_TRENDING", "Trending", null, trending));
        JsonObject invite = new JsonObject();
        invite.addProperty("custom_text", "Get the news you care about first");
        invite.addProperty("button_text", "Set up My News");
        JsonObject personal = block("RECOMMENDED", "Recommended for you", null, new ArrayList<>());
        personal.getAsJsonArray("data").add(invite);
        nodes.add(personal);
        o.add("node", nodes);
        return Reply.json(o);
    }

    /** One post per card, newest first, paged by page / items_per_page. */
    private Reply liveBlogPosts(Story s, Request req) {
        if (s == null) return Reply.error(404, "no such live blog");
        JsonArray cards = s.cards();
        int size = Math.max(1, req.intParam("items_per_page", PAGE_SIZE));
        int page = Math.max(0, req.intParam("page", 0));
        JsonArray data = new JsonArray();
        for (int i = page * size; i < Math.min(cards.size(), (page + 1) * size); i++) {
            JsonObject post = new JsonObject();
            post.addProperty("view_type", "POST");
            post.addProperty("title", s.headline);
            post.addProperty("body", html(cards.get(i).getAsJsonArray()));
            post.addProperty("authored_on", date(s.publishedAt - i * Content.HOUR / 3));
            post.addProperty("field_sticky_post", false);
            for (JsonElement e : cards.get(i).getAsJsonArray())
                if (e.isJsonObject() && e.getAsJsonObject().has("image")) post.addProperty("field_image", imageUrl(Content.str(e.getAsJsonObject(), "image")));
            data.add(post);
        }
        return wrap(data, cards.size());
    }

    /** PhotoConsumption: the album with its images, the pager of the albums after it, and the latest albums. */
    private Reply photo(Story s) {
        if (s == null) return Reply.error(404, "no such album");
        List<Story> albums = filter("template", "photo", null);
        int at = albums.indexOf(s);
        JsonObject album = album(s);
        JsonArray nodes = new JsonArray();
        nodes.add(album);
        if (at + 1 < albums.size()) {
            Story next = albums.get(at + 1);
            album.addProperty("next_album_msg", "Next album: " + next.headline);
            JsonObject more = new JsonObject();
            more.addProperty("view_type", "NEXT_ALBUM");
            more.addProperty("pager_url", "api/v1/photo/" + s.id + "?page=@@page_no@@&items_per_page=@@items_per_page@@");
            nodes.add(more);
        }
        JsonObject latest = new JsonObject();
        latest.addProperty("view_type", "TRENDING_ALBUM");
        latest.addProperty("view_name", "Latest albums");
        JsonArray data = new JsonArray();
        for (Story a : albums) if (a != s) data.add(node(a));
        latest.add("data", data);
        nodes.add(latest);
        JsonObject o = new JsonObject();
        o.add("node", nodes);
        o.addProperty("total", album.getAsJsonArray("data").size());
        o.addProperty("image_url", image(s));
        return Reply.json(o);
    }

    /** A zero-based page (page, items_per_page) of the albums after this one, each with its images. */
    private Reply moreAlbums(Story s, Request req) {
        if (s == null) return Reply.error(404, "no such album");
        List<Story> albums = filter("template", "photo", null);
        List<Story> after = albums.subList(albums.indexOf(s) + 1, albums.size());
        int size = Math.max(1, req.intParam("items_per_page", PAGE_SIZE));
        int page = Math.max(0, req.intParam("page", 0));
        JsonArray nodes = new JsonArray();
        for (int i = page * size; i < Math.min(after.size(), (page + 1) * size); i++) nodes.add(album(after.get(i)));
        JsonObject o = new JsonObject();
        o.add("node", nodes);
        o.addProperty("total", after.size());
        return Reply.json(o);
    }

    private JsonObject album(Story s) {
        JsonObject album = node(s);
        album.addProperty("view_type", "ALBUM");
        album.addProperty("view_name", s.headline);
        album.addProperty("category", s.sections.get(0).get("name").getAsString());
        album.addProperty("field_author", Content.strOr(s.d, "author", "Photo Desk"));
        JsonArray images = new JsonArray();
        for (JsonElement e : s.cards().get(0).getAsJsonArray()) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("image")) continue;
            JsonObject img = new JsonObject();
            img.addProperty("nid", s.id);
            img.addProperty("old_nid", oldNid(s));
            img.addProperty("view_type", "IMAGE");
            img.addProperty("title", s.headline);
            img.addProperty("caption", Content.strOr(e.getAsJsonObject(), "title", ""));
            img.addProperty("field_image", imageUrl(Content.str(e.getAsJsonObject(), "image")));
            img.addProperty("field_categories", album.get("category").getAsString());
            img.addProperty("path", "/" + s.slug);
            img.addProperty("authored_on_stamp", String.valueOf(s.publishedAt / 1000));
            images.add(img);
        }
        album.add("data", images);
        album.addProperty("total_image_count", images.size());
        return album;
    }

    /** VideoConsumption: the video with its YouTube id, and more videos below. */
    private Reply video(Story s) {
        if (s == null) return Reply.error(404, "no such video");
        JsonObject o = node(s);
        o.addProperty("success", true);
        o.addProperty("field_video_thumbnail", image(s));
        o.addProperty("author", Content.strOr(s.d, "author", "Video Desk"));
        o.addProperty("read_time", "1 min");
        JsonArray more = new JsonArray();
        for (Story v : filter("template", "video", null)) if (v != s) more.add(node(v));
        JsonObject block = new JsonObject();
        block.addProperty("view_name", "More videos");
        block.add("data", more);
        JsonArray nodes = new JsonArray();
        nodes.add(block);
        o.add("node", nodes);
        return Reply.json(o);
    }

    /** Tabs of the old home's bottom sections: {data: [{id, category, url, view_type}]}, from (name, url, view type) triples. */
    private static Reply tabs(String... t) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < t.length; i += 3) {
            JsonObject tab = new JsonObject();
            tab.addProperty("id", String.valueOf(i / 3 + 1));
            tab.addProperty("category", t[i]);
            tab.addProperty("url", t[i + 1]);
            if (t[i + 2] != null) tab.addProperty("view_type", t[i + 2]);
            data.add(tab);
        }
        return wrap(data, null);
    }

    /** The old home page: top stories, the news of three sections, photo albums and videos. */
    private Reply home() {
        JsonArray nodes = new JsonArray();
        List<Story> top = new ArrayList<>();
        for (Story s : filter("template", "text", null)) if (s.kind.equals("news") && top.size() < 5) top.add(s);
        nodes.add(block("TOP_STORIES", "Top stories", null, top));
        for (JsonObject sec : content.sections) {
            String id = String.valueOf(sec.get("id").getAsInt());
            if (!id.equals("101") && !id.equals("102") && !id.equals("104")) continue;
            List<Story> list = new ArrayList<>();
            for (Story s : filter("template", "text", id)) if (s.kind.equals("news") && list.size() < 4) list.add(s);
            nodes.add(block("CATEGORY", Content.str(sec, "name"), id, list));
        }
        nodes.add(block("PHOTO_GALLERY", "Photos", null, filter("template", "photo", null)));
        nodes.add(block("VIDEOS", "Videos", null, filter("template", "video", null)));
        JsonObject o = new JsonObject();
        o.add("data", nodes);
        o.addProperty("success", true);
        return Reply.json(o);
    }

    private JsonObject block(String viewType, String name, String categoryId, List<Story> list) {
        JsonObject b = new JsonObject();
        b.addProperty("view_type", viewType);
        b.addProperty("view_name", name);
        if (categoryId != null) b.addProperty("category_id", categoryId);
        JsonArray data = new JsonArray();
        for (Story s : list) data.add(node(s));
        b.add("data", data);
        return b;
    }

    private Reply horoscopeMenu() {
        JsonArray tabs = new JsonArray();
        for (int i = 0; i < PERIODS.length; i++) {
            JsonObject tab = new JsonObject();
            tab.addProperty("id", i + 1);
            tab.addProperty("category", PERIODS[i].substring(0, 1).toUpperCase(Locale.ROOT) + PERIODS[i].substring(1));
            tab.addProperty("url", "api/v1/horoscope/" + PERIODS[i] + "?date=@@date@@");
            tab.addProperty("view_type", "HOROSCOPE");
            tabs.add(tab);
        }
        return wrap(tabs, null);
    }

    /** One node per sign from the horoscope story of the period. */
    private Reply horoscope(String period) {
        List<Story> list = filter("period", period == null ? "" : period, null);
        if (list.isEmpty()) return Reply.error(404, "no horoscope for " + period);
        Story s = list.get(0);
        JsonObject metadata = s.d.getAsJsonObject("metadata");
        JsonArray data = new JsonArray();
        for (String[] sign : SIGNS) {
            JsonObject n = new JsonObject();
            n.addProperty("nid", s.id + "-" + sign[1].toLowerCase(Locale.ROOT));
            n.addProperty("title", sign[1]);
            n.addProperty("field_day_description", Content.strOr(metadata, sign[0], ""));
            n.addProperty("description", Content.strOr(metadata, sign[0], ""));
            n.addProperty("field_image", imageUrl("pv/horoscope/" + sign[1].toLowerCase(Locale.ROOT) + ".png"));
            n.addProperty("field_watermark_image", imageUrl("pv/horoscope/" + sign[1].toLowerCase(Locale.ROOT) + "-mark.png"));
            n.addProperty("bg_color", data.size() % 2 == 0 ? "#FDE9D9" : "#E3F0FA");
            n.addProperty("horoscope_sharing_url", Content.WEB + s.slug);
            n.addProperty("authored_on", date(s.publishedAt));
            data.add(n);
        }
        return wrap(data, null);
    }

    private Reply allCategories() {
        JsonArray data = new JsonArray();
        for (JsonObject sec : content.sections) {
            JsonObject c = new JsonObject();
            c.addProperty("category_id", String.valueOf(sec.get("id").getAsInt()));
            c.addProperty("category_name", Content.str(sec, "name"));
            JsonArray nodes = new JsonArray();
            for (Story s : filter(null, null, String.valueOf(sec.get("id").getAsInt()))) if (nodes.size() < 5) nodes.add(node(s));
            c.add("data", nodes);
            data.add(c);
        }
        return wrap(data, null);
    }

    /** Tag names and headlines that contain the typed text; without text, the most used tags. */
    private Reply suggestions(String q) {
        JsonArray data = new JsonArray();
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) {
            Map<String, Integer> uses = new HashMap<>();
            for (Story s : content.stories) for (JsonObject t : s.tags) uses.merge(Content.str(t, "name"), 1, Integer::sum);
            uses.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10)
                    .forEach(e -> addSuggestion(data, e.getKey(), ""));
        } else {
            for (JsonObject t : content.tags.values()) addSuggestion(data, Content.str(t, "name"), needle);
            for (Story s : content.stories) addSuggestion(data, s.headline, needle);
        }
        return wrap(data, null);
    }

    private static void addSuggestion(JsonArray data, String title, String needle) {
        if (data.size() >= 10 || !title.toLowerCase(Locale.ROOT).contains(needle)) return;
        for (JsonElement e : data) if (e.getAsJsonObject().get("title").getAsString().equals(title)) return;
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        data.add(o);
    }

    private Reply registerDevice(Request req) {
        JsonObject body = req.json();
        if (body == null || !body.has("device_id")) return Reply.error(400, "device_id expected");
        JsonObject o = new JsonObject();
        o.addProperty("uid", nextUid++);
        o.addProperty("success", true);
        return Reply.json(o);
    }

    /** A story as a legacy node (HomePageNodeData): ids, title, image, section, path, body and the fields of its kind. */
    JsonObject node(Story s) {
        JsonObject n = new JsonObject();
        n.addProperty("nid", s.id);
        n.addProperty("old_nid", oldNid(s));
        n.addProperty("id", s.id);
        n.addProperty("type", legacyType(s));
        n.addProperty("title", s.headline);
        n.addProperty("summary", Content.strOr(s.d, "subheadline", ""));
        n.addProperty("field_image", image(s));
        n.addProperty("story_image", image(s));
        n.addProperty("field_categories", s.sections.get(0).get("name").getAsString());
        n.addProperty("path", "/" + s.slug);
        n.addProperty("url", Content.WEB + s.slug);
        n.addProperty("authored_on", date(s.publishedAt));
        n.addProperty("authored_on_stamp", String.valueOf(s.publishedAt / 1000));
        n.addProperty("event_date", s.publishedAt / 1000);
        n.addProperty("body", html(s.cards().get(0).getAsJsonArray()));
        JsonArray tags = new JsonArray();
        for (JsonObject t : s.tags) tags.add(Content.str(t, "name"));
        n.add("tags", tags);
        n.addProperty("is_video", s.template.equals("video"));
        n.addProperty("is_live", s.template.equals("live-blog"));
        n.addProperty("field_show_red_dot", s.template.equals("live-blog"));
        for (JsonElement e : s.cards().get(0).getAsJsonArray()) {
            if (e.isJsonObject() && e.getAsJsonObject().has("youtube")) {
                n.addProperty("video_id", Content.str(e.getAsJsonObject(), "youtube"));
                n.addProperty("video_type", "youtube");
                n.addProperty("duration", "02:00");
            }
        }
        JsonObject m = s.d.has("metadata") ? s.d.getAsJsonObject("metadata") : new JsonObject();
        if (s.kind.equals("quote")) {
            n.addProperty("field_subhashita_text", Content.strOr(m, "subhashita-quote", ""));
            n.addProperty("field_subhashita_author", Content.strOr(m, "subhashita-author", ""));
        }
        if (s.kind.equals("panchangam")) {
            String[][] map = {{"field_day", "panchanga-day"}, {"field_rutu", "panchanga-ritu"}, {"field_horoscope_sun_rise", "panchanga-sunrise"},
                    {"field_horoscope_sun_set", "panchanga-sunset"}, {"field_daily_nakshtra", "panchanga-star"},
                    {"field_maha_nakshtra", "panchanga-star"}, {"field_horoscope_rahu_kaal", "panchanga-rahukal"},
                    {"field_horoscope_gulika_kal", "panchanga-gulikal"}};
            for (String[] kv : map) n.addProperty(kv[0], Content.strOr(m, kv[1], ""));
            n.addProperty("field_event_date", date(s.publishedAt));
        }
        return n;
    }

    /** The legacy CMS's number of a story: the last group of its id, e.g. 000000000031. */
    static String oldNid(Story s) {
        return s.id.substring(s.id.lastIndexOf('-') + 1);
    }

    private static String legacyType(Story s) {
        switch (s.kind) {
            case "quote": return "Subhashita";
            case "horoscope": return "Horoscope";
            case "panchangam": return "Panchangam";
        }
        switch (s.template) {
            case "photo": return "Photo Gallery";
            case "video": return "Video";
            case "live-blog": return "Liveblog";
            default: return "Article";
        }
    }

    private static JsonObject sectionFilter(Story s) {
        JsonObject f = new JsonObject();
        f.addProperty("section", Content.str(s.sections.get(0), "slug"));
        return f;
    }

    /** The card as HTML: paragraphs, images, quotes and videos in order. */
    private String html(JsonArray elements) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : elements) {
            if (e.isJsonPrimitive()) {
                sb.append("<p>").append(e.getAsString()).append("</p>");
                continue;
            }
            JsonObject d = e.getAsJsonObject();
            if (d.has("image")) sb.append("<p><img src=\"").append(imageUrl(Content.str(d, "image"))).append("\"/></p>");
            else if (d.has("youtube")) sb.append("<p><a href=\"https://www.youtube.com/watch?v=").append(Content.str(d, "youtube")).append("\">Video</a></p>");
            else if (d.has("quote")) sb.append("<blockquote>").append(Content.str(d, "quote")).append("</blockquote>");
            else if (d.has("also-read") && content.storyById.containsKey(Content.str(d, "also-read")))
                sb.append("<p>Also read: ").append(content.storyById.get(Content.str(d, "also-read")).headline).append("</p>");
            else sb.append("<p>").append(Content.plain(d)).append("</p>");
        }
        return sb.toString();
    }

    private static String image(Story s) {
        return imageUrl(Content.strOr(s.d, "hero", "pv/placeholder/" + s.id + ".png"));
    }

    private static String imageUrl(String key) {
        return "https://media.assettype.com/" + key + "?w=400&dpr=1";
    }

    private static String date(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }
}
