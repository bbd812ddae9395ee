/*
 * The endpoint rules of the stand-in REST server (see StandInServer), worked out from what the
 * app sends and reads. State is the seed from data.json, changed in place; StandInServer holds
 * the lock around every call.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StandInServer.ApiError;
import stubs.server.StandInServer.Call;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Serves the app's REST calls from in-memory tables: the constructor copies each top-level array
 * of the seed into its own mutable list, while balances and inventory_request_types are read from
 * the seed itself. handle lets only POST session through without a known token; any other call
 * must carry a token that login put in sessions, and the caller's employee row is then set on the
 * Call before dispatch on "method path". Most handlers filter and reshape rows with the JSON
 * helpers, page lists through paging[page] and paging[size], and wrap the result under "data".
 * Failures are thrown as ApiError with a status and an Arabic message. The respond endpoints
 * change stored rows in place, so later calls and the login token map see those changes.
 */
final class Api {

    private static final List<String> BALANCE_CATEGORIES = List.of("annual", "critical", "moved", "badal");
    private static final int VACATION = 10;
    /** Vacation accept_flag values, as the app's Constants name them. */
    private static final int NEW = 0, PRE_ACCEPTED = 1, ACCEPTED = 2, DECLINED = 9, PRE_DECLINED = 99;
    /** Sub types above this are half days. */
    private static final int HALF_DAY = 95;
    private static final int MANAGER = 10, SUPERVISOR = 20;
    /** req_approval_flag of a request and item_approval of a request line. */
    private static final int PENDING = 0, APPROVED = 1, REJECTED = 2;
    /** Inventory request type 1 is a custody return ("رد"); nothing is reserved for it. */
    private static final int CUSTODY_RETURN = 1;
    /** Optional fields of a new vacation or errand that are kept as sent. */
    private static final String[] VACATION_EXTRAS = {"notes", "alternative", "machine_name", "from_time", "to_time",
            "is_mission_return", "is_mission_transed", "transport_type", "mission_city", "badal_flag",
            "mission_trans_type", "mission_hotel_type"};
    private static final String[] REQUEST_FIELDS = {"req_no", "req_date", "req_notes", "req_approval_flag",
            "req_department_id", "ezn_flag_display", "ezn_flag", "ezn_no", "ezn_date", "shutdown_flag_display",
            "emp_no_received", "emp_no", "flg_26_16", "eam_work_order", "work_order", "afc_unit", "asset_number"};
    private static final String[] CENTRE_FIELDS = {"dir_name", "address", "mobile", "phone", "work_times", "notes",
            "spec_code", "state_code", "gen_area_code", "area_code"};

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    /** The push (FCM) token of the device each session signed in from. */
    private final Map<String, String> devices = new HashMap<>();

    Api(JsonObject seed) {
        this.seed = seed;
        seed.entrySet().stream().filter(e -> e.getValue().isJsonArray())
                .forEach(e -> tables.put(e.getKey(), new ArrayList<>(objects(seed, e.getKey()))));
    }

    JsonElement handle(Call c) {
        if (c.path.equals("session") && c.method.equals("POST")) return data(login(c));
        Integer caller = c.token == null ? null : sessions.get(c.token);
        if (caller == null) throw new ApiError(401, "unauthorized", "انتهت الجلسة، برجاء تسجيل الدخول مرة أخرى");
        c.user = employee(caller);
        return switch (c.method + " " + c.path) {
            case "GET vacation_summary" -> data(vacationSummary(c.user));
            case "GET vacations" -> data(page(c, history(c.user)));
            case "POST vacations" -> data(createVacation(c));
            case "DELETE vacations/0" -> data(cancelVacation(c));
            case "GET manage_vacations" -> data(page(c, approvals(c)));
            case "POST manage_vacations/respond" -> data(respondToVacations(c));
            case "GET constants/vacation_calculation/end_date" -> endDate(c);
            case "GET vaccine_status" -> data(vaccineStatus(c.user));
            case "GET constants/vacation_types" -> data(lookup("vacation_types", "vacation_id", "vacation_sub_id", "vaction_sub_name"));
            case "GET constants/vacation_request_statuses" -> data(lookup("vacation_request_statuses", "id", "name"));
            case "GET constants/badal_railway" -> data(lookup("cities", "stations_code", "stations_name"));
            case "GET constants/badals" -> data(lookup("badals", "id", "name"));
            case "GET payments" -> data(payments(c));
            case "GET payment_trans_details" -> data(transactions(c));
            case "GET inventory_requests" -> data(page(c, inventoryRequests(c)));
            case "POST inventory_requests/respond" -> data(respondToRequests(c));
            case "GET inventory_requests/0" -> data(requestOut(request(c.required("req_no")), c.user));
            case "GET inventory_items" -> data(page(c, requestLines(c)));
            case "GET inventory_request_items" -> data(page(c, linesToApprove(c)));
            case "POST inventory_request_items/respond" -> data(respondToLines(c));
            case "GET inventory_item_dealers" -> data(dealers(c));
            case "GET inventory_request_item_reservations" -> data(reservations(c));
            case "GET search_inventories" -> data(page(c, searchItems(c)));
            case "GET constants/stocks" -> data(lookupInUse(c, "stocks", "stock_code"));
            case "GET constants/departments" -> data(lookupInUse(c, "departments", "req_department_id"));
            case "GET constants/categories" -> data(groups(c, "categories", "stock_code", "cat_code", "cat_name"));
            case "GET constants/sub_categories" -> data(groups(c, "sub_categories", "stock_code", "cat_code", "sub_cat_code", "sub_cat_name"));
            case "GET constants/inventory_approval_codes" -> data(lookup("inventory_approval_codes", "id", "name"));
            case "GET constants/medical_types" -> data(lookup("medical_types", "id", "name"));
            case "GET constants/medical_specs" -> data(lookup("medical_specs", "dir_type", "spec_code", "spec_name"));
            case "GET constants/medical_areas" -> data(medicalAreas(c));
            case "GET medical_centers" -> data(page(c, centres(c).map(m -> copy(m, CENTRE_FIELDS)).toList()));
            case "GET medical_centers/suggest" -> data(suggestions(c));
            default -> withId(c);
        };
    }

