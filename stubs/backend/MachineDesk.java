// Stand-in for the app's backend server (not part of the app): the machine endpoints (types, brands, classes, hot products, ranks, the account's machines).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the machine type tree, brands (some famous), the machine page's general classes (each
 * pointing at a type), hot classes with their products, and the machines bound to each account.
 * Type nodes carry their id and name paths ("0.1.11", "拖拉机>轮式拖拉机"); leaf is 1 for a node
 * without children. A rank is a hot class's products by visit count, most visited first. Adding a
 * machine takes an AddMachineBean as JSON in the form field "json"; brand and type must be known
 * and the type a leaf, and the names and paths stored are this desk's own.
 */
public class MachineDesk {

    /** No signed-in account came with a request that needs one. */
    public static final int CODE_SIGN_IN = 11001;
    /** The brand of a machine to add is missing or unknown. */
    public static final int CODE_NO_BRAND = 11002;
    /** The type of a machine to add is missing, unknown or not a leaf. */
    public static final int CODE_NO_TYPE = 11003;
    /** No such machine bound to the account. */
    public static final int CODE_NO_MACHINE = 11004;

    private final StandInBackend backend;
    private final Map<Integer, Type> types = new LinkedHashMap<>();
    private final Map<Integer, Brand> brands = new LinkedHashMap<>();
    private final List<int[]> generalClasses = new ArrayList<>();
    private final Map<Integer, Column> columns = new LinkedHashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> machines = new LinkedHashMap<>();

    public MachineDesk(StandInBackend backend) {
        this.backend = backend;
        seed();
        backend.serve("/machine/base/type/tree", call -> StandInBackend.success(children(0).size(), children(0)));
        backend.serve("/machine/base/brand/list", call -> brandList(false));
        backend.serve("/machine/open/brand/famous", call -> brandList(true));
        backend.serve("/machine/open/classes/general", call -> generalClasses());
        backend.serve("/machine/open/classes/hot", call -> hotClasses());
        backend.serve("/machine/open/classes/hot/product", call -> hotProducts(call.param("id")));
        backend.serve("/machine/open/rank/list", call -> ranks());
        backend.serve("/machine/agent/machine/list", this::machineList);
        backend.serve("/machine/agent/machine/add", this::addMachine);
        backend.serve("/machine/agent/machine/unbind", this::unbind);
    }

    private void seed() {
        int tractor = addType(0, "拖拉机");
        int wheeled = addType(tractor, "轮式拖拉机");
        addType(tractor, "履带拖拉机");
        int harvester = addType(0, "收割机");
        int wheat = addType(harvester, "小麦收割机");
        int corn = addType(harvester, "玉米收割机");
        int planter = addType(0, "插秧机");
        int lelio = addBrand("雷沃", true);
        int dfh = addBrand("东方红", true);
        addBrand("久保田", true);
        addBrand("常发", false);
        addGeneralClass(tractor, "拖拉机");
        addGeneralClass(harvester, "收割机");
        addGeneralClass(planter, "插秧机");
        int hotTractors = addColumn("热门拖拉机");
        int hotHarvesters = addColumn("热门收割机");
        addProduct(hotTractors, wheeled, lelio, "雷沃M1004拖拉机", 320, "马力", "100");
        addProduct(hotTractors, wheeled, dfh, "东方红LX904拖拉机", 450, "马力", "90");
        addProduct(hotHarvesters, wheat, lelio, "雷沃谷神GE70收割机", 210, "喂入量", "7kg/s");
        addProduct(hotHarvesters, corn, dfh, "东方红4YZ-4玉米收割机", 180, "行数", "4");
    }

    /** Adds a type node under parentId (0 for the top level) and returns its id. */
    private int addType(int parentId, String name) {
        Type t = new Type();
        t.id = backend.nextId();
        t.parentId = parentId;
        t.name = name;
        t.seq = types.size() + 1;
        backend.putFile("machine-type-" + t.id + ".png", png());
        types.put(t.id, t);
        return t.id;
    }

    private int addBrand(String name, boolean famous) {
        Brand b = new Brand();
        b.id = backend.nextId();
        b.name = name;
        b.famous = famous;
        backend.putFile("machine-brand-" + b.id + ".png", png());
        brands.put(b.id, b);
        return b.id;
    }

    /** A class on the machine page that opens the search for a type; its id is returned. */
    private int addGeneralClass(int typeId, String name) {
        int id = backend.nextId();
        backend.putFile("machine-class-" + id + ".png", png());
        generalClasses.add(new int[]{id, typeId});
        types.get(typeId).className = name;
        return id;
    }

