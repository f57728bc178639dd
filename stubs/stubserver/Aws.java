// Stand-in server for the AWS calls of the RAPR tracker: a Cognito identity with its temporary credentials, and the SQS queue its pings go to.
package stubserver;

import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

/**
 * POST requests to the Cognito host are answered by the action named in X-Amz-Target. Any other
 * host is handled as SQS: its form body and query parameters are merged, with the query winning,
 * before SendMessage is checked.
 */
final class Aws {

    static final String COGNITO_HOST = "cognito-identity.ap-south-1.amazonaws.com";
    static final String SQS_HOST = "sqs.ap-south-1.amazonaws.com";

    synchronized Reply handle(Request req) {
        if (!req.method.equals("POST")) return Reply.error(405, "method not allowed");
        return req.host.equals(COGNITO_HOST) ? cognito(req) : sqs(req);
    }

    /** GetId gives a new identity; GetCredentialsForIdentity gives it credentials for an hour. */
    private Reply cognito(Request req) {
        String target = String.valueOf(req.header("X-Amz-Target"));
        JsonObject body = req.json();
        JsonObject o = new JsonObject();
        if (target.endsWith(".GetId")) {
            o.addProperty("IdentityId", "ap-south-1:" + UUID.randomUUID());
        } else if (target.endsWith(".GetCredentialsForIdentity") && body != null && body.has("IdentityId")) {
            JsonObject c = new JsonObject();
            c.addProperty("AccessKeyId", "ASIASTANDIN" + Math.abs(body.get("IdentityId").getAsString().hashCode()));
            c.addProperty("SecretKey", UUID.randomUUID().toString());
            c.addProperty("SessionToken", UUID.randomUUID().toString());
            c.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            o.add("IdentityId", body.get("IdentityId"));
            o.add("Credentials", c);
        } else {
            return Reply.error(400, "unknown Cognito action " + target);
        }
        return new Reply(200, "application/x-amz-json-1.1", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** SendMessage (form parameters): prints the body and answers with its MD5, which the SDK checks. */
    private Reply sqs(Request req) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(req.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        form.putAll(req.params);
        if (!"SendMessage".equals(form.get("Action")) || form.get("MessageBody") == null) {
            return Reply.error(400, "only SendMessage with a MessageBody is served");
        }
        // Unlike SQS, the message is only printed and not queued, and the QueueUrl is ignored.
        String message = form.get("MessageBody");
        System.out.println("stubserver: RAPR message " + message);
        String xml = "<?xml version=\"1.0\"?><SendMessageResponse xmlns=\"http://queue.amazonaws.com/doc/2012-11-05/\">"
                + "<SendMessageResult><MessageId>" + UUID.randomUUID() + "</MessageId><MD5OfMessageBody>" + md5(message)
                + "</MD5OfMessageBody></SendMessageResult><ResponseMetadata><RequestId>" + UUID.randomUUID()
                + "</RequestId></ResponseMetadata></SendMessageResponse>";
        return new Reply(200, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
