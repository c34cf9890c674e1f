/*
 * Stand-in server (see StubServer): the seed's pictures. The seed names each picture with a URL on
 * the server's own host ("http://127.0.0.1/<folder>/<name>.<png|jpg>"); once the server listens,
 * pointAt turns these into "<base URL>img/<folder>-<name>.png", and png answers that path with a
 * generated solid-colour PNG whose colour comes from the name's hash.
 */
package com.quavedor.shape.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Pictures {

    private static final Pattern SEED_PICTURE = Pattern.compile("^http://127\\.0\\.0\\.1/(.+)\\.(png|jpg|jpeg|gif)$");

    /** Side of the generated square picture, in pixels. */
    private static final int SIZE = 160;

    private Pictures() {
    }

    /** Points every seeded picture URL in the store at the server's img/ path. */
    public static void pointAt(Store store, String baseUrl) {
        synchronized (store) {
            rewrite(store.all(), baseUrl);
        }
    }

    private static JsonElement rewrite(JsonElement e, String baseUrl) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, rewrite(array.get(i), baseUrl));
            }
            return array;
        }
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(rewrite(field.getValue(), baseUrl));
            }
            return e;
        }
        if (e.getAsJsonPrimitive().isString()) {
            Matcher m = SEED_PICTURE.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(baseUrl + "img/" + m.group(1).replace('/', '-') + ".png");
            }
        }
        return e;
    }

    /** img/<name>.png: a solid-colour PNG, its colour from the name's hash. */
    public static byte[] png(Req req) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        int hash = name.hashCode();
        // Hue from the hash, saturation and brightness kept in a pleasant band.
        float hue = ((hash & 0x7fffffff) % 360) / 360f;
        float saturation = 0.45f + ((hash >>> 8) & 0xff) / 255f * 0.3f;
        float value = 0.7f + ((hash >>> 16) & 0xff) / 255f * 0.25f;
        return solid(SIZE, SIZE, hsv(hue, saturation, value));
    }

    private static int hsv(float h, float s, float v) {
        float c = v * s;
        float x = c * (1 - Math.abs((h * 6) % 2 - 1));
        float m = v - c;
        float r, g, b;
        int sector = (int) (h * 6) % 6;
        switch (sector) {
            case 0: r = c; g = x; b = 0; break;
            case 1: r = x; g = c; b = 0; break;
            case 2: r = 0; g = c; b = x; break;
            case 3: r = 0; g = x; b = c; break;
            case 4: r = x; g = 0; b = c; break;
            default: r = c; g = 0; b = x; break;
        }
        return (Math.round((r + m) * 255) << 16) | (Math.round((g + m) * 255) << 8) | Math.round((b + m) * 255);
    }

    /** An RGB PNG of one colour (IHDR, one zlib IDAT of filter-0 rows, IEND). */
    static byte[] solid(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(data, "IHDR", header.toByteArray());
            chunk(data, "IDAT", idat.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
