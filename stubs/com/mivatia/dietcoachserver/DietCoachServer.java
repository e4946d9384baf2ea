// Replacement for the app's own web servers, which can't be had: the tips and marketing messages
// server, the coaching pictures, the food server (search, details, barcodes, shared foods,
// popularity) and the rewards server (random cloth, dress-up check, reward and dress-up pictures).
// One small HTTP server on the JDK's com.sun.net.httpserver answers every path the app calls,
// from the data files beside this file (foods.txt, tips.txt, rewards.txt, coaching_pictures.txt,
// placeholder pictures) and what it is sent; what it is sent is kept in memory while it runs.
// Start it after a build with: java -cp target/classes com.mivatia.dietcoachserver.DietCoachServer [port]
package com.mivatia.dietcoachserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DietCoachServer {

    /** Ids of the foods that users share start here, apart from the food table's ids. */
    private static final long FIRST_SHARED_ID = 100000;

    /**
     * Foods from foods.txt leave local null and shared false; only shareFood sets local, and
     * search reads local only for shared foods.
     */
    static class Food {
        long id;
        String barcode, name, brand, local;
        boolean shared;
        List<String[]> servings = new ArrayList<>(); // name, quantity, calories, carbs, protein, fat
    }

    /**
     * Tips from tips.txt carry a language in local; tips posted to /posttip get an empty local.
     */
    static class Tip {
        String local, message, stamp;
        int category;
    }

    /**
     * man is true only where the row says exactly "man".
     */
    static class Cloth {
        String number, category, dressupImage;
        boolean man;
    }

    private final File dataDir;
    private final HttpServer http;
    private final Random random = new Random();
    private final List<Food> foods = new ArrayList<>();
    /**
     * Keyed by the absolute food id, counting /updatefoodpop calls; a food never counted sorts as
     * 0.
     */
    private final Map<Long, Integer> popularity = new HashMap<>();
    private final List<Tip> tips = new ArrayList<>();
    private final List<String[]> messages = new ArrayList<>();
    private final List<Cloth> clothes = new ArrayList<>();
    /**
     * Held as strings, so a path id such as 007 matches only if the file lists 007 itself.
     */
    private final Set<String> coachingPictures = new HashSet<>();
    /**
     * Last stamp handed out, in milliseconds, so the next can be forced above it.
     */
    private long lastStamp;

    /**
     * Data is loaded before the socket is bound, so a missing or malformed data file fails
     * construction and no port is taken; backlog 0 leaves the queue length to the system.
     */
    public DietCoachServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /**
     * Returns the bound port, which differs from the one asked for when port 0 lets the system
     * choose.
     */
    public int start() {
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        // The default data folder is relative to the working directory, so run from the project
        // root or pass a folder.
        File dir = new File(args.length > 1 ? args[1] : "stubs/com/mivatia/dietcoachserver");
        System.out.println("Diet coach server on http://127.0.0.1:" + new DietCoachServer(port, dir).start());
    }

    private List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        // Blank lines and lines starting with # are skipped; the limit of -1 keeps trailing empty
        // fields, so "a|b|" gives three fields.
        for (String line : Files.readAllLines(new File(dataDir, file).toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#"))
                rows.add(line.split("\\|", -1));
        }
        return rows;
    }

    private void load() throws IOException {
        for (String[] row : rows("foods.txt")) {
            Food food = new Food();
            food.id = Long.parseLong(row[0]);
            food.barcode = row[1];
            food.name = row[2];
            food.brand = row[3];
            // Fields after id, barcode, name and brand are read in groups of six; a trailing
            // incomplete group is dropped, so a 13-field row gives one serving (i=4 fits, i=10
            // needs index 15).
            for (int i = 4; i + 5 < row.length; i += 6)
                food.servings.add(new String[]{row[i], row[i + 1], row[i + 2], row[i + 3], row[i + 4], row[i + 5]});
            foods.add(food);
        }
        for (String[] row : rows("tips.txt"))
            addTip(row[0], Integer.parseInt(row[1]), row[2]);
        for (String[] row : rows("rewards.txt")) {
            Cloth cloth = new Cloth();
            cloth.number = row[0];
            cloth.man = row[1].equals("man");
            cloth.category = row[2];
            cloth.dressupImage = row[3];
            clothes.add(cloth);
        }
        for (String[] row : rows("coaching_pictures.txt"))
            coachingPictures.add(row[0]);
    }

    /** Stamps are fixed-width and rise with every tip, so the client's string order is time order. */
    private Tip addTip(String local, int category, String message) {
        Tip tip = new Tip();
        tip.local = local;
        tip.category = category;
        tip.message = message;
        // Stamps rise by at least one even when two tips arrive in the same millisecond or the
        // clock goes back: last 1000 and now 1000 give 1001.
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        // Fifteen zero-padded digits keep string order equal to number order for any stamp below
        // 10^15.
        tip.stamp = String.format(Locale.ROOT, "%015d", lastStamp);
        tips.add(tip);
        return tip;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // POST body fields are put after the query string's, so a key in both takes the body's
            // value.
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            if (exchange.getRequestMethod().equals("POST"))
                query.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            // Picture paths are served outside the synchronized answer.
            if (path.endsWith(".jpg") || path.endsWith(".png"))
                picture(exchange, path);
            else
                send(exchange, 200, "text/plain; charset=utf-8", answer(path, query).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request at a time, so what was sent is kept without further locks. */
    private synchronized String answer(String path, Map<String, String> query) {
        switch (path) {
            case "/posttip":
                addTip("", Integer.parseInt(query.get("category")), query.get("tip"));
                return "OK";
            case "/getsharedtips":
                // A missing stamp becomes "0", which every 15-digit stamp compares above, so all
                // tips are returned.
                return sharedTipsAfter(query.getOrDefault("stamp", "0"));
            case "/getrandomtipkey":
                return randomTip(query.getOrDefault("local", ""));
            case "/postmessage":
                messages.add(new String[]{query.get("type"), query.get("content")});
                return "OK";
            case "/searchfoodnewkey":
                return search(query.getOrDefault("q", ""), query.getOrDefault("local", ""));
            case "/getfoodnewkey":
                // The sign is dropped, so food_id -5 reads the same food as 5.
                return foodJson(findFood(Math.abs(Long.parseLong(query.get("food_id")))));
            case "/getfoodforbarcodekey":
                return foodJson(findBarcode(query.getOrDefault("upc", "")));
            case "/addsharedfood":
                shareFood(query);
                return "OK";
            case "/updatefoodpop":
                popularity.merge(Math.abs(Long.parseLong(query.get("food_id"))), 1, Integer::sum);
                return "OK";
            case "/getrandomrewardnameextkey":
                // Anything but "true" in any case, or no isman at all, asks for a woman's cloth.
                return randomCloth(Boolean.parseBoolean(query.get("isman")));
            case "/getduidatakey":
                return checkDressup(query.getOrDefault("dressup_json", ""));
            default:
                throw new IllegalArgumentException("unknown path " + path);
        }
    }

    // ---- tips

    private String sharedTipsAfter(String stamp) {
        StringBuilder json = new StringBuilder();
        for (int i = tips.size() - 1; i >= 0; i--) { // newest first
            Tip tip = tips.get(i);
            // Plain string comparison, correct because every stamp has the same width.
            if (tip.stamp.compareTo(stamp) > 0)
                json.append(json.length() == 0 ? "[" : ",").append(tipJson(tip));
        }
        return json.length() == 0 ? "NONE" : json.append("]").toString();
    }

    private String randomTip(String local) {
        // Only the part before the first hyphen counts: "en-US" picks tips of "en", and an empty
        // local picks posted tips, whose local is empty.
        String language = local.split("-")[0];
        List<Tip> found = new ArrayList<>();
        for (Tip tip : tips) {
            if (tip.local.equals(language))
                found.add(tip);
        }
        return found.isEmpty() ? "ERROR" : tipJson(found.get(random.nextInt(found.size())));
    }

    /** The fields of the client's CoachingTip, as its JSON reader names them. */
    private static String tipJson(Tip tip) {
        return "{\"msMessage\":" + quote(tip.message) + ",\"miCategory\":" + tip.category
                + ",\"stamp\":" + quote(tip.stamp) + ",\"miRank\":1.0,\"miPos\":-1,\"miImageResource\":-1,\"id\":-1}";
    }

    // ---- foods

    /**
     * Foods whose name and brand hold every word of the query, most popular first. When the food
     * table has none, the foods users shared in that language, marked "shared".
     */
    private String search(String q, String local) {
        // An empty or blank q splits into one empty word, which every food contains, so every
        // table food is returned.
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Food> found = new ArrayList<>();
        boolean shared = false;
        // The second pass, over shared foods of the given language, runs only when the first, over
        // table foods, found nothing.
        for (int pass = 0; pass < 2 && found.isEmpty(); pass++) {
            shared = pass == 1;
            for (Food food : foods) {
                if (food.shared == shared && (!shared || food.local.equals(local)) && matches(food, words))
                    found.add(food);
            }
        }
        // Negated counts sort the most popular first; the sort is stable, so equal counts keep the
        // file order.
        found.sort(Comparator.comparing((Food food) -> -popularity.getOrDefault(food.id, 0)));
        // shared stays true after an empty second pass, so the flag also needs something found.
        StringBuilder json = new StringBuilder("{\"shared\":" + (shared && !found.isEmpty()) + ",\"foods\":[");
        for (int i = 0; i < found.size(); i++)
            json.append(i == 0 ? "" : ",").append(foodJson(found.get(i)));
        return json.append("]}").toString();
    }

    private static boolean matches(Food food, String[] words) {
        // Substring match over name and brand together: "app" matches "Apple Pie".
        String text = (food.name + " " + food.brand).toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!text.contains(word))
                return false;
        }
        return true;
    }

    private Food findFood(long id) {
        for (Food food : foods) {
            if (food.id == id)
                return food;
        }
        return null;
    }

    private Food findBarcode(String upc) {
        for (Food food : foods) {
            // An empty upc never matches, though every shared food has an empty barcode.
            if (!upc.isEmpty() && food.barcode.equals(upc))
                return food;
        }
        return null;
    }

    private void shareFood(Map<String, String> query) {
        Food food = new Food();
        food.shared = true;
        food.barcode = "";
        food.name = query.get("foodName");
        food.brand = query.getOrDefault("brand", "");
        food.local = query.getOrDefault("local", "");
        // Carbs, protein and fat are not posted and are stored as 0.
        food.servings.add(new String[]{query.get("serving"), query.get("amount"), query.get("calories"), "0", "0", "0"});
        // Numbered from FIRST_SHARED_ID by how many shared foods exist before this one: the first
        // is 100000, the second 100001.
        food.id = FIRST_SHARED_ID + foods.stream().filter(f -> f.shared).count();
        foods.add(food);
    }

    /** {} when there is no such food: the client reads a food only where it finds an "id". */
    private static String foodJson(Food food) {
        if (food == null)
            return "{}";
        String[] first = food.servings.get(0);
        StringBuilder json = new StringBuilder("{\"id\":" + food.id + ",\"name\":" + quote(food.name)
                + ",\"brand\":" + quote(food.brand) + ",\"description\":"
                + quote(food.name + "|Per " + first[1] + " " + first[0] + ": " + first[2] + " kcal") + ",\"servings\":[");
        for (int i = 0; i < food.servings.size(); i++) {
            String[] s = food.servings.get(i);
            // Quantity and the nutrient values are written unquoted, as JSON numbers taken
            // straight from the row.
            json.append(i == 0 ? "" : ",").append("{\"name\":").append(quote(s[0])).append(",\"quantity\":").append(s[1])
                    .append(",\"calories\":").append(s[2]).append(",\"carbs\":").append(s[3])
                    .append(",\"protein\":").append(s[4]).append(",\"fat\":").append(s[5]).append("}");
        }
        return json.append("]}").toString();
    }

    // ---- rewards

    private String randomCloth(boolean man) {
        List<Cloth> found = new ArrayList<>();
        for (Cloth cloth : clothes) {
            if (cloth.man == man)
                found.add(cloth);
        }
        // With no cloth of the asked sex, nextInt(0) throws IllegalArgumentException and handle
        // answers 400.
        return found.get(random.nextInt(found.size())).number;
    }

    private Cloth findCloth(String number) {
        for (Cloth cloth : clothes) {
            if (cloth.number.equals(number))
                return cloth;
        }
        return null;
    }

    /** Each posted image id, valid (1) with its category and dress-up picture when the catalogue has it. */
    private String checkDressup(String request) {
        // Scans the raw text for each "image_id" string value, allowing escaped characters inside
        // it, rather than parsing the JSON; ids come back in the order they appear.
        Matcher ids = Pattern.compile("\"image_id\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(request);
        StringBuilder json = new StringBuilder("{\"images\":[");
        for (boolean first = true; ids.find(); first = false) {
            Cloth cloth = findCloth(ids.group(1));
            json.append(first ? "" : ",").append("{\"image_id\":").append(quote(ids.group(1)))
                    .append(",\"valid\":").append(cloth == null ? 0 : 1);
            if (cloth != null)
                json.append(",\"Category\":").append(quote(cloth.category))
                        .append(",\"dressup_image\":").append(quote(cloth.dressupImage));
            json.append("}");
        }
        return json.append("]}").toString();
    }

    // ---- pictures

    /**
     * Coaching pictures: [hres/|male/]<id>.jpg for the ids it holds. Reward pictures:
     * rewards/big/[ext/]<number>_big_<s|l>.jpg and rewards/dressup/<density>/<dress-up picture>
     * for the catalogue's clothes. Anything else is a 404.
     */
    private void picture(HttpExchange exchange, String path) throws IOException {
        String file = path.substring(path.lastIndexOf('/') + 1);
        String placeholder = null;
        // matches() must cover the whole path, so only /images/, an optional hres/ or male/, and
        // digits before .jpg qualify.
        Matcher coaching = Pattern.compile("/images/(hres/|male/)?(\\d+)\\.jpg").matcher(path);
        Matcher reward = Pattern.compile("/rewards/big/(ext/)?(\\w+)_big_[sl]\\.jpg").matcher(path);
        if (coaching.matches() && coachingPictures.contains(coaching.group(2)))
            placeholder = "coaching.jpg";
        else if (reward.matches() && findCloth(reward.group(2)) != null)
            placeholder = "cloth.jpg";
        else if (path.startsWith("/rewards/dressup/"))
            for (Cloth cloth : clothes) {
                if (cloth.dressupImage.equals(file))
                    placeholder = "dressup.png";
            }
        if (placeholder == null)
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else
            send(exchange, 200, placeholder.endsWith(".png") ? "image/png" : "image/jpeg",
                    Files.readAllBytes(new File(dataDir, placeholder).toPath()));
    }

    // ---- plumbing

    private static Map<String, String> parseForm(String form) {
        Map<String, String> values = new HashMap<>();
        if (form != null) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                // Pairs without '=' or with an empty name are skipped, a repeated name keeps its
                // last value, and decoding turns '+' into a space.
                if (eq > 0)
                    values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String quote(String text) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\')
                json.append('\\').append(c);
            else if (c < 0x20)
                json.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            else
                json.append(c);
        }
        return json.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is sent before the body, so it must be the exact byte count; closing the
        // stream ends the exchange.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
