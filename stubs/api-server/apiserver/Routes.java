/*
 * Stand-in for the app's REST server: the endpoints of Network/RetrofitApiInterface, answered from
 * ApiServer's store (data.json plus what earlier calls stored), in the JSON shapes the app's models read.
 */
package apiserver;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static apiserver.ApiServer.*;

final class Routes {
    private Routes() { }

    /** The numeric category type the app sends (as its message types: 1 training, 2 forum, 3 shop). */
    static final Map<String, String> CATEGORY_KINDS = Map.of("1", "product", "2", "forum", "3", "shop");

    static void install(ApiServer s) {
        JsonObject db = s.db();
        morePages(s);

        // ------------------------------------------------------------ start, sign-in, profile
        s.route("application/config", r -> {
            JsonArray configs = new JsonArray();
            Set<String> on = new HashSet<>();
            db.getAsJsonArray("configs_on").forEach(e -> on.add(e.getAsString()));
            for (int t = 1; t <= 50; t++) configs.add(obj("type", t, "status", on.contains(String.valueOf(t)) ? 1 : 0));
            return obj("status", 1, "msg", "", "api_url", "{base}/api/", "configs", configs);
        });
        s.route("v1/sort-config", r -> obj("sort_config", db.get("sort_config"), "settings", db.get("settings"),
                "dashboard_buttons_1", arr(s.where("dashboard_buttons", o -> str(o, "btn_id").equals("home"))),
                "dashboard_buttons_2", arr(s.where("dashboard_buttons", o -> str(o, "btn_id").equals("academy")))));
        s.route("v1/user/store", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("\\+?[0-9]{6,15}")) return new Res(422, no("Invalid mobile number"));
            s.putCode(mobile);
            return ok("Verification code sent", "data", obj("mobile", mobile));
        });
        s.route("v1/user/verification", r -> {
            String mobile = r.s("mobile"), code = s.lastCode(mobile);
            if (code == null || !code.equals(r.s("verification_code"))) return new Res(400, no("Wrong verification code"));
            List<JsonObject> l = s.where("users", o -> mobile.equals(str(o, "mobile")));
            JsonObject u = l.isEmpty() ? s.add("users", obj("mobile", mobile, "name", "", "family", "", "avatar", "", "wallet", "0", "gender", 0)) : l.get(0);
            String token = s.newToken(u).get("token").getAsString();
            return data(obj("status", !str(u, "name").isEmpty(), "api_token", token, "uuid", str(u, "uuid")));
        });
        s.route("v1/user/show", r -> data(s.me(r)));
        Handler update = r -> {
            JsonObject u = s.me(r);
            u.addProperty("name", r.s("first_name"));
            u.addProperty("family", r.s("last_name"));
            u.addProperty("gender", r.i("gender", 0));
            if (!r.s("reagent_code").isEmpty()) u.addProperty("reagent_code", r.s("reagent_code"));
            return ok("Profile saved", "data", u);
        };
        s.route("v1/user/update", update);
        s.route("v1/user/upload", r -> {
            String url = s.saveUpload(r);
            s.me(r).addProperty("avatar", url);
            return ok("Image uploaded", "data", obj("avatar", url), "avatar", url);
        });
        s.route("v1/user/delete_image", r -> { s.me(r).addProperty("avatar", ""); return ok("Image deleted"); });
        s.route("v1/user/logout", r -> { s.dropToken(r.s("api_token")); return new Res(201, ok("Logged out")); });
        s.route("v1/user/push_token", r -> { s.me(r).addProperty("push_token", r.s("push_token")); return data(s.me(r)); });
        s.route("v1/user/address", r -> {
            JsonObject a = r.s("communication_uuid").isEmpty() ? s.add("addresses", obj("user_uuid", r.uid()))
                    : s.find("addresses", "uuid", r.s("communication_uuid"));
            a.addProperty("address", r.s("address"));
            a.addProperty("postal_code", r.s("postal_code"));
            a.addProperty("city_id", r.i("city_id", 0));
            return ok("Address saved", "data", a);
        });
        s.route("v1/user/delete-address", r -> {
            s.all("addresses").remove(s.find("addresses", "uuid", r.s("communication_uuid")));
            return ok("Address deleted");
        });
        s.route("v1/user-push-setting/list", r -> data(pushSettings(s, r)));
        s.route("v1/user-push-setting/edit", r -> {
            JsonArray mine = pushSettings(s, r);
            for (JsonElement e : JsonParser.parseString(r.s("data")).getAsJsonArray())
                for (JsonElement m : mine)
                    if (str(m.getAsJsonObject(), "id").equals(str(e.getAsJsonObject(), "id")))
                        m.getAsJsonObject().add("status", e.getAsJsonObject().get("status"));
            return ok("Saved", "data", mine);
        });

        // ------------------------------------------------------------ home
        s.route("v1/firstpage", r -> obj("static_uuids", db.get("static_uuids"), "vpn", obj("is_using", false, "message", ""),
                "settings", db.get("settings"), "popup", db.getAsJsonArray("popups").size() > 0 ? db.getAsJsonArray("popups").get(0) : null,
                "wallet", r.user == null ? "0" : str(r.user, "wallet"), "current_time", System.currentTimeMillis() / 1000,
                "message_count", s.where("messages", o -> !r.uid().isEmpty() && r.uid().equals(str(o, "to_user_uuid"))).size(),
                "channel_count", db.getAsJsonArray("channels").size(),
                "forum_count", s.where("messages", o -> str(o, "type").equals("2")).size()));
        for (String pos : new String[]{"slider", "banner", "ad", "special-offer"})
            s.route("v1/firstpage/slide/" + pos, r -> data(arr(s.where("sliders", o -> str(o, "position").equals(pos)))));
        s.route("v1/firstpage/slide/story", r -> {
            JsonArray stories = db.getAsJsonArray("stories").deepCopy();
            for (JsonElement e : stories) e.getAsJsonObject().addProperty("rate", avgRate(s, str(e.getAsJsonObject(), "uuid")));
            return data(stories);
        });
        s.route("v1/firstpage/product/category", r -> data(cats(s, s.where("categories", o -> str(o, "kind").equals("product") && str(o, "parent_uuid").isEmpty()))));
        s.route("v1/firstpage/product/training", r -> data(arr(products(s, "training"))));
        s.route("v1/firstpage/product/blog", r -> data(arr(products(s, "blog"))));
        s.route("v1/firstpage/shop-product/shop-product", r -> data(db.get("shop_products")));
        s.route("v1/firstpage/user/teacher", r -> data(db.get("teachers")));
        s.route("v1/firstpage/tag/tag", r -> data(db.get("tags")));
        s.route("v1/about-us", r -> data(db.get("about_us")));
        s.route("v1/type_list", r -> data(db.get("type_list")));
        s.route("v1/get-dashboard-buttons", r -> ok("", "buttons", arr(s.filter("dashboard_buttons", r, "btn_id")), "data", arr(s.filter("dashboard_buttons", r, "btn_id"))));
        s.route("v1/landing", r -> {
            List<JsonObject> l = s.filter("landings", r, "type");
            return ok("", "title", l.isEmpty() ? "" : str(l.get(0), "title"), "data", l.isEmpty() ? "" : str(l.get(0), "data"));
        });
        s.route("v1/academy-homepage", r -> {
            List<JsonObject> banner = s.where("sliders", o -> str(o, "position").equals("banner"));
            return ok("", "dashboard_buttons", arr(s.where("dashboard_buttons", o -> str(o, "btn_id").equals("academy"))),
                    "banner", banner.isEmpty() ? null : banner.get(0), "sliders", arr(s.where("sliders", o -> str(o, "position").equals("academy"))),
                    "categories", cats(s, s.where("categories", o -> str(o, "kind").equals("product") && str(o, "parent_uuid").isEmpty())));
        });
        s.route("v1/province/list", r -> data(db.get("provinces")));
        s.route("v1/city/list", r -> data(arr(s.filter("cities", r, "province_id"))));
        s.route("v1/subscription/list", r -> data(arr(s.where("subscriptions", o -> str(o, "type").equals(r.s("type")))))); // no type: the course plans

        // ------------------------------------------------------------ categories, courses, teachers, files
        s.route("v1/category/list", r -> {
            String kind = CATEGORY_KINDS.getOrDefault(r.s("type"), r.s("type"));
            return data(cats(s, s.where("categories", o -> kind.isEmpty() || str(o, "kind").equals(kind))));
        });
        s.route("v1/category/channel/list", r -> page(s.where("categories", o -> str(o, "kind").equals("channel")
                && str(o, "parent_uuid").equals(r.s("category_uuid"))).stream().map(o -> cat(s, o)).collect(Collectors.toList()), r));
        s.route("v1/product/list/category", r -> page(s.where("categories", o -> str(o, "kind").equals("product")
                && str(o, "parent_uuid").equals(r.s("product_category_uuid"))).stream().map(o -> cat(s, o)).collect(Collectors.toList()), r));
        s.route("v1/product/list/education", r -> page(s.where("educations", o -> true), r));
        s.route("v1/product/list/blog", r -> page(products(s, "blog"), r));
        s.route("v1/product/list/training", r -> listed(page(inCategory(s, products(s, "training"), r.s("product_uuid")), r)));
        s.route("v1/shopProduct/list", r -> listed(page(inCategory(s, s.where("shop_products", o -> true), r.s("category_uuid")), r)));
        s.route("v1/product/user-product", r -> page(s.where("products", o -> s.owns(r.uid(), str(o, "uuid"))), r));
        s.route("v1/product/list/free-file", r -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject p : products(s, "training"))
                for (JsonObject c : courses(p))
                    for (JsonElement f : c.getAsJsonArray("files"))
                        if (num(str(f.getAsJsonObject(), "price")) == 0) free.add(withProduct(f.getAsJsonObject(), p));
            return page(free, r);
        });
        s.route("v1/product/single", r -> {
            JsonObject p = productOrCourse(s, r.s("product_uuid"));
            JsonObject training = s.find("products", "uuid", str(p, p.has("kind") ? "uuid" : "parent_uuid"));
            boolean owned = s.owns(r.uid(), str(training, "uuid")) || num(str(training, "price")) == 0;
            List<JsonObject> files = files(p, r.s("file_type"), owned);
            p.remove("files");
            p.remove("courses");
            p.addProperty("bookmark", bookmarked(s, r, str(p, "uuid")) ? 1 : 0);
            p.addProperty("user_access", owned ? 1 : 0);
            p.addProperty("userAccessCount", owned ? 1 : 0);
            p.addProperty("share_link", "{base}/files/" + str(p, "uuid") + ".html");
            p.addProperty("rate", avgRate(s, str(p, "uuid")));
            p.addProperty("progress_percent", owned ? 0 : -1);
            p.addProperty("continuous", 0);
            p.addProperty("presentation_type", "Online video");
            p.addProperty("remember_status", owned ? 1 : 0);
            p.addProperty("introduce_status", num(str(p, "price")) > 0 ? 1 : 0);
            p.addProperty("introduce_count", s.where("introduces", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "product_uuid").equals(str(p, "uuid"))).size());
            p.add("slider", new JsonArray());
            if (owned && num(str(p, "price")) > 0) p.addProperty("price", "-2");
            JsonObject pg = page(files, r);
            return ok("", "bookmark", str(p, "bookmark"), "data", obj("information", p, "config", obj("bookmark_able", 1, "comment_able", 1),
                    "list", pg.get("data"), "meta", pg.get("meta"), "suggested_list",
                    arr(s.where("products", o -> str(o, "category_uuid").equals(str(p, "category_uuid")) && !str(o, "uuid").equals(str(p, "uuid"))))));
        });
        s.route("v1/product/all-files", r -> {
            JsonObject p = s.find("products", "uuid", r.s("product_uuid"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : courses(p))
                all.addAll(files(withProduct(c, p), r.s("file_type"), s.owns(r.uid(), str(p, "uuid")) || num(str(p, "price")) == 0));
            return data(arr(all));
        });
        s.route("v1/teacher/list", r -> page(s.where("teachers", o -> true), r));
        s.route("v1/teacher/single", r -> {
            JsonObject t = s.find("teachers", "uuid", r.s("user_uuid"));
            r.p.put("per_page", r.s("limit")); // the app asks for a part by offset and limit
            r.p.put("page", String.valueOf(r.i("offset", 0) / Math.max(1, r.i("limit", 10)) + 1));
            JsonObject pg = page(s.where("products", o -> str(o, "teacher_uuid").equals(str(t, "uuid")) && !str(o, "kind").equals("blog")), r);
            return data(obj("information", t, "list", pg.get("data"), "meta", pg.get("meta")));
        });
        s.route("v1/tag/list", r -> page(s.where("tags", o -> true), r));
        s.route("v1/tag/search", r -> {
            String kind = r.i("type", 1) == 1 ? "products" : r.i("type", 1) == 2 ? "posts" : "messages";
            String tag = r.s("body").replace("#", "").toLowerCase(Locale.ROOT);
            List<JsonObject> l = s.where(kind, o -> str(o, "tags").toLowerCase(Locale.ROOT).contains("\"" + tag + "\""));
            return page(kind.equals("products") ? l : msgs(s, r, l), r);
        });
        s.route("v1/search", r -> {
            String q = r.s("body").toLowerCase(Locale.ROOT);
            int type = r.i("type", 0);
            Predicate<JsonObject> hit = o -> (str(o, "title") + " " + str(o, "description")).toLowerCase(Locale.ROOT).contains(q);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : s.where("products", o -> !str(o, "kind").equals("blog"))) {
                if ((type == 0 || type == 1) && hit.test(p))
                    hits.add(obj("uuid", str(p, "uuid"), "title", str(p, "title"), "type", "product", "image", str(p, "image"), "price", str(p, "price"),
                            "ex_price", str(p, "ex_price"), "teachers_list", str(p, "teachers_list")));
                if (type == 2) // chapters: a training's courses, which the tab opens as one course
                    for (JsonObject c : courses(p))
                        if (hit.test(c)) hits.add(obj("uuid", str(c, "uuid"), "title", str(c, "title"), "type", "product", "image", str(p, "image"),
                                "price", str(c, "price"), "ex_price", "", "teachers_list", str(p, "teachers_list")));
                if (type == 0 || type == 3)
                    for (JsonObject c : courses(p))
                        for (JsonElement e : c.getAsJsonArray("files"))
                            if (hit.test(e.getAsJsonObject())) hits.add(obj("uuid", str(e.getAsJsonObject(), "uuid"), "title", str(e.getAsJsonObject(), "title"), "type", "file",
                                    "image", str(p, "image"), "price", str(e.getAsJsonObject(), "price"), "parent_title", str(c, "title"), "parent_uuid", str(c, "uuid"),
                                    "size", str(e.getAsJsonObject().getAsJsonObject("file"), "size")));
            }
            if (type == 0 || type == 4)
                for (JsonObject p : s.where("shop_products", hit))
                    hits.add(obj("uuid", str(p, "uuid"), "title", str(p, "title"), "type", "shopProduct", "image", str(p, "image"), "price", str(p, "price"),
                            "ex_price", str(p, "ex_price"), "teachers_list", ""));
            return page(hits, r);
        });
        s.route("v1/file-watch/send", r -> { s.add("file_watch", obj("user_uuid", r.uid(), "collection", r.s("collection"))); return ok("Saved"); });
        s.route("v1/file-study/send", r -> { s.add("file_study", obj("user_uuid", r.uid(), "file_studies", r.s("file_studies"))); return ok("Saved"); });
        s.route("v1/user-result/list", r -> page(s.where("results", o -> str(o, "item_uuid").equals(r.s("product_uuid")) || str(o, "item_uuid").equals(r.s("webinar_uuid"))), r));
        s.route("v1/product/introduce/add", r -> {
            s.add("introduces", obj("user_uuid", r.uid(), "country_code", r.s("country_code"), "mobile", r.s("mobile"), "product_uuid", r.s("product_uuid")));
            return ok("Friend introduced");
        });
        s.route("v1/product/introduce/check", r -> s.where("users", o -> str(o, "mobile").equals(r.s("mobile"))).isEmpty()
                ? ok("This number can be introduced") : no("This number is already a member"));
        s.route("v1/product/introduce/list", r -> data(arr(s.where("introduces", o -> str(o, "user_uuid").equals(r.uid())
                && (r.s("product_uuid").isEmpty() || str(o, "product_uuid").equals(r.s("product_uuid")))))));

        // ------------------------------------------------------------ bookmarks, rates, votes
        s.route("v1/action/bookmark/store", r -> {
            String item = r.s("shopProduct_uuid").isEmpty() ? r.s("product_uuid") : r.s("shopProduct_uuid");
            boolean on = r.i("value", 0) == 1 && !bookmarked(s, r, item);
            s.all("bookmarks").remove(s.where("bookmarks", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "item_uuid").equals(item)).stream().findFirst().orElse(null));
            if (on) s.add("bookmarks", obj("user_uuid", r.uid(), "item_uuid", item));
            return ok(on ? "Bookmarked" : "Bookmark removed", "bookmark", on ? 1 : 0);
        });
        s.route("v1/action/bookmark/list", r -> page(s.where("products", o -> !str(o, "kind").equals("blog") && bookmarked(s, r, str(o, "uuid"))), r));
        s.route("v1/action/bookmark/list/blog", r -> page(s.where("products", o -> str(o, "kind").equals("blog") && bookmarked(s, r, str(o, "uuid"))), r));
        s.route("v1/action/bookmark/list/shop-product", r -> page(s.where("shop_products", o -> bookmarked(s, r, str(o, "uuid"))), r));
        s.route("v1/action/rate/store", r -> {
            String item = r.s("shopProduct_uuid").isEmpty() ? r.s("story_uuid") : r.s("shopProduct_uuid");
            s.all("rates").remove(s.where("rates", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "item_uuid").equals(item)).stream().findFirst().orElse(null));
            s.add("rates", obj("user_uuid", r.uid(), "item_uuid", item, "value", Double.parseDouble(r.s("value").isEmpty() ? "0" : r.s("value"))));
            return ok("Rated", "rate", avgRate(s, item));
        });
        s.route("v1/action/vote/store", r -> {
            String item = r.s("value_uuid");
            s.all("votes").remove(s.where("votes", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "item_uuid").equals(item)).stream().findFirst().orElse(null));
            if (r.i("value", 0) != 0) s.add("votes", obj("user_uuid", r.uid(), "item_uuid", item, "value_type", r.i("value_type", 0), "value", r.i("value", 0)));
            long up = s.where("votes", o -> str(o, "item_uuid").equals(item) && num(str(o, "value")) > 0).size();
            long down = s.where("votes", o -> str(o, "item_uuid").equals(item) && num(str(o, "value")) < 0).size();
            for (String kind : new String[]{"posts", "messages", "answers"}) // plus the item's own counts, as the lists show them
                for (JsonObject it : s.where(kind, o -> str(o, "uuid").equals(item))) { up += num(str(it, "like_count")); down += num(str(it, "dislike_count")); }
            return ok("Voted", "data", obj("uuid", item, "value", r.i("value", 0), "like_count", up, "dislike_count", down));
        });

        // ------------------------------------------------------------ channels
        s.route("v1/channel/list", r -> {
            if (r.s("channel_collection").startsWith("[")) r.p.remove("channel_collection"); // the app sends its saved channels' last-update times here
            JsonObject res = page(s.filter("channels", r, "collection=channel_collection", "category_uuid").stream().map(c -> channel(s, c)).collect(Collectors.toList()), r);
            List<JsonObject> cat = s.where("categories", o -> str(o, "uuid").equals(r.s("category_uuid")));
            res.add("category_information", cat.isEmpty() ? JsonNull.INSTANCE : cat(s, cat.get(0)));
            res.addProperty("subscription_status", s.owns(r.uid(), r.s("category_uuid")));
            res.addProperty("subscription_message", "Subscribe to read every channel of this category");
            return res;
        });
        s.route("v1/channel/single", r -> {
            JsonObject c = s.find("channels", "uuid", r.s("channel_uuid"));
            boolean open = num(str(c, "price")) == 0 || s.owns(r.uid(), str(c, "uuid")) || s.owns(r.uid(), str(c, "category_uuid"));
            JsonObject res = page(open ? msgs(s, r, s.where("posts", o -> str(o, "channel_uuid").equals(str(c, "uuid")))) : new ArrayList<>(), r);
            res.add("information", channel(s, c));
            res.addProperty("is_paid", open);
            res.addProperty("uuid", str(c, "uuid"));
            res.addProperty("last_update_message", "");
            return res;
        });
        s.route("v1/channel/post-single", r -> data(msg(s, r, s.find("posts", "uuid", r.s("messageTitle_uuid")))));

        // ------------------------------------------------------------ messages: forum, discuss, comments, questions
        s.route("v1/messageTitle/list", r -> {
            List<JsonObject> l = s.filter("messages", r, "product_uuid", "webinar_uuid", "category_uuid", "shopProduct_uuid", "type");
            l.removeIf(o -> !str(o, "is_public").equals("1") && !str(o, "user_uuid").equals(r.uid()));
            if (r.s("orderBy").equals("old")) Collections.reverse(l);
            else l.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
            return page(msgs(s, r, l), r);
        });
        s.route("v1/messageTitle/search", r -> page(msgs(s, r, s.where("messages", o -> (str(o, "title") + " " + str(o, "description")).contains(r.s("body"))
                && (r.s("product_uuid").isEmpty() || str(o, "product_uuid").equals(r.s("product_uuid")))
                && (r.s("webinar_uuid").isEmpty() || str(o, "webinar_uuid").equals(r.s("webinar_uuid"))))), r));
        s.route("v1/messageTitle/single", r -> {
            JsonObject t = thread(s, r.s("messageTitle_uuid"));
            JsonObject res = page(msgs(s, r, s.where("answers", o -> str(o, "messageTitle_uuid").equals(str(t, "uuid")))), r);
            res.add("information", msg(s, r, t));
            res.add("answers", res.get("data"));
            return res;
        });
        s.route("v1/messageTitle/set", r -> {
            JsonObject m = new JsonObject();
            for (String k : new String[]{"description", "title", "file_uuid", "product_uuid", "webinar_uuid", "shopProduct_uuid", "messageTitle_uuid", "category_uuid", "type", "tags"})
                m.addProperty(k, r.s(k));
            if (r.s("description").trim().isEmpty()) return new Res(422, no("Text is required"));
            m.addProperty("is_public", r.s("is_public").isEmpty() ? "1" : r.s("is_public"));
            m.addProperty("user_uuid", r.uid());
            m.addProperty("user_name", name(r));
            m.add("file", fileOf(s, r.s("file_uuid")));
            JsonArray tags = new JsonArray();
            for (String t : r.s("tags").split("[,#\\s]+"))
                if (!t.isEmpty()) tags.add(obj("uuid", "tag-" + t, "title", t));
            m.add("tags", tags);
            m.addProperty("answer_count", 0);
            return ok("Sent", "data", msg(s, r, s.add("messages", m)));
        });
        s.route("v1/message/set-answer", r -> {
            JsonObject t = thread(s, r.s("messageTitle_uuid"));
            if (r.s("description").trim().isEmpty() && r.s("file_uuid").isEmpty()) return new Res(422, no("Text is required"));
            JsonObject a = s.add("answers", obj("messageTitle_uuid", str(t, "uuid"), "message_uuid", r.s("message_uuid"), "description", r.s("description"),
                    "type", r.s("type"), "user_uuid", r.uid(), "user_name", name(r)));
            a.add("file", fileOf(s, r.s("file_uuid")));
            t.addProperty("answer_count", s.where("answers", o -> str(o, "messageTitle_uuid").equals(str(t, "uuid"))).size());
            return ok("Sent", "data", msg(s, r, a));
        });
        s.route("v1/message/message/list", r -> page(msgs(s, r, s.where("messages", o -> str(o, "user_uuid").equals(r.uid()) || str(o, "to_user_uuid").equals(r.uid()))), r));
        s.route("v1/upload", r -> {
            JsonObject f = s.add("uploads", obj("user_uuid", r.uid(), "type", r.s("type"), "path", s.saveUpload(r), "size", String.valueOf(r.upload.length)));
            return ok("Uploaded", "data", f, "file_uuid", str(f, "uuid"));
        });

        // ------------------------------------------------------------ gallery
        s.route("v1/gallery/category/list", r -> page(s.where("categories", o -> str(o, "kind").equals("gallery")
                && (r.s("teacher_uuid").isEmpty() || str(o, "teacher_uuid").equals(r.s("teacher_uuid")))).stream().map(o -> cat(s, o)).collect(Collectors.toList()), r));
        s.route("v1/gallery/list", r -> page(s.filter("galleries", r, "teacher_uuid", "category_uuid").stream()
                .filter(o -> (str(o, "title") + " " + str(o, "description")).contains(r.s("search")))
                .map(o -> galleryView(s, r, o)).collect(Collectors.toList()), r));
        s.route("v1/gallery/post/comments", r -> {
            JsonObject g = s.find("galleries", "uuid", r.s("post_uuid"));
            JsonObject res = page(s.where("gallery_comments", o -> str(o, "post_uuid").equals(str(g, "uuid"))), r);
            res.add("post", galleryView(s, r, g));
            return res;
        });
        s.route("v1/gallery/like", r -> {
            String g = str(s.find("galleries", "uuid", r.s("post_uuid")), "uuid");
            List<JsonObject> mine = s.where("gallery_likes", o -> str(o, "post_uuid").equals(g) && str(o, "user_uuid").equals(r.uid()));
            if (mine.isEmpty()) s.add("gallery_likes", obj("post_uuid", g, "user_uuid", r.uid()));
            else s.all("gallery_likes").remove(mine.get(0));
            return ok(mine.isEmpty() ? "Liked" : "Like removed", "is_like", mine.isEmpty(), "like_count", s.where("gallery_likes", o -> str(o, "post_uuid").equals(g)).size());
        });
        s.route("v1/gallery/comment", r -> {
            String g = str(s.find("galleries", "uuid", r.s("post_uuid")), "uuid");
            if (r.s("description").trim().isEmpty()) return new Res(422, no("Text is required"));
            return ok("Comment sent", "data", s.add("gallery_comments", obj("post_uuid", g, "description", r.s("description"), "user_uuid", r.uid(),
                    "user_name", name(r))));
        });

        Shop.install(s);
    }

    /**
     * More rows than a page (10) for the lists that page, made here rather than written out in data.json: two more
     * free trainings of t-2 (11 of its own, 11 free ones), 11 sessions of the first and 11 files of its first session,
     * 10 comments on post po-7, 7 colours of the sketch pad (11 basket choices in the shop) and 8 times of c-2 (11 in all).
     */
    static void morePages(ApiServer s) {
        for (int i = 12; i <= 13; i++) {
            JsonObject p = s.find("products", "uuid", "p-11").deepCopy();
            p.addProperty("uuid", "p-" + i);
            p.addProperty("title", "Workshop " + (i - 11));
            p.addProperty("image", "{base}/files/p-" + i + ".png");
            s.all("products").add(p);
        }
        s.find("teachers", "uuid", "t-2").addProperty("productCount", 11);
        JsonArray files = new JsonArray(), sessions = s.find("products", "uuid", "p-12").getAsJsonArray("courses");
        for (int i = 1; i <= 11; i++)
            files.add(obj("uuid", "f-12-" + i, "title", "Part " + i, "description", "", "price", "0", "type", 4, "file",
                    obj("path", "{base}/files/f-6.png", "size", "32", "time", "", "type", 4, "downloadable", 1, "online_path", "{base}/files/f-6.png")));
        for (int i = 1; i <= 11; i++)
            sessions.add(obj("uuid", "cr-12-" + i, "title", "Session " + i, "description", "", "price", "0", "files", i == 1 ? files : new JsonArray()));
        for (int i = 1; i <= 10; i++)
            s.all("answers").add(obj("uuid", "an-7-" + i, "messageTitle_uuid", "po-7", "description", "Comment " + i, "user_uuid", "", "user_name", "Guest", "created_at", "2024-05-07 11:00:00"));
        for (int i = 4; i <= 9; i++)
            s.find("shop_products", "uuid", "s-2").getAsJsonArray("colors").add(obj("uuid", "col-" + i, "title", "Colour " + i, "color", "#" + String.valueOf(i).repeat(6)));
        for (int i = 2; i <= 8; i++)
            s.find("consultants", "uuid", "c-2").getAsJsonArray("dates").get(0).getAsJsonObject().getAsJsonArray("times")
                    .add(obj("id", 200 + i, "start_time", (13 + i) + ":00", "end_time", (13 + i) + ":30"));
    }

    /** {"data":{"list":[...],"meta":{...}}}, the shape of Ser_AllTrainsProducts_Model. */
    static JsonObject listed(JsonObject page) { return data(obj("list", page.get("data"), "meta", page.get("meta"))); }

    static JsonArray pushSettings(ApiServer s, Req r) {
        JsonObject u = s.me(r);
        if (!u.has("push_settings")) u.add("push_settings", s.db().getAsJsonArray("push_settings").deepCopy());
        return u.getAsJsonArray("push_settings");
    }

    static List<JsonObject> products(ApiServer s, String kind) { return s.where("products", o -> str(o, "kind").equals(kind)); }

    /** Items in this category or one of its sub-categories (all when the uuid is empty). */
    static List<JsonObject> inCategory(ApiServer s, List<JsonObject> l, String cat) {
        if (cat.isEmpty()) return l;
        Set<String> cats = new HashSet<>(Collections.singleton(cat));
        s.where("categories", o -> str(o, "parent_uuid").equals(cat)).forEach(o -> cats.add(str(o, "uuid")));
        return l.stream().filter(o -> cats.contains(str(o, "category_uuid"))).collect(Collectors.toList());
    }

    /** A training's courses (none for other products); each course holds its files. */
    static List<JsonObject> courses(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        if (p.has("courses")) p.getAsJsonArray("courses").forEach(c -> out.add(c.getAsJsonObject()));
        return out;
    }

    /** A copy of the product, or of the course, with this uuid; a course carries its training as parent. */
    static JsonObject productOrCourse(ApiServer s, String uuid) {
        for (JsonObject p : products(s, "training"))
            for (JsonObject c : courses(p))
                if (str(c, "uuid").equals(uuid)) return withProduct(c, p);
        return s.find("products", "uuid", uuid).deepCopy();
    }

    /**
     * A training's courses (with their file count), or a course's or other product's files of that type; paid
     * entries of a product not owned keep their entry but files lose the path.
     */
    static List<JsonObject> files(JsonObject p, String type, boolean owned) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray(p.has("courses") ? "courses" : "files")) {
            JsonObject f = withProduct(e.getAsJsonObject(), p);
            if (!type.isEmpty() && !type.equals("0") && !str(f, "type").equals(type)) continue;
            boolean open = owned || num(str(f, "price")) == 0;
            f.addProperty("user_access", open ? 1 : 0);
            if (open && num(str(f, "price")) > 0) f.addProperty("price", "-2");
            if (f.has("files")) f.addProperty("count_children", f.remove("files").getAsJsonArray().size());
            else if (!open) { f.getAsJsonObject("file").addProperty("path", ""); f.getAsJsonObject("file").addProperty("online_path", ""); }
            out.add(f);
        }
        return out;
    }

    static JsonObject withProduct(JsonObject f, JsonObject p) {
        JsonObject c = f.deepCopy();
        c.addProperty("parent_uuid", str(p, "uuid"));
        c.addProperty("parent_title", str(p, "title"));
        c.addProperty("image", str(p, "image"));
        return c;
    }

    static boolean bookmarked(ApiServer s, Req r, String item) {
        return r.user != null && !s.where("bookmarks", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "item_uuid").equals(item)).isEmpty();
    }

    static double avgRate(ApiServer s, String item) {
        return s.where("rates", o -> str(o, "item_uuid").equals(item)).stream().mapToDouble(o -> Double.parseDouble(str(o, "value"))).average().orElse(0);
    }

    /** A category with ex_price and subcategory_status (1 when it has sub-categories). */
    static JsonObject cat(ApiServer s, JsonObject o) {
        JsonObject c = o.deepCopy();
        if (!c.has("ex_price")) c.addProperty("ex_price", str(o, "price"));
        c.addProperty("subcategory_status", s.where("categories", x -> str(x, "parent_uuid").equals(str(o, "uuid"))).isEmpty() ? 0 : 1);
        return c;
    }

    static JsonArray cats(ApiServer s, List<JsonObject> l) { return arr(l.stream().map(o -> cat(s, o)).collect(Collectors.toList())); }

    /** A channel with its post count, last post time and whether it can be opened. */
    static JsonObject channel(ApiServer s, JsonObject o) {
        JsonObject c = o.deepCopy();
        List<JsonObject> posts = s.where("posts", p -> str(p, "channel_uuid").equals(str(o, "uuid")));
        c.addProperty("count", posts.size());
        c.addProperty("time", posts.stream().map(p -> str(p, "created_at")).max(String::compareTo).orElse(""));
        c.addProperty("channel_status", true);
        c.addProperty("channel_status_message", "");
        return c;
    }

    static JsonObject userOf(ApiServer s, String uuid, String fallback) {
        List<JsonObject> u = s.where("users", o -> !uuid.isEmpty() && str(o, "uuid").equals(uuid));
        return u.isEmpty() ? obj("name", fallback, "family", "", "avatar", "")
                : obj("name", str(u.get(0), "name"), "family", str(u.get(0), "family"), "avatar", str(u.get(0), "avatar"));
    }

    /** A message, post or answer in the shape of Obj_Message: always a file object, user, detail and its answers. */
    static JsonObject msg(ApiServer s, Req r, JsonObject m) {
        JsonObject c = withVotes(s, r, Collections.singletonList(m)).get(0);
        String at = str(m, "created_at");
        c.addProperty("time", at.length() >= 16 ? at.substring(11, 16) : at);
        if (!c.has("file") || !c.get("file").isJsonObject()) c.add("file", noFile(m));
        if (!c.has("tags") || !c.get("tags").isJsonArray()) c.add("tags", new JsonArray());
        if (!c.has("view_count")) c.addProperty("view_count", 0);
        if (!c.has("title")) c.addProperty("title", "");
        c.add("user", userOf(s, str(m, "user_uuid"), str(m, "user_name")));
        c.add("detail", obj("comment_status", 1, "vote_status", m.has("channel_uuid") ? 2 : 1));
        JsonArray answers = new JsonArray();
        for (JsonObject a : withVotes(s, r, s.where("answers", o -> str(o, "messageTitle_uuid").equals(str(m, "uuid"))))) {
            JsonObject u = userOf(s, str(a, "user_uuid"), str(a, "user_name"));
            answers.add(obj("full_name", (str(u, "name") + " " + str(u, "family")).trim(), "avatar", str(u, "avatar"), "description", str(a, "description"),
                    "date", str(a, "created_at"), "like_count", a.get("like_count"), "my_vote", a.get("my_vote"),
                    "file", a.get("file") != null && a.get("file").isJsonObject() ? a.get("file") : noFile(a)));
        }
        c.add("answer", answers);
        return c;
    }

    /** A channel post without a file has no path (a text post); a message without a file has an empty one. */
    static JsonObject noFile(JsonObject m) { return m.has("channel_uuid") ? new JsonObject() : obj("path", "", "type", 0, "size", "", "time", "", "cover", ""); }

    /** A message title, or a channel post: the app reads and answers post comments through the messageTitle endpoints. */
    static JsonObject thread(ApiServer s, String uuid) {
        List<JsonObject> l = s.where("messages", o -> uuid.equals(str(o, "uuid")));
        return l.isEmpty() ? s.find("posts", "uuid", uuid) : l.get(0);
    }

    static List<JsonObject> msgs(ApiServer s, Req r, List<JsonObject> l) { return l.stream().map(m -> msg(s, r, m)).collect(Collectors.toList()); }

    static List<JsonObject> withVotes(ApiServer s, Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            JsonObject c = o.deepCopy();
            String u = str(o, "uuid");
            c.addProperty("like_count", num(str(o, "like_count")) + s.where("votes", v -> str(v, "item_uuid").equals(u) && num(str(v, "value")) > 0).size());
            c.addProperty("dislike_count", num(str(o, "dislike_count")) + s.where("votes", v -> str(v, "item_uuid").equals(u) && num(str(v, "value")) < 0).size());
            List<JsonObject> mine = s.where("votes", v -> str(v, "item_uuid").equals(u) && str(v, "user_uuid").equals(r.uid()));
            c.addProperty("my_vote", mine.isEmpty() ? 0 : num(str(mine.get(0), "value")));
            out.add(c);
        }
        return out;
    }

    static JsonObject galleryView(ApiServer s, Req r, JsonObject g) {
        JsonObject c = g.deepCopy();
        String u = str(g, "uuid");
        c.addProperty("like_count", s.where("gallery_likes", o -> str(o, "post_uuid").equals(u)).size());
        c.addProperty("is_like", !s.where("gallery_likes", o -> str(o, "post_uuid").equals(u) && str(o, "user_uuid").equals(r.uid())).isEmpty());
        c.addProperty("comment_count", s.where("gallery_comments", o -> str(o, "post_uuid").equals(u)).size());
        return c;
    }

    static JsonElement fileOf(ApiServer s, String uuid) {
        if (uuid.isEmpty()) return JsonNull.INSTANCE;
        JsonObject f = s.find("uploads", "uuid", uuid);
        String ext = str(f, "path").replaceAll(".*\\.", "").toLowerCase(Locale.ROOT);
        int type = ext.matches("mp4|3gp|mkv|webm") ? 1 : ext.matches("mp3|m4a|aac|ogg|wav|amr") ? 2 : ext.equals("pdf") ? 3 : 0;
        return obj("uuid", uuid, "path", str(f, "path"), "type", type, "size", str(f, "size"), "time", "");
    }
}
