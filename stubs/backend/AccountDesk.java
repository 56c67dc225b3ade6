// Stand-in for the app's backend server (not part of the app): the account area's endpoints (user detail, profile, phone and password changes, account deletion, likes, addresses).
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers service/UserApi and app/address/api/AddressApi for the signed-in account: its detail,
 * nickname and avatar, the phone change (a "CM" code to the old number, then one to the new
 * number), the password change and first password, deletion, the likes it received (paged by
 * page/rows, newest first) and its delivery addresses (status 1 = the default one, only one per
 * account). SMS codes stay on this machine and are read through {@link #lastCode}.
 */
public class AccountDesk {

    /** Nickname, avatar or another required field left empty. */
    public static final int CODE_EMPTY = 10008;
    /** Phone number not of the form 1xxxxxxxxxx. */
    public static final int CODE_BAD_MOBILE = LoginDesk.CODE_BAD_MOBILE;
    /** SMS code wrong, used up, replaced by a newer one or expired. */
    public static final int CODE_SMS_WRONG = LoginDesk.CODE_SMS_WRONG;
    /** Old password wrong. */
    public static final int CODE_PASSWORD_WRONG = LoginDesk.CODE_PASSWORD_WRONG;
    /** New password shorter than six characters. */
    public static final int CODE_PASSWORD_SHORT = LoginDesk.CODE_PASSWORD_SHORT;
    /** The two new passwords differ. */
    public static final int CODE_PASSWORD_MISMATCH = 10009;
    /** A first password asked for, but the account has one. */
    public static final int CODE_PASSWORD_EXISTS = 10010;
    /** The number is another account's, or the old number was not verified first. */
    public static final int CODE_PHONE_REFUSED = 10011;
    /** No such address of this account. */
    public static final int CODE_NO_ADDRESS = StandInBackend.CODE_NOT_FOUND;

    /** The scene the app sends for the phone change (app/model/types/AuthAction.CM). */
    public static final String SCENE_CHANGE_PHONE = "CM";

    private final StandInBackend backend;
    private final SecureRandom random = new SecureRandom();
    /** Newest code by "scene|mobile": {code, issued at}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<Integer, Profile> profiles = new HashMap<>();

    /** What this area keeps of an account beside StandInBackend.Account. */
    public static class Profile {
        public int plusLevel;
        public int insuranceCount;
        /** Set when the old number's code was checked; the new number may then be bound. */
        boolean oldPhoneVerified;
        final List<Map<String, Object>> praises = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
    }

    public AccountDesk(StandInBackend backend) {
        this.backend = backend;
        serve("/financial/agent/user/detail", this::detail);
        serve("/financial/agent/user/nickname/update", (call, a) -> nickname(a, call.param("nickName")));
        serve("/financial/agent/user/avatar/update", (call, a) -> avatar(a, call.param("avatarUrl")));
        backend.serve("/login/sms/code/scene", call -> sendCode(call.param("mobile"), call.param("sceneCode")));
        serve("/financial/agent/user/telephone/check", (call, a) -> checkOldPhone(a, call.param("telephone"), call.param("code")));
        serve("/financial/agent/user/telephone/bind", (call, a) -> bindPhone(a, call.param("telephone"), call.param("code")));
        serve("/financial/agent/user/password/update", (call, a) -> changePassword(a, call.param("oldPassword"),
                call.param("newPassword"), call.param("confirmPassword")));
        serve("/financial/agent/user/password/init", (call, a) -> firstPassword(a, call.param("newPassword"),
                call.param("confirmPassword")));
        serve("/financial/agent/user/cancel", (call, a) -> delete(a));
        serve("/financial/agent/user/praise/list", (call, a) -> praises(a, call.param("page"), call.param("rows")));
        serve("/financial/agent/address/mine/list", (call, a) -> StandInBackend.success(
                profile(a.id).addresses.size(), profile(a.id).addresses));
        serve("/financial/agent/address/first", (call, a) -> firstAddress(a));
        serve("/financial/agent/address/save", (call, a) -> saveAddress(a, call.json()));
        serve("/financial/agent/address/update", (call, a) -> saveAddress(a, call.json()));
        serve("/financial/agent/address/delete", (call, a) -> deleteAddress(a, call.param("id")));
        serve("/financial/agent/address/status/update", (call, a) -> addressStatus(a, call.param("id"), call.param("status")));
    }

    private interface AccountEndpoint {
        Map<String, Object> answer(StandInBackend.Call call, StandInBackend.Account account);
    }

    /** Serves an endpoint that needs a signed-in account. */
    private void serve(String path, AccountEndpoint endpoint) {
        backend.serve(path, call -> call.account == null
                ? StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null)
                : endpoint.answer(call, call.account));
    }

    /** This area's record of an account (created on first use). */
    public Profile profile(int accountId) {
        synchronized (backend) {
            return profiles.computeIfAbsent(accountId, id -> new Profile());
        }
    }

    /** The newest code sent to mobile for scene, or null (what the phone's inbox shows). */
    public String lastCode(String mobile, String scene) {
        synchronized (backend) {
            String[] c = codes.get(scene + "|" + mobile);
            return c == null ? null : c[0];
        }
    }

    /**
     * A like or reply the account received: type 2 a like, else a reply (commentType 3/4 on a
     * message); status 2 while the content is online; recordType 3/4 a second-hand machine
     * (recordId), else a news item (newsId).
     */
    public void addPraise(int accountId, int type, int commentType, int status, int recordType, long recordId, long newsId) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", backend.nextId());
        p.put("type", type);
        p.put("commentType", commentType);
        p.put("status", status);
        p.put("recordType", recordType);
        p.put("recordId", recordId);
        p.put("newsId", newsId);
        p.put("createTime", System.currentTimeMillis());
        synchronized (backend) {
            profile(accountId).praises.add(0, p);
        }
    }

    /** The account's addresses as the list endpoint answers them. */
    public List<Map<String, Object>> addresses(int accountId) {
        synchronized (backend) {
            return new ArrayList<>(profile(accountId).addresses);
        }
    }

    // ------------------------------------------------------------------ user

    private Map<String, Object> detail(StandInBackend.Call call, StandInBackend.Account a) {
        Profile p = profile(a.id);
        Map<String, Object> d = a.toJson(null);
        d.put("isFaceRecognize", a.authStatus != null && a.authStatus == 3 ? 1 : 0);
        d.put("isInitPassword", a.password == null ? 0 : 1);
        d.put("interactionCount", p.praises.size());
        d.put("isDriver", 0);
        Map<String, Object> plus = new LinkedHashMap<>();
        plus.put("id", a.id);
        plus.put("agentId", a.id);
        plus.put("level", p.plusLevel);
        plus.put("insuranceCount", p.insuranceCount);
        d.put("plus", plus);
        return StandInBackend.success(1, d);
    }

    private Map<String, Object> nickname(StandInBackend.Account a, String nickName) {
        if (nickName == null || nickName.trim().isEmpty()) return StandInBackend.envelope(CODE_EMPTY, "昵称不能为空", null);
        a.nickName = nickName.trim();
        return StandInBackend.success(1, null);
    }

    private Map<String, Object> avatar(StandInBackend.Account a, String avatarUrl) {
        if (avatarUrl == null || avatarUrl.isEmpty()) return StandInBackend.envelope(CODE_EMPTY, "头像地址为空", null);
        a.avatarUrl = avatarUrl;
        return StandInBackend.success(1, null);
    }

    /** Deletes the account: its tokens stop naming anyone, its number is free again. */
    private Map<String, Object> delete(StandInBackend.Account a) {
        backend.accounts().remove(a.id);
        profiles.remove(a.id);
        return StandInBackend.success(1, null);
    }

    // ------------------------------------------------------------------ phone

    private Map<String, Object> sendCode(String mobile, String sceneCode) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return StandInBackend.envelope(CODE_BAD_MOBILE, "手机号格式错误", null);
        if (sceneCode == null || sceneCode.isEmpty()) return StandInBackend.envelope(CODE_EMPTY, "场景为空", null);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(sceneCode + "|" + mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return StandInBackend.success(1, null); // the code itself goes out by SMS only
    }

    private Map<String, Object> checkOldPhone(StandInBackend.Account a, String telephone, String code) {
        if (telephone == null || !telephone.equals(a.telephone)) return StandInBackend.envelope(CODE_PHONE_REFUSED, "不是当前绑定的手机号", null);
        if (!useCode(SCENE_CHANGE_PHONE, telephone, code)) return StandInBackend.envelope(CODE_SMS_WRONG, "验证码错误或已失效", null);
        profile(a.id).oldPhoneVerified = true;
        return StandInBackend.success(1, null);
    }

    private Map<String, Object> bindPhone(StandInBackend.Account a, String telephone, String code) {
        Profile p = profile(a.id);
        if (!p.oldPhoneVerified) return StandInBackend.envelope(CODE_PHONE_REFUSED, "请先验证原手机号", null);
        if (telephone == null || !telephone.matches("1\\d{10}")) return StandInBackend.envelope(CODE_BAD_MOBILE, "手机号格式错误", null);
        for (StandInBackend.Account other : backend.accounts().values()) {
            if (telephone.equals(other.telephone)) return StandInBackend.envelope(CODE_PHONE_REFUSED, "该手机号已被绑定", null);
        }
        if (!useCode(SCENE_CHANGE_PHONE, telephone, code)) return StandInBackend.envelope(CODE_SMS_WRONG, "验证码错误或已失效", null);
        a.telephone = telephone;
        p.oldPhoneVerified = false;
        return StandInBackend.success(1, null);
    }

    /** True, and the code is used up, when it is the newest unexpired code of the scene. */
    private boolean useCode(String scene, String mobile, String smsCode) {
        String[] c = codes.get(scene + "|" + mobile);
        if (c == null || !c[0].equals(smsCode)) return false;
        codes.remove(scene + "|" + mobile);
        return System.currentTimeMillis() - Long.parseLong(c[1]) <= LoginDesk.CODE_VALID_MS;
    }

    // ------------------------------------------------------------------ password

    private Map<String, Object> changePassword(StandInBackend.Account a, String oldPassword, String newPassword, String confirm) {
        if (a.password == null || !a.password.equals(oldPassword)) return StandInBackend.envelope(CODE_PASSWORD_WRONG, "原密码错误", null);
        Map<String, Object> refused = refusedPassword(newPassword, confirm);
        if (refused != null) return refused;
        a.password = newPassword;
        return StandInBackend.success(1, null);
    }

    private Map<String, Object> firstPassword(StandInBackend.Account a, String newPassword, String confirm) {
        if (a.password != null) return StandInBackend.envelope(CODE_PASSWORD_EXISTS, "已设置过密码，请修改密码", null);
        Map<String, Object> refused = refusedPassword(newPassword, confirm);
        if (refused != null) return refused;
        a.password = newPassword;
        return StandInBackend.success(1, null);
    }

    private static Map<String, Object> refusedPassword(String newPassword, String confirm) {
        if (newPassword == null || newPassword.length() < 6) return StandInBackend.envelope(CODE_PASSWORD_SHORT, "密码至少6位", null);
        if (!newPassword.equals(confirm)) return StandInBackend.envelope(CODE_PASSWORD_MISMATCH, "两次输入的密码不一致", null);
        return null;
    }

    // ------------------------------------------------------------------ likes

    private Map<String, Object> praises(StandInBackend.Account a, String pageParam, String rowsParam) {
        int page = StandInBackend.isNumber(pageParam) ? Math.max(1, Integer.parseInt(pageParam)) : 1;
        int rows = StandInBackend.isNumber(rowsParam) ? Math.max(1, Integer.parseInt(rowsParam)) : 20;
        List<Map<String, Object>> all = profile(a.id).praises;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) out.add(all.get(i));
        return StandInBackend.success(all.size(), out);
    }

    // ------------------------------------------------------------------ addresses

    /** The default address, else the newest one; data null when there is none. */
    private Map<String, Object> firstAddress(StandInBackend.Account a) {
        List<Map<String, Object>> list = profile(a.id).addresses;
        for (Map<String, Object> m : list) if (Integer.valueOf(1).equals(m.get("status"))) return StandInBackend.success(1, m);
        return list.isEmpty() ? StandInBackend.success(0, null) : StandInBackend.success(1, list.get(0));
    }

    /** Creates the address when the body has no id, else changes the account's address of that id. */
    private Map<String, Object> saveAddress(StandInBackend.Account a, Map<String, Object> body) {
        String name = text(body.get("receiverName"));
        String phone = text(body.get("receiverTelephone"));
        if (name == null) return StandInBackend.envelope(CODE_EMPTY, "请输入收货人姓名", null);
        if (phone == null || !phone.matches("1\\d{10}")) return StandInBackend.envelope(CODE_BAD_MOBILE, "请输入正确的手机号", null);
        if (text(body.get("zoneNamePath")) == null || text(body.get("address")) == null) {
            return StandInBackend.envelope(CODE_EMPTY, "请填写所在地区和详细地址", null);
        }
        List<Map<String, Object>> list = profile(a.id).addresses;
        Map<String, Object> m;
        if (body.get("id") == null) {
            m = new LinkedHashMap<>();
            m.put("id", (long) backend.nextId());
            m.put("agentId", a.id);
            m.put("createTime", System.currentTimeMillis());
            list.add(0, m);
        } else {
            m = find(list, String.valueOf(((Number) body.get("id")).longValue()));
            if (m == null) return StandInBackend.envelope(CODE_NO_ADDRESS, "地址不存在", null);
        }
        for (String key : new String[]{"receiverName", "receiverTelephone", "zoneName", "zoneIdPath", "zoneNamePath", "address"}) {
            m.put(key, text(body.get(key)));
        }
        m.put("zoneId", body.get("zoneId") instanceof Number ? ((Number) body.get("zoneId")).intValue() : null);
        setStatus(list, m, body.get("status") instanceof Number ? ((Number) body.get("status")).intValue() : 0);
        return StandInBackend.success(1, m.get("id"));
    }

    private Map<String, Object> deleteAddress(StandInBackend.Account a, String id) {
        List<Map<String, Object>> list = profile(a.id).addresses;
        Map<String, Object> m = find(list, id);
        if (m == null) return StandInBackend.envelope(CODE_NO_ADDRESS, "地址不存在", null);
        list.remove(m);
        return StandInBackend.success(1, null);
    }

    private Map<String, Object> addressStatus(StandInBackend.Account a, String id, String status) {
        List<Map<String, Object>> list = profile(a.id).addresses;
        Map<String, Object> m = find(list, id);
        if (m == null) return StandInBackend.envelope(CODE_NO_ADDRESS, "地址不存在", null);
        setStatus(list, m, "1".equals(status) ? 1 : 0);
        return StandInBackend.success(1, null);
    }

    /** Status 1 makes m the only default address. */
    private static void setStatus(List<Map<String, Object>> list, Map<String, Object> m, int status) {
        if (status == 1) for (Map<String, Object> other : list) other.put("status", 0);
        m.put("status", status);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get("id")).equals(id)) return m;
        return null;
    }

    private static String text(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty() ? null : String.valueOf(value).trim();
    }
}
