/*
 * Part of the stand-in server (see StubServer): the signed-in user's invitations. Each user has a nine-digit
 * invite code (made and kept on first use); the QR code is a real PNG of the user's invite link
 * (inviteLink.base + "?id=<activity>&inviteCode=<code>"), and the invitees not active yet are those this
 * user invited who have not charged.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

class InviteRoutes {
    static void register(StubServer server) {
        server.route("GET", "api/v1/invite/getInviteSummary", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("inviteCode", inviteCode(server, call.user().get("mobile").getAsString()));
            return data;
        });
        server.route("GET", "api/v1/invite/getInviteQrCode", call ->
                png(link(server, inviteCode(server, call.user().get("mobile").getAsString()))));
        server.route("GET", "api/v1/invite/listInviteeNotActive", call -> {
            String mobile = call.user().get("mobile").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement element : server.table("invitees")) {
                JsonObject invitee = element.getAsJsonObject();
                if (mobile.equals(invitee.get("inviterMobile").getAsString()) && !invitee.get("charged").getAsBoolean()) {
                    JsonObject row = new JsonObject();
                    row.add("userName", invitee.get("userName"));
                    row.add("mobile", invitee.get("mobile"));
                    list.add(row);
                }
            }
            return list;
        });
    }

    /** The user's invite code; a user without one gets the next free nine-digit code, kept in the state. */
    static String inviteCode(StubServer server, String mobile) {
        JsonArray codes = server.table("inviteCodes");
        long highest = 800000000L;
        for (JsonElement element : codes) {
            JsonObject code = element.getAsJsonObject();
            if (mobile.equals(code.get("mobile").getAsString())) {
                return code.get("inviteCode").getAsString();
            }
            highest = Math.max(highest, code.get("inviteCode").getAsLong());
        }
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("inviteCode", String.valueOf(highest + 1));
        codes.add(code);
        return code.get("inviteCode").getAsString();
    }

    /** The invite link of that code, as the app's scanner reads it (RegexUtil.regexInvitationCode). */
    static String link(StubServer server, String inviteCode) {
        JsonObject link = server.object("inviteLink");
        return link.get("base").getAsString() + "?id=" + link.get("activityId").getAsInt() + "&inviteCode=" + inviteCode;
    }

    /** A PNG of the QR code of that text. */
    static byte[] png(String text) throws StubServer.Failure {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(matrix, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new StubServer.Failure(500, "500", "二维码生成失败");
        }
    }
}
