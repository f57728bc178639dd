// Stand-in server for the app's sign-in API: OTP sign-in by phone or e-mail, Google sign-in, sessions and user metadata.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

/**
 * All state lives in four in-memory maps, and every request goes through the synchronized handle,
 * which returns null for paths it does not serve. sendCode stores a pending device under a random
 * deviceId. consumeCode then finds that device by deviceId or link code together with the matching
 * preAuthSessionId, counts wrong or expired codes, and drops the device at the fifth failure. A
 * success finds or creates the user under the phone number, otherwise the e-mail, and opens a
 * session whose access and refresh tokens go back in headers. Refresh replaces both tokens, while
 * me, metadata and sign-out need an unexpired access token.
 */
final class Auth {

    static final int MAX_ATTEMPTS = 5;
    static final long CODE_LIFETIME = 15 * 60_000L;
    static final long ACCESS_LIFETIME = 60 * 60_000L;
    static final long REFRESH_LIFETIME = 100L * 24 * 60 * 60_000L;

    private final SecureRandom random = new SecureRandom();
    /** deviceId -> pending code. */
    private final Map<String, Device> devices = new HashMap<>();
    /** e-mail or phone number, or "google:" + subject -> user. */
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();

    private static final class Device {
        String preAuthSessionId, email, phone, code, linkCode;
        long expires;
        int failed;
    }

    private static final class User {
        final String id = UUID.randomUUID().toString();
        final long joined = System.currentTimeMillis();
        String email, phone, recipeId, thirdPartyUserId;
        JsonObject metadata = new JsonObject();
    }

    private static final class Session {
        User user;
        String access, refresh;
        long accessExpires;
    }

    synchronized Reply handle(Request req) {
        String p = req.path;
        if (req.method.equals("POST") && p.equals("/auth/signinup/code")) return sendCode(req);
        if (req.method.equals("POST") && p.equals("/auth/signinup/code/resend")) return resendCode(req);
        if (req.method.equals("POST") && p.equals("/auth/signinup/code/consume")) return consumeCode(req);
        if (req.method.equals("POST") && p.equals("/auth/signinup")) return thirdPartySignIn(req);
        if (req.method.equals("GET") && p.equals("/auth/me")) return me(req);
        if (req.method.equals("PUT") && p.equals("/auth/me/metadata")) return putMetadata(req);
        if (req.method.equals("POST") && p.equals("/auth/session/refresh")) return refresh(req);
        if (req.method.equals("POST") && p.equals("/auth/signout")) return signOut(req);
        return null;
    }

    private Reply sendCode(Request req) {
        JsonObject body = req.json();
        String email = body == null ? null : text(body, "email");
        String phone = body == null ? null : text(body, "phoneNumber");
        if ((email == null) == (phone == null)) return Reply.error(400, "Please provide exactly one of email or phoneNumber");
        if (phone != null && !phone.matches("\\+[0-9]{8,15}")) return status("PHONE_NUMBER_INVALID_ERROR", "Phone number is invalid");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return status("EMAIL_INVALID_ERROR", "Email is invalid");
        Device d = new Device();
        d.email = email;
        d.phone = phone;
        d.preAuthSessionId = token(24);
        String deviceId = token(24);
        devices.put(deviceId, d);
        newCode(d);
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        o.addProperty("deviceId", deviceId);
        o.addProperty("preAuthSessionId", d.preAuthSessionId);
        o.addProperty("flowType", "USER_INPUT_CODE_AND_MAGIC_LINK");
        return Reply.json(o);
    }

    /** A fresh code for the device, sent to the server log as a text message or e-mail would carry it. */
    private void newCode(Device d) {
        d.code = String.format("%06d", random.nextInt(1_000_000));
        d.linkCode = token(32);
        d.expires = System.currentTimeMillis() + CODE_LIFETIME;
        // the link goes to the magic-link host the app handles, with the address it was sent to
        String to = d.phone != null ? "phoneNumber=" + URLEncoder.encode(d.phone, StandardCharsets.UTF_8)
                : "email=" + URLEncoder.encode(d.email, StandardCharsets.UTF_8);
        System.out.println("OTP for " + (d.phone != null ? d.phone : d.email) + " : " + d.code
                + "   (magic link: https://web.authportal.example/verify?preAuthSessionId=" + d.preAuthSessionId
                + "&" + to + "#" + d.linkCode + ")");
    }

