// Stand-in for the app's backend server (not part of the app): the real-name auth endpoints (the SMS step, the ID number check, the auth submission).
package backend;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Real-name auth of the signed-in account (service/UserApi): the SMS step binds the account's own
 * number with an "RNA" code (sent through the account area's code endpoint), the ID number check
 * (18 characters and the GB 11643 check digit; a number that another account has passed with is
 * refused with its holder's number), and the submission, which needs that SMS step, both card
 * photos, a name, a valid number that is nobody else's and a face picture; a passed submission
 * sets the account's authStatus to 3 and the user detail then carries the card's fields.
 */
public class AuthDesk {

    /** The SMS step was not taken (or is over {@link #VERIFIED_FOR_MS} old). */
    public static final int CODE_SMS_MISSING = 10011;
    /** The ID number is another account's. */
    public static final int CODE_CARD_BOUND = 51501;
    /** The ID number is not 18 characters with a right check digit. */
    public static final int CODE_CARD_INVALID = 51502;
    /** Front or back photo of the card missing. */
    public static final int CODE_CARD_PHOTO = 70107;
    /** Name missing. */
    public static final int CODE_NAME_EMPTY = 70109;
    /** ID number invalid in the submission. */
    public static final int CODE_CARD_NUMBER = 70110;
    /** Face picture missing. */
    public static final int CODE_FACE_MISSING = 70112;
    /** The scene the app sends for the real-name SMS step (app/model/types/AuthAction.RNA). */
    public static final String SCENE_REAL_NAME = "RNA";
    /** How long a passed SMS step lets a submission through. */
    public static final long VERIFIED_FOR_MS = 30 * 60 * 1000L;

    private static final String BIND = "/financial/agent/user/telephone/bind";
    private static final String DETAIL = "/financial/agent/user/detail";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    private final StandInBackend backend;
    /** Passed auths by account id: the submitted fields. */
    private final Map<Integer, Map<String, Object>> passed = new HashMap<>();
    /** When each account passed the SMS step. */
    private final Map<Integer, Long> phoneVerifiedAt = new HashMap<>();
    /** The SMS code each account used last (a code counts once). */
    private final Map<Integer, String> usedCodes = new HashMap<>();

    public AuthDesk(StandInBackend backend) {
        this.backend = backend;
        StandInBackend.Endpoint bind = backend.endpoint(BIND);
        backend.serve(BIND, call -> call.account != null && call.account.telephone != null
                && call.account.telephone.equals(call.param("telephone")) ? verifyPhone(call.account, call.param("code")) : bind.answer(call));
        StandInBackend.Endpoint detail = backend.endpoint(DETAIL);
        backend.serve(DETAIL, call -> withCard(call.account, detail.answer(call)));
        backend.serve("/financial/agent/user/idcard/check", call -> call.account == null
                ? StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null)
                : checkCard(call.account, call.param("cardNo")));
        backend.serve("/financial/agent/user/auth/submit", call -> call.account == null
                ? StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null)
                : submit(call.account, call.param("contentJSON")));
    }

    /** True when number is 17 digits and the right check digit (0-9 or X). */
    public static boolean isValidCardNo(String number) {
        if (number == null || !number.matches("\\d{17}[\\dXx]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * WEIGHTS[i];
        return Character.toUpperCase(number.charAt(17)) == CHECK_DIGITS.charAt(sum % 11);
    }

    private Map<String, Object> verifyPhone(StandInBackend.Account a, String code) {
        String sent = backend.accountDesk.lastCode(a.telephone, SCENE_REAL_NAME);
        if (sent == null || !sent.equals(code) || sent.equals(usedCodes.get(a.id))) {
            return StandInBackend.envelope(AccountDesk.CODE_SMS_WRONG, "验证码错误或已失效", null);
        }
        usedCodes.put(a.id, sent);
        phoneVerifiedAt.put(a.id, System.currentTimeMillis());
        return StandInBackend.success(1, null);
    }

    private Map<String, Object> checkCard(StandInBackend.Account a, String cardNo) {
        if (!isValidCardNo(cardNo)) return StandInBackend.envelope(CODE_CARD_INVALID, "身份证号码有误", null);
        StandInBackend.Account holder = holder(cardNo, a.id);
        if (holder != null) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agentId", holder.id);
            data.put("name", holder.name);
            data.put("mobile", holder.telephone);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", 1);
            result.put("data", data);
            return StandInBackend.envelope(CODE_CARD_BOUND, "身份证号已被绑定", result);
        }
        return StandInBackend.success(1, null);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> submit(StandInBackend.Account a, String contentJson) {
        Map<String, Object> bean = contentJson == null ? new HashMap<>() : new Gson().fromJson(contentJson, LinkedHashMap.class);
        Long verified = phoneVerifiedAt.get(a.id);
        if (verified == null || System.currentTimeMillis() - verified > VERIFIED_FOR_MS) {
            return StandInBackend.envelope(CODE_SMS_MISSING, "验证码已失效，请重新验证手机号", null);
        }
        if (empty(bean.get("cardFileFront")) || empty(bean.get("cardFileBack"))) {
            return StandInBackend.envelope(CODE_CARD_PHOTO, "身份证照片缺失", null);
        }
        if (empty(bean.get("name"))) return StandInBackend.envelope(CODE_NAME_EMPTY, "姓名为空", null);
        String cardNo = (String) bean.get("cardNo");
        if (!isValidCardNo(cardNo)) return StandInBackend.envelope(CODE_CARD_NUMBER, "身份证号码有误", null);
        if (holder(cardNo, a.id) != null) return StandInBackend.envelope(CODE_CARD_BOUND, "身份证号已被绑定", null);
        if (empty(bean.get("faceUrl"))) return StandInBackend.envelope(CODE_FACE_MISSING, "人脸照片缺失", null);
        a.name = (String) bean.get("name");
        a.authStatus = 3;
        passed.put(a.id, bean);
        phoneVerifiedAt.remove(a.id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", a.id);
        result.put("name", a.name);
        result.put("cardNo", cardNo);
        result.put("status", a.authStatus);
        result.put("address", bean.get("address"));
        result.put("cardEndDate", bean.get("cardEndDate"));
        result.put("cardStartDate", bean.get("cardStartDate"));
        return StandInBackend.success(1, result);
    }

    /** The user detail with the card's fields of a passed auth. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> withCard(StandInBackend.Account a, Map<String, Object> answer) {
        Map<String, Object> bean = a == null ? null : passed.get(a.id);
        Object result = answer.get("result");
        if (bean != null && result instanceof Map && ((Map<String, Object>) result).get("data") instanceof Map) {
            Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) result).get("data");
            String cardNo = (String) bean.get("cardNo");
            data.put("cardNo", cardNo);
            data.put("cardNoView", cardNo.substring(0, 3) + "***********" + cardNo.substring(14));
            data.put("cardStartDate", bean.get("cardStartDate"));
            data.put("cardEndDate", bean.get("cardEndDate"));
            data.put("address", bean.get("address"));
        }
        return answer;
    }

    /** The other account that passed with cardNo, or null. */
    private StandInBackend.Account holder(String cardNo, int exceptId) {
        for (Map.Entry<Integer, Map<String, Object>> e : passed.entrySet()) {
            if (e.getKey() != exceptId && cardNo.equalsIgnoreCase((String) e.getValue().get("cardNo"))) {
                return backend.accounts().get(e.getKey());
            }
        }
        return null;
    }

    private static boolean empty(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }
}
