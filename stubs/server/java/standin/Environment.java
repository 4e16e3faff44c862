/*
 * One environment (live or staging) of the stand-in for the app's backend and timesheet service
 * (see StandInServer): its seed data, the sales, reports and timesheet entries it is sent, and the
 * answers computed from them. Each unit sold is one asset; targets and achievements count units.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class Environment {

    /** Ends a call with this status and {"type":"error","message":…}. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final String currency;
    private final String startedAt = now();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    private final JsonArray brands;
    private final JsonArray goals;
    private final List<JsonObject> assets = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, JsonArray> timesheets = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int purchases;

    Environment(JsonObject seed) {
        currency = seed.get("currency").getAsString();
        index(seed.getAsJsonArray("users"), "user_uid", users);
        index(seed.getAsJsonArray("stores"), "location_uid", stores);
        index(seed.getAsJsonArray("products"), "product_uid", products);
        index(seed.getAsJsonArray("customers"), "customer_uid", customers);
        brands = seed.getAsJsonArray("brands");
        goals = seed.getAsJsonArray("goals");
        for (JsonElement element : seed.getAsJsonArray("sales")) {
            JsonObject sale = element.getAsJsonObject();
            String date = LocalDate.now().minusDays(sale.get("days_ago").getAsInt()).toString();
            String purchase = addSale(str(sale, "user_uid"), str(sale, "customer_uid"), str(sale, "store"),
                    sale.getAsJsonArray("items"), date);
            for (JsonObject asset : assets) {
                if (sale.get("verified").getAsBoolean() && asset.get("purchase_uid").getAsString().equals(purchase)) {
                    asset.addProperty("asset_verified", 1);
                    asset.addProperty("verified_date", date);
                }
            }
        }
    }

    JsonObject userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    JsonObject login(JsonObject body) {
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(str(body, "email"))
                    && user.get("password").getAsString().equals(str(body, "password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, user);
                JsonObject answer = success();
                answer.addProperty("auth_token", token);
                answer.addProperty("expires_at", OffsetDateTime.now().plusDays(30).truncatedTo(ChronoUnit.SECONDS).toString());
                answer.add("user", userRef(user));
                return answer;
            }
        }
        throw new Failure(401, "Invalid email or password");
    }

    JsonObject backend(String call, String[] path, Map<String, String> query, JsonObject body, JsonObject user) {
        if (call.matches("GET user/[^/]+/goals")) {
            return goals(path[2], query.get("month"));
        }
        if (call.matches("GET sale/[^/]+")) {
            return saleDetail(path[2]);
        }
        switch (call) {
            case "GET stats": return stats(query);
            case "GET customers": return customers(query.get("filter.keyword"));
            case "GET products": return products(query.get("filter.keyword"));
            case "GET sale": return sales(query);
            case "POST sale": return newSale(body);
            case "GET report": return reports(query);
            case "GET promoter_report_sales": return promoterReport(query, user);
            case "POST promoter_report_sales": return submitReport(body);
            case "GET champions": return champions(user);
            default: throw new Failure(404, "Not found");
        }
    }

    JsonObject timesheets(String method, String[] path, JsonObject body, JsonObject user) {
        String call = method + " " + String.join("/", path);
        if (call.matches("GET api/timesheets/[^/]+")) {
            JsonObject answer = new JsonObject();
            answer.add("data", timesheets.getOrDefault(path[2], new JsonArray()));
            return answer;
        }
        switch (call) {
            case "POST api/timesheets": return checkInOut(body, user);
            case "GET api/user": return userDetails(user);
            case "GET api/users/location": return userStores(user);
            default: throw new Failure(404, "Not found");
        }
    }

    // ---- backend calls

    private JsonObject stats(Map<String, String> query) {
        String userUid = query.get("user_uid");
        List<JsonObject> sold = sold(userUid, day(query.get("from_date")), day(query.get("to_date")), query.get("store"));
        int points = 0;
        int verified = 0;
        for (JsonObject asset : sold) {
            points += asset.get("points_earned").getAsInt();
            verified += asset.get("asset_verified").getAsInt();
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("points_earned", String.valueOf(points));
        stats.addProperty("total_sales", sold.size());
        if (users.containsKey(userUid)) {
            stats.add("day_target", users.get(userUid).get("day_target"));
        }
        stats.addProperty("verified_assets", String.valueOf(verified));
        stats.addProperty("non_verifies_assets", String.valueOf(sold.size() - verified));
        JsonObject answer = success();
        answer.add("user_stats", stats);
        return answer;
    }

    private JsonObject goals(String userUid, String month) {
        YearMonth yearMonth;
        try {
            yearMonth = YearMonth.parse(String.valueOf(month), DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            throw new Failure(400, "month must read like January 2024");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : goals) {
            JsonObject goal = element.getAsJsonObject();
            if (goal.get("user_uid").getAsString().equals(userUid)) {
                String store = str(goal, "store");
                JsonObject answer = new JsonObject();
                answer.add("brands", goal.get("brands"));
                answer.addProperty("month_achievement",
                        sold(userUid, yearMonth.atDay(1).toString(), yearMonth.atEndOfMonth().toString(), store).size());
                answer.add("month_target", goal.get("month_target"));
                answer.add("store_name", stores.get(store).get("location_name"));
                data.add(answer);
            }
        }
        JsonObject answer = success();
        answer.add("data", data);
        return answer;
    }

    private JsonObject customers(String keyword) {
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonObject customer : customers.values()) {
            String text = str(customer, "mobile") + " " + str(customer, "customer_first_name") + " "
                    + str(customer, "customer_last_name") + " " + str(customer, "customer_email");
            if (text.toLowerCase(Locale.ROOT).contains(key)) {
                data.add(customerJson(customer));
            }
        }
        return page(data);
    }

    private JsonObject products(String keyword) {
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonObject product : products.values()) {
            String text = str(product, "product_name") + " " + str(product, "brand") + " "
                    + str(product, "product_id") + " " + str(product, "category_name");
            if (text.toLowerCase(Locale.ROOT).contains(key)) {
                data.add(productJson(product, false));
            }
        }
        return page(data);
    }

    private JsonObject sales(Map<String, String> query) {
        String verified = query.get("filter.asset_verified");
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int count = Integer.parseInt(query.getOrDefault("count", "100"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject asset : sold(query.get("user_uid"), day(query.get("from_date")), day(query.get("to_date")), null)) {
            if (verified == null || asset.get("asset_verified").getAsInt() == (Boolean.parseBoolean(verified) ? 1 : 0)) {
                matching.add(0, asset);
            }
        }
        // Newest first: the later sale of a day before the earlier one.
        matching.sort((a, b) -> b.get("sale_date").getAsString().compareTo(a.get("sale_date").getAsString()));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * count; i >= 0 && i < Math.min(matching.size(), page * count); i++) {
            JsonObject asset = matching.get(i);
            JsonObject sale = new JsonObject();
            for (String key : new String[] {"asset_uid", "asset_verified", "created_at", "customer_uid", "points_earned",
                    "purchase_uid", "sale_date", "updated_at", "user_sale_id", "verified_date"}) {
                sale.add(key, asset.get(key));
            }
            sale.add("user_id", users.get(asset.get("user_uid").getAsString()).get("id"));
            data.add(sale);
        }
        JsonObject answer = success();
        answer.add("data", data);
        answer.addProperty("total_pages", (matching.size() + count - 1) / count);
        return answer;
    }

    private JsonObject saleDetail(String purchaseUid) {
        JsonArray details = new JsonArray();
        JsonObject customer = null;
        for (JsonObject asset : assets) {
            if (asset.get("purchase_uid").getAsString().equals(purchaseUid)) {
                customer = customers.get(asset.get("customer_uid").getAsString());
                JsonObject detail = new JsonObject();
                for (String key : new String[] {"asset_uid", "asset_verified", "created_at", "customer_uid", "points_earned",
                        "purchase_uid", "sale_date", "updated_at", "verified_date"}) {
                    detail.add(key, asset.get(key));
                }
                detail.add("product_details", productJson(products.get(asset.get("product_uid").getAsString()), true));
                detail.add("zuper_product_uid", asset.get("product_uid"));
                details.add(detail);
            }
        }
        if (customer == null) {
            throw new Failure(404, "No sale " + purchaseUid);
        }
        JsonObject customerDetails = new JsonObject();
        customerDetails.add("customer_email", customer.get("customer_email"));
        customerDetails.add("customer_first_name", customer.get("customer_first_name"));
        customerDetails.add("customer_contact_no", contactNo(customer));
        JsonObject data = new JsonObject();
        data.add("customer_details", customerDetails);
        data.add("sale_details", details);
        JsonObject answer = success();
        answer.add("data", data);
        return answer;
    }

    private JsonObject newSale(JsonObject body) {
        JsonObject sent = body.getAsJsonObject("customer");
        String customerUid = str(sent, "customer_uid");
        if (customerUid == null) {
            customerUid = "cus-" + UUID.randomUUID();
        }
        String purchase = addSale(str(body, "user_uid"), customerUid, str(body, "store"), body.getAsJsonArray("products"),
                LocalDate.now().toString());
        if (!customers.containsKey(customerUid)) {
            JsonObject customer = new JsonObject();
            customer.addProperty("customer_uid", customerUid);
            customer.addProperty("customer_first_name", str(sent, "customer_first_name"));
            customer.addProperty("customer_last_name", Objects.toString(str(sent, "customer_last_name"), ""));
            customer.addProperty("customer_email", str(sent, "customer_email"));
            customer.addProperty("mobile", str(sent, "customer_mobile_no"));
            customer.addProperty("customer_company_name", "");
            customer.addProperty("created_at", now());
            customers.put(customerUid, customer);
        }
        JsonArray uids = new JsonArray();
        for (JsonObject asset : assets) {
            if (asset.get("purchase_uid").getAsString().equals(purchase)) {
                uids.add(asset.get("asset_uid"));
            }
        }
        JsonObject answer = success();
        answer.add("asset_uids", uids);
        return answer;
    }

    private JsonObject reports(Map<String, String> query) {
        JsonArray data = new JsonArray();
        for (JsonObject report : reports) {
            if (matches(query.get("date"), report, "date") && matches(query.get("user_uid"), report, "user_uid")
                    && matches(query.get("store"), report, "store")) {
                data.add(report);
            }
        }
        JsonObject answer = success();
        answer.add("data", data);
        return answer;
    }

    private JsonObject submitReport(JsonObject body) {
        if (!body.has("report_data") || !body.get("report_data").isJsonObject()) {
            throw new Failure(400, "report_data is required");
        }
        reports.add(body.getAsJsonObject("report_data"));
        JsonObject answer = success();
        answer.addProperty("message", "Report submitted");
        return answer;
    }

    private JsonObject promoterReport(Map<String, String> query, JsonObject user) {
        String userUid = query.getOrDefault("user_uid", user.get("user_uid").getAsString());
        String store = query.get("store");
        LocalDate date;
        try {
            date = query.containsKey("date") ? LocalDate.parse(day(query.get("date"))) : LocalDate.now();
        } catch (DateTimeParseException e) {
            throw new Failure(400, "date must read like 2024-01-31");
        }
        List<JsonObject> today = sold(userUid, date.toString(), date.toString(), store);
        int month = sold(userUid, date.withDayOfMonth(1).toString(), date.toString(), store).size();
        int monthTarget = monthTarget(userUid, store);
        Map<String, Integer> byBrand = new HashMap<>();
        Map<String, JsonObject> byProduct = new LinkedHashMap<>();
        int own = 0;
        for (JsonObject asset : today) {
            JsonObject product = products.get(asset.get("product_uid").getAsString());
            byBrand.merge(str(product, "brand"), 1, Integer::sum);
            JsonObject line = byProduct.computeIfAbsent(str(product, "product_uid"), uid -> {
                JsonObject sales = new JsonObject();
                sales.addProperty("count", 0);
                sales.add("product_id", product.get("product_id"));
                sales.add("product_name", product.get("product_name"));
                return sales;
            });
            line.addProperty("count", line.get("count").getAsInt() + 1);
        }
        JsonArray brandLines = new JsonArray();
        for (JsonElement element : brands) {
            JsonObject brand = element.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.add("brand_name", brand.get("brand_name"));
            line.add("is_competitor", brand.get("is_competitor"));
            if (brand.get("is_competitor").getAsInt() == 0) {
                int value = byBrand.getOrDefault(str(brand, "brand_name"), 0);
                line.addProperty("value", value);
                own += value;
            }
            brandLines.add(line);
        }
        JsonArray productLines = new JsonArray();
        byProduct.values().forEach(productLines::add);
        JsonObject data = new JsonObject();
        data.addProperty("achievement_percentage", monthTarget > 0 ? month * 100 / monthTarget : 0);
        data.add("brands", brandLines);
        data.addProperty("day_achievement", today.size());
        data.addProperty("day_target", users.containsKey(userUid) ? users.get(userUid).get("day_target").getAsInt() : 0);
        data.addProperty("month_achievement", month);
        data.addProperty("month_target", String.valueOf(monthTarget));
        data.add("sales_by_product", productLines);
        data.addProperty("total_sku_sold", today.size());
        data.addProperty("total_store", sold(null, date.toString(), date.toString(), store).size());
        data.addProperty("total_nia", own);
        JsonObject answer = success();
        answer.add("data", data);
        return answer;
    }

    private JsonObject champions(JsonObject user) {
        String userUid = user.get("user_uid").getAsString();
        LocalDate today = LocalDate.now();
        LocalDate quarter = today.withDayOfMonth(1).minusMonths((today.getMonthValue() - 1) % 3);
        int mine = sold(userUid, quarter.toString(), today.toString(), null).size();
        int all = sold(null, quarter.toString(), today.toString(), null).size();
        int last = sold(userUid, quarter.minusMonths(3).toString(), quarter.minusDays(1).toString(), null).size();
        int target = 3 * monthTarget(userUid, null);
        JsonObject data = new JsonObject();
        data.addProperty("achievement", target > 0 ? mine * 100 / target : 0);
        data.addProperty("avg_quarter_share", all > 0 ? mine * 100 / all : 0);
        data.addProperty("growth_last_quarter", last > 0 ? (mine - last) * 100 / last : 0);
        JsonObject answer = success();
        answer.add("data", data);
        return answer;
    }

    // ---- timesheet service calls

    private JsonObject checkInOut(JsonObject body, JsonObject user) {
        String type = str(body, "type_of_check");
        if (!"CHECK_IN".equals(type) && !"CHECK_OUT".equals(type)) {
            throw new Failure(400, "type_of_check must be CHECK_IN or CHECK_OUT");
        }
        String userUid = user.get("user_uid").getAsString();
        JsonArray entries = timesheets.computeIfAbsent(userUid, uid -> new JsonArray());
        JsonObject location;
        String locationUid = str(body, "location_uid");
        if (locationUid != null) {
            if (!stores.containsKey(locationUid)) {
                throw new Failure(400, "No location " + locationUid);
            }
            location = new JsonObject();
            location.add("location_name", stores.get(locationUid).get("location_name"));
            location.addProperty("location_uid", locationUid);
        } else if (entries.size() > 0) {
            location = entries.get(entries.size() - 1).getAsJsonObject().getAsJsonObject("location");
        } else {
            location = new JsonObject();
            JsonObject store = stores.get(user.getAsJsonArray("stores").get(0).getAsString());
            location.add("location_name", store.get("location_name"));
            location.add("location_uid", store.get("location_uid"));
        }
        JsonObject entry = new JsonObject();
        entry.add("checked_time", body.get("checked_time"));
        entry.addProperty("type_of_check", type);
        entry.add("location", location);
        entries.add(entry);
        JsonObject answer = success();
        answer.addProperty("message", "Timesheet updated");
        return answer;
    }

    private JsonObject userDetails(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[] {"first_name", "last_name", "designation", "user_uid", "custom_fields"}) {
            data.add(key, user.get(key));
        }
        JsonObject answer = success();
        answer.add("data", data);
        answer.addProperty("message", "");
        return answer;
    }

    private JsonObject userStores(JsonObject user) {
        JsonArray data = new JsonArray();
        for (JsonElement uid : user.getAsJsonArray("stores")) {
            JsonObject store = stores.get(uid.getAsString());
            JsonObject location = new JsonObject();
            for (String key : new String[] {"location_uid", "latitude", "longitude", "address", "radius", "location_name"}) {
                location.add(key, store.get(key));
            }
            JsonObject link = new JsonObject();
            link.addProperty("employee_location_uid", user.get("user_uid").getAsString() + "-" + uid.getAsString());
            link.addProperty("created_at", startedAt);
            link.add("user", userRef(user));
            link.add("timesheet_location", location);
            data.add(link);
        }
        JsonObject answer = success();
        answer.add("data", data);
        answer.addProperty("message", "");
        return answer;
    }

    // ---- stored data

    /** Stores one purchase, one asset per unit of each item, and answers its purchase uid. */
    private String addSale(String userUid, String customerUid, String store, JsonArray items, String date) {
        if (!users.containsKey(userUid)) {
            throw new Failure(400, "No user " + userUid);
        }
        for (JsonElement element : items) {
            if (!products.containsKey(str(element.getAsJsonObject(), "product_uid"))) {
                throw new Failure(400, "No product " + str(element.getAsJsonObject(), "product_uid"));
            }
        }
        String purchase = "pur-" + (++purchases);
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = products.get(str(item, "product_uid"));
            for (int i = 0; i < item.get("quantity").getAsInt(); i++) {
                JsonObject asset = new JsonObject();
                asset.addProperty("asset_uid", "ast-" + (assets.size() + 1));
                asset.addProperty("purchase_uid", purchase);
                asset.addProperty("user_uid", userUid);
                asset.addProperty("customer_uid", customerUid);
                asset.add("product_uid", product.get("product_uid"));
                asset.addProperty("store", store);
                asset.addProperty("sale_date", date);
                asset.addProperty("created_at", now());
                asset.addProperty("updated_at", now());
                asset.add("points_earned", product.get("points"));
                asset.addProperty("asset_verified", 0);
                asset.addProperty("verified_date", "");
                asset.addProperty("user_sale_id", sold(userUid, null, null, null).size() + 1);
                assets.add(asset);
            }
        }
        return purchase;
    }

    /** Assets sold by the user (all when null) from..to (yyyy-MM-dd, open when null) at the store (any when null). */
    private List<JsonObject> sold(String userUid, String from, String to, String store) {
        List<JsonObject> sold = new ArrayList<>();
        for (JsonObject asset : assets) {
            String date = asset.get("sale_date").getAsString();
            if (matches(userUid, asset, "user_uid") && matches(store, asset, "store")
                    && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) {
                sold.add(asset);
            }
        }
        return sold;
    }

    private int monthTarget(String userUid, String store) {
        int target = 0;
        for (JsonElement element : goals) {
            JsonObject goal = element.getAsJsonObject();
            if (goal.get("user_uid").getAsString().equals(userUid) && matches(store, goal, "store")) {
                target += goal.get("month_target").getAsInt();
            }
        }
        return target;
    }

    // ---- JSON shapes

    private JsonObject customerJson(JsonObject customer) {
        int jobs = 0;
        String lastPurchase = null;
        for (JsonObject asset : assets) {
            if (asset.get("customer_uid").getAsString().equals(str(customer, "customer_uid"))
                    && !asset.get("purchase_uid").getAsString().equals(lastPurchase)) {
                lastPurchase = asset.get("purchase_uid").getAsString();
                jobs++;
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("account_manager", "");
        json.addProperty("created_at", customer.has("created_at") ? str(customer, "created_at") : startedAt);
        json.add("custom_fields", new JsonArray());
        json.add("customer_company_name", customer.get("customer_company_name"));
        json.add("customer_contact_no", contactNo(customer));
        json.add("customer_email", customer.get("customer_email"));
        json.add("customer_first_name", customer.get("customer_first_name"));
        json.add("customer_last_name", customer.get("customer_last_name"));
        json.add("customer_tags", new JsonArray());
        json.add("customer_uid", customer.get("customer_uid"));
        json.addProperty("has_sla", false);
        json.add("id", customer.get("customer_uid"));
        json.addProperty("is_active", true);
        json.addProperty("no_of_jobs", jobs);
        return json;
    }

    /** A product as the product list (ProductData) or, with details, a sale line (ProductDetails) has it. */
    private JsonObject productJson(JsonObject product, boolean details) {
        JsonObject category = new JsonObject();
        category.add("category_name", product.get("category_name"));
        category.add("category_uid", product.get("category_uid"));
        JsonObject points = new JsonObject();
        points.addProperty("_id", str(product, "product_uid") + "-points");
        points.addProperty("label", "points");
        points.addProperty("value", str(product, "points"));
        JsonArray metaData = new JsonArray();
        metaData.add(points);
        JsonObject createdBy = new JsonObject();
        for (String key : new String[] {"designation", "email", "emp_code", "first_name", "home_phone_number", "last_name",
                "profile_picture", "user_uid", "work_phone_number"}) {
            createdBy.addProperty(key, "");
        }
        createdBy.addProperty("is_active", true);
        createdBy.addProperty("is_deleted", false);
        JsonObject json = new JsonObject();
        json.add("specification", product.get("specification"));
        json.add("brand", product.get("brand"));
        json.addProperty("created_at", startedAt);
        json.add("created_by", createdBy);
        json.addProperty("currency", currency);
        json.addProperty("is_available", true);
        json.addProperty("is_deleted", false);
        json.add("location_availability", new JsonArray());
        json.add("meta_data", metaData);
        json.add("price", product.get("price"));
        json.add("product_barcode", product.get("product_id"));
        json.add("product_category", category);
        json.add("product_description", product.get("specification"));
        json.add("product_files", new JsonArray());
        json.add("product_id", product.get("product_id"));
        json.addProperty("product_manual_link", "");
        json.add("product_name", product.get("product_name"));
        json.addProperty("product_type", "product");
        json.add("product_uid", product.get("product_uid"));
        json.addProperty("quantity", 0);
        json.addProperty("track_quantity", false);
        if (details) {
            json.addProperty("min_quantity", 1);
            json.addProperty("product_image", "");
            json.add("purchase_price", product.get("price"));
        } else {
            json.add("id", product.get("product_uid"));
        }
        return json;
    }

    private static JsonObject contactNo(JsonObject customer) {
        JsonObject contact = new JsonObject();
        contact.add("mobile", customer.get("mobile"));
        return contact;
    }

    private static JsonObject userRef(JsonObject user) {
        JsonObject ref = new JsonObject();
        ref.add("email", user.get("email"));
        ref.add("role", user.get("role"));
        ref.add("user_uid", user.get("user_uid"));
        return ref;
    }

    private static JsonObject page(JsonArray data) {
        JsonObject answer = success();
        answer.addProperty("current_page", 1);
        answer.add("data", data);
        answer.addProperty("total_pages", 1);
        answer.addProperty("total_records", data.size());
        return answer;
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "success");
        return answer;
    }

    private static void index(JsonArray records, String key, Map<String, JsonObject> into) {
        for (JsonElement element : records) {
            into.put(element.getAsJsonObject().get(key).getAsString(), element.getAsJsonObject());
        }
    }

    /** True when no value is asked for, or the record holds that value under key. */
    private static boolean matches(String wanted, JsonObject record, String key) {
        return wanted == null || wanted.equals(str(record, key));
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The yyyy-MM-dd part of a date or time sent by the app. */
    private static String day(String value) {
        return value == null ? null : value.substring(0, Math.min(10, value.length()));
    }

    private static String now() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