    private Reply resendCode(Request req) {
        JsonObject body = req.json();
        Device d = body == null ? null : devices.get(text(body, "deviceId"));
        if (d == null || !d.preAuthSessionId.equals(text(body, "preAuthSessionId"))) return status("RESTART_FLOW_ERROR", null);
        newCode(d);
        return status("OK", null);
    }

    private Reply consumeCode(Request req) {
        JsonObject body = req.json();
        if (body == null) return Reply.error(400, "JSON body expected");
        String preAuth = text(body, "preAuthSessionId");
        String deviceId = null;
        Device d = null;
        for (Map.Entry<String, Device> e : devices.entrySet()) {
            boolean byDevice = e.getKey().equals(text(body, "deviceId"));
            boolean byLink = text(body, "linkCode") != null && text(body, "linkCode").equals(e.getValue().linkCode);
            if ((byDevice || byLink) && e.getValue().preAuthSessionId.equals(preAuth)) {
                deviceId = e.getKey();
                d = e.getValue();
            }
        }
        if (d == null) return status("RESTART_FLOW_ERROR", null);
        boolean expired = System.currentTimeMillis() > d.expires;
        if (text(body, "linkCode") == null && !d.code.equals(text(body, "userInputCode"))) {
            d.failed++;
            if (d.failed >= MAX_ATTEMPTS) devices.remove(deviceId);
            return attempts(d.failed >= MAX_ATTEMPTS ? "RESTART_FLOW_ERROR" : "INCORRECT_USER_INPUT_CODE_ERROR", d.failed);
        }
        if (expired) {
            d.failed++;
            if (d.failed >= MAX_ATTEMPTS) devices.remove(deviceId);
            return attempts(d.failed >= MAX_ATTEMPTS ? "RESTART_FLOW_ERROR" : "EXPIRED_USER_INPUT_CODE_ERROR", d.failed);
        }
        devices.remove(deviceId);
        String key = d.phone != null ? d.phone : d.email;
        boolean created = !users.containsKey(key);
        User u = users.computeIfAbsent(key, k -> new User());
        u.phone = d.phone;
        u.email = d.email;
        u.recipeId = "passwordless";
        return signedIn(u, created);
    }

    /** Google sign-in: the id_token is "<header>.<payload>." with the payload JSON holding email, name and sub. */
    private Reply thirdPartySignIn(Request req) {
        JsonObject body = req.json();
        if (body == null || !"google".equals(text(body, "thirdPartyId"))) return Reply.error(400, "thirdPartyId google expected");
        JsonObject tokens = body.has("oAuthTokens") && body.get("oAuthTokens").isJsonObject() ? body.getAsJsonObject("oAuthTokens") : null;
        String idToken = tokens == null ? null : text(tokens, "id_token");
        JsonObject claims;
        try {
            // Only the payload is decoded and read; unlike a server that verifies Google id
            // tokens, the signature, issuer and expiry are not checked before the claims are used.
            String[] parts = idToken.split("\\.");
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.error(400, "id_token is not a readable token");
        }
        String email = text(claims, "email");
        String sub = text(claims, "sub");
        if (email == null || sub == null) return Reply.error(400, "id_token lacks email or sub");
        String key = "google:" + sub;
        boolean created = !users.containsKey(key);
        User u = users.computeIfAbsent(key, k -> new User());
        u.email = email;
        u.recipeId = "thirdparty";
        u.thirdPartyUserId = sub;
        String name = text(claims, "name");
        if (created && name != null) {
            // the profile shows first_name and last_name: the name up to its first space, and the rest
            String[] parts = name.split(" ", 2);
            u.metadata.addProperty("first_name", parts[0]);
            if (parts.length > 1) u.metadata.addProperty("last_name", parts[1]);
        }
        return signedIn(u, created);
    }

    private Reply signedIn(User u, boolean created) {
        Session s = newSession(u);
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        o.addProperty("createdNewRecipeUser", created);
        o.add("user", userJson(u));
        return withTokens(Reply.json(o), s);
    }

