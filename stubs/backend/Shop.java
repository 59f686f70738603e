// Part of the backend stand-in (not the real service): subscription plans, the users' subscriptions (a reported
// purchase makes the user's account_status, which Home reads as the subscription status, "active"), and the
// marketplace products with each user's favourites. A purchase is accepted only with a token that Play issued, and
// Play is out of reach here: play_purchases, the tokens it issued, holds only what test code puts there.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Shop {
    private Shop() {
    }

    static void register() {
        Backend.api("GET", "v1/subscriptionPlanList", Shop::plans);
        Backend.openApi("GET", "getSubscriptionPlan/(\\d+)", req -> {
            JsonObject plan = Backend.find("plans", "id", req.group(1));
            if (plan == null) return Backend.Reply.error(404, "Plan not found");
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            o.add("data", plan);
            return Backend.Reply.json(o);
        });
        Backend.api("POST", "addSubscriptionPaymentDetails", Shop::subscribe);
        Backend.api("GET", "getAllProducts", Shop::products);
        Backend.api("POST", "addFavouriteProducts/(\\d+)", Shop::toggleFavourite);
    }

    /** The user's subscription to the plan with the given store product id, or null. */
    private static JsonObject subscription(JsonObject user, String packageId) {
        for (JsonElement e : Backend.list("subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_id").getAsInt() == user.get("id").getAsInt() && s.get("package_id").getAsString().equals(packageId)) return s;
        }
        return null;
    }

    /** Plans on sale ("active", each with is_subscribed) and the plans whose subscription has lapsed ("inactive"). */
    private static Backend.Reply plans(Backend.Request req) {
        JsonObject user = req.user();
        JsonArray active = new JsonArray();
        JsonArray inactive = new JsonArray();
        for (JsonElement e : Backend.list("plans")) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            JsonObject s = subscription(user, plan.get("package_id").getAsString());
            plan.addProperty("is_subscribed", s != null && s.get("status").getAsString().equals("active") ? 1 : 0);
            if (plan.get("package_status").getAsString().equals("active")) active.add(plan);
            if (s != null && s.get("status").getAsString().equals("inactive")) inactive.add(plan);
        }
        JsonObject data = new JsonObject();
        data.add("active", active);
        data.add("inactive", inactive);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Backend.Reply.json(o);
    }

    /**
     * Records a Play purchase of a plan (the sheet sends productId/purchaseToken, the plan screen subscriptionId/token),
     * if Play issued the token for that plan.
     */
    private static Backend.Reply subscribe(Backend.Request req) {
        JsonObject user = req.user();
        String packageId = req.param("productId") != null ? req.param("productId") : req.param("subscriptionId");
        String token = req.param("purchaseToken") != null ? req.param("purchaseToken") : req.param("token");
        if (Backend.find("plans", "package_id", packageId) == null) return Backend.Reply.error(422, "Unknown subscription product.");
        if (token == null || token.isEmpty()) return Backend.Reply.error(422, "The purchase token is required.");
        JsonObject purchase = Backend.find("play_purchases", "purchase_token", token);
        if (purchase == null || !purchase.get("product_id").getAsString().equals(packageId)) {
            return Backend.Reply.error(422, "Play knows no such purchase.");
        }
        JsonObject s = subscription(user, packageId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("user_id", user.get("id").getAsInt());
            s.addProperty("package_id", packageId);
            Backend.list("subscriptions").add(s);
        }
        s.addProperty("status", "active");
        s.addProperty("order_id", req.param("orderId"));
        s.addProperty("purchase_token", token);
        user.addProperty("account_status", "active");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Subscription saved.");
        return Backend.Reply.json(o);
    }

    /** All products, each with the user's is_favourite (My Flow's getFavouriteProducts reads the same two lists). */
    private static Backend.Reply products(Backend.Request req) {
        JsonObject user = req.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : Backend.list("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("is_favourite", favourite(user, p.get("id").getAsInt()) != null);
            data.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return Backend.Reply.json(o);
    }

    private static JsonObject favourite(JsonObject user, int productId) {
        for (JsonElement e : Backend.list("favourite_products")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsInt() == user.get("id").getAsInt() && f.get("product_id").getAsInt() == productId) return f;
        }
        return null;
    }

    private static Backend.Reply toggleFavourite(Backend.Request req) {
        JsonObject user = req.user();
        int id = Integer.parseInt(req.group(1));
        if (Backend.find("products", "id", id) == null) return Backend.Reply.error(404, "Product not found");
        JsonObject f = favourite(user, id);
        if (f != null) {
            Backend.list("favourite_products").remove(f);
        } else {
            f = new JsonObject();
            f.addProperty("user_id", user.get("id").getAsInt());
            f.addProperty("product_id", id);
            Backend.list("favourite_products").add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", Backend.list("favourite_products").contains(f) ? "Added to favourites." : "Removed from favourites.");
        return Backend.Reply.json(o);
    }
}
