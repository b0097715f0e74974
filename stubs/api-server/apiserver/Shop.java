/*
 * Stand-in for the app's REST server: shop, basket, orders, webinars, counseling and the billing stand-in
 * (payment/prepare, wallet/buy, reservations). Nothing here completes a purchase: payments and reservations
 * stay unpaid until a test calls ApiServer.markPaid(uuid); wallet buys need a balance only creditWallet gives.
 */
package apiserver;

import com.google.gson.*;

import java.util.*;

import static apiserver.ApiServer.*;

/**
 * Registers each shop, basket, order, billing, webinar and counseling route on the given server as
 * a handler from request to response, and keeps all state in the server's named collections
 * through find, where, add and all. The static helpers at the end are shared between handlers.
 * basket/final turns the user's basket rows into one order and then deletes them. payment/prepare
 * and wallet/buy both create the payment row through payment(). That method records the last
 * non-empty item key from its list, while price() returns on the first key it finds in its own
 * order. A reservation is refused when another reservation already holds its time id.
 */
final class Shop {
    private Shop() { }

    static void install(ApiServer s) {
        // ------------------------------------------------------------ shop and basket
        s.route("v1/shopProduct/single", r -> {
            JsonObject p = s.find("shop_products", "uuid", r.s("shopProduct_uuid")).deepCopy();
            p.addProperty("bookmark", Routes.bookmarked(s, r, str(p, "uuid")) ? 1 : 0);
            p.addProperty("alert", !s.where("alerts", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "item_uuid").equals(str(p, "uuid"))).isEmpty());
            p.addProperty("rate", Routes.avgRate(s, str(p, "uuid")));
            return data(p);
        });
        s.route("v1/shopProduct/alert", r -> {
            String item = str(s.find("shop_products", "uuid", r.s("shopProduct_uuid")), "uuid");
            List<JsonObject> mine = s.where("alerts", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "item_uuid").equals(item));
            if (mine.isEmpty()) s.add("alerts", obj("user_uuid", r.uid(), "item_uuid", item));
            else s.all("alerts").remove(mine.get(0));
            return ok(mine.isEmpty() ? "You will be told when it is available" : "Alert removed", "alert", mine.isEmpty());
        });
        s.route("v1/basket/add", r -> {
            JsonObject p = s.find("shop_products", "uuid", r.s("shopProduct_uuid"));
            String price = str(p, "price");
            for (JsonElement a : p.getAsJsonArray("attributes"))
                if (str(a.getAsJsonObject(), "uuid").equals(r.s("attribute_uuid"))) price = str(a.getAsJsonObject(), "price");
            List<JsonObject> same = s.where("basket", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "shopProduct_uuid").equals(str(p, "uuid"))
                    && str(o, "color_uuid").equals(r.s("color_uuid")) && str(o, "attribute_uuid").equals(r.s("attribute_uuid")));
            if (!same.isEmpty()) same.get(0).addProperty("count", num(str(same.get(0), "count")) + 1);
            else s.add("basket", obj("user_uuid", r.uid(), "shopProduct_uuid", str(p, "uuid"), "title", str(p, "title"), "image", str(p, "image"),
                    "price", price, "count", 1, "color_uuid", r.s("color_uuid"), "attribute_uuid", r.s("attribute_uuid"),
                    "colors", chosen(p, "colors", r.s("color_uuid")), "attributes", chosen(p, "attributes", r.s("attribute_uuid"))));
            return ok("Added to basket", "count", basket(s, r).size());
        });
        s.route("v1/basket/list", r -> {
            JsonObject res = page(basket(s, r), r);
            res.addProperty("total_price", total(basket(s, r)));
            return res;
        });
        s.route("v1/basket/delete", r -> {
            s.all("basket").remove(s.find("basket", "uuid", r.s("basket_uuid")));
            return ok("Removed from basket", "total_price", total(basket(s, r)));
        });
        s.route("v1/basket/check", r -> {
            applyCounts(s, r);
            return data(arr(basket(s, r)), "total_price", total(basket(s, r)));
        });
        s.route("v1/basket/final", r -> {
            applyCounts(s, r);
            List<JsonObject> rows = basket(s, r);
            if (rows.isEmpty()) return new Res(422, no("Basket is empty"));
            JsonObject o = newOrder(s, r, rows);
            rows.forEach(s.all("basket")::remove);
            return ok("Order created", "order_uuid", str(o, "uuid"), "data", o);
        });
        s.route("v1/order/list", r -> page(mine(s, "orders", r), r));
        s.route("v1/order/single", r -> data(order(s, r)));
        s.route("v1/order/final", r -> {
            JsonObject o = order(s, r);
            return data(o, "list", o.get("products"), "total_price", str(o, "total_price"));
        });
        s.route("v1/order/check", r -> {
            JsonObject o = order(s, r);
            return data(o.get("products"), "total_price", str(o, "total_price"), "paid", o.get("paid"));
        });
        s.route("v1/order/delivery_information", r -> data(obj("addresses", arr(mine(s, "addresses", r)),
                "delivery_ways", s.db().get("delivery_ways"))));
        s.route("v1/order/choose_delivery_way", r -> {
            s.find("addresses", "uuid", r.s("communication_uuid"));
            s.find("delivery_ways", "id", r.s("delivery_way_id"));
            s.me(r).addProperty("communication_uuid", r.s("communication_uuid"));
            s.me(r).addProperty("delivery_way_id", r.i("delivery_way_id", 0));
            return ok("Delivery saved");
        });
        s.route("v1/discount/apply", r -> {
            long price = r.s("order_uuid").isEmpty() ? price(s, r) : num(str(order(s, r), "total_price"));
            List<JsonObject> d = s.where("discounts", o -> str(o, "code").equalsIgnoreCase(r.s("code")));
            if (d.isEmpty()) return no("Discount code is not valid", "price_new", String.valueOf(price), "priceNew", String.valueOf(price));
            long now = price - price * num(str(d.get(0), "percent")) / 100;
            return ok("Discount applied", "price_new", String.valueOf(now), "priceNew", String.valueOf(now));
        });

        // ------------------------------------------------------------ billing stand-in
        s.route("v1/payment/prepare", r -> {
            JsonObject pay = payment(s, r, "online");
            return ok("Go to the payment page", "url", "{base}/pay/" + str(pay, "uuid"), "data", pay);
        });
        s.route("v1/wallet/buy", r -> {
            JsonObject u = s.me(r);
            long price = price(s, r), wallet = num(str(u, "wallet"));
            if (price > wallet) return no("Wallet balance is not enough", "wallet", str(u, "wallet"), "url", "");
            JsonObject pay = payment(s, r, "wallet");
            u.addProperty("wallet", String.valueOf(wallet - price));
            s.markPaid(str(pay, "uuid"));
            return ok("Bought with wallet", "wallet", str(u, "wallet"), "url", "");
        });
        s.route("v1/payment/buy-free-product", r -> {
            String item = r.s("product_uuid");
            JsonObject p = s.find("products", "uuid", item);
            if (num(str(p, "price")) != 0) return no("This product is not free");
            s.own(r.uid(), item);
            return ok("Added to your courses");
        });
        s.route("v1/payment/myPayments", r -> page(mine(s, "payments", r), r));
        s.route("v1/user/history-wallet", r -> {
            JsonObject res = page(s.where("payments", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "way").matches("wallet|charge")), r);
            res.addProperty("wallet", str(s.me(r), "wallet"));
            return res;
        });

        // ------------------------------------------------------------ webinars
        s.route("v1/webinar/list", r -> page(s.filter("webinars", r, "category_uuid", "product_uuid").stream().map(o -> {
            JsonObject w = o.deepCopy();
            w.addProperty("is_buy", s.owns(r.uid(), str(o, "uuid")));
            return w;
        }).collect(java.util.stream.Collectors.toList()), r));
        s.route("v1/webinar/single", r -> {
            JsonObject w = s.find("webinars", "uuid", r.s("webinar_uuid")).deepCopy();
            w.addProperty("is_buy", s.owns(r.uid(), str(w, "uuid")));
            return data(w);
        });
        s.route("v1/webinar/get-login-url", r -> {
            String w = str(s.find("webinars", "uuid", r.s("webinar_uuid")), "uuid");
            return s.owns(r.uid(), w) ? ok("", "url", "{base}/files/webinar-" + w + ".html") : no("Buy this webinar first", "url", "");
        });

        // ------------------------------------------------------------ counseling
        s.route("v1/getSpecialties", r -> ok("", "consultantSpecialties", s.db().get("specialties"),
                "sliders", arr(s.where("sliders", o -> str(o, "position").equals("counseling")))));
        s.route("v1/getConsultants", r -> {
            String q = r.s("search");
            List<JsonObject> l = s.filter("consultants", r, "specialty_id", "skill");
            l.removeIf(o -> !(str(o, "name") + " " + str(o, "specialty") + " " + str(o, "skill")).contains(q));
            List<JsonObject> v = new ArrayList<>();
            for (JsonObject o : l) {
                JsonObject c = o.deepCopy();
                c.remove("dates");
                c.remove("prices");
                c.addProperty("rate", rate(s, c));
                c.addProperty("commentCount", s.where("consultant_comments", x -> str(x, "consultant_uuid").equals(str(c, "uuid"))).size());
                v.add(c);
            }
            if (r.s("filterBy").equals("rate")) v.sort((a, b) -> Double.compare(b.get("rate").getAsDouble(), a.get("rate").getAsDouble()));
            if (r.s("filterBy").equals("price")) v.sort(Comparator.comparingLong(a -> num(str(a, "price"))));
            JsonObject res = page(v, r);
            JsonArray skills = new JsonArray();
            s.where("consultants", o -> true).stream().map(o -> str(o, "skill")).distinct().forEach(k -> skills.add(obj("key", k, "value", k)));
            res.add("skills", skills);
            res.add("filters", arr(Arrays.asList(obj("key", "rate", "value", "Best rated"), obj("key", "price", "value", "Lowest price"))));
            res.add("sliders", arr(s.where("sliders", o -> str(o, "position").equals("counseling"))));
            res.addProperty("can_request_for_call", true);
            res.addProperty("can_request_for_call_msg", "Ask a consultant to call you");
            return res;
        });
        s.route("v1/getConsultantReserveTime", r -> {
            JsonObject c = s.find("consultants", "uuid", r.s("consultant_uuid"));
            JsonArray dates = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("dates")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                if (r.i("target_month", 0) > 0 && r.i("target_month", 0) != d.get("month").getAsInt()) continue;
                for (JsonElement t : d.getAsJsonArray("times")) {
                    String id = str(t.getAsJsonObject(), "id");
                    t.getAsJsonObject().addProperty("reserved", s.where("reservations", o -> str(o, "consultant_time_id").equals(id)).isEmpty() ? 0 : 1);
                }
                d.addProperty("times_count", String.valueOf(d.getAsJsonArray("times").size()));
                dates.add(d);
            }
            JsonObject info = c.deepCopy();
            info.remove("dates");
            info.remove("prices");
            info.addProperty("about", str(c, "about_me"));
            info.addProperty("skillConsultant", str(c, "skill_consultant"));
            return data(obj("consultant", info, "consultantPrice", c.get("prices"), "consultantTimes", dates,
                    "near_time", dates.size() > 0 ? str(dates.get(0).getAsJsonObject(), "date_format") : "", "rule", "Cancel at least a day before.",
                    "target_month_name", java.time.Month.of(r.i("target_month", 0) > 0 ? r.i("target_month", 0) : dates.size() > 0 ? dates.get(0).getAsJsonObject().get("month").getAsInt() : 1)
                            .getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH)));
        });
        s.route("v1/consultantComment/list", r -> page(s.where("consultant_comments", o -> str(o, "consultant_uuid").equals(r.s("consultant_uuid"))), r));
        s.route("v1/consultantComment/set", r -> {
            s.find("consultants", "uuid", r.s("consultant_uuid"));
            if (r.s("comment").trim().isEmpty()) return new Res(422, no("Text is required"));
            s.add("consultant_comments", obj("consultant_uuid", r.s("consultant_uuid"), "comment", r.s("comment"), "user", name(r),
                    "user_avatar", str(r.user, "avatar"), "user_rate", 0, "updated_at", ""));
            return ok("Comment sent");
        });
        s.route("v1/consultantRate/set", r -> {
            s.find("consultants", "uuid", r.s("consultant_uuid"));
            s.all("consultant_rates").remove(s.where("consultant_rates", o -> str(o, "user_uuid").equals(r.uid()) && str(o, "consultant_uuid").equals(r.s("consultant_uuid"))).stream().findFirst().orElse(null));
            s.add("consultant_rates", obj("user_uuid", r.uid(), "consultant_uuid", r.s("consultant_uuid"), "rate", r.i("rate", 0)));
            return ok("Rate saved");
        });
        s.route("v1/consultation/discount", r -> {
            long price = num(str(consultantPrice(s, r), "price"));
            List<JsonObject> d = s.where("discounts", o -> str(o, "code").equalsIgnoreCase(r.s("code")));
            long now = d.isEmpty() ? price : price - price * num(str(d.get(0), "percent")) / 100;
            return d.isEmpty() ? no("Discount code is not valid", "price_new", String.valueOf(now), "priceNew", String.valueOf(now))
                    : ok("Discount applied", "price_new", String.valueOf(now), "priceNew", String.valueOf(now));
        });
        s.route("v1/consultation_reserve_time/store", r -> {
            JsonObject c = s.find("consultants", "uuid", r.s("consultant_uuid")), price = consultantPrice(s, r);
            JsonObject time = null, date = null;
            for (JsonElement d : c.getAsJsonArray("dates"))
                for (JsonElement t : d.getAsJsonObject().getAsJsonArray("times"))
                    if (str(t.getAsJsonObject(), "id").equals(r.s("consultant_time_id"))) { time = t.getAsJsonObject(); date = d.getAsJsonObject(); }
            if (time == null) throw new Fail(404, "No such time");
            String tid = str(time, "id");
            if (!s.where("reservations", o -> str(o, "consultant_time_id").equals(tid)).isEmpty()) throw new Fail(422, "This time is already reserved");
            JsonObject res = s.add("reservations", obj("user_uuid", r.uid(), "consultant_uuid", str(c, "uuid"), "consultant", str(c, "name"), "avatar", str(c, "avatar"),
                    "skill", str(c, "skill"), "specialty", str(c, "specialty"), "consultant_time_id", tid, "date", str(date, "date_format"),
                    "start_time", str(time, "start_time"), "duration", str(price, "duration"), "price", str(price, "price"), "rate", 0,
                    "color_status", "FF9800", "commentable", false, "show_contact_method", false, "chat_link", "", "paid", false, "way_uuid", ""));
            res.addProperty("status", 0);
            return ok("Reserved; pay to confirm", "ipgUrl", "{base}/pay/" + str(res, "uuid"));
        });
        s.route("v1/consultation_reserve_time", r -> page(mine(s, "reservations", r).stream().map(o -> {
            JsonObject c = o.deepCopy();
            boolean paid = o.get("paid").getAsBoolean();
            c.addProperty("commentable", paid);
            c.addProperty("show_contact_method", paid);
            c.addProperty("status", paid ? "Paid" : "Awaiting payment");
            c.addProperty("color_status", paid ? "4CAF50" : "FF9800");
            return c;
        }).collect(java.util.stream.Collectors.toList()), r));
        s.route("v1/consultant/way_communication", r -> {
            JsonObject res = reservation(s, r);
            JsonArray ways = s.db().getAsJsonArray("ways").deepCopy();
            ways.forEach(w -> w.getAsJsonObject().addProperty("selected", str(w.getAsJsonObject(), "uuid").equals(str(res, "way_uuid"))));
            return ok("", "title", "How do you want to talk?", "help", "", "can_change", str(res, "way_uuid").isEmpty(), "data", ways);
        });
        s.route("v1/consultant/change_contact_method", r -> {
            JsonObject res = reservation(s, r);
            res.addProperty("way_uuid", str(s.find("ways", "uuid", r.s("way_uuid")), "uuid"));
            return ok("Contact method saved");
        });
        s.route("v1/consultant/start_communication", r -> {
            JsonObject res = reservation(s, r), way = s.find("ways", "uuid", r.s("way_uuid").isEmpty() ? str(res, "way_uuid") : r.s("way_uuid"));
            if (!res.get("paid").getAsBoolean()) return no("This reservation is not paid", "action_type", "", "action_value", "");
            return ok("", "action_type", str(way, "action_type"), "action_value", str(way, "action_value"));
        });
        s.route("v1/consultant/call_with_me", r -> {
            s.add("call_requests", obj("user_uuid", r.uid(), "mobile", str(s.me(r), "mobile")));
            return ok("We will call you", "action_type", "", "action_value", "");
        });
    }

    static List<JsonObject> basket(ApiServer s, Req r) { return mine(s, "basket", r); }

    /** The product's colour or attribute of that uuid, as a list of one (none when not chosen), as a basket row carries it. */
    static JsonArray chosen(JsonObject p, String kind, String uuid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : p.getAsJsonArray(kind))
            if (str(e.getAsJsonObject(), "uuid").equals(uuid)) a.add(e);
        return a;
    }

    static long total(List<JsonObject> rows) { return rows.stream().mapToLong(o -> num(str(o, "price")) * num(str(o, "count"))).sum(); }

    /** data is a JSON list of {basket_uuid|uuid, count}; counts of 0 remove the row. */
    static void applyCounts(ApiServer s, Req r) {
        if (r.s("data").isEmpty()) return;
        for (JsonElement e : JsonParser.parseString(r.s("data")).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String id = c.has("basket_uuid") ? str(c, "basket_uuid") : str(c, "uuid");
            for (JsonObject row : s.where("basket", o -> str(o, "uuid").equals(id) && str(o, "user_uuid").equals(r.uid()))) {
                if (num(str(c, "count")) <= 0) s.all("basket").remove(row);
                else row.addProperty("count", num(str(c, "count")));
            }
        }
    }

    static JsonObject newOrder(ApiServer s, Req r, List<JsonObject> rows) {
        long ship = r.s("delivery_way_id").isEmpty() ? 0 : num(str(s.find("delivery_ways", "id", r.s("delivery_way_id")), "price"));
        JsonObject o = s.add("orders", obj("user_uuid", r.uid(), "products", arr(rows), "communication_uuid", r.s("communication_uuid"),
                "delivery_way_id", r.i("delivery_way_id", 0), "delivery_price", String.valueOf(ship), "total_price", String.valueOf(total(rows) + ship), "paid", false));
        o.addProperty("status", 0);
        return o;
    }

    static JsonObject order(ApiServer s, Req r) {
        JsonObject o = s.find("orders", "uuid", r.s("order_uuid"));
        if (!str(o, "user_uuid").equals(r.uid())) throw new Fail(404, "Not found");
        return o;
    }

    static JsonObject reservation(ApiServer s, Req r) {
        JsonObject o = s.find("reservations", "id", r.s("consultation_reserve_time_id"));
        if (!str(o, "user_uuid").equals(r.uid())) throw new Fail(404, "Not found");
        return o;
    }

    static JsonObject consultantPrice(ApiServer s, Req r) {
        for (JsonElement p : s.find("consultants", "uuid", r.s("consultant_uuid")).getAsJsonArray("prices"))
            if (str(p.getAsJsonObject(), "id").equals(r.s("consultant_price_id"))) return p.getAsJsonObject();
        throw new Fail(404, "No such price");
    }

    static double rate(ApiServer s, JsonObject c) {
        return s.where("consultant_rates", o -> str(o, "consultant_uuid").equals(str(c, "uuid"))).stream()
                .mapToDouble(o -> num(str(o, "rate"))).average().orElse(num(str(c, "rate")));
    }

    /** What the paid item is and what it costs: webinar price, subscription, channel, order or product. */
    static long price(ApiServer s, Req r) {
        if (!r.s("price_uuid").isEmpty())
            for (JsonElement p : s.find("webinars", "uuid", r.s("webinar_uuid")).getAsJsonArray("prices"))
                if (str(p.getAsJsonObject(), "uuid").equals(r.s("price_uuid"))) return num(str(p.getAsJsonObject(), "price"));
        if (!r.s("subscription_id").isEmpty()) return num(str(s.find("subscriptions", "id", r.s("subscription_id")), "price"));
        if (!r.s("channel_uuid").isEmpty()) return num(str(s.find("channels", "uuid", r.s("channel_uuid")), "price"));
        if (!r.s("order_uuid").isEmpty()) return num(str(order(s, r), "total_price"));
        if (!r.s("product_uuid").isEmpty()) return num(str(s.find("products", "uuid", r.s("product_uuid")), "price"));
        if (!r.s("category_uuid").isEmpty()) return num(str(s.find("categories", "uuid", r.s("category_uuid")), "price"));
        return num(r.s("price"));
    }

    static JsonObject payment(ApiServer s, Req r, String way) {
        s.me(r);
        String item = "";
        for (String k : new String[]{"product_uuid", "webinar_uuid", "subscription_id", "category_uuid", "channel_uuid", "order_uuid"})
            if (!r.s(k).isEmpty()) item = r.s(k);
        if (item.isEmpty() && r.i("type", 0) == 2 && num(r.s("price")) > 0) way = "charge";
        else if (item.isEmpty()) throw new Fail(422, "Nothing to pay for");
        String id = item, title = item;
        for (String kind : new String[]{"products", "webinars", "shop_products", "channels", "categories"})
            for (JsonObject o : s.where(kind, w -> id.equals(str(w, "uuid")))) title = str(o, "title");
        JsonObject p = s.add("payments", obj("user_uuid", r.uid(), "item_uuid", item, "price", String.valueOf(price(s, r)), "way", way, "paid", false,
                "code", r.s("code"), "title", way.equals("charge") ? "Wallet charge" : "Payment for " + title));
        p.addProperty("status", 0);
        return p;
    }
}