    private Reply me(Request req) {
        Session s = session(req, accessTokens);
        if (s == null || System.currentTimeMillis() > s.accessExpires) return Reply.error(401, "try refresh token");
        JsonObject o = new JsonObject();
        o.add("metadata", s.user.metadata.deepCopy());
        o.add("userData", userJson(s.user));
        return Reply.json(o);
    }

    /** Merges the body into the stored metadata, one level deep (a null value removes a key), and answers the result. */
    private Reply putMetadata(Request req) {
        Session s = session(req, accessTokens);
        if (s == null || System.currentTimeMillis() > s.accessExpires) return Reply.error(401, "try refresh token");
        JsonObject body = req.json();
        if (body == null) return Reply.error(400, "JSON body expected");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) s.user.metadata.remove(e.getKey());
            else s.user.metadata.add(e.getKey(), e.getValue().deepCopy());
        }
        System.out.println("stubserver: metadata of user " + s.user.id + " is now " + s.user.metadata);
        return Reply.json(s.user.metadata.deepCopy());
    }

    private Reply refresh(Request req) {
        Session old = session(req, refreshTokens);
        if (old == null) return Reply.error(401, "unauthorised");
        accessTokens.remove(old.access);
        refreshTokens.remove(old.refresh);
        Session s = newSession(old.user);
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        return withTokens(Reply.json(o), s);
    }

    private Reply signOut(Request req) {
        Session s = session(req, accessTokens);
        if (s == null || System.currentTimeMillis() > s.accessExpires) return Reply.error(401, "try refresh token");
        accessTokens.remove(s.access);
        refreshTokens.remove(s.refresh);
        // Empty token headers tell the client to drop its tokens.
        return status("OK", null).header("st-access-token", "").header("st-refresh-token", "").header("front-token", "remove");
    }

    private Session newSession(User u) {
        Session s = new Session();
        s.user = u;
        s.access = token(32);
        s.refresh = token(32);
        s.accessExpires = System.currentTimeMillis() + ACCESS_LIFETIME;
        accessTokens.put(s.access, s);
        refreshTokens.put(s.refresh, s);
        return s;
    }

    private static Reply withTokens(Reply r, Session s) {
        return r.header("st-access-token", s.access).header("st-refresh-token", s.refresh)
                .header("access-control-expose-headers", "front-token, st-access-token, st-refresh-token");
    }

    /** The session named by "Authorization: Bearer <token>" in the given table. */
    private static Session session(Request req, Map<String, Session> table) {
        String auth = req.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return table.get(auth.substring(7).trim());
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("timeJoined", u.joined);
        o.addProperty("isPrimaryUser", false);
        JsonArray tenants = new JsonArray();
        tenants.add("public");
        o.add("tenantIds", tenants);
        JsonArray emails = new JsonArray();
        if (u.email != null) emails.add(u.email);
        o.add("emails", emails);
        JsonArray phones = new JsonArray();
        if (u.phone != null) phones.add(u.phone);
        o.add("phoneNumbers", phones);
        JsonObject method = new JsonObject();
        method.addProperty("recipeId", u.recipeId);
        method.addProperty("recipeUserId", u.id);
        method.add("tenantIds", tenants.deepCopy());
        method.addProperty("timeJoined", u.joined);
        method.addProperty("verified", true);
        if (u.email != null) method.addProperty("email", u.email);
        if (u.phone != null) method.addProperty("phoneNumber", u.phone);
        if (u.thirdPartyUserId != null) {
            JsonObject tp = new JsonObject();
            tp.addProperty("id", "google");
            tp.addProperty("userId", u.thirdPartyUserId);
            method.add("thirdParty", tp);
        }
        JsonArray methods = new JsonArray();
        methods.add(method);
        o.add("loginMethods", methods);
        return o;
    }

    private static Reply attempts(String status, int failed) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("failedCodeInputAttemptCount", failed);
        o.addProperty("maximumCodeInputAttempts", MAX_ATTEMPTS);
        return Reply.json(o);
    }

    private static Reply status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (message != null) o.addProperty("message", message);
        return Reply.json(o);
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? null : e.getAsString();
    }
}
