/*
 * Encodes bytes as text and back with a 64-character alphabet, turning each 3-byte group into four
 * characters emitted lowest six bits first. encode packs each group into a big-endian value and
 * longToSextets peels off six bits at a time. decode reverses this with sextetsToLong and writes
 * the bytes from the low end. Trailing groups of 2 or 1 bytes become 3 or 2 characters.
 */
package app.base64;

// 自定义字母表的Base64编解码：字母表以 '.'、'/' 开头，6比特组按低位在前的顺序排列
public class Base64Codec {

    private static final String ALPHABET = "./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private static final char[] ALPHABET_CHARS = ALPHABET.toCharArray();

    /**
     * For example, "/..." gives the value 1 and so the bytes 0, 0, 1. A single leftover character
     * is ignored.
     */
    public static byte[] decode(String in) {
        byte[] out;
        byte[] input = in.getBytes();
        int ip = 0;
        int op = 0;
        // The size 3n/4 rounds down: 6 characters give 4 bytes, 3 from the full group and 1 from
        // the two-character tail.
        out = new byte[3 * input.length / 4];
        for (int remaining = input.length; remaining >= 4; remaining -= 4, op += 3, ip += 4) {
            long values = sextetsToLong(input, ip, 4);
            for (int i = 2; i >= 0; --i) {
                out[op + i] = (byte) (values & 0xFF);
                values >>= 8;
            }
        }

        if (input.length - ip == 3) {
            long values = sextetsToLong(input, ip, 3);
            for (int i = 1; i >= 0; --i) {
                out[op + i] = (byte) (values & 0xFF);
                values >>= 8;
            }
        }

        if (input.length - ip == 2) {
            long values = sextetsToLong(input, ip, 2);
            out[op] = (byte) (values & 0xFF);
        }
        return out;
    }

    /**
     * For example, the bytes 0, 0, 1 form the value 1, emitted as '/' followed by three '.'.
     */
    public static String encode(byte[] raw) {
        // The capacity rounds up to whole four-character groups, an upper bound because tails emit
        // only 2 or 3 characters.
        StringBuffer encoded = new StringBuffer((raw.length + 2) / 3 * 4);
        int i = 0;
        for (int remaining = raw.length; remaining >= 3; remaining -= 3, i += 3) {
            long values = ((raw[i] & 0xFF) << 16) | ((raw[i + 1] & 0xFF) << 8) | (raw[i + 2] & 0xFF);
            encoded.append(longToSextets(values, 4));
        }

        if (raw.length - i == 2) {
            long values = ((raw[i] & 0xFF) << 8) | (raw[i + 1] & 0xFF);
            encoded.append(longToSextets(values, 3));
        }
        if (raw.length - i == 1) {
            encoded.append(longToSextets(raw[i] & 0xFF, 2));
        }
        return encoded.toString();
    }

    // 将 decomposed 个字符逐个映射为6比特值，并按低位在前拼成一个long
    private static final long sextetsToLong(byte[] in, int index, int decomposed) {
        long valuesFromSextets = 0;
        int k = 0;
        while (decomposed > 0) {
            byte sextet = in[index++];
            decomposed--;
            long currSextet = 0;

            if (sextet == '/')
                currSextet = 1; //  '/' -> 1，'.' 及其他字符为 0
            if (sextet >= '0' && sextet <= '9')
                currSextet = 2 + sextet - '0'; //  2-11
            if (sextet >= 'A' && sextet <= 'Z')
                currSextet = 12 + sextet - 'A'; //  12-37
            if (sextet >= 'a' && sextet <= 'z')
                currSextet = 38 + sextet - 'a'; //  38-63

            valuesFromSextets += currSextet << k;
            k += 6;
        }
        return valuesFromSextets;
    }

    // 割取并将所有的6个比特按照char的编码方式存到对应位置
    private static final String longToSextets(long values, int decompose) {
        StringBuffer x = new StringBuffer(decompose);
        while (decompose > 0) {
            decompose--;
            // Masking with 0x3F picks the lowest six bits as an index from 0 to 63, so the lookup
            // always stays inside the alphabet.
            x.append(ALPHABET_CHARS[(int) (values & 0x3F)]);
            values >>= 6;
        }
        return x.toString();
    }
}
