package com.renlalio.generalidphoto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The read-only data the server replacement answers from, read from JSON files in one folder:
 * sizes.json (the photo-size catalogue, one object per size with the keys of the app's
 * PhotoDetailResp.Data), prices.json (electronic price and the price table), postage.json
 * (province → postage), materials.json (clothing materials with their image under material/),
 * advertisement.json (app name → "1"/"0") and google_goods.json (app name or "*" → Play goods).
 */
final class ServerData {
    final File dir;
    final List<JsonObject> sizes = new ArrayList<>();
    final JsonObject prices;
    /** Province name → postage, in file order. */
    final Map<String, Integer> postage = new LinkedHashMap<>();
    final List<JsonObject> materials = new ArrayList<>();
    final Map<String, String> advertisement = new LinkedHashMap<>();
    final Map<String, JsonArray> googleGoods = new LinkedHashMap<>();

    ServerData(File dir) throws IOException {
        if (!new File(dir, "sizes.json").isFile()) {
            throw new IOException("no server data in " + dir.getAbsolutePath());
        }
        this.dir = dir;
        for (JsonElement e : read("sizes.json").getAsJsonArray()) {
            sizes.add(e.getAsJsonObject());
        }
        prices = read("prices.json").getAsJsonObject();
        for (JsonElement e : read("postage.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            postage.put(o.get("province").getAsString(), o.get("price").getAsInt());
        }
        for (JsonElement e : read("materials.json").getAsJsonArray()) {
            materials.add(e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : read("advertisement.json").getAsJsonObject().entrySet()) {
            advertisement.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : read("google_goods.json").getAsJsonObject().entrySet()) {
            googleGoods.put(e.getKey(), e.getValue().getAsJsonArray());
        }
    }

    private JsonElement read(String name) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(dir, name).toPath());
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }

    /** The catalogue entry with this id, or null. */
    JsonObject size(int id) {
        for (JsonObject s : sizes) {
            if (s.get("id").getAsInt() == id) {
                return s;
            }
        }
        return null;
    }

    /** The image file of a listed material, or null for a name that is not listed. */
    File materialFile(String fileName) {
        for (JsonObject m : materials) {
            if (m.get("file").getAsString().equals(fileName)) {
                return new File(new File(dir, "material"), fileName);
            }
        }
        return null;
    }

    /** The Play goods of an app: its own entry, else the "*" entry, else null. */
    JsonArray goodsFor(String appName) {
        JsonArray goods = googleGoods.get(appName);
        return goods != null ? goods : googleGoods.get("*");
    }
}