    /** A hot class (a tab of the machine page) and returns its id. */
    private int addColumn(String name) {
        Column c = new Column();
        c.id = backend.nextId();
        c.name = name;
        c.seq = columns.size() + 1;
        columns.put(c.id, c);
        return c.id;
    }

    /** A product of a hot class with one property; returns its id. */
    private int addProduct(int columnId, int typeId, int brandId, String name, int visitCount,
                                       String propertyName, String propertyValue) {
        Product p = new Product();
        p.id = backend.nextId();
        p.columnId = columnId;
        p.typeId = typeId;
        p.brandId = brandId;
        p.name = name;
        p.visitCount = visitCount;
        p.propertyName = propertyName;
        p.propertyValue = propertyValue;
        backend.putFile("machine-product-" + p.id + ".png", png());
        products.put(p.id, p);
        return p.id;
    }

    /** The machines bound to an account, oldest first. */
    private List<Map<String, Object>> machinesOf(int accountId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : machines.values()) if (m.get("agentId").equals(accountId)) list.add(m);
        return list;
    }

    // ------------------------------------------------------------------ answers

    private Map<String, Object> brandList(boolean famousOnly) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Brand b : brands.values()) {
            if (famousOnly && !b.famous) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            if (famousOnly) {
                m.put("brandId", b.id);
                m.put("brandName", b.name);
                m.put("brandShortName", b.name);
                m.put("logoUrl", backend.baseUrl() + "files/machine-brand-" + b.id + ".png");
            } else {
                m.put("id", b.id);
                m.put("name", b.name);
            }
            list.add(m);
        }
        return StandInBackend.success(list.size(), list);
    }

    private Map<String, Object> generalClasses() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] g : generalClasses) {
            Type t = types.get(g[1]);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g[0]);
            m.put("name", t.className);
            m.put("image", backend.baseUrl() + "files/machine-class-" + g[0] + ".png");
            m.put("seq", list.size() + 1);
            m.put("typeId", t.id);
            m.put("typeNodeIdPath", idPath(t));
            m.put("typeNodeNamePath", namePath(t));
            m.put("typeStatus", 1);
            list.add(m);
        }
        return StandInBackend.success(list.size(), list);
    }

    private Map<String, Object> hotClasses() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Column c : columns.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("available", 1);
            m.put("createTime", "");
            m.put("id", c.id);
            m.put("name", c.name);
            m.put("productCount", productsOf(c.id).size());
            m.put("seq", c.seq);
            list.add(m);
        }
        return StandInBackend.success(list.size(), list);
    }

    private Map<String, Object> hotProducts(String columnId) {
        if (!StandInBackend.isNumber(columnId) || !columns.containsKey(Integer.parseInt(columnId))) {
            return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "分类不存在", null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : productsOf(Integer.parseInt(columnId))) {
            Map<String, Object> m = p.toJson(backend.baseUrl());
            m.put("id", p.id);
            m.put("visitCount", p.visitCount);
            list.add(m);
        }
        return StandInBackend.success(list.size(), list);
    }

    private Map<String, Object> ranks() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Column c : columns.values()) {
            List<Product> ranked = productsOf(c.id);
            ranked.sort(Comparator.comparingInt((Product p) -> p.visitCount).reversed());
            List<Map<String, Object>> entries = new ArrayList<>();
            for (Product p : ranked) {
                Map<String, Object> m = p.toJson(backend.baseUrl());
                m.put("id", entries.size() + 1);
                m.put("productId", p.id);
                entries.add(m);
            }
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("id", c.id);
            rank.put("imgUrl", ranked.isEmpty() ? null : backend.baseUrl() + "files/machine-product-" + ranked.get(0).id + ".png");
            rank.put("name", c.name + "榜");
            rank.put("productList", entries);
            list.add(rank);
        }
        return StandInBackend.success(list.size(), list);
    }

    private Map<String, Object> machineList(StandInBackend.Call call) {
        if (call.account == null) return StandInBackend.envelope(CODE_SIGN_IN, "请先登录", null);
        List<Map<String, Object>> list = machinesOf(call.account.id);
        return StandInBackend.success(list.size(), list);
    }

    private Map<String, Object> addMachine(StandInBackend.Call call) {
        if (call.account == null) return StandInBackend.envelope(CODE_SIGN_IN, "请先登录", null);
        Map<String, Object> in = call.json("json");
        Brand brand = brands.get(intOf(in.get("machineBrandId")));
        if (brand == null) return StandInBackend.envelope(CODE_NO_BRAND, "请选择农机品牌", null);
        Type type = types.get(intOf(in.get("machineTypeId")));
        if (type == null || !children(type.id).isEmpty()) return StandInBackend.envelope(CODE_NO_TYPE, "请选择农机类型", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("agentId", call.account.id);
        m.put("createTime", System.currentTimeMillis());
        m.put("id", backend.nextId());
        m.put("machineBrandId", brand.id);
        m.put("machineBrandName", brand.name);
        m.put("machineModel", in.get("machineModel"));
        m.put("machineNo", in.get("machineNo"));
        m.put("machineNoPath", in.get("machineNoPath"));
        m.put("machineTypeId", type.id);
        m.put("machineTypeIdPath", idPath(type));
        m.put("machineTypeName", type.name);
        m.put("machineTypeNamePath", namePath(type));
        m.put("machineTypeImage", typeImage(type));
        machines.put((Integer) m.get("id"), m);
        return StandInBackend.success(1, m);
    }

    private Map<String, Object> unbind(StandInBackend.Call call) {
        if (call.account == null) return StandInBackend.envelope(CODE_SIGN_IN, "请先登录", null);
        String id = call.param("id");
        Map<String, Object> m = StandInBackend.isNumber(id) ? machines.get(Integer.parseInt(id)) : null;
        if (m == null || !m.get("agentId").equals(call.account.id)) {
            return StandInBackend.envelope(CODE_NO_MACHINE, "农机不存在", null);
        }
        machines.remove(Integer.parseInt(id));
        return StandInBackend.success(1, m);
    }

    // ------------------------------------------------------------------ helpers

    /** The nodes under parentId, each with its whole subtree. */
    private List<Map<String, Object>> children(int parentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Type t : types.values()) {
            if (t.parentId != parentId) continue;
            List<Map<String, Object>> sub = children(t.id);
            int productSum = 0;
            for (Product p : products.values()) if (idPath(types.get(p.typeId)).startsWith(idPath(t))) productSum++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("available", 1);
            m.put("categorySum", sub.size());
            m.put("childMachineTypeList", sub);
            m.put("id", t.id);
            m.put("image", typeImage(t));
            m.put("leaf", sub.isEmpty() ? 1 : 0);
            m.put("level", idPath(t).split("\\.").length - 1);
            m.put("name", t.name);
            m.put("no", String.valueOf(t.id));
            m.put("nodeIdPath", idPath(t));
            m.put("nodeNamePath", namePath(t));
            m.put("parentId", t.parentId);
            m.put("productSum", productSum);
            m.put("seq", t.seq);
            list.add(m);
        }
        return list;
    }

    private String typeImage(Type t) {
        return backend.baseUrl() + "files/machine-type-" + t.id + ".png";
    }

    private String idPath(Type t) {
        return t == null ? "0" : idPath(types.get(t.parentId)) + "." + t.id;
    }

    private String namePath(Type t) {
        Type parent = types.get(t.parentId);
        return parent == null ? t.name : namePath(parent) + ">" + t.name;
    }

    private List<Product> productsOf(int columnId) {
        List<Product> list = new ArrayList<>();
        for (Product p : products.values()) if (p.columnId == columnId) list.add(p);
        return list;
    }

    private static Integer intOf(Object v) {
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    private static byte[] png() {
        return new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
    }

    private static class Type {
        int id;
        int parentId;
        String name;
        int seq;
        String className;
    }

    private static class Brand {
        int id;
        String name;
        boolean famous;
    }

    private static class Column {
        int id;
        String name;
        int seq;
    }

    private static class Product {
        int id;
        int columnId;
        int typeId;
        int brandId;
        String name;
        int visitCount;
        String propertyName;
        String propertyValue;

        /** Name, cover and properties, as products and rank entries show them. */
        Map<String, Object> toJson(String baseUrl) {
            Map<String, Object> property = new LinkedHashMap<>();
            property.put("id", 1);
            property.put("name", propertyName);
            property.put("type", 1);
            property.put("value", propertyValue);
            List<Map<String, Object>> properties = new ArrayList<>();
            properties.add(property);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            m.put("coverUrl", baseUrl + "files/machine-product-" + id + ".png");
            m.put("properties", properties);
            return m;
        }
    }
}
