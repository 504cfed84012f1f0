/*
 * Part of the stand-in server (see StubServer): sign-in and accounts. An SMS code is made up per phone,
 * kept in the state's "smsCodes" (phone -> code, used once) and logged; register, password reset and SMS
 * login check it. Password and SMS logins, and the one-click login (whose operator token the phone-login
 * stand-in gives as "onekey-<phone>"), answer a new token; account cancellation removes the signed-in user
 * and every token of theirs. The agreement URLs come from the state's "agreements".
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.regex.Pattern;

class UserRoutes {
    // The app's own rules (RegexUtil): a mainland mobile number; 4-16 letters, digits or @$!%*?&.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^[a-zA-Z\\d@$!%*?&]{4,16}$");
    private static final String ONE_CLICK_PREFIX = "onekey-";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.route("GET", "api/v1/user/login/sendRegistrationLoginVerificationCode", call -> {
            String mobile = mobile(call.query("mobile"));
            // CodeActivity logs in as soon as 4 digits are typed: the code has 4.
            String code = String.format("%04d", RANDOM.nextInt(10000));
            server.object("smsCodes").addProperty(mobile, code);
            StubServer.LOG.info("SMS code for " + mobile + ": " + code);
            return null;
        });
        server.route("POST", "api/v1/user/register", call -> {
            JsonObject body = call.json();
            String mobile = mobile(text(body, "phoneNumber"));
            if (server.findUser(mobile) != null) {
                throw refused("该手机号已注册，请直接登录");
            }
            String password = newPassword(body);
            useCode(server, mobile, text(body, "verifyCode"));
            server.table("users").add(newUser(mobile, password));
            return null;
        });
        server.route("POST", "api/v1/user/forgotPassword", call -> {
            JsonObject body = call.json();
            String mobile = mobile(text(body, "phoneNumber"));
            JsonObject user = server.findUser(mobile);
            if (user == null) {
                throw refused("该手机号未注册");
            }
            String password = newPassword(body);
            useCode(server, mobile, text(body, "verifyCode"));
            user.addProperty("password", password);
            return null;
        });
        server.route("POST", "api/v1/user/login", call -> {
            JsonObject body = call.json();
            JsonObject user = server.findUser(text(body, "phoneNumber"));
            String password = text(body, "password");
            if (user == null || password == null || !password.equals(text(user, "password"))) {
                throw refused("手机号或密码错误");
            }
            return server.login(text(user, "mobile"));
        });
        // SMS code login; an unknown phone is registered on the way, without a password.
        server.route("POST", "api/v1/user/registerOrLogin", call -> {
            JsonObject body = call.json();
            String mobile = mobile(text(body, "mobile"));
            useCode(server, mobile, text(body, "verifyCode"));
            return signIn(server, mobile);
        });
        server.route("POST", "api/v1/user/registerOrLoginWithOneClick", call -> {
            String accessToken = call.query("accessToken");
            String mobile = accessToken == null || !accessToken.startsWith(ONE_CLICK_PREFIX) ? null
                    : accessToken.substring(ONE_CLICK_PREFIX.length());
            if (mobile == null || !MOBILE.matcher(mobile).matches()) {
                throw refused("本机号码认证失败，请使用其他方式登录");
            }
            return signIn(server, mobile);
        });
        server.route("POST", "api/v1/user/accountCancellation", call -> {
            JsonObject user = call.user();
            String mobile = text(user, "mobile");
            server.table("users").remove(user);
            server.tokens.values().removeIf(mobile::equals);
            return null;
        });
        server.route("GET", "api/v1/system/getUserServiceAgreement", call -> agreement(server, "userService"));
        server.route("GET", "api/v1/system/getUserPrivacyAgreement", call -> agreement(server, "userPrivacy"));
    }

    private static JsonObject agreement(StubServer server, String name) {
        JsonObject data = new JsonObject();
        data.add("agreementUrl", server.object("agreements").get(name));
        return data;
    }

    private static String signIn(StubServer server, String mobile) {
        if (server.findUser(mobile) == null) {
            server.table("users").add(newUser(mobile, null));
        }
        return server.login(mobile);
    }

    private static JsonObject newUser(String mobile, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("nickName", "用户" + mobile.substring(7));
        return user;
    }

    /** The code sent to that phone, used up by this call; anything else is refused. */
    private static void useCode(StubServer server, String mobile, String code) throws StubServer.Failure {
        JsonObject codes = server.object("smsCodes");
        if (code == null || !codes.has(mobile) || !code.equals(codes.get(mobile).getAsString())) {
            throw refused("验证码错误或已失效");
        }
        codes.remove(mobile);
    }

    private static String newPassword(JsonObject body) throws StubServer.Failure {
        String password = text(body, "password");
        if (password == null || !PASSWORD.matcher(password).matches()) {
            throw refused("密码由4-16位字母或数字组成");
        }
        if (!password.equals(text(body, "confirmPassword"))) {
            throw refused("密码与确认密码不一致");
        }
        return password;
    }

    private static String mobile(String mobile) throws StubServer.Failure {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw refused("请输入正确的手机号");
        }
        return mobile;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static StubServer.Failure refused(String msg) {
        return new StubServer.Failure(400, "400", msg);
    }
}
