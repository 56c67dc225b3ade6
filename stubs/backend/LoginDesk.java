// Stand-in for the app's backend server (not part of the app): the login area's endpoints (SMS codes, SMS and password login, password reset).
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * SMS codes are issued per phone number and scene ("手机登录" for SMS login, "忘记密码" for the
 * password reset); no SMS leaves this machine, so each code sent stays readable through
 * {@link #lastCode}, as the phone's inbox would show it. A code logs in once, within
 * {@link #CODE_VALID_MS}, and only the newest one of its scene counts. Logins answer the account
 * with a fresh token pair (LoginBeanWrap: {"total":1,"data":{...account, accessToken, refreshToken}}).
 */
public class LoginDesk {

    /** Phone number not of the form 1xxxxxxxxxx. */
    public static final int CODE_BAD_MOBILE = 10001;
    /** No account has this phone number. */
    public static final int CODE_NO_ACCOUNT = 10002;
    /** SMS code wrong, used, replaced by a newer one or expired. */
    public static final int CODE_SMS_WRONG = 10003;
    /** Password wrong, or the account has none. */
    public static final int CODE_PASSWORD_WRONG = 10004;
    /** New password shorter than six characters. */
    public static final int CODE_PASSWORD_SHORT = 10005;

    public static final String SCENE_LOGIN = "手机登录";
    public static final String SCENE_FORGET = "忘记密码";
    public static final long CODE_VALID_MS = 5 * 60 * 1000L;

    private final StandInBackend backend;
    private final SecureRandom random = new SecureRandom();
    /** Newest code by "scene|mobile": {code, issued at}. */
    private final Map<String, String[]> codes = new HashMap<>();

    public LoginDesk(StandInBackend backend) {
        this.backend = backend;
        backend.serve("/login/sms/code/captcha", call -> sendCode(call.param("mobile"), call.param("sceneName"), SCENE_LOGIN));
        backend.serve("/login/sms/code/mobile", call -> sendCode(call.param("mobile"), call.param("sceneName"), SCENE_FORGET));
        backend.serve("/login/agent/sms", call -> smsLogin(call.param("mobile"), call.param("smsCode")));
        backend.serve("/login/agent/pwd", call -> passwordLogin(call.param("mobile"), call.param("password")));
        backend.serve("/open/agent/password/forget",
                call -> resetPassword(call.param("mobile"), call.param("password"), call.param("smsCode")));
    }

    /** The newest code sent to mobile for scene, or null (what the phone's inbox shows). */
    public String lastCode(String mobile, String scene) {
        synchronized (backend) {
            String[] c = codes.get(scene + "|" + mobile);
            return c == null ? null : c[0];
        }
    }

    private Map<String, Object> sendCode(String mobile, String sceneName, String defaultScene) {
        if (!validMobile(mobile)) return StandInBackend.envelope(CODE_BAD_MOBILE, "手机号格式错误", null);
        String scene = sceneName == null ? defaultScene : sceneName;
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(scene + "|" + mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return StandInBackend.success(1, null); // the code itself goes out by SMS only
    }

    private Map<String, Object> smsLogin(String mobile, String smsCode) {
        StandInBackend.Account account = accountOf(mobile);
        if (account == null) return StandInBackend.envelope(CODE_NO_ACCOUNT, "该手机号未注册", null);
        if (!useCode(SCENE_LOGIN, mobile, smsCode)) return StandInBackend.envelope(CODE_SMS_WRONG, "验证码错误或已失效", null);
        return loggedIn(account);
    }

    private Map<String, Object> passwordLogin(String mobile, String password) {
        StandInBackend.Account account = accountOf(mobile);
        if (account == null) return StandInBackend.envelope(CODE_NO_ACCOUNT, "该手机号未注册", null);
        if (account.password == null || !account.password.equals(password)) {
            return StandInBackend.envelope(CODE_PASSWORD_WRONG, "账号或密码错误", null);
        }
        return loggedIn(account);
    }

    /** Sets the new password when the forget-password code is right, and logs the account in. */
    private Map<String, Object> resetPassword(String mobile, String password, String smsCode) {
        StandInBackend.Account account = accountOf(mobile);
        if (account == null) return StandInBackend.envelope(CODE_NO_ACCOUNT, "该手机号未注册", null);
        if (password == null || password.length() < 6) return StandInBackend.envelope(CODE_PASSWORD_SHORT, "密码至少6位", null);
        if (!useCode(SCENE_FORGET, mobile, smsCode)) return StandInBackend.envelope(CODE_SMS_WRONG, "验证码错误或已失效", null);
        account.password = password;
        return loggedIn(account);
    }

    /** True, and the code is used up, when it is the newest unexpired code of the scene. */
    private boolean useCode(String scene, String mobile, String smsCode) {
        String[] c = codes.get(scene + "|" + mobile);
        if (c == null || !c[0].equals(smsCode)) return false;
        codes.remove(scene + "|" + mobile);
        return System.currentTimeMillis() - Long.parseLong(c[1]) <= CODE_VALID_MS;
    }

    private Map<String, Object> loggedIn(StandInBackend.Account account) {
        StandInBackend.Tokens tokens = backend.issueTokens(account.id);
        Map<String, Object> user = account.toJson(backend.zonePathOf(account.zoneId));
        user.put("accessToken", tokens.accessToken);
        user.put("refreshToken", tokens.refreshToken);
        return StandInBackend.success(1, user);
    }

    private StandInBackend.Account accountOf(String mobile) {
        for (StandInBackend.Account a : backend.accounts().values()) {
            if (a.telephone != null && a.telephone.equals(mobile)) return a;
        }
        return null;
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}
