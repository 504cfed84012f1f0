/*
 * Drives the login and registration screens end to end under Robolectric, starting from the mine
 * tab's login entry, against a fresh StubServer. The one-click path is chosen by whether
 * PhoneNumberAuthHelper.PHONE_PROPERTY holds a number. Without it, the entry falls through to
 * LoginActivity, and from there to password login, SMS login and the register and reset forms.
 * Each test drives taps, waits on answered(...) for the request line it expects, then checks the
 * stored token against server.mobileOf or reads the stub's tables. SMS codes are never typed from
 * the UI's side. smsCode reads them from the stub's smsCodes object, keyed by mobile.
 */
package com.zennera.bstrip.person.login;

import static com.zennera.bstrip.AppTestSupport.agreed;
import static com.zennera.bstrip.AppTestSupport.answered;
import static com.zennera.bstrip.AppTestSupport.context;
import static com.zennera.bstrip.AppTestSupport.launch;
import static com.zennera.bstrip.AppTestSupport.next;
import static com.zennera.bstrip.AppTestSupport.server;
import static com.zennera.bstrip.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.zennera.bstrip.R;
import com.zennera.bstrip.login.localNumber.LocalNumberActivity;
import com.zennera.bstrip.main.MainActivity;
import com.zennera.bstrip.person.code.CodeActivity;
import com.zennera.bstrip.person.login.view.LoginActivity;
import com.zennera.bstrip.person.loginCode.LoginCodeActivity;
import com.zennera.bstrip.person.register.RegisterActivity;
import com.zennera.bstrip.storage.TokenSPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** Login and registration, from the mine tab's login entry (one-click login, then its fall-back). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A user the stub server already holds. The passing password login shows its password is
     * abc123.
     */
    private static final String SEED_USER = "13800000001";
    /**
     * Request line of the SMS-code call. Every code path waits on it, and the resend test counts
     * how often it was served.
     */
    private static final String CODE_CALL = "GET /api/v1/user/login/sendRegistrationLoginVerificationCode";

    /**
     * Replaced in each setUp. The helpers read its smsCodes, users and agreements data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        agreed();
    }

    /**
     * System properties are shared across the whole JVM, so clearing here keeps a number set by
     * one test from sending a later test's login entry down the one-click path.
     */
    @After
    public void tearDown() {
        System.clearProperty(PhoneNumberAuthHelper.PHONE_PROPERTY);
    }

    @Test
    public void oneClickLoginSignsTheSimsNumberIn() {
        // The number placed in this property is the one the server ends up holding for the new
        // token, as the last assertions check.
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "13900000009");
        LocalNumberActivity local = loginEntry();
        answered("POST /api/v1/user/registerOrLoginWithOneClick");
        assertTrue(local.isFinishing());
        assertEquals("13900000009", server.mobileOf(TokenSPManager.getToken()));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Once the auth page closes, its back view can no longer be found in the activity.
        assertNull("the auth page is closed", local.findViewById(R.id.iv_back_login_custom_local_number));
    }

    @Test
    public void aRefusedOneClickLoginLeavesTheAuthPageToTryAgain() {
        // The server refuses this short number, so the activity stays open. The test then changes
        // the property and asks for a token again on the same screen.
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "12345");
        LocalNumberActivity local = loginEntry();
        answered("POST /api/v1/user/registerOrLoginWithOneClick");
        assertFalse(local.isFinishing());
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "13900000009");
        // The retry is not wrapped in answered, so the test polls for finishing instead of
        // asserting at once.
        local.getLoginToken(5000);
        waitUntil(local::isFinishing);
        assertEquals("13900000009", server.mobileOf(TokenSPManager.getToken()));
    }

    @Test
    public void backOnTheOneClickAuthPageLeavesTheLogin() {
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "13900000009");
        // Created only: the token is not answered yet, so its auth page still shows.
        LocalNumberActivity local = Robolectric.buildActivity(LocalNumberActivity.class).create().get();
        // The token request is still unanswered here, so back is tapped on the auth page itself.
        // That tap alone finishes the activity and removes the page.
        local.findViewById(R.id.iv_back_login_custom_local_number).performClick();
        assertTrue(local.isFinishing());
        assertNull(local.findViewById(R.id.iv_back_login_custom_local_number));
    }

    @Test
    public void withoutOneClickLoginTheLoginScreenOpens() {
        // No phone property is set, so the entry opens LoginActivity. The one-click endpoint is
        // never served.
        LocalNumberActivity local = loginEntry();
        next(local, LoginActivity.class);
        assertTrue(local.isFinishing());
        assertFalse(server.served().contains("POST /api/v1/user/registerOrLoginWithOneClick"));
    }

    @Test
    public void passwordLoginChecksTheInputAndTheServerRefusesAWrongPassword() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_password_login_activity).performClick();
        // Login is tapped before the agreement box is ticked. This only shows the agreement toast,
        // and the next tap ticks the box.
        login.findViewById(R.id.tv_login_login_activity).performClick();
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ib_agreement_login_activity).performClick();

        // loginWith returns the latest toast. A ten-digit number, one short of the eleven-digit
        // seed, is rejected without a request, and so is the two-character password.
        assertEquals("请输入正确的手机号", loginWith(login, "1380000001", "abc123"));
        assertEquals("密码由4-16位字母或数字组成", loginWith(login, SEED_USER, "ab"));
        // abc124 differs from the seed password only in its last character. The server refuses it,
        // the toast reports the error and the screen stays open.
        loginWith(login, SEED_USER, "abc124");
        answered("POST /api/v1/user/login");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        loginWith(login, SEED_USER, "abc123");
        // This login is not wrapped in answered, so the test waits for finishing. It then checks
        // that the token maps to the seed number.
        waitUntil(login::isFinishing);
        assertEquals(SEED_USER, server.mobileOf(TokenSPManager.getToken()));
    }

    @Test
    public void smsLoginOnTheLoginScreenRegistersANewPhone() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.ib_agreement_login_activity).performClick();
        text(login, R.id.et_mobile_login_activity, "13900000002");
        TextView getCode = login.findViewById(R.id.tv_get_code_activity_login);
        getCode.performClick();
        answered(CODE_CALL);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After the code is sent, the button stays disabled while its countdown runs.
        assertFalse(getCode.isEnabled());

        // 13900000002 is not seeded. Using the code the stub recorded for it, registerOrLogin
        // creates the user and logs it in from the same screen.
        text(login, R.id.et_code_login_activity, smsCode("13900000002"));
        login.findViewById(R.id.tv_login_login_activity).performClick();
        answered("POST /api/v1/user/registerOrLogin");
        assertTrue(login.isFinishing());
        assertEquals("13900000002", server.mobileOf(TokenSPManager.getToken()));
    }

    @Test
    public void smsLoginThroughTheCodeScreen() {
        // The action must resolve through the manifest to LoginCodeActivity. The same intent then
        // builds the activity.
        Intent intent = new Intent("com.zennera.bstrip.action.LOGIN_CODE");
        assertEquals(LoginCodeActivity.class.getName(),
                context().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        LoginCodeActivity loginCode = Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
        loginCode.findViewById(R.id.ib_agreement_login_code_activity).performClick();
        text(loginCode, R.id.et_mobile_login_code_activity, SEED_USER);
        loginCode.findViewById(R.id.tv_login_login_code_activity).performClick();
        answered(CODE_CALL);

        // On this screen, the login tap only sends a code and opens CodeActivity. The actual login
        // happens there.
        CodeActivity code = next(loginCode, CodeActivity.class);
        assertEquals("验证码已发送至 " + SEED_USER, text(code, R.id.tv_mobile_hint_activity_code));
        // The countdown text appears after the first tick, so this waits for it before entering
        // the code.
        waitUntil(() -> text(code, R.id.tv_again_activity_code).equals("59s后可重新获取"));
        // Filling the code input is enough to send registerOrLogin. No button is tapped.
        text(code, R.id.code_input_activity_code, smsCode(SEED_USER));
        answered("POST /api/v1/user/registerOrLogin");
        assertTrue(code.isFinishing());
        assertEquals(SEED_USER, server.mobileOf(TokenSPManager.getToken()));

        // The result CodeActivity finished with is handed back to LoginCodeActivity through its
        // shadow. On receiving it, LoginCodeActivity finishes with RESULT_OK.
        shadowOf(loginCode).receiveResult(code.getIntent(), shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertTrue(loginCode.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loginCode).getResultCode());
    }

    @Test
    public void registerWithACodeResentAfterTheCountdown() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_password_login_activity).performClick();
        // The register entry is only reached after switching to the password form. It opens
        // RegisterActivity in its register mode, whose title is checked next.
        login.findViewById(R.id.tv_register_login_activity).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        assertEquals("注册", text(register, R.id.tv_top_register_activity));
        register.findViewById(R.id.ib_agreement_register_activity).performClick();
        text(register, R.id.et_mobile_register_activity, "13900000003");

        TextView getCode = register.findViewById(R.id.tv_get_code_register_activity);
        getCode.performClick();
        answered(CODE_CALL);
        assertFalse(getCode.isEnabled());
        // Setting the private countdown field to 1 jumps to the final second. The button
        // re-enables after one more tick instead of after the whole countdown.
        ReflectionHelpers.setField(register, "time", 1); // the last second of the countdown
        waitUntil(getCode::isEnabled);
        getCode.performClick();
        // Two served code calls show that the second tap really resent the code.
        waitUntil(() -> server.served().stream().filter(CODE_CALL::equals).count() == 2);

        fillRegister(register, smsCode("13900000003"), "new123");
        answered("POST /api/v1/user/register");
        assertTrue(register.isFinishing());
        // The stub's users record for the new number holds the password typed into both fields.
        assertEquals("new123", user("13900000003").get("password").getAsString());
    }

    @Test
    public void resetPasswordWithTheCode() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_password_login_activity).performClick();
        login.findViewById(R.id.tv_forget_password_login_activity).performClick();
        // The same RegisterActivity opens in reset mode. Its title and button text tell the two
        // modes apart.
        RegisterActivity reset = next(login, RegisterActivity.class);
        assertEquals("重置密码", text(reset, R.id.tv_top_register_activity));
        assertEquals("确认", text(reset, R.id.tv_register_register_activity));
        reset.findViewById(R.id.ib_agreement_register_activity).performClick();
        text(reset, R.id.et_mobile_register_activity, SEED_USER);
        reset.findViewById(R.id.tv_get_code_register_activity).performClick();
        answered(CODE_CALL);

        fillRegister(reset, smsCode(SEED_USER), "reset456");
        answered("POST /api/v1/user/forgotPassword");
        assertTrue(reset.isFinishing());
        assertEquals("reset456", user(SEED_USER).get("password").getAsString());
    }

    /** The mine tab's login entry, logged out: the one-click login screen. */
    private LocalNumberActivity loginEntry() {
        // The looper is idled after the tab switch so the mine fragment's views exist before the
        // login view is looked up. It is idled again so the one-click screen's posted work runs
        // before the test acts on it.
        MainActivity main = launch();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.mine_main);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_login_fragment_person).performClick();
        LocalNumberActivity local = next(main, LocalNumberActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return local;
    }

    /** Without one-click login, the entry falls back to the login screen. */
    private LoginActivity loginScreen() {
        // Only the tests that set no phone property use this; tearDown keeps the property from
        // leaking in.
        return next(loginEntry(), LoginActivity.class);
    }

    /**
     * Returns whatever toast came last. If a tap shows no new toast, the previous one comes back,
     * so callers read it only where a toast is expected.
     */
    private static String loginWith(LoginActivity login, String mobile, String password) {
        text(login, R.id.et_mobile_login_activity, mobile);
        text(login, R.id.et_pwd_login_activity, password);
        login.findViewById(R.id.tv_login_login_activity).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The same password goes into both password fields, so the two entries match before the button
     * is tapped.
     */
    private static void fillRegister(RegisterActivity register, String code, String password) {
        text(register, R.id.et_code_register_activity, code);
        text(register, R.id.et_pwd_register_activity, password);
        text(register, R.id.et_again_pwd_register_activity, password);
        register.findViewById(R.id.tv_register_register_activity).performClick();
    }

    private String smsCode(String mobile) {
        // Asserting first makes a code that was never sent fail with a message naming the number,
        // instead of failing on get.
        assertTrue("a code was sent to " + mobile, server.object("smsCodes").has(mobile));
        return server.object("smsCodes").get(mobile).getAsString();
    }

    private com.google.gson.JsonObject user(String mobile) {
        // Scans the users table by mobile. If no row matches, it throws AssertionError, so a
        // missing user fails the test.
        for (com.google.gson.JsonElement user : server.table("users")) {
            if (mobile.equals(user.getAsJsonObject().get("mobile").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    /**
     * Every field set through this must be an EditText, including CodeActivity's code input.
     */
    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A view missing from the layout fails the assertion here instead of throwing on getText.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
