// Stand-in shop server: the PNG pictures it serves (seed images, captcha, member poster), drawn
// with java.awt in headless mode. Digits are drawn as segments, so no font is needed.
package shop;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

final class Pictures {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    // Segments a..g as bits 0..6 for the digits 0-9.
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private Pictures() {
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Color colourOf(String s) {
        int h = s.hashCode();
        return new Color(0x40 + (h & 0x9F), 0x40 + ((h >> 8) & 0x9F), 0x40 + ((h >> 16) & 0x9F));
    }

    /** A plain square in a colour taken from the path's hash. */
    static byte[] solid(String path) {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colourOf(path));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        return png(img);
    }

    private static void digits(Graphics2D g, String text, int x, int y, int w, int h, int gap) {
        for (char ch : text.toCharArray()) {
            if (ch >= '0' && ch <= '9') {
                int s = SEGMENTS[ch - '0'];
                int m = y + h / 2;
                if ((s & 1) != 0) g.drawLine(x, y, x + w, y);
                if ((s & 2) != 0) g.drawLine(x + w, y, x + w, m);
                if ((s & 4) != 0) g.drawLine(x + w, m, x + w, y + h);
                if ((s & 8) != 0) g.drawLine(x, y + h, x + w, y + h);
                if ((s & 16) != 0) g.drawLine(x, m, x, y + h);
                if ((s & 32) != 0) g.drawLine(x, y, x, m);
                if ((s & 64) != 0) g.drawLine(x, m, x + w, m);
            }
            x += w + gap;
        }
    }

    /** The captcha picture: the code's digits with a little noise. */
    static byte[] captcha(String code, Random random) {
        int width = 120, height = 44;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, width, height);
        g.setStroke(new BasicStroke(1f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height));
        }
        g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g.setColor(new Color(0x1F3A93));
        digits(g, code, 14, 9, 16, 26, 10);
        g.dispose();
        return png(img);
    }

    /**
     * The member's share poster: a coloured card with a code-like block pattern made from the
     * invitation link, and the member's mobile number below it.
     */
    static byte[] poster(String link, String mobile) {
        int width = 360, height = 560;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xFF4544));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.fillRoundRect(40, 120, 280, 280, 16, 16);
        byte[] bits;
        try {
            bits = MessageDigest.getInstance("SHA-256").digest(link.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int cells = 21, cell = 11, ox = 180 - cells * cell / 2, oy = 260 - cells * cell / 2;
        g.setColor(Color.BLACK);
        for (int r = 0; r < cells; r++) {
            for (int c = 0; c < cells; c++) {
                int i = r * cells + c;
                boolean finder = (r < 7 && c < 7) || (r < 7 && c >= cells - 7) || (r >= cells - 7 && c < 7);
                boolean on;
                if (finder) {
                    int fr = r >= cells - 7 ? r - (cells - 7) : r, fc = c >= cells - 7 ? c - (cells - 7) : c;
                    on = fr == 0 || fr == 6 || fc == 0 || fc == 6 || (fr >= 2 && fr <= 4 && fc >= 2 && fc <= 4);
                } else {
                    on = ((bits[(i / 8) % bits.length] >> (i % 8)) & 1) != 0;
                }
                if (on) g.fillRect(ox + c * cell, oy + r * cell, cell, cell);
            }
        }
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        String text = mobile.replaceAll("[^0-9]", "");
        int w = 14, gap = 8, total = text.length() * (w + gap) - gap;
        digits(g, text, (width - total) / 2, 440, w, 28, gap);
        g.dispose();
        return png(img);
    }
}
