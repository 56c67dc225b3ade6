// Stand-in for the app's backend server (not part of the app): the endpoints of the H5 pages' native commands (uploads, brand QR codes, policy mails, H5 adverts, logs).
package backend;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stores uploaded files (served under files/), reads the QR code in a stored picture and answers
 * the machine record it names, mails a stored policy PDF, shows and counts H5 adverts, and keeps
 * the logs that the pages' commands send.
 */
public class WebDesk {

    /** Answer for a picture in which no QR code is found. */
    public static final int CODE_NO_QR = 30001;

    private final StandInBackend backend;
    private final Map<String, Map<String, Object>> machinesByCode = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> h5Adverts = new LinkedHashMap<>();
    private final List<Map<String, String>> mails = new ArrayList<>();
    private final List<Map<String, String>> logs = new ArrayList<>();

    public WebDesk(StandInBackend backend) {
        this.backend = backend;
        backend.serve("/open/file/oss/upload/batch", this::upload);
        backend.serve("/insurance/base/brand/qrcode/recognize", call -> recognize(call.param("brandUrl")));
        // The insurer "pingan"'s upload and brand lookup (sent with the urlname header), served the same way.
        backend.serve("/insurance-starter/file/oss/multiple/upload", this::upload);
        backend.serve("/insurance-starter/machine/brand/info", call -> recognize(call.param("machineBrandUrl")));
        backend.serve("/base/mail/insurance/pdf", call -> call.account == null ? notSignedIn() : mail(call));
        backend.serve("/open/advert/h5/info", call -> h5Advert(call.param("id"), false));
        backend.serve("/open/advert/h5/view", call -> h5Advert(call.param("id"), true));
        backend.serve("/dms/log/common", call -> log(call, "logType", "contentJSON"));
    }

    /** A machine whose nameplate QR code holds code; the brand recognition answers its fields. */
    public void addMachine(String code, String machineName, String machineFactory, String machineType,
                           String machineCard, String machineEngine, String machineBuyTime) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("machineName", machineName);
        m.put("machineFactory", machineFactory);
        m.put("machineType", machineType);
        m.put("machineCard", machineCard);
        m.put("machineEngine", machineEngine);
        m.put("machineBuyTime", machineBuyTime);
        synchronized (backend) {
            machinesByCode.put(code, m);
        }
    }

    /** An H5 advert with its HTML content; returns its id (the banner's newsId). */
    public int addH5Advert(String title, String content, boolean shareEnable) {
        synchronized (backend) {
            Map<String, Object> a = new LinkedHashMap<>();
            int id = backend.nextId();
            a.put("id", id);
            a.put("title", title);
            a.put("content", content);
            a.put("shareEnable", shareEnable ? 1 : 0);
            a.put("status", 1);
            a.put("views", 0L);
            a.put("createTime", System.currentTimeMillis());
            h5Adverts.put(id, a);
            return id;
        }
    }

    public long views(int advertId) {
        synchronized (backend) {
            return (Long) h5Adverts.get(advertId).get("views");
        }
    }

    /** The mails sent so far: email, name and the PDF's path each. */
    public List<Map<String, String>> mails() {
        synchronized (backend) {
            return new ArrayList<>(mails);
        }
    }

    /** The logs received: the request's path and its fields. */
    public List<Map<String, String>> logs() {
        synchronized (backend) {
            return new ArrayList<>(logs);
        }
    }

    private static Map<String, Object> notSignedIn() {
        return StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null);
    }

    /** Stores each part that carries a file name and answers one record per file, in order. */
    private Map<String, Object> upload(StandInBackend.Call call) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(call.contentType));
        if (!boundary.find()) return StandInBackend.envelope(400, "不是文件上传", null);
        List<Map<String, Object>> stored = new ArrayList<>();
        for (Part part : parts(call.body, boundary.group(1))) {
            if (part.fileName == null) continue;
            String name = backend.nextId() + "_" + part.fileName;
            backend.putFile(name, part.bytes);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", backend.nextId());
            f.put("originalName", part.fileName);
            f.put("size", (long) part.bytes.length);
            f.put("md5", StandInBackend.md5(part.bytes));
            f.put("path", "files/" + name);
            f.put("url", backend.baseUrl() + "files/" + name);
            f.put("createTime", System.currentTimeMillis());
            stored.add(f);
        }
        if (stored.isEmpty()) return StandInBackend.envelope(400, "没有文件", null);
        return StandInBackend.success(stored.size(), stored);
    }

    /** Reads the QR code of a stored picture; its text names a machine record (data null when none has that code). */
    private Map<String, Object> recognize(String brandUrl) {
        byte[] picture = storedFile(brandUrl);
        if (picture == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "图片不存在", null);
        String code;
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            int w = image.getWidth(), h = image.getHeight();
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            return StandInBackend.envelope(CODE_NO_QR, "未识别到二维码", null);
        }
        return StandInBackend.success(1, machinesByCode.get(code));
    }

    /** Mails the stored PDF at path to email; refuses a malformed address or a path this backend does not hold. */
    private Map<String, Object> mail(StandInBackend.Call call) {
        String email = call.param("email"), path = call.param("path");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return StandInBackend.envelope(400, "邮箱格式错误", null);
        if (storedFile(path) == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "保单文件不存在", null);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("email", email);
        m.put("name", call.param("name"));
        m.put("path", path);
        mails.add(m);
        return StandInBackend.success(1, new LinkedHashMap<>());
    }

    private Map<String, Object> h5Advert(String id, boolean view) {
        Map<String, Object> a = StandInBackend.isNumber(id) ? h5Adverts.get(Integer.parseInt(id)) : null;
        if (a == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "广告不存在", null);
        if (view) a.put("views", (Long) a.get("views") + 1);
        return StandInBackend.success(1, view ? null : a);
    }

    private Map<String, Object> log(StandInBackend.Call call, String... fields) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("path", call.path);
        for (String f : fields) entry.put(f, call.param(f));
        logs.add(entry);
        return StandInBackend.success(1, null);
    }

    /** The bytes of a file this backend serves, named by its URL (or its files/ path). */
    private byte[] storedFile(String url) {
        if (url == null) return null;
        int at = url.indexOf("files/");
        return at < 0 ? null : backend.file(url.substring(at + "files/".length()));
    }

    private static final class Part {
        String fileName;
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body. */
    private static List<Part> parts(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            part.fileName = file.find() ? file.group(1) : null;
            int dataStart = headersEnd + 4, dataEnd = next - 2;
            part.bytes = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.bytes, 0, part.bytes.length);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
