// Part of the backend stand-in (not the real service): live classes (meeting topics, the instructors' time slots
// and the availability they publish, bookings, video-room tokens), the payment keys, the reports of payments, and
// Stripe's payment_intents on api.stripe.com, whose intents are never confirmed as paid. A seeded date "+N" means
// N days from today.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.UUID;

final class Live {
    private Live() {
    }

    static void register() {
        Backend.api("GET", "usermeetingtopicslist", req -> {
            JsonObject date = new JsonObject();
            date.add("usermeetingtopicslist", Backend.list("live_topics"));
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            o.add("date", date);
            return Backend.Reply.json(o);
        });
        Backend.api("GET", "getSlotList", Live::slotList);
        Backend.api("POST", "bookslot", Live::publish);
        Backend.api("GET", "get_date_by_topic", Live::datesOfTopic);
        Backend.api("POST", "check_available_instructor", Live::instructorsOnDate);
        Backend.api("GET", "getInstructorAvailabilityBydate", Live::instructorAvailability);
        Backend.api("GET", "getAllLiveClassDetails", req -> classes(req, false));
        Backend.api("GET", "getMyLiveClassDetails", req -> classes(req, true));
        Backend.api("GET", "getScheduledMeetingList", req -> bookings(req, false));
        Backend.api("GET", "getbookingdetails", req -> bookings(req, true));
        Backend.api("POST", "joinRoomByBookingId", Live::joinRoom);
        Backend.api("GET", "get_key_details", req -> {
            JsonObject o = new JsonObject();
            o.add("details", Backend.state().get("stripe_keys"));
            return Backend.Reply.json(o);
        });
        Backend.route("POST", "api.stripe.com", "/v1/payment_intents", Live::paymentIntent);
        Backend.api("POST", "adduserbooking", Live::book);
        Backend.api("POST", "storeBreathProgramsPaymentsDetails", req -> purchase(req, "program"));
        Backend.api("POST", "user_payment_for_instructor_class", req -> purchase(req, "class"));
        Backend.route("GET", "portal.yogaapp.example", "/book-live-class", Live::bookingPage);
    }