    /** Paths that end in an id: constants/employees/{id}, payments/{pay_id} and the bonus and deed details. */
    private JsonElement withId(Call c) {
        String[] part = c.path.split("/");
        if (c.method.equals("GET") && part.length == 3 && c.path.startsWith("constants/employees/")) return data(employeeName(part[2]));
        if (c.method.equals("GET") && part.length == 2) {
            switch (part[0]) {
                case "payments": return data(paymentDetails(c, part[1]));
                case "payment_bonus_details": return data(bonus(c, part[1]));
                case "suk_details": return data(deeds(c, part[1]));
                default: break;
            }
        }
        throw ApiError.notFound("المسار غير موجود: " + c.method + " " + c.path);
    }

    // ---- Session -------------------------------------------------------------------------------

    /** Matches {"user": {username, password}} (or its first two text fields) and hands out a token. */
    private JsonObject login(Call c) {
        JsonObject credentials = c.body == null ? null : object(c.body, "user");
        if (credentials == null) throw ApiError.bad("بيانات الدخول مطلوبة");
        List<String> texts = credentials.entrySet().stream()
                .filter(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString())
                .map(e -> e.getValue().getAsString()).toList();
        String username = credentials.has("username") ? str(credentials, "username") : texts.isEmpty() ? null : texts.get(0);
        String password = credentials.has("password") ? str(credentials, "password") : texts.size() < 2 ? null : texts.get(1);
        JsonObject emp = rows("employees").stream()
                .filter(e -> Objects.equals(str(e, "username"), username) && Objects.equals(str(e, "password"), password))
                .findFirst()
                .orElseThrow(() -> new ApiError(401, "invalid_credentials", "اسم المستخدم أو كلمة المرور غير صحيحة"));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, id(emp));
        JsonObject device = object(c.body, "device");
        devices.put(token, device == null ? null : str(device, "token"));
        int vacationPrivilege = intOr(emp, "vacationPrivilege", 0), inventoryPrivilege = intOr(emp, "inventoryPrivilege", 0);
        return obj("id", String.valueOf(id(emp)), "token", token, "name", str(emp, "name"),
                "vacationPrivilege", vacationPrivilege, "vacation_privilege", vacationPrivilege,
                "inventoryPrivilege", inventoryPrivilege, "inventory_privilege", inventoryPrivilege);
    }

    String deviceToken(String session) {
        return devices.get(session);
    }

    // ---- Vacations and errands -----------------------------------------------------------------

    private JsonObject vacationSummary(JsonObject me) {
        JsonObject out = new JsonObject();
        for (String category : BALANCE_CATEGORIES) {
            double balance = balance(id(me), category), consumed = consumed(id(me), category);
            out.add(category, obj("balance", balance, "consumed", consumed, "remaining", balance - consumed));
        }
        return out;
    }

    private double balance(int empId, String category) {
        return dbl(object(object(seed, "balances"), String.valueOf(empId)), category);
    }

    /** Days taken in approved vacations (id 10, flag 2) of a balance category. */
    private double consumed(int empId, String category) {
        return rows("vacations").stream()
                .filter(v -> intOf(v, "emp_id") == empId && intOf(v, "vacation_id") == VACATION && intOf(v, "accept_flag") == ACCEPTED)
                .filter(v -> category.equals(str(vacationType(VACATION, intOf(v, "vacation_sub_id")), "category")))
                .mapToDouble(Api::chargedDays).sum();
    }

    /** vac_count, with a half-day sub type counting half a day per unit. */
    private static double chargedDays(JsonObject v) {
        double count = dbl(v, "vac_count");
        return intOf(v, "vacation_sub_id") > HALF_DAY ? count / 2 : count;
    }

    private JsonObject vacationType(int kind, int subId) {
        return rows("vacation_types").stream()
                .filter(t -> intOf(t, "vacation_id") == kind && intOf(t, "vacation_sub_id") == subId)
                .findFirst().orElse(null);
    }

    private List<JsonObject> history(JsonObject me) {
        return newestFirst(rows("vacations").stream().filter(v -> intOf(v, "emp_id") == id(me)), "created_date")
                .stream().map(v -> vacationOut(v, null)).toList();
    }

    /** A stored request as the app reads it; with an approver, view_only says whether they can act on it. */
    private JsonObject vacationOut(JsonObject v, JsonObject approver) {
        JsonObject out = v.deepCopy();
        JsonObject emp = employee(intOf(v, "emp_id"));
        put(out, "vaction_sub_name", str(vacationType(intOf(v, "vacation_id"), intOf(v, "vacation_sub_id")), "vaction_sub_name"));
        put(out, "vacation_type", intOf(v, "vacation_id") == VACATION);
        put(out, "employee_name", str(emp, "name"));
        put(out, "department_name", label("departments", intOf(emp, "department_id")));
        if (approver != null) put(out, "view_only", !canAct(approver, v));
        return out;
    }

    private JsonObject createVacation(Call c) {
        JsonObject in = c.body == null ? null : object(c.body, "vacation");
        if (in == null) throw ApiError.bad("بيانات الطلب مطلوبة");
        int me = id(c.user);
        Integer empId = integer(in, "emp_id"), kind = integer(in, "vacation_id"), subId = integer(in, "vacation_sub_id");
        if (empId != null && empId != me) throw ApiError.forbidden("لا يمكن تقديم طلب باسم موظف آخر");
        JsonObject type = kind == null || subId == null ? null : vacationType(kind, subId);
        if (type == null) throw ApiError.bad("نوع الإجازة غير موجود");
        LocalDate from = date(str(in, "from_date")), to = date(str(in, "to_date"));
        if (from == null || to == null || to.isBefore(from)) throw ApiError.bad("تاريخ البداية أو النهاية غير صالح");
        double count = number(str(in, "vac_count"));
        if (!(count > 0)) throw ApiError.bad("عدد الأيام غير صالح");
        JsonObject v = obj("emp_id", me, "vacation_id", kind, "vacation_sub_id", subId, "from_date", from.toString(),
                "to_date", to.toString(), "vac_count", fmt(count), "accept_flag", NEW, "created_date", LocalDate.now().toString());
        for (String key : VACATION_EXTRAS) if (present(in, key)) v.add(key, in.get(key));
        if (kind == VACATION) {
            String category = str(type, "category");
            double remaining = balance(me, category) - consumed(me, category);
            if (chargedDays(v) > remaining) {
                throw new ApiError(422, "insufficient_balance", "الرصيد المتبقي لا يكفي (" + fmt(remaining) + " يوم)");
            }
        }
        rows("vacations").add(v);
        return vacationOut(v, null);
    }

    /** Requests carry no id: (emp_id, vacation_id, vacation_sub_id, from_date, to_date) singles one out. */
    private JsonObject findVacation(int empId, int kind, int subId, String from, String to) {
        return rows("vacations").stream()
                .filter(v -> intOf(v, "emp_id") == empId && intOf(v, "vacation_id") == kind && intOf(v, "vacation_sub_id") == subId
                        && Objects.equals(date(str(v, "from_date")), date(from)) && Objects.equals(date(str(v, "to_date")), date(to)))
                .findFirst().orElse(null);
    }

    private JsonObject cancelVacation(Call c) {
        int empId = c.requiredInt("vacation[emp_id]");
        if (empId != id(c.user)) throw ApiError.forbidden("لا يمكن إلغاء طلب موظف آخر");
        JsonObject v = findVacation(empId, c.requiredInt("vacation[vacation_id]"), c.requiredInt("vacation[vacation_sub_id]"),
                c.required("vacation[from_date]"), c.required("vacation[to_date]"));
        if (v == null) throw ApiError.notFound("الطلب غير موجود");
        int flag = intOf(v, "accept_flag");
        if (flag != NEW && flag != DECLINED) throw new ApiError(409, "not_cancellable", "لا يمكن إلغاء طلب تمت الموافقة عليه");
        rows("vacations").removeIf(r -> r == v);
        return obj("message", "تم إلغاء الطلب");
    }

    /** The employee's manager acts on new requests, their supervisor on pre-accepted ones. */
    private boolean canAct(JsonObject me, JsonObject v) {
        JsonObject emp = employee(intOf(v, "emp_id"));
        int flag = intOf(v, "accept_flag");
        return flag == NEW && intOf(emp, "manager_id") == id(me) || flag == PRE_ACCEPTED && intOf(emp, "supervisor_id") == id(me);
    }

    private void requireApprover(JsonObject me) {
        if (intOr(me, "vacationPrivilege", 0) < MANAGER) throw ApiError.forbidden("ليس لديك صلاحية اعتماد الإجازات");
    }

    /**
     * Requests of the caller's staff (as manager or supervisor). Without a flag filter: those awaiting
     * the caller, and for a supervisor also new ones still with the manager (view only).
     */
    private List<JsonObject> approvals(Call c) {
        JsonObject me = c.user;
        requireApprover(me);
        boolean supervisor = intOr(me, "vacationPrivilege", 0) >= SUPERVISOR;
        String name = lower(c.q("filter[emp_name]"));
        Integer empId = c.qInt("filter[emp_id]"), kind = c.qInt("filter[vacation_id]"), subId = c.qInt("filter[vacation_sub_id]");
        Integer flag = c.qInt("filter[accept_flag]");
        LocalDate from = c.qDate("filter[from]"), to = c.qDate("filter[to]");
        Stream<JsonObject> found = rows("vacations").stream().filter(v -> {
            JsonObject emp = employee(intOf(v, "emp_id"));
            int f = intOf(v, "accept_flag");
            return (intOf(emp, "manager_id") == id(me) || intOf(emp, "supervisor_id") == id(me))
                    && (flag == null ? canAct(me, v) || supervisor && f == NEW : f == flag)
                    && (name == null || lower(str(emp, "name")).contains(name))
                    && (empId == null || intOf(v, "emp_id") == empId)
                    && (kind == null || intOf(v, "vacation_id") == kind)
                    && (subId == null || intOf(v, "vacation_sub_id") == subId)
                    && (from == null || !date(str(v, "to_date")).isBefore(from))
                    && (to == null || !date(str(v, "from_date")).isAfter(to));
        });
        return newestFirst(found, "created_date").stream().map(v -> vacationOut(v, me)).toList();
    }

    /**
     * accept_flag 1 approves (manager: 1, supervisor: final 2), 0 declines (manager: 99,
     * supervisor: 9); new_vacation_sub_id changes the sub type. Items the caller can't act on are skipped.
     */
    private List<JsonObject> respondToVacations(Call c) {
        JsonObject me = c.user;
        requireApprover(me);
        boolean supervisor = intOr(me, "vacationPrivilege", 0) >= SUPERVISOR;
        List<JsonObject> updated = new ArrayList<>();
        for (JsonObject entry : requests(c)) {
            JsonObject answer = object(entry, "respond");
            Integer decision = integer(answer, "accept_flag");
            JsonObject v = answer == null ? null : findVacation(intOf(answer, "emp_id"), intOf(answer, "vacation_id"),
                    intOf(answer, "vacation_sub_id"), str(answer, "from_date"), str(answer, "to_date"));
            if (v == null || decision == null || decision > 1 || !canAct(me, v)) continue;
            Integer newSubId = integer(answer, "new_vacation_sub_id");
            if (newSubId != null && vacationType(intOf(v, "vacation_id"), newSubId) != null) v.addProperty("vacation_sub_id", newSubId);
            v.addProperty("accept_flag", decision == 1 ? supervisor ? ACCEPTED : PRE_ACCEPTED : supervisor ? DECLINED : PRE_DECLINED);
            updated.add(vacationOut(v, me));
        }
        return updated;
    }

    /** Unwrapped {"end_date"}: from_date + duration - 1 days; a half-day type ends the same day. */
    private JsonObject endDate(Call c) {
        LocalDate from = c.qDate("from_date");
        Integer days = c.qInt("duration"), subId = c.qInt("vacation_sub_id");
        if (from == null) throw ApiError.bad("تاريخ البداية مطلوب");
        if (days == null || days < 1) throw ApiError.bad("عدد الأيام غير صالح");
        return obj("end_date", (subId != null && subId > HALF_DAY ? from : from.plusDays(days - 1)).toString());
    }

    private JsonObject employeeName(String idText) {
        JsonObject emp = employee((int) number(idText));
        if (emp == null) throw ApiError.notFound("لا يوجد موظف بهذا الرقم");
        return obj("id", id(emp), "name", str(emp, "name"));
    }

    /** photo is the Base64 picture; it is left out when the employee has none. */
    private static JsonObject vaccineStatus(JsonObject me) {
        JsonObject out = copy(me, "name", "amaster_name", "general_name", "shift_name", "vaccine_status", "vaccine_name");
        put(out, "emp_no", id(me));
        if (present(me, "photo") && !str(me, "photo").isEmpty()) put(out, "photo", str(me, "photo"));
        return out;
    }

    // ---- Finances ------------------------------------------------------------------------------

    /** Payroll data is the caller's own: the emp_id that the app sends must be theirs. */
    private static int ownId(Call c, String given) {
        double id = number(given);
        if (Double.isNaN(id)) throw ApiError.bad("رقم الموظف غير صالح");
        if ((int) id != id(c.user)) throw ApiError.forbidden("لا يمكن عرض بيانات موظف آخر");
        return (int) id;
    }

    private List<JsonObject> monthRows(String table, int empId, String month) {
        return rows(table).stream().filter(r -> intOf(r, "emp_id") == empId && month.equals(str(r, "month"))).toList();
    }

    private JsonObject monthRow(String table, int empId, String month) {
        return monthRows(table, empId, month).stream().findFirst()
                .orElseThrow(() -> ApiError.notFound("لا توجد بيانات لهذا الشهر"));
    }

    /** has_* say whether bonus, deed and transaction details exist for the same month. */
    private List<JsonObject> payments(Call c) {
        int empId = ownId(c, c.required("emp_id"));
        String month = c.required("date");
        boolean bonus = !monthRows("bonuses", empId, month).isEmpty(), deeds = !monthRows("deeds", empId, month).isEmpty();
        boolean transactions = !monthRows("transactions", empId, month).isEmpty();
        return monthRows("payments", empId, month).stream()
                .map(p -> obj("pay_id", p.get("pay_id"), "pay_name", str(p, "pay_name"), "due_date", str(p, "due_date"),
                        "has_bonus", bonus, "has_trans", transactions, "has_suk", deeds))
                .toList();
    }

    /** The lines as text amounts, with the totals summed from them. */
    private JsonObject paymentDetails(Call c, String payId) {
        int empId = ownId(c, c.required("emp_id"));
        JsonObject pay = rows("payments").stream()
                .filter(p -> payId.equals(str(p, "pay_id")) && intOf(p, "emp_id") == empId)
                .findFirst().orElseThrow(() -> ApiError.notFound("المفردات غير موجودة"));
        JsonArray deserved = new JsonArray(), deducted = new JsonArray();
        double plus = 0, minus = 0;
        for (JsonObject line : objects(pay, "deserved")) {
            plus += dbl(line, "value");
            deserved.add(obj("wage_name", str(line, "wage_name"), "value", fmt(dbl(line, "value"))));
        }
        for (JsonObject line : objects(pay, "deducted")) {
            minus += dbl(line, "value");
            deducted.add(obj("ded_name", str(line, "ded_name"), "value", fmt(dbl(line, "value")), "curr_bal", fmt(dbl(line, "curr_bal"))));
        }
        return obj("overall", obj("overall", fmt(plus - minus), "deserved", fmt(plus), "deducted", fmt(minus)),
                "notes", str(pay, "notes"), "deserved", deserved, "deducted", deducted);
    }

    /** value = salary × percentage / 100 − deduction. */
    private JsonObject bonus(Call c, String empText) {
        JsonObject b = monthRow("bonuses", ownId(c, empText), c.required("date"));
        double salary = dbl(b, "salary"), percentage = dbl(b, "percentage"), deduction = dbl(b, "deduction");
        return obj("salary", fmt(salary), "percentage", fmt(percentage), "deduction", fmt(deduction),
                "value", fmt(salary * percentage / 100 - deduction));
    }

    /** profit = count × profit per deed. */
    private JsonObject deeds(Call c, String empText) {
        JsonObject d = monthRow("deeds", ownId(c, empText), c.required("date"));
        int count = intOf(d, "count");
        return obj("count", count, "price", dbl(d, "price"), "profit", round(count * dbl(d, "unit_profit")));
    }

    private List<JsonObject> transactions(Call c) {
        return monthRows("transactions", ownId(c, c.required("emp_id")), c.required("date")).stream()
                .map(t -> obj("pay_name", str(t, "pay_name"), "value", dbl(t, "value"))).toList();
    }

    // ---- Inventory -----------------------------------------------------------------------------

    /** Approvers (privilege 10+) approve the requests of their own department. */
    private static boolean approves(JsonObject me, JsonObject request) {
        return intOr(me, "inventoryPrivilege", 0) >= MANAGER && intOf(me, "department_id") == intOf(request, "req_department_id");
    }

    private JsonObject request(String reqNo) {
        return rows("inventory_requests").stream().filter(r -> Objects.equals(str(r, "req_no"), reqNo))
                .findFirst().orElseThrow(() -> ApiError.notFound("الطلب غير موجود"));
    }

    private JsonObject item(String itemId) {
        return rows("items").stream().filter(i -> Objects.equals(str(i, "item_id"), itemId))
                .findFirst().orElseThrow(() -> ApiError.notFound("الصنف غير موجود"));
    }

    private JsonObject requestOut(JsonObject r, JsonObject me) {
        JsonObject out = copy(r, REQUEST_FIELDS);
        int flag = intOf(r, "req_approval_flag");
        put(out, "req_type", str(object(seed, "inventory_request_types"), str(r, "req_type")));
        put(out, "approval_status", label("inventory_approval_codes", flag));
        put(out, "editable", flag == PENDING && approves(me, r));
        put(out, "stock_name", label("stocks", intOf(r, "stock_code")));
        put(out, "requester_name", str(employee(intOf(r, "emp_no")), "name"));
        put(out, "receiver_name", str(employee(intOf(r, "emp_no_received")), "name"));
        return out;
    }

    /**
     * approved=0: pending requests that the caller approves. approved=1: decided requests of the
     * caller or their department. Both take the optional filters.
     */
    private List<JsonObject> inventoryRequests(Call c) {
        JsonObject me = c.user;
        boolean decided = Objects.equals(c.qInt("approved"), 1);
        Integer type = c.qInt("filter[req_type]"), dept = c.qInt("filter[department_id]"), stock = c.qInt("filter[stock_id]");
        LocalDate from = c.qDate("filter[from_date]"), to = c.qDate("filter[to_date]");
        Stream<JsonObject> found = rows("inventory_requests").stream().filter(r -> {
            boolean pending = intOf(r, "req_approval_flag") == PENDING;
            boolean mine = intOf(r, "emp_no") == id(me) || intOf(r, "emp_no_received") == id(me)
                    || intOf(r, "req_department_id") == intOf(me, "department_id");
            return (decided ? !pending && mine : pending && approves(me, r))
                    && (type == null || intOf(r, "req_type") == type)
                    && (dept == null || intOf(r, "req_department_id") == dept)
                    && (stock == null || intOf(r, "stock_code") == stock)
                    && (from == null || !date(str(r, "req_date")).isBefore(from))
                    && (to == null || !date(str(r, "req_date")).isAfter(to));
        });
        return newestFirst(found, "req_date").stream().map(r -> requestOut(r, me)).toList();
    }

    /**
     * approval_flag true approves (applying items[].req_qty to the lines and reserving the
     * quantities of an issue request), false rejects. Requests the caller can't decide are skipped.
     */
    private List<JsonObject> respondToRequests(Call c) {
        List<JsonObject> updated = new ArrayList<>();
        for (JsonObject entry : requests(c)) {
            JsonObject r = rows("inventory_requests").stream().filter(x -> Objects.equals(str(x, "req_no"), str(entry, "req_no")))
                    .findFirst().orElse(null);
            Boolean approve = bool(entry, "approval_flag");
            if (r == null || approve == null || intOf(r, "req_approval_flag") != PENDING || !approves(c.user, r)) continue;
            String reqNo = str(r, "req_no");
            if (approve) {
                for (JsonObject change : objects(entry, "items")) {
                    JsonObject line = line(reqNo, str(change, "item_id"));
                    double qty = present(change, "req_qty") ? dbl(change, "req_qty") : dbl(change, "newlyRequired");
                    if (line != null && qty > 0) line.addProperty("req_qty", num(qty));
                }
                if (intOf(r, "req_type") != CUSTODY_RETURN) {
                    lines(reqNo).filter(l -> intOf(l, "item_approval") != REJECTED).forEach(l -> rows("reservations").add(
                            obj("item_id", str(l, "item_id"), "req_no", reqNo, "department_id", intOf(r, "req_department_id"),
                                    "reserved_qty", Math.round(dbl(l, "req_qty")))));
                }
                if (!present(r, "ezn_no")) {
                    r.addProperty("ezn_no", "EZN-" + reqNo.replaceFirst("^REQ-", ""));
                    r.addProperty("ezn_date", LocalDate.now().toString());
                }
            }
            r.addProperty("req_approval_flag", approve ? APPROVED : REJECTED);
            updated.add(requestOut(r, c.user));
        }
        return updated;
    }

    private Stream<JsonObject> lines(String reqNo) {
        return rows("inventory_request_lines").stream().filter(l -> Objects.equals(str(l, "req_no"), reqNo));
    }

    private JsonObject line(String reqNo, String itemId) {
        return lines(reqNo).filter(l -> Objects.equals(str(l, "item_id"), itemId)).findFirst().orElse(null);
    }

    /** Stock figures: available = current − reserved, reserved summed from the reservations. */
    private JsonObject itemOut(JsonObject item) {
        double current = dbl(item, "current_qty");
        double reserved = rows("reservations").stream().filter(r -> Objects.equals(str(r, "item_id"), str(item, "item_id")))
                .mapToDouble(r -> dbl(r, "reserved_qty")).sum();
        return obj("item_id", str(item, "item_id"), "item_name", str(item, "item_name"), "stock_code", intOf(item, "stock_code"),
                "unit_code", str(item, "unit_code"), "stock_qty", current, "current_qty", current, "reserved_qty", reserved,
                "available_qty", current - reserved, "actual_qty", dbl(item, "actual_qty"), "max_limit", dbl(item, "max_limit"));
    }

    private JsonObject lineOut(JsonObject line, boolean editable) {
        JsonObject out = itemOut(item(str(line, "item_id")));
        int approval = intOf(line, "item_approval");
        String dealer = label("departments", intOf(line, "approval_department_id"));
        put(out, "req_no", str(line, "req_no"));
        put(out, "department_name", label("departments", intOf(request(str(line, "req_no")), "req_department_id")));
        put(out, "approval_department_name", dealer);
        put(out, "req_qty", dbl(line, "req_qty"));
        put(out, "item_approval", approval);
        put(out, "status_message", approval == PENDING ? "بانتظار موافقة " + dealer : approval == APPROVED ? "تمت الموافقة" : "مرفوض");
        put(out, "editable", editable);
        return out;
    }

    /** A request's lines; editable while the request is pending and the caller approves it. */
    private List<JsonObject> requestLines(Call c) {
        JsonObject r = request(c.required("req_no"));
        boolean editable = intOf(r, "req_approval_flag") == PENDING && approves(c.user, r);
        return lines(str(r, "req_no")).map(l -> lineOut(l, editable)).toList();
    }

    /** Lines whose approving department is the caller's: pending ones, or all with all=true. */
    private List<JsonObject> linesToApprove(Call c) {
        JsonObject me = c.user;
        if (intOr(me, "inventoryPrivilege", 0) < MANAGER) throw ApiError.forbidden("ليس لديك صلاحية اعتماد الأصناف");
        boolean all = "true".equalsIgnoreCase(c.q("all"));
        return rows("inventory_request_lines").stream()
                .filter(l -> intOf(l, "approval_department_id") == intOf(me, "department_id")
                        && (all || intOf(l, "item_approval") == PENDING))
                .map(l -> lineOut(l, intOf(l, "item_approval") == PENDING)).toList();
    }

    /** respond.item_approval true approves the line (with respond.req_qty when given), false rejects it. */
    private List<JsonObject> respondToLines(Call c) {
        List<JsonObject> updated = new ArrayList<>();
        for (JsonObject entry : requests(c)) {
            JsonObject line = line(str(entry, "req_no"), str(entry, "item_id")), answer = object(entry, "respond");
            Boolean approve = bool(answer, "item_approval");
            if (line == null || approve == null || intOf(line, "item_approval") != PENDING || intOr(c.user, "inventoryPrivilege", 0) < MANAGER
                    || intOf(line, "approval_department_id") != intOf(c.user, "department_id")) continue;
            if (approve && dbl(answer, "req_qty") > 0) line.addProperty("req_qty", num(dbl(answer, "req_qty")));
            line.addProperty("item_approval", approve ? APPROVED : REJECTED);
            updated.add(lineOut(line, false));
        }
        return updated;
    }

    private List<JsonObject> dealers(Call c) {
        JsonObject item = item(c.required("item_id"));
        List<JsonObject> out = new ArrayList<>();
        if (present(item, "dealers")) {
            for (JsonElement dept : item.getAsJsonArray("dealers")) {
                out.add(obj("itemName", str(item, "item_name"), "department_name", label("departments", dept.getAsInt())));
            }
        }
        return out;
    }

    /** The item's reservations, summed per department (whole numbers: the app reads an Int). */
    private List<JsonObject> reservations(Call c) {
        String itemId = str(item(c.required("item_id")), "item_id");
        Map<String, Long> byDepartment = new LinkedHashMap<>();
        rows("reservations").stream().filter(r -> itemId.equals(str(r, "item_id")))
                .forEach(r -> byDepartment.merge(label("departments", intOf(r, "department_id")), Math.round(dbl(r, "reserved_qty")), Long::sum));
        return byDepartment.entrySet().stream().map(e -> obj("department_name", e.getKey(), "reserved_qty", e.getValue())).toList();
    }

    /** Items by stock, main and secondary group; every keyword given must occur in the name. */
    private List<JsonObject> searchItems(Call c) {
        Integer stock = c.qInt("filter[stock_code]"), category = c.qInt("filter[category]"), sub = c.qInt("filter[sub_category]");
        List<String> words = Stream.of(0, 1, 2).map(i -> lower(c.q("filter[keywords][" + i + "]"))).filter(Objects::nonNull).toList();
        return rows("items").stream()
                .filter(i -> (stock == null || intOf(i, "stock_code") == stock) && (category == null || intOf(i, "cat_code") == category)
                        && (sub == null || intOf(i, "sub_cat_code") == sub)
                        && words.stream().allMatch(w -> lower(str(i, "item_name")).contains(w)))
                .map(this::itemOut).toList();
    }

    /** Stocks or departments; filter=true keeps those that occur in inventory requests. */
    private List<JsonObject> lookupInUse(Call c, String table, String requestKey) {
        boolean inUse = "true".equalsIgnoreCase(c.q("filter"));
        return rows(table).stream()
                .filter(row -> !inUse || rows("inventory_requests").stream().anyMatch(r -> intOf(r, requestKey) == intOf(row, "id")))
                .map(row -> copy(row, "id", "name")).toList();
    }

    /** Main or secondary groups, narrowed by stock_code and category_code when given. */
    private List<JsonObject> groups(Call c, String table, String... fields) {
        Integer stock = c.qInt("stock_code"), category = c.qInt("category_code");
        return rows(table).stream()
                .filter(g -> (stock == null || intOf(g, "stock_code") == stock) && (category == null || intOf(g, "cat_code") == category))
                .map(g -> copy(g, fields)).toList();
    }

    // ---- Medical guide -------------------------------------------------------------------------

    /** A centre's medical type is its specialisation's dir_type. */
    private int medicalType(JsonObject centre) {
        return rows("medical_specs").stream().filter(s -> intOf(s, "spec_code") == intOf(centre, "spec_code"))
                .mapToInt(s -> intOf(s, "dir_type")).findFirst().orElse(-1);
    }

    /** Centres matching every code given and, ignoring case, the name fragment. */
    private Stream<JsonObject> centres(Call c) {
        Integer spec = c.qInt("filter[spec_code]"), area = c.qInt("filter[area_code]"), general = c.qInt("filter[gen_area_code]");
        Integer state = c.qInt("filter[state_code]"), type = c.qInt("filter[medical_type]");
        String name = lower(c.q("filter[name]"));
        return rows("medical_centers").stream()
                .filter(m -> (spec == null || intOf(m, "spec_code") == spec) && (area == null || intOf(m, "area_code") == area)
                        && (general == null || intOf(m, "gen_area_code") == general) && (state == null || intOf(m, "state_code") == state)
                        && (type == null || medicalType(m) == type) && (name == null || lower(str(m, "dir_name")).contains(name)));
    }

    /** Areas that hold a centre of the given type and specialisation (all areas when neither is given). */
    private List<JsonObject> medicalAreas(Call c) {
        Integer type = c.qInt("medical_type"), spec = c.qInt("spec_code");
        return rows("medical_areas").stream()
                .filter(a -> rows("medical_centers").stream().anyMatch(m -> (type == null || medicalType(m) == type)
                        && (spec == null || intOf(m, "spec_code") == spec) && intOf(m, "area_code") == intOf(a, "sub_area_code")
                        && intOf(m, "gen_area_code") == intOf(a, "gen_area_code") && intOf(m, "state_code") == intOf(a, "state_code")))
                .map(a -> copy(a, "state_code", "gen_area_code", "sub_area_code", "sub_area_name")).toList();
    }

    private JsonArray suggestions(Call c) {
        JsonArray names = new JsonArray();
        centres(c).map(m -> str(m, "dir_name")).distinct().limit(10).forEach(names::add);
        return names;
    }

    // ---- Shared lookups and paging -------------------------------------------------------------

    private List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    private JsonObject employee(int id) {
        return rows("employees").stream().filter(e -> id(e) == id).findFirst().orElse(null);
    }

    private static int id(JsonObject row) {
        return intOf(row, "id");
    }

    /** The name of the row with that id in a {id, name} table. */
    private String label(String table, int id) {
        return rows(table).stream().filter(r -> id(r) == id).map(r -> str(r, "name")).findFirst().orElse(null);
    }

    private List<JsonObject> lookup(String table, String... fields) {
        return rows(table).stream().map(r -> copy(r, fields)).toList();
    }

    private static List<JsonObject> requests(Call c) {
        if (c.body == null || !c.body.has("requests") || !c.body.get("requests").isJsonArray()) {
            throw ApiError.bad("قائمة الطلبات مطلوبة");
        }
        return objects(c.body, "requests");
    }

    /** Newest first by the date field; among equal dates, the later stored first. */
    private static List<JsonObject> newestFirst(Stream<JsonObject> rows, String dateKey) {
        List<JsonObject> list = new ArrayList<>(rows.toList());
        Collections.reverse(list);
        list.sort(Comparator.comparing((JsonObject r) -> Objects.toString(str(r, dateKey), "")).reversed());
        return list;
    }

    /** Page paging[page] (from 1) of paging[size] rows (10 when not given). */
    private static List<JsonObject> page(Call c, List<JsonObject> all) {
        int page = Math.max(1, Objects.requireNonNullElse(c.qInt("paging[page]"), 1));
        int size = Math.max(1, Objects.requireNonNullElse(c.qInt("paging[size]"), 10));
        return all.stream().skip((long) (page - 1) * size).limit(size).toList();
    }

    private static JsonObject data(JsonElement payload) {
        JsonObject out = new JsonObject();
        out.add("data", payload);
        return out;
    }

    private static JsonObject data(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return data(array);
    }

    // ---- JSON helpers --------------------------------------------------------------------------

    /** An object from key/value pairs; null values are left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) put(out, (String) pairs[i], pairs[i + 1]);
        return out;
    }

    private static void put(JsonObject o, String key, Object value) {
        if (value == null || value instanceof JsonElement e && e.isJsonNull()) return;
        if (value instanceof JsonElement e) o.add(key, e);
        else if (value instanceof Boolean b) o.addProperty(key, b);
        else if (value instanceof Double d) o.addProperty(key, num(d));
        else if (value instanceof Number n) o.addProperty(key, n);
        else o.addProperty(key, value.toString());
    }

    private static JsonObject copy(JsonObject source, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) if (present(source, key)) out.add(key, source.get(key).deepCopy());
        return out;
    }

    private static boolean present(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    private static JsonObject object(JsonObject o, String key) {
        return present(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        if (!present(o, key) || !o.get(key).isJsonArray()) return List.of();
        return o.getAsJsonArray(key).asList().stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).toList();
    }

    private static String str(JsonObject o, String key) {
        return present(o, key) ? o.get(key).getAsString() : null;
    }

    private static Integer integer(JsonObject o, String key) {
        double value = number(str(o, key));
        return Double.isNaN(value) ? null : (int) value;
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        return Objects.requireNonNullElse(integer(o, key), fallback);
    }

    /** The int value, or -1 (never a real id or code) when absent. */
    private static int intOf(JsonObject o, String key) {
        return intOr(o, key, -1);
    }

    private static double dbl(JsonObject o, String key) {
        double value = number(str(o, key));
        return Double.isNaN(value) ? 0 : value;
    }

    private static Boolean bool(JsonObject o, String key) {
        return present(o, key) ? o.get(key).getAsBoolean() : null;
    }

    /** The number in a text, or NaN. */
    private static double number(String text) {
        try {
            return text == null ? Double.NaN : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String lower(String text) {
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Whole numbers as longs (so Int fields parse), others rounded to 2 decimals. */
    private static Number num(double value) {
        double rounded = round(value);
        return rounded == Math.rint(rounded) ? (Number) (long) rounded : (Number) rounded;
    }

    /** An amount as text: "4200", "312.5". */
    private static String fmt(double value) {
        return BigDecimal.valueOf(round(value)).stripTrailingZeros().toPlainString();
    }
}
