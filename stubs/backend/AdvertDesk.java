// Stand-in for the app's backend server (not part of the app): the advert area's click report and the plain advert images.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Counts the clicks that the app reports for an advert (app/advert/AdvertApi.clickAdvert: form field
 * advId); the adverts themselves, by position, are held by {@link StandInBackend} ({@code addAdvert}).
 */
public class AdvertDesk {

    private final StandInBackend backend;

    public AdvertDesk(StandInBackend backend) {
        this.backend = backend;
        backend.serve("/open/advert/customer/click", this::click);
    }

    private Map<String, Object> click(StandInBackend.Call call) {
        String id = call.param("advId");
        StandInBackend.Advert advert = StandInBackend.isNumber(id) ? backend.advert(Integer.parseInt(id)) : null;
        if (advert == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "广告不存在", null);
        advert.clicks++;
        return StandInBackend.success(1, advert.clicks);
    }

    /** A plain picture of one colour with a lighter band across it, in the given ImageIO format ("png", "gif"). */
    public static byte[] plainImage(String format, int rgb) {
        BufferedImage image = new BufferedImage(64, 32, "gif".equals(format) ? BufferedImage.TYPE_BYTE_INDEXED : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 32);
        g.setColor(new Color(rgb).brighter());
        g.fillRect(0, 12, 64, 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