    /** The rows of the user's bookings, or of the bookings of the instructor's classes, oldest first. */
    static JsonArray bookingRows(JsonObject user, boolean ofInstructor) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : Backend.list("live_bookings")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject a = Backend.find("live_availability", "id", id(b, "availability_id"));
            if (id(ofInstructor ? a : b, ofInstructor ? "instructor_id" : "user_id") != id(user, "id")) continue;
            JsonObject r = row(a, id(b, "slot_id"));
            r.remove("status");
            rows.add(r);
        }
        return rows;
    }

    private static int id(JsonObject o, String field) {
        return o.get(field).getAsInt();
    }

    /** The availability's date as yyyy-MM-dd ("+N" is N days from today). */
    static String date(JsonObject availability) {
        String d = availability.get("available_date").getAsString();
        return d.startsWith("+") ? LocalDate.now().plusDays(Integer.parseInt(d.substring(1))).toString() : d;
    }

    private static boolean upcoming(JsonObject availability) {
        return !LocalDate.parse(date(availability)).isBefore(LocalDate.now());
    }

    private static JsonObject bookingOf(int availabilityId, int slotId) {
        for (JsonElement e : Backend.list("live_bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (id(b, "availability_id") == availabilityId && id(b, "slot_id") == slotId) return b;
        }
        return null;
    }

    /** One slot of an availability, with its topic, times, price, instructor and booking, as the class lists read it. */
    static JsonObject row(JsonObject a, int slotId) {
        JsonObject slot = Backend.find("live_slots", "id", slotId);
        JsonObject instructor = Backend.find("users", "id", id(a, "instructor_id"));
        String date = date(a);
        JsonObject r = new JsonObject();
        r.add("id", a.get("id"));
        r.add("instructor_availability_id", a.get("id"));
        r.addProperty("slot_id", slotId);
        r.add("topic_id", a.get("topic_id"));
        r.add("topic_name", Backend.find("live_topics", "id", id(a, "topic_id")).get("topic_name"));
        r.add("type", a.get("type"));
        r.addProperty("date", date);
        r.addProperty("available_date", date);
        for (String end : new String[]{"from_time", "to_time"}) {
            r.add(end, slot.get(end));
            r.addProperty(end + "_epoch", String.valueOf(LocalDateTime.of(LocalDate.parse(date),
                    LocalTime.parse(slot.get(end).getAsString())).atZone(ZoneId.systemDefault()).toEpochSecond()));
        }
        r.add("per_person_amount", a.get("per_person_amount"));
        r.add("amount", a.get("per_person_amount"));
        r.add("instructor_id", a.get("instructor_id"));
        r.add("instructor_name", instructor.get("username"));
        r.add("instructor_profile_image", instructor.get("profile_image"));
        JsonObject booking = bookingOf(id(a, "id"), slotId);
        r.addProperty("status", booking == null ? "available" : "booked");
        if (booking != null) {
            r.add("booking_id", booking.get("id"));
            r.add("user_id", booking.get("user_id"));
            r.add("user_name", Backend.find("users", "id", id(booking, "user_id")).get("username"));
            r.add("username", r.get("user_name"));
        }
        return r;
    }

    /** Every upcoming class (users: those with the slot free) or the instructor's own (all). */
    private static Backend.Reply classes(Backend.Request req, boolean mine) {
        JsonObject user = req.user();
        JsonArray details = new JsonArray();
        for (JsonElement e : Backend.list("live_availability")) {
            JsonObject a = e.getAsJsonObject();
            if (mine ? id(a, "instructor_id") != id(user, "id") : !upcoming(a)) continue;
            for (JsonElement s : a.getAsJsonArray("slots")) {
                JsonObject r = row(a, s.getAsInt());
                if (mine || r.get("status").getAsString().equals("available")) details.add(r);
            }
        }
        JsonObject o = new JsonObject();
        o.add("details", details);
        return Backend.Reply.json(o);
    }

    /** The user's bookings (getScheduledMeetingList), or the bookings of the instructor's classes (getbookingdetails). */
    private static Backend.Reply bookings(Backend.Request req, boolean ofInstructor) {
        JsonObject user = req.user();
        JsonArray rows = bookingRows(user, ofInstructor);
        JsonObject o = new JsonObject();
        if (ofInstructor) {
            JsonObject all = new JsonObject();
            all.addProperty("status", "all");
            all.add("details", rows);
            rows = new JsonArray();
            rows.add(all);
        }
        o.addProperty("success", true);
        o.add("data", rows);
        return Backend.Reply.json(o);
    }

    /** The time grid, each slot with the dates the instructor has already published it on. */
    private static Backend.Reply slotList(Backend.Request req) {
        JsonObject user = req.user();
        JsonArray slots = new JsonArray();
        for (JsonElement e : Backend.list("live_slots")) {
            JsonObject slot = e.getAsJsonObject().deepCopy();
            JsonArray dates = new JsonArray();
            for (JsonElement a : Backend.list("live_availability")) {
                if (id(a.getAsJsonObject(), "instructor_id") != id(user, "id") || !a.getAsJsonObject().getAsJsonArray("slots").contains(slot.get("id"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("available_date", date(a.getAsJsonObject()));
                dates.add(d);
            }
            slot.add("dates", dates);
            slots.add(slot);
        }
        JsonObject success = new JsonObject();
        success.add("slots", slots);
        JsonObject o = new JsonObject();
        o.add("success", success);
        return Backend.Reply.json(o);
    }

    /** An instructor publishes slots of one date, topic, type and price. */
    private static Backend.Reply publish(Backend.Request req) {
        JsonObject user = req.user();
        if (id(user, "user_type") != 2) return Backend.Reply.error(403, "Only instructors can publish slots.");
        LocalDate date = LocalDate.parse(req.param("available_date"));
        JsonArray slots = JsonParser.parseString(String.valueOf(req.param("slots"))).getAsJsonArray();
        if (date.isBefore(LocalDate.now())) return Backend.Reply.error(422, "The date must not be in the past.");
        if (slots.isEmpty() || Backend.find("live_topics", "id", req.param("topics")) == null) {
            return Backend.Reply.error(422, "A topic and at least one slot are required.");
        }
        for (JsonElement e : Backend.list("live_availability")) {
            JsonObject a = e.getAsJsonObject();
            if (id(a, "instructor_id") != id(user, "id") || !date(a).equals(date.toString())) continue;
            for (JsonElement s : slots) {
                if (a.getAsJsonArray("slots").contains(s)) return Backend.Reply.error(422, "A slot is already set on this date.");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", Backend.nextId("live_availability"));
        a.add("instructor_id", user.get("id"));
        a.addProperty("topic_id", Integer.parseInt(req.param("topics")));
        a.addProperty("available_date", date.toString());
        a.addProperty("type", Integer.parseInt(req.param("type")));
        a.addProperty("per_person_amount", Float.parseFloat(req.param("amount")));
        a.addProperty("description", req.param("description"));
        a.add("slots", slots);
        Backend.list("live_availability").add(a);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Slots added successfully");
        return Backend.Reply.json(o);
    }

    /** The upcoming dates with a free slot on the topic. */
    private static Backend.Reply datesOfTopic(Backend.Request req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : Backend.list("live_availability")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("topic_id").getAsString().equals(req.param("topic_id")) || !upcoming(a) || free(a).isEmpty()) continue;
            JsonObject d = new JsonObject();
            d.add("id", a.get("id"));
            d.add("topic_id", a.get("topic_id"));
            d.addProperty("available_date", date(a));
            data.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Backend.Reply.json(o);
    }

    private static JsonArray free(JsonObject a) {
        JsonArray free = new JsonArray();
        for (JsonElement s : a.getAsJsonArray("slots")) {
            if (bookingOf(id(a, "id"), s.getAsInt()) == null) free.add(row(a, s.getAsInt()));
        }
        return free;
    }

    /** The instructors teaching the topic on the date, each with all its slots and their status. */
    private static Backend.Reply instructorsOnDate(Backend.Request req) {
        if (req.param("date") == null || req.param("topic_id") == null) return Backend.Reply.error(422, "The date and topic are required.");
        JsonArray success = new JsonArray();
        for (JsonElement e : Backend.list("live_availability")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("topic_id").getAsString().equals(req.param("topic_id")) || !date(a).equals(req.param("date"))) continue;
            JsonObject i = new JsonObject();
            i.add("id", a.get("id"));
            i.add("user_id", a.get("instructor_id"));
            i.add("name", Backend.find("users", "id", id(a, "instructor_id")).get("username"));
            i.add("type", a.get("type"));
            i.addProperty("available_date", date(a));
            i.add("per_person_amount", a.get("per_person_amount"));
            JsonArray slots = new JsonArray();
            for (JsonElement s : a.getAsJsonArray("slots")) {
                JsonObject r = row(a, s.getAsInt());
                JsonObject slot = new JsonObject();
                for (String k : new String[]{"slot_id", "from_time", "to_time", "from_time_epoch", "to_time_epoch", "status"}) slot.add(k, r.get(k));
                slots.add(slot);
            }
            i.add("slots", slots);
            success.add(i);
        }
        JsonObject o = new JsonObject();
        o.add("success", success);
        return Backend.Reply.json(o);
    }

    /** One instructor's upcoming dates, topics per date and free slots, for the profile's Booking tab. */
    private static Backend.Reply instructorAvailability(Backend.Request req) {
        JsonObject instructor = Backend.find("users", "id", req.param("instructor_id"));
        if (instructor == null) return Backend.Reply.error(404, "No such instructor.");
        JsonArray dates = new JsonArray(), topics = new JsonArray(), slots = new JsonArray();
        for (JsonElement e : Backend.list("live_availability")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray free = free(a);
            if (id(a, "instructor_id") != id(instructor, "id") || !upcoming(a) || free.isEmpty()) continue;
            JsonObject d = new JsonObject();
            d.addProperty("date", date(a));
            if (!dates.contains(d)) dates.add(d);
            JsonObject t = d.deepCopy();
            t.add("topic_id", a.get("topic_id"));
            t.add("topic_name", free.get(0).getAsJsonObject().get("topic_name"));
            topics.add(t);
            slots.addAll(free);
        }
        JsonObject details = new JsonObject();
        details.add("avaliable_date", dates);
        details.add("topics", topics);
        details.add("avaliablity", slots);
        JsonObject data = new JsonObject();
        data.add("user_id", instructor.get("id"));
        data.add("username", instructor.get("username"));
        data.add("details", details);
        JsonObject success = new JsonObject();
        success.addProperty("status", true);
        success.add("data", data);
        JsonObject o = new JsonObject();
        o.add("success", success);
        return Backend.Reply.json(o);
    }

    /** A video-room token for the booker or the instructor of a booking. */
    private static Backend.Reply joinRoom(Backend.Request req) {
        JsonObject user = req.user();
        JsonObject booking = Backend.find("live_bookings", "id", req.param("booking_id"));
        JsonObject o = new JsonObject();
        if (booking == null || (id(booking, "user_id") != id(user, "id")
                && id(Backend.find("live_availability", "id", id(booking, "availability_id")), "instructor_id") != id(user, "id"))) {
            o.addProperty("success", "false");
            o.addProperty("message", booking == null ? "This booking does not exist or was cancelled." : "This booking is not yours.");
            return Backend.Reply.json(o);
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", "room-" + booking.get("id") + "-" + UUID.randomUUID());
        token.add("booking_id", booking.get("id"));
        token.add("user_id", user.get("id"));
        Backend.list("room_tokens").add(token);
        o.addProperty("success", "true");
        o.add("access_token", token.get("token"));
        o.addProperty("room_name", "class-" + booking.get("id"));
        return Backend.Reply.json(o);
    }

    /** Stripe's create-payment-intent: a new intent for the amount, awaiting a payment method (never paid here). */
    private static Backend.Reply paymentIntent(Backend.Request req) {
        String secret = Backend.state().getAsJsonObject("stripe_keys").get("secret_key").getAsString();
        // Only an Authorization header of "Bearer " followed by the stored secret key gets past
        // this check. Stripe also accepts the secret key as the username of HTTP Basic auth, but
        // this stub answers that with 401.
        if (!("Bearer " + secret).equals(req.authorization)) return stripeError(401, "Invalid API Key provided.");
        String amount = req.param("amount");
        // The floor of 50 is applied to the amount in every currency, while Stripe's minimum
        // charge differs by currency. A missing, non-numeric or low amount and a missing currency
        // all get this one message, and the error carries no param field naming the parameter,
        // which Stripe's parameter errors include.
        if (amount == null || !amount.matches("\\d+") || Integer.parseInt(amount) < 50 || req.param("currency") == null) {
            return stripeError(400, "Amount must be at least 50 cents, with a currency.");
        }
        JsonObject intent = new JsonObject();
        // Ids are "pi_" followed by a running count of the stored intents, for example pi_3 for
        // the third, unlike the random ids Stripe issues.
        String id = "pi_" + (Backend.list("payment_intents").size() + 1);
        intent.addProperty("id", id);
        // The intent has only seven fields: id, object, amount, currency, receipt_email, status
        // and client_secret. That is a small part of Stripe's PaymentIntent object, which also
        // carries fields such as created and livemode.
        intent.addProperty("object", "payment_intent");
        intent.addProperty("amount", Integer.parseInt(amount));
        intent.addProperty("currency", req.param("currency"));
        intent.addProperty("receipt_email", req.param("receipt_email"));
        // Only amount, currency and receipt_email are read from the request. Parameters such as
        // payment_method or confirm are ignored, so every new intent starts in
        // requires_payment_method, while Stripe would attach or try to confirm such an intent.
        intent.addProperty("status", "requires_payment_method");
        intent.addProperty("client_secret", id + "_secret_" + UUID.randomUUID().toString().replace("-", ""));
        Backend.list("payment_intents").add(intent);
        return Backend.Reply.json(intent);
    }

    private static Backend.Reply stripeError(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", "invalid_request_error");
        error.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", error);
        return Backend.Reply.json(status, o);
    }

    /** The intent a payment report names, if it has succeeded and no booking or purchase used it yet; else null. */
    private static JsonObject unusedIntent(String transactionId) {
        JsonObject intent = Backend.find("payment_intents", "id", transactionId);
        boolean used = Backend.find("live_bookings", "transaction_id", transactionId) != null
                || Backend.find("content_payments", "transaction_id", transactionId) != null;
        return used || intent == null || !intent.get("status").getAsString().equals("succeeded") ? null : intent;
    }

    /** A paid live-class booking: it takes the slot. */
    private static Backend.Reply book(Backend.Request req) {
        JsonObject user = req.user();
        JsonObject details = JsonParser.parseString(req.param("booking_details")).getAsJsonObject();
        JsonObject payment = JsonParser.parseString(req.param("payment_response")).getAsJsonObject();
        JsonObject a = Backend.find("live_availability", "id", details.get("instructor_availability_id"));
        if (a == null || !a.getAsJsonArray("slots").contains(details.get("slot_id"))) return Backend.Reply.error(404, "No such class.");
        int slot = details.get("slot_id").getAsInt();
        if (bookingOf(id(a, "id"), slot) != null) return Backend.Reply.error(422, "This slot is already booked.");
        JsonObject intent = unusedIntent(payment.get("transaction_id").getAsString());
        if (intent == null) return Backend.Reply.error(422, "No payment found for this booking.");
        if (id(intent, "amount") != Math.round(a.get("per_person_amount").getAsFloat() * 100)) {
            return Backend.Reply.error(422, "The amount paid does not match the class price.");
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", Backend.nextId("live_bookings"));
        b.add("availability_id", a.get("id"));
        b.addProperty("slot_id", slot);
        b.add("topic_id", details.get("topic_id"));
        b.add("user_id", user.get("id"));
        b.addProperty("amount", details.get("amount").getAsFloat());
        b.add("transaction_id", intent.get("id"));
        b.add("payment_id", payment.get("payment_id"));
        Backend.list("live_bookings").add(b);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("booking_id", b.get("id"));
        return Backend.Reply.json(o);
    }

    /** A paid program, series or technique, kept as the user's purchase. */
    private static Backend.Reply purchase(Backend.Request req, String kind) {
        JsonObject user = req.user();
        JsonObject p = req.param("payment_response") != null
                ? JsonParser.parseString(req.param("payment_response")).getAsJsonObject() : Backend.GSON.toJsonTree(req.fields).getAsJsonObject();
        String transaction = (p.has("transaction_id") ? p.get("transaction_id") : p.get("payment_id")).getAsString();
        JsonObject intent = unusedIntent(transaction);
        if (intent == null) return Backend.Reply.error(422, "No payment found for this purchase.");
        p.addProperty("id", Backend.nextId("content_payments"));
        p.addProperty("kind", kind);
        p.add("user_id", user.get("id"));
        p.add("transaction_id", intent.get("id"));
        Backend.list("content_payments").add(p);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return Backend.Reply.json(o);
    }

    /** The web page of upcoming classes with a free slot. */
    private static Backend.Reply bookingPage(Backend.Request req) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><h1>Book a live class</h1><ul>");
        for (JsonElement e : Backend.list("live_availability")) {
            if (!upcoming(e.getAsJsonObject())) continue;
            for (JsonElement s : free(e.getAsJsonObject())) {
                JsonObject r = s.getAsJsonObject();
                html.append("<li>").append(r.get("topic_name").getAsString()).append(", ").append(r.get("available_date").getAsString())
                        .append(' ').append(r.get("from_time").getAsString()).append(", ").append(r.get("instructor_name").getAsString())
                        .append(", $").append(r.get("per_person_amount").getAsString()).append("</li>");
            }
        }
        return new Backend.Reply(200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
