/*
 * Stand-in for the app's backend (see StubServer): the file disk service, base URL
 * ApiName.Project_Api.Project_Filedisk (com.ralverex.filedisk's FileApi through FileApiManager,
 * the EasyHttp and block uploads to file/uploadFile, the downloads from file/download/<id>).
 * FileApi's "Domain-Name: file_disk" calls reach it as filedisk/filedisk/<path> (the
 * RetrofitUrlManager stand-in puts the domain's path before the request's); its calls without
 * the header (contacts/list2, file/unzipFile) as filedisk/<path>. A leading
 * "filedisk/" is therefore dropped from the route. Every call needs a good access token.
 *
 * Keeps (Store.Disk) partitions: each enterprise's public partition (paer_type "0", managed by its
 * owner, read by its members) and project partition ("4"), each user's message files ("3"), and
 * the partitions users make ("2", "my disk" for the maker, shared with the users added to it);
 * the rights users get on a partition or on one folder or file (user_type "0" manage, "1"
 * upload, "2" read); folders and files, the files' bytes as uploaded. Most answers are the bare
 * JSON the beans read (Response<List<FileList>>, Response<BaseInfo>...): BaseInfo is
 * {msg, success, data}; file/saveFile and contacts/list2 answer the code/msg/data envelope
 * (BaseBean); the renames and saveUserPartition answer a count as plain text.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class FilediskHandler extends Service {

    private static final String ROOT_DEPT = "001";

    FilediskHandler(Store store, String prefix) {
        super(store, prefix);
    }

    @Override
    boolean serve(Call call) throws IOException {
        String path = call.path;
        while (path.startsWith("filedisk/")) {
            path = path.substring("filedisk/".length());
        }
        Store.Token token = call.token(store);
        String route = call.method + " " + path;
        if (!knows(route)) {
            return false;
        }
        if (token == null) {
            call.unauthorized();
            return true;
        }
        Store.User user = store.user(token.userId);
        Store.Enterprise enterprise = scope(token);
        Store.Disk disk = store.disk;
        synchronized (disk) {
            systemPartitions(store, disk, user, enterprise);
            Caller me = new Caller(user, enterprise);
            switch (route) {
                case "GET part/getFilePartition":
                    partitions(call, disk, me);
                    return true;
                case "GET file/getNextFileList":
                    fileList(call, disk, me);
                    return true;
                case "GET file/getLatestFiles":
                    latestFiles(call, disk, me);
                    return true;
                case "GET getFileAuthUserInfo":
                    fileAuthUsers(call, disk, me);
                    return true;
                case "GET file/file/md5":
                    md5(call, disk, me);
                    return true;
                case "GET queryLoginUserAuth":
                    loginUserAuth(call, disk, me);
                    return true;
                case "GET queryUserFromFileUser":
                    folderUserAuth(call, disk, me);
                    return true;
                case "GET getPartitionInfo":
                    partitionInfo(call, disk, me);
                    return true;
                case "POST partuser/savePartUser":
                    savePartUsers(call, disk, me);
                    return true;
                case "POST partuser/deletePartUser":
                    deletePartUsers(call, disk, me);
                    return true;
                case "POST partuser/updatePartUser":
                    updatePartUser(call, disk, me);
                    return true;
                case "GET queryIsExistName":
                    partitionNameTaken(call, disk, me);
                    return true;
                case "POST UpdatePname":
                    renamePartition(call, disk, me);
                    return true;
                case "POST savePartition":
                    createPartition(call, disk, me);
                    return true;
                case "POST saveUserPartition":
                    saveUserPartition(call, disk, me);
                    return true;
                case "GET queryIsExistFolderName":
                    folderNameTaken(call, disk);
                    return true;
                case "POST file/saveFile":
                    saveFile(call, disk, me);
                    return true;
                case "POST relnameFolder":
                    renameNode(call, disk, me);
                    return true;
                case "POST fileuser/updateFileUser":
                    updateFileUser(call, disk, me);
                    return true;
                case "POST fileuser/deleteFileUser":
                    deleteFileUsers(call, disk, me);
                    return true;
                case "POST fileuser/saveFileUser":
                    saveFileUsers(call, disk, me);
                    return true;
                case "GET contacts/list2":
                    contacts(call, me);
                    return true;
                case "POST file/uploadFile":
                    upload(call, disk, me);
                    return true;
                default:
                    break;
            }
            if (call.method.equals("GET") && path.startsWith("baseInfo/")) {
                baseInfo(call, disk, me);
            } else if (call.method.equals("GET") && path.startsWith("file/searchFile/")) {
                search(call, disk, me);
            } else if (call.method.equals("GET") && path.startsWith("file/queryFileNumber/")) {
                fileNumber(call, disk, me, tail(path, "file/queryFileNumber/"));
            } else if (call.method.equals("GET") && path.startsWith("file/download/compressImg/filenumber/")) {
                download(call, disk, me, tail(path, "file/download/compressImg/filenumber/"));
            } else if (call.method.equals("GET") && path.startsWith("file/download/")) {
                download(call, disk, me, tail(path, "file/download/"));
            } else if (call.method.equals("GET") && path.startsWith("file/unzipFile/")) {
                unzip(call, disk, me, tail(path, "file/unzipFile/"));
            } else if (call.method.equals("POST") && path.startsWith("file/movefile/")) {
                move(call, disk, me, tail(path, "file/movefile/"));
            } else if (call.method.equals("DELETE") && path.startsWith("part/deletePart/")) {
                deletePartition(call, disk, me, tail(path, "part/deletePart/"));
            } else if (call.method.equals("DELETE") && path.startsWith("file/deleteFile/")) {
                deleteNode(call, disk, me, tail(path, "file/deleteFile/"));
            } else {
                detail(call, disk, me, tail(path, "file/"));
            }
            return true;
        }
    }

    private static boolean knows(String route) {
        switch (route) {
            case "GET part/getFilePartition":
            case "GET file/getNextFileList":
            case "GET file/getLatestFiles":
            case "GET getFileAuthUserInfo":
            case "GET file/file/md5":
            case "GET queryLoginUserAuth":
            case "GET queryUserFromFileUser":
            case "GET getPartitionInfo":
            case "POST partuser/savePartUser":
            case "POST partuser/deletePartUser":
            case "POST partuser/updatePartUser":
            case "GET queryIsExistName":
            case "POST UpdatePname":
            case "POST savePartition":
            case "POST saveUserPartition":
            case "GET queryIsExistFolderName":
            case "POST file/saveFile":
            case "POST relnameFolder":
            case "POST fileuser/updateFileUser":
            case "POST fileuser/deleteFileUser":
            case "POST fileuser/saveFileUser":
            case "GET contacts/list2":
            case "POST file/uploadFile":
                return true;
            default:
                break;
        }
        String[] get = {"baseInfo/", "file/searchFile/", "file/queryFileNumber/", "file/download/", "file/unzipFile/"};
        for (String p : get) {
            if (route.startsWith("GET " + p) && route.length() > 4 + p.length()) {
                return true;
            }
        }
        if (route.startsWith("GET file/") && route.indexOf('/', "GET file/".length()) < 0 && route.length() > 9) {
            return true; // file/{fileId}
        }
        return (route.startsWith("POST file/movefile/") && route.length() > 19)
                || (route.startsWith("DELETE part/deletePart/") && route.length() > 23)
                || (route.startsWith("DELETE file/deleteFile/") && route.length() > 23);
    }

    private static String tail(String path, String head) {
        return URLDecoder.decode(path.substring(head.length()), StandardCharsets.UTF_8);
    }

    /** The enterprise the token is scoped to; else the first the user belongs to; else null. */
    private Store.Enterprise scope(Store.Token token) {
        Store.Enterprise enterprise = store.enterprise(token.enterpriseId);
        if (enterprise == null) {
            List<Store.Enterprise> mine = store.enterprisesOf(token.userId);
            enterprise = mine.isEmpty() ? null : mine.get(0);
        }
        return enterprise;
    }

    private static final class Caller {
        final Store.User user;
        final Store.Enterprise enterprise;

        Caller(Store.User user, Store.Enterprise enterprise) {
            this.user = user;
            this.enterprise = enterprise;
        }
    }

    /* ---------------- partitions and rights ---------------- */

    /** Makes, the first time they are needed, the caller's message partition and its enterprise's public and project partitions. */
    private static void systemPartitions(Store store, Store.Disk disk, Store.User user, Store.Enterprise enterprise) {
        if (systemPartition(disk, Store.Disk.MESSAGE, user.id) == null) {
            add(disk, new Store.Partition(Store.newId(), Store.Disk.MESSAGE, user.id, disk.nextPartitionCode(),
                    user.id, user.name, "消息文件"));
        }
        if (enterprise != null) {
            Store.User owner = store.user(enterprise.ownerId);
            String ownerName = owner == null ? "" : owner.name;
            if (systemPartition(disk, Store.Disk.PUBLIC, enterprise.id) == null) {
                add(disk, new Store.Partition(Store.newId(), Store.Disk.PUBLIC, enterprise.id, disk.nextPartitionCode(),
                        enterprise.ownerId, ownerName, enterprise.name));
            }
            if (systemPartition(disk, Store.Disk.PROJECT, enterprise.id) == null) {
                add(disk, new Store.Partition(Store.newId(), Store.Disk.PROJECT, enterprise.id, disk.nextPartitionCode(),
                        enterprise.ownerId, ownerName, "项目文件"));
            }
        }
    }

    /**
     * StubServer.addMessageFile: keeps the bytes and files them at the top of the user's message
     * files (paer_type "3"), as a file sent in a chat lands there; returns the file's id.
     */
    static String putMessageFile(Store store, Store.User user, String name, byte[] bytes) {
        Store.Disk disk = store.disk;
        synchronized (disk) {
            systemPartitions(store, disk, user, null);
            Store.Partition p = systemPartition(disk, Store.Disk.MESSAGE, user.id);
            Store.Blob blob = new Store.Blob(Store.newId(), name, bytes, md5(bytes), user.id, user.name);
            disk.blobs.put(blob.id, blob);
            Store.Node node = new Store.Node(Store.newId(), "1", "1", blob.id, bytes.length, blob.md5, user.id, user.name,
                    p.id, "", p.levelcode + disk.nextNodeSegment(), name);
            disk.nodes.put(node.id, node);
            touch(disk, node);
            return node.id;
        }
    }

    private static void add(Store.Disk disk, Store.Partition partition) {
        disk.partitions.put(partition.id, partition);
    }

    private static Store.Partition systemPartition(Store.Disk disk, String kind, String owner) {
        for (Store.Partition p : disk.partitions.values()) {
            if (p.kind.equals(kind) && p.owner.equals(owner)) {
                return p;
            }
        }
        return null;
    }

    private static Store.PartMember explicitMember(Store.Disk disk, String partId, String userId) {
        for (Store.PartMember m : disk.partMembers) {
            if (m.partId.equals(partId) && m.userId.equals(userId)) {
                return m;
            }
        }
        return null;
    }

    /**
     * The user's standing in the partition: the right given to them, else what the partition's
     * kind gives (the maker of a partition and the owner of an enterprise manage it, members of
     * the enterprise read its partitions, a user manages their message files). Null: no access.
     */
    private Store.PartMember member(Store.Disk disk, Store.Partition p, String userId) {
        Store.PartMember given = explicitMember(disk, p.id, userId);
        if (given != null) {
            return given;
        }
        Store.User user = store.user(userId);
        String name = user == null ? "" : user.name;
        switch (p.kind) {
            case Store.Disk.MESSAGE:
                return p.owner.equals(userId) ? new Store.PartMember(p.id + userId, p.id, userId, name, "0", Store.Disk.MANAGE, "0") : null;
            case Store.Disk.PUBLIC:
            case Store.Disk.PROJECT:
                if (p.creatorId.equals(userId)) {
                    return new Store.PartMember(p.id + userId, p.id, userId, name, "0", Store.Disk.MANAGE, "0");
                }
                return store.member(p.owner, userId) != null
                        ? new Store.PartMember(p.id + userId, p.id, userId, name, "1", Store.Disk.READ, "0") : null;
            default:
                return p.creatorId.equals(userId) ? new Store.PartMember(p.id + userId, p.id, userId, name, "0", Store.Disk.MANAGE, "0") : null;
        }
    }

    /** Everyone with a standing in the partition: the given rights, then the ones its kind gives. */
    private List<Store.PartMember> members(Store.Disk disk, Store.Partition p) {
        List<Store.PartMember> list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Store.PartMember m : disk.partMembers) {
            if (m.partId.equals(p.id)) {
                list.add(m);
                ids.add(m.userId);
            }
        }
        List<String> implied = new ArrayList<>();
        implied.add(p.kind.equals(Store.Disk.MESSAGE) ? p.owner : p.creatorId);
        if (p.kind.equals(Store.Disk.PUBLIC) || p.kind.equals(Store.Disk.PROJECT)) {
            for (Store.Member m : store.membersOf(p.owner)) {
                implied.add(m.userId);
            }
        }
        for (String userId : implied) {
            if (!ids.contains(userId)) {
                Store.PartMember m = member(disk, p, userId);
                if (m != null) {
                    list.add(m);
                    ids.add(userId);
                }
            }
        }
        return list;
    }

    /** The partitions the caller sees: their enterprise's and their own system partitions, and the ones they have rights on. */
    private List<Store.Partition> visible(Store.Disk disk, Caller me) {
        List<Store.Partition> list = new ArrayList<>();
        for (Store.Partition p : disk.partitions.values()) {
            boolean system = p.kind.equals(Store.Disk.PUBLIC) || p.kind.equals(Store.Disk.PROJECT);
            if (system && (me.enterprise == null || !p.owner.equals(me.enterprise.id))) {
                continue;
            }
            if (member(disk, p, me.user.id) != null || givenIn(disk, p, me.user.id)) {
                list.add(p);
            }
        }
        return list;
    }

    /** Whether the user was given a right on a folder or file of the partition. */
    private static boolean givenIn(Store.Disk disk, Store.Partition p, String userId) {
        for (Store.NodeUser u : disk.nodeUsers) {
            Store.Node n = disk.nodes.get(u.nodeId);
            if (u.userId.equals(userId) && n != null && n.partId.equals(p.id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user has a right on the node or on something below it (so may open it on the way there). */
    private boolean reaches(Store.Disk disk, Store.Node node, String userId) {
        if (right(disk, node, userId) != null) {
            return true;
        }
        for (Store.NodeUser u : disk.nodeUsers) {
            Store.Node n = disk.nodes.get(u.nodeId);
            if (u.userId.equals(userId) && n != null && n.partId.equals(node.partId) && n.levelcode.startsWith(node.levelcode)) {
                return true;
            }
        }
        return false;
    }

    /** The caller's right on a folder or file: the nearest one given on it or above it, else the partition's. Null: none. */
    private String right(Store.Disk disk, Store.Node node, String userId) {
        for (Store.Node n = node; n != null; n = n.parentId.isEmpty() ? null : disk.nodes.get(n.parentId)) {
            for (Store.NodeUser u : disk.nodeUsers) {
                if (u.nodeId.equals(n.id) && u.userId.equals(userId)) {
                    return u.userType;
                }
            }
        }
        Store.Partition p = disk.partitions.get(node.partId);
        Store.PartMember m = p == null ? null : member(disk, p, userId);
        return m == null ? null : m.userType;
    }

    /** The right in a folder (or, for an empty id, at the top of the partition). */
    private String rightIn(Store.Disk disk, Store.Partition p, String folderId, String userId) {
        Store.Node folder = Store.isEmpty(folderId) ? null : disk.nodes.get(folderId);
        if (folder != null) {
            return right(disk, folder, userId);
        }
        Store.PartMember m = member(disk, p, userId);
        return m == null ? null : m.userType;
    }

    private static boolean canManage(String right) {
        return Store.Disk.MANAGE.equals(right);
    }

    private static boolean canUpload(String right) {
        return Store.Disk.MANAGE.equals(right) || Store.Disk.UPLOAD.equals(right);
    }

    /* ---------------- JSON of the beans ---------------- */

    /** What is below a partition or folder: folders, files and their bytes. */
    private static long[] below(Store.Disk disk, String partId, String levelcode) {
        long folders = 0;
        long files = 0;
        long size = 0;
        for (Store.Node n : disk.nodes.values()) {
            if (n.partId.equals(partId) && n.levelcode.startsWith(levelcode) && n.levelcode.length() > levelcode.length()) {
                if (n.isFolder()) {
                    folders++;
                } else {
                    files++;
                    size += n.size;
                }
            }
        }
        return new long[]{folders, files, size};
    }

    /** A partition as FilePartitionItem (and SavePartition) reads it, with the caller's standing. */
    private Map<String, Object> partitionJson(Store.Disk disk, Store.Partition p, String userId) {
        Store.PartMember m = member(disk, p, userId);
        long[] below = below(disk, p.id, p.levelcode);
        return Json.obj(
                "id", p.id,
                "part_name", p.name,
                "paer_type", p.kind,
                "levelcode", p.levelcode,
                "father_id", "",
                "create_user", p.creatorName,
                "create_user_id", p.creatorId,
                "create_time", p.created,
                "update_time", p.updated,
                "file_num_0", String.valueOf(below[0]),
                "file_num_1", String.valueOf(below[1]),
                "file_size", String.valueOf(below[2]),
                "part_user_type", m == null ? "" : m.partUserType,
                "user_type", m == null ? "" : m.userType,
                "top1", m == null ? "0" : m.top,
                "px_id", "0");
    }

    /** The partition and the folders above a node, from the partition down (PathX, Path). */
    private static List<Map<String, Object>> path(Store.Disk disk, Store.Node node) {
        List<Map<String, Object>> path = new ArrayList<>();
        Store.Partition p = disk.partitions.get(node.partId);
        if (p != null) {
            path.add(Json.obj("id", p.id, "name", p.name, "file_name", p.name, "levelcode", p.levelcode,
                    "part_id", p.id, "flag", "0"));
        }
        List<Map<String, Object>> folders = new ArrayList<>();
        for (Store.Node n = node.parentId.isEmpty() ? null : disk.nodes.get(node.parentId); n != null;
             n = n.parentId.isEmpty() ? null : disk.nodes.get(n.parentId)) {
            folders.add(0, Json.obj("id", n.id, "name", n.name, "file_name", n.name, "levelcode", n.levelcode,
                    "part_id", n.partId, "flag", "1"));
        }
        path.addAll(folders);
        return path;
    }

    /** A folder or file as FileList (and FileDetails, UploadResult) reads it, with the caller's right. */
    private Map<String, Object> nodeJson(Store.Disk disk, Store.Node n, String userId) {
        Store.Partition p = disk.partitions.get(n.partId);
        Store.Node parent = n.parentId.isEmpty() ? null : disk.nodes.get(n.parentId);
        long[] below = n.isFolder() ? below(disk, n.partId, n.levelcode) : new long[]{0, 0, n.size};
        String right = right(disk, n, userId);
        return Json.obj(
                "id", n.id,
                "file_id", n.blobId,
                "file_name", n.name,
                "originalFilename", n.name,
                "flag", n.flag,
                "file_flag", n.fileFlag,
                "file_md5", n.md5,
                "file_size", String.valueOf(below[2]),
                "file_num_0", String.valueOf(below[0]),
                "file_num_1", String.valueOf(below[1]),
                "foldernum", String.valueOf(below[0]),
                "filenum", String.valueOf(below[1]),
                "levelcode", n.levelcode,
                "part_id", n.partId,
                "part_name", p == null ? "" : p.name,
                "parent_files_id", n.parentId,
                "parent_files_name", parent == null ? "" : parent.name,
                "create_user", n.creatorName,
                "create_user_id", n.creatorId,
                "create_time", n.created,
                "update_time", n.updated,
                "user_type", right == null ? "" : right,
                "file_user_type", n.creatorId.equals(userId) ? "0" : "1",
                "auth_num", authUsers(disk, n).size(),
                "imgid", "",
                "path", path(disk, n));
    }

    private static Map<String, Object> baseInfo(boolean success, String msg, Object data) {
        return Json.obj("msg", msg, "success", success, "data", data);
    }

    /**
     * Sorts by orderParam (a bean field: update_time, create_time, file_name, file_size,
     * part_name; or FileMainVM's name, size, type), descending unless desc is "asc".
     */
    private static void sort(List<Map<String, Object>> list, String orderParam, String desc) {
        String param = Store.isEmpty(orderParam) ? "update_time" : orderParam;
        Comparator<Map<String, Object>> order = (a, b) -> {
            String key = param.equals("size") ? "file_size" : param.equals("name") || param.equals("type") ? "file_name" : param;
            if (!a.containsKey(key) && key.equals("file_name")) {
                key = "part_name";
            }
            if (!a.containsKey(key)) {
                key = "update_time";
            }
            Object x = a.get(key);
            Object y = b.get(key);
            if (param.equals("type")) {
                x = extension(String.valueOf(x));
                y = extension(String.valueOf(y));
            }
            if (key.endsWith("_size") || key.startsWith("file_num")) {
                return Long.compare(number(x), number(y));
            }
            return String.valueOf(x == null ? "" : x).compareTo(String.valueOf(y == null ? "" : y));
        };
        if (!"asc".equalsIgnoreCase(desc)) {
            order = order.reversed();
        }
        list.sort(order);
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static long number(Object o) {
        try {
            return Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the name ends with one of the extensions in filetype (".doc,.docx"); an empty filetype takes all. */
    private static boolean ofType(String name, String filetype) {
        if (Store.isEmpty(filetype) || !filetype.contains(".")) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : filetype.split(",")) {
            String e = ext.trim().toLowerCase(Locale.ROOT);
            if (!e.isEmpty() && lower.endsWith(e.startsWith(".") ? e : "." + e)) {
                return true;
            }
        }
        return false;
    }

    /* ---------------- browsing ---------------- */

    /** FileApi.filePartition: the caller's partitions whose name holds query, sorted. */
    private void partitions(Call call, Store.Disk disk, Caller me) throws IOException {
        String query = call.param("query");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Partition p : visible(disk, me)) {
            if (Store.isEmpty(query) || p.name.contains(query)) {
                list.add(partitionJson(disk, p, me.user.id));
            }
        }
        sort(list, call.param("orderParam"), call.param("desc"));
        call.answer(200, list);
    }

    /**
     * FileApi.fileList: what is right below levelcode in partition part_id (the partition's top
     * for its own code or an empty one), folders first, filtered by name (query) and type
     * (filetype: extensions), sorted.
     */
    private void fileList(Call call, Store.Disk disk, Caller me) throws IOException {
        Store.Partition p = disk.partitions.get(first(call.param("part_id"), ""));
        String levelcode = first(call.param("levelcode"), "");
        if (p == null) {
            Store.Node folder = findByLevelcode(disk, levelcode);
            p = folder == null ? null : disk.partitions.get(folder.partId);
        }
        if (p == null || !visible(disk, me).contains(p)) {
            call.answer(200, new ArrayList<>());
            return;
        }
        if (!levelcode.startsWith(p.levelcode)) {
            levelcode = p.levelcode;
        }
        String query = call.param("query");
        String filetype = call.param("filetype");
        List<Map<String, Object>> folders = new ArrayList<>();
        List<Map<String, Object>> files = new ArrayList<>();
        for (Store.Node n : disk.nodes.values()) {
            if (!n.partId.equals(p.id) || n.levelcode.length() != levelcode.length() + 9 || !n.levelcode.startsWith(levelcode)) {
                continue;
            }
            if (!reaches(disk, n, me.user.id)) {
                continue;
            }
            if (!Store.isEmpty(query) && !n.name.contains(query)) {
                continue;
            }
            if (n.isFolder()) {
                folders.add(nodeJson(disk, n, me.user.id));
            } else if (ofType(n.name, filetype)) {
                files.add(nodeJson(disk, n, me.user.id));
            }
        }
        sort(folders, call.param("orderParam"), call.param("desc"));
        sort(files, call.param("orderParam"), call.param("desc"));
        folders.addAll(files);
        call.answer(200, folders);
    }

    private static Store.Node findByLevelcode(Store.Disk disk, String levelcode) {
        for (Store.Node n : disk.nodes.values()) {
            if (n.levelcode.equals(levelcode)) {
                return n;
            }
        }
        return null;
    }

    /**
     * FileApi.fileShareLast: the files of the caller's partitions added in the last new_time
     * seconds, newest first, a page of pageSize (ShareFileData).
     */
    private void latestFiles(Call call, Store.Disk disk, Caller me) throws IOException {
        long window = number(call.param("new_time"));
        long since = window > 0 ? System.currentTimeMillis() - window * 1000 : 0;
        List<Store.Partition> mine = visible(disk, me);
        List<Store.Node> found = new ArrayList<>();
        for (Store.Node n : disk.nodes.values()) {
            Store.Partition p = disk.partitions.get(n.partId);
            if (!n.isFolder() && mine.contains(p) && n.createdMillis >= since && right(disk, n, me.user.id) != null
                    && ofType(n.name, call.param("filetype"))) {
                found.add(n);
            }
        }
        found.sort((a, b) -> Long.compare(b.createdMillis, a.createdMillis));
        int pageNum = (int) Math.max(1, number(call.param("pageNum")));
        int pageSize = (int) Math.max(1, number(call.param("pageSize")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            Store.Node n = found.get(i);
            Store.Node parent = n.parentId.isEmpty() ? null : disk.nodes.get(n.parentId);
            list.add(Json.obj(
                    "id", n.id,
                    "file_id", n.blobId,
                    "file_name", n.name,
                    "file_size", String.valueOf(n.size),
                    "flag", n.flag,
                    "create_time", n.createdMillis,
                    "create_user", n.creatorName,
                    "parent_files_name", parent == null ? "" : parent.name,
                    "part_name", disk.partitions.get(n.partId).name));
        }
        call.answer(200, Json.obj("list", list, "hasNextPage", (long) pageNum * pageSize < found.size(), "total", found.size()));
    }

    /**
     * FileApi.fileSearch (file/searchFile/{userId}): the caller's files and folders whose name
     * holds query, within starttime..endtime (yyyy-MM-dd), startFileSize..endFileSize (bytes),
     * filetype (extensions), under levelcode, made by create_user (a name); a page of pageSize.
     */
    private void search(Call call, Store.Disk disk, Caller me) throws IOException {
        String query = call.param("query");
        String start = call.param("starttime");
        String end = call.param("endtime");
        String minSize = call.param("startFileSize");
        String maxSize = call.param("endFileSize");
        String filetype = call.param("filetype");
        String levelcode = call.param("levelcode");
        String creator = call.param("create_user");
        List<Store.Partition> mine = visible(disk, me);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Store.Node n : disk.nodes.values()) {
            if (!mine.contains(disk.partitions.get(n.partId)) || right(disk, n, me.user.id) == null) {
                continue;
            }
            boolean typed = !Store.isEmpty(filetype) && filetype.contains(".");
            if ((typed && n.isFolder()) || !ofType(n.name, filetype)
                    || (!Store.isEmpty(query) && !n.name.contains(query))
                    || (!Store.isEmpty(start) && n.created.compareTo(start) < 0)
                    || (!Store.isEmpty(end) && n.created.substring(0, Math.min(end.length(), n.created.length())).compareTo(end) > 0)
                    || (!Store.isEmpty(minSize) && n.size < number(minSize))
                    || (!Store.isEmpty(maxSize) && n.size > number(maxSize))
                    || (!Store.isEmpty(levelcode) && !n.levelcode.startsWith(levelcode))
                    || (!Store.isEmpty(creator) && !n.creatorName.contains(creator))) {
                continue;
            }
            found.add(nodeJson(disk, n, me.user.id));
        }
        sort(found, call.param("orderParam"), call.param("desc"));
        int pageNum = (int) Math.max(1, number(call.param("pageNum")));
        int pageSize = (int) Math.max(1, number(call.param("pageSize")));
        List<Map<String, Object>> page = found.subList(Math.min(found.size(), (pageNum - 1) * pageSize),
                Math.min(found.size(), pageNum * pageSize));
        call.answer(200, Json.obj("list", new ArrayList<>(page), "hasNextPage", (long) pageNum * pageSize < found.size(),
                "total", found.size()));
    }

    /** FileApi.fileDetail (file/{fileId}): the folder or file, with its path (FileDetails). */
    private void detail(Call call, Store.Disk disk, Caller me, String id) throws IOException {
        Store.Node n = disk.nodes.get(id);
        if (n == null || !reaches(disk, n, me.user.id)) {
            call.answer(404, Json.envelope(404, "文件不存在", null));
            return;
        }
        call.answer(200, nodeJson(disk, n, me.user.id));
    }

    /** FileApi.fileManager (baseInfo/{userId}): whether the caller manages the enterprise's public partition, and their message partition's id. */
    private void baseInfo(Call call, Store.Disk disk, Caller me) throws IOException {
        Store.Partition pub = me.enterprise == null ? null : systemPartition(disk, Store.Disk.PUBLIC, me.enterprise.id);
        Store.PartMember m = pub == null ? null : member(disk, pub, me.user.id);
        Store.Partition message = systemPartition(disk, Store.Disk.MESSAGE, me.user.id);
        call.answer(200, Json.obj("checkManage", m != null && canManage(m.userType), "zxtid", message == null ? "" : message.id));
    }

    /** FileApi.queryLoginUser: the caller's standing in partId (LoginUserAuth), or an empty list. */
    private void loginUserAuth(Call call, Store.Disk disk, Caller me) throws IOException {
        Store.Partition p = disk.partitions.get(first(call.param("partId"), ""));
        List<Map<String, Object>> list = new ArrayList<>();
        Store.PartMember m = p == null ? null : member(disk, p, me.user.id);
        if (m != null) {
            list.add(Json.obj("id", m.id, "part_id", p.id, "user_id", m.userId, "user_type", m.userType));
        }
        call.answer(200, list);
    }

    /** FileApi.queryUserFromFile: the caller's right on folderId (FolderUserAuth), or an empty list. */
    private void folderUserAuth(Call call, Store.Disk disk, Caller me) throws IOException {
        Store.Node n = disk.nodes.get(first(call.param("folderId"), ""));
        List<Map<String, Object>> list = new ArrayList<>();
        String right = n == null ? null : right(disk, n, me.user.id);
        if (right != null) {
            list.add(Json.obj("file_id", n.id, "user_id", me.user.id, "user_type", right));
        }
        call.answer(200, list);
    }

    /** Everyone with a right on the node: the partition's users, with the nearest right given on the node or above it, and the users given one there. */
    private List<Map<String, Object>> authUsers(Store.Disk disk, Store.Node node) {
        Store.Partition p = disk.partitions.get(node.partId);
        List<String> ids = new ArrayList<>();
        List<String> given = new ArrayList<>();
        if (p != null) {
            for (Store.PartMember m : members(disk, p)) {
                ids.add(m.userId);
            }
        }
        for (Store.Node n = node; n != null; n = n.parentId.isEmpty() ? null : disk.nodes.get(n.parentId)) {
            for (Store.NodeUser u : disk.nodeUsers) {
                if (u.nodeId.equals(n.id) && !ids.contains(u.userId)) {
                    ids.add(u.userId);
                }
                if (u.nodeId.equals(n.id) && n == node) {
                    given.add(u.userId);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String userId : ids) {
            String right = right(disk, node, userId);
            if (right == null) {
                continue;
            }
            Store.User user = store.user(userId);
            String name = user == null ? "" : user.name;
            list.add(Json.obj(
                    "id", node.id + userId,
                    "file_id", node.id,
                    "part_id", node.partId,
                    "flag", node.flag,
                    "user_id", userId,
                    "nickname", name,
                    "user_nickname", name,
                    "user_type", right,
                    "file_user_type", given.contains(userId) ? "1" : "0"));
        }
        return list;
    }

    /** FileApi.getFileAuthUserInfo: the users with a right on folderId (FileAuthUser). */
    private void fileAuthUsers(Call call, Store.Disk disk, Caller me) throws IOException {
        Store.Node n = disk.nodes.get(first(call.param("folderId"), ""));
        if (n == null || right(disk, n, me.user.id) == null) {
            call.answer(200, new ArrayList<>());
            return;
        }
        call.answer(200, authUsers(disk, n));
    }

    /** FileApi.partitionInfo: the users of partId with their rights (PartitionInfo). */
    private void partitionInfo(Call call, Store.Disk disk, Caller me) throws IOException {
        Store.Partition p = disk.partitions.get(first(call.param("partId"), ""));
        List<Map<String, Object>> list = new ArrayList<>();
        if (p != null && member(disk, p, me.user.id) != null) {
            for (Store.PartMember m : members(disk, p)) {
                list.add(Json.obj(
                        "id", m.id,
                        "part_id", p.id,
                        "part_name", p.name,
                        "paer_type", p.kind,
                        "create_user_id", p.creatorId,
                        "user_id", m.userId,
                        "nickname", m.nickname,
                        "part_user_type", m.partUserType,
                        "user_type", m.userType));
            }
        }
        call.answer(200, list);
    }

    /* ---------------- partitions: make, rename, delete, users ---------------- */

    /** FileApi.partitionIsExist: the caller's partitions named partName (FolderIsExist). */
    private void partitionNameTaken(Call call, Store.Disk disk, Caller me) throws IOException {
        String name = first(call.param("partName"), "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Partition p : visible(disk, me)) {
            if (p.name.equals(name)) {
                list.add(Json.obj("id", p.id, "part_name", p.name));
            }
        }
        call.answer(200, list);
    }

    /** FileApi.createPartition: a CreatePartition makes a partition of the caller's; the answer is the partition (SavePartition). */
    private void createPartition(Call call, Store.Disk disk, Caller me) throws IOException {
        String name = Json.text(call.json(), "part_name");
        if (Store.isEmpty(name) || name.trim().isEmpty()) {
            call.answer(400, Json.envelope(Json.BAD_REQUEST, "分区名称不能为空", null));
            return;
        }
        for (Store.Partition p : visible(disk, me)) {
            if (p.name.equals(name) && p.creatorId.equals(me.user.id)) {
                call.answer(400, Json.envelope(Json.BAD_REQUEST, name + "分区已存在", null));
                return;
            }
        }
        Store.Partition p = new Store.Partition(Store.newId(), Store.Disk.USER, "", disk.nextPartitionCode(),
                me.user.id, me.user.name, name.trim());
        add(disk, p);
        call.answer(200, partitionJson(disk, p, me.user.id));
    }

    /** FileApi.savePartition: a SaveUserPartition gives a user a right on a partition the caller manages; the answer is the count saved, as text. */
    private void saveUserPartition(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonObject body = call.json();
        int saved = putMember(disk, me, Json.text(body, "part_id"), Json.text(body, "user_id"), Json.text(body, "user_nickname"),
                Json.text(body, "part_user_type"), Json.text(body, "user_type"), "0");
        call.text(String.valueOf(saved));
    }

    /** Gives userId the right userType on the partition; 1 when saved, 0 when the caller may not or the values are bad. */
    private int putMember(Store.Disk disk, Caller me, String partId, String userId, String nickname, String partUserType,
                          String userType, String top) {
        Store.Partition p = partId == null ? null : disk.partitions.get(partId);
        Store.PartMember mine = p == null ? null : member(disk, p, me.user.id);
        if (mine == null || !canManage(mine.userType) || store.user(userId) == null || !isRight(userType)) {
            return 0;
        }
        if (p.kind.equals(Store.Disk.MESSAGE)) {
            return 0;
        }
        Store.PartMember m = explicitMember(disk, p.id, userId);
        if (m == null) {
            String type = p.creatorId.equals(userId) ? "0" : first(partUserType, "1");
            m = new Store.PartMember(Store.newId(), p.id, userId, first(nickname, store.user(userId).name), type, userType, first(top, "0"));
            disk.partMembers.add(m);
        } else if (!p.creatorId.equals(userId)) {
            m.userType = userType;
        }
        p.updated = Store.now();
        return 1;
    }

    private static boolean isRight(String userType) {
        return Store.Disk.MANAGE.equals(userType) || Store.Disk.UPLOAD.equals(userType) || Store.Disk.READ.equals(userType);
    }

    /** FileApi.savePartUser: a list of PartUser given rights (BaseInfo). */
    private void savePartUsers(Call call, Store.Disk disk, Caller me) throws IOException {
        int saved = 0;
        JsonArray list = array(call);
        for (JsonElement e : list) {
            JsonObject u = e.getAsJsonObject();
            saved += putMember(disk, me, Json.text(u, "part_id"), Json.text(u, "user_id"), Json.text(u, "user_nickname"),
                    Json.text(u, "part_user_type"), Json.text(u, "user_type"), Json.text(u, "top"));
        }
        boolean ok = list.size() > 0 && saved == list.size();
        call.answer(200, baseInfo(ok, ok ? "添加成功" : "没有权限或用户不存在", null));
    }

    /** FileApi.deletePartUser: takes the rights of a list of PartUser (part_id, user_id) away; the maker keeps theirs (BaseInfo). */
    private void deletePartUsers(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonArray list = array(call);
        int removed = 0;
        for (JsonElement e : list) {
            JsonObject u = e.getAsJsonObject();
            Store.Partition p = disk.partitions.get(first(Json.text(u, "part_id"), ""));
            Store.PartMember mine = p == null ? null : member(disk, p, me.user.id);
            String userId = Json.text(u, "user_id");
            if (mine == null || !canManage(mine.userType) || p.creatorId.equals(userId)) {
                continue;
            }
            Store.PartMember m = explicitMember(disk, p.id, userId);
            if (m != null) {
                disk.partMembers.remove(m);
                removed++;
            }
        }
        boolean ok = list.size() > 0 && removed == list.size();
        call.answer(200, baseInfo(ok, ok ? "删除成功" : "没有权限或用户没有该分区的权限", null));
    }

    /**
     * FileApi.updatePartUser: a PartUser with a new user_type for user_id; its part_id is the
     * user's record id (PartitionInfo.id, as DiskFileEditFragment sends it) or the partition's.
     */
    private void updatePartUser(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonObject u = call.json();
        String key = first(Json.text(u, "part_id"), "");
        String userId = Json.text(u, "user_id");
        String partId = key;
        for (Store.PartMember m : disk.partMembers) {
            if (m.id.equals(key)) {
                partId = m.partId;
            }
        }
        for (Store.Partition p : disk.partitions.values()) {
            if ((p.id + userId).equals(key)) {
                partId = p.id;
            }
        }
        Store.Partition p = disk.partitions.get(partId);
        boolean ok = p != null && !p.creatorId.equals(userId)
                && putMember(disk, me, partId, userId, null, null, Json.text(u, "user_type"), null) == 1;
        call.answer(200, baseInfo(ok, ok ? "修改成功" : "没有权限", null));
    }

    /** FileApi.renamePartition: a PartitionRename; the answer is the count renamed, as text. */
    private void renamePartition(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonObject body = call.json();
        Store.Partition p = disk.partitions.get(first(Json.text(body, "partId"), ""));
        String name = Json.text(body, "partName");
        Store.PartMember mine = p == null ? null : member(disk, p, me.user.id);
        if (mine == null || !canManage(mine.userType) || !p.kind.equals(Store.Disk.USER) || Store.isEmpty(name)) {
            call.text("0");
            return;
        }
        p.name = name;
        p.updated = Store.now();
        call.text("1");
    }

    /** FileApi.deletePartition: deletes a partition the caller manages, with all in it (BaseInfo). */
    private void deletePartition(Call call, Store.Disk disk, Caller me, String partId) throws IOException {
        Store.Partition p = disk.partitions.get(partId);
        Store.PartMember mine = p == null ? null : member(disk, p, me.user.id);
        if (mine == null || !canManage(mine.userType) || !p.kind.equals(Store.Disk.USER)) {
            call.answer(200, baseInfo(false, p == null ? "分区不存在" : "没有权限", null));
            return;
        }
        disk.partitions.remove(p.id);
        disk.partMembers.removeIf(m -> m.partId.equals(p.id));
        for (Iterator<Store.Node> it = disk.nodes.values().iterator(); it.hasNext(); ) {
            Store.Node n = it.next();
            if (n.partId.equals(p.id)) {
                it.remove();
                disk.nodeUsers.removeIf(u -> u.nodeId.equals(n.id));
            }
        }
        call.answer(200, baseInfo(true, "删除成功", null));
    }

    /* ---------------- folders and files ---------------- */

    /** FileApi.folderIsExist: what is named folderName right in fatheFolderId (or the top of partitionId) (FolderIsExist). */
    private void folderNameTaken(Call call, Store.Disk disk) throws IOException {
        String name = first(call.param("folderName"), "");
        String partId = first(call.param("partitionId"), "");
        String parentId = first(call.param("fatheFolderId"), "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Node n : disk.nodes.values()) {
            if (n.partId.equals(partId) && n.parentId.equals(parentId) && n.name.equals(name)) {
                list.add(Json.obj("id", n.id, "fid", n.id, "file_name", n.name));
            }
        }
        call.answer(200, list);
    }

    /**
     * FileApi.saveFile, UploadThreadTask.createFolder: a FolderCreate puts a folder (flag "0",
     * needs the manage right) or an uploaded file (flag "1", file_id an uploaded one, needs the
     * upload right) into parent_files_id, or the top of part_id. The answer is BaseBean&lt;FileList&gt;.
     */
    private void saveFile(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonObject body = call.json();
        if (body.has("filedata")) {
            saveChatFile(call, disk, body.getAsJsonObject("filedata"), first(Json.text(body, "accessusers"), "[]"));
            return;
        }
        Store.Partition p = disk.partitions.get(first(Json.text(body, "part_id"), ""));
        String parentId = first(Json.text(body, "parent_files_id"), "");
        String flag = first(Json.text(body, "flag"), "0");
        String name = Json.text(body, "file_name");
        Store.Node parent = parentId.isEmpty() ? null : disk.nodes.get(parentId);
        if (p == null || (!parentId.isEmpty() && (parent == null || !parent.isFolder() || !parent.partId.equals(p.id)))) {
            call.fail(Json.BAD_REQUEST, "分区或文件夹不存在");
            return;
        }
        if (Store.isEmpty(name) || name.contains("/")) {
            call.fail(Json.BAD_REQUEST, "名称不能为空");
            return;
        }
        String right = rightIn(disk, p, parentId, me.user.id);
        Store.Blob blob = null;
        if ("1".equals(flag)) {
            blob = disk.blobs.get(first(Json.text(body, "file_id"), ""));
            if (blob == null) {
                call.fail(Json.BAD_REQUEST, "文件未上传");
                return;
            }
            if (!canUpload(right)) {
                call.fail(Json.FORBIDDEN, "没有上传权限");
                return;
            }
        } else {
            if (!canManage(right)) {
                call.fail(Json.FORBIDDEN, "没有新建文件夹的权限");
                return;
            }
            for (Store.Node n : disk.nodes.values()) {
                if (n.isFolder() && n.partId.equals(p.id) && n.parentId.equals(parentId) && n.name.equals(name)) {
                    call.fail(Json.BAD_REQUEST, name + "文件夹已存在");
                    return;
                }
            }
        }
        String levelcode = (parent == null ? p.levelcode : parent.levelcode) + disk.nextNodeSegment();
        Store.Node node = new Store.Node(Store.newId(), "1".equals(flag) ? "1" : "0", first(Json.text(body, "file_flag"), "1"),
                blob == null ? "" : blob.id, blob == null ? 0 : blob.bytes.length, blob == null ? "" : blob.md5,
                me.user.id, me.user.name, p.id, parentId, levelcode, name);
        disk.nodes.put(node.id, node);
        touch(disk, node);
        call.ok(nodeJson(disk, node, me.user.id));
    }

    /**
     * ClientUploadUtils.saveFile, after a chat's upload: a SaveFileBean (filedata the upload's
     * answer). The answer is what ChatActivity reads through FileBase2: success, and data with
     * id, file_id, file_name and file_size of the uploaded file. The chat's other members
     * (accessusers, a JSON list of AccessUser as text) may download it then, as its uploader may.
     */
    private void saveChatFile(Call call, Store.Disk disk, JsonObject filedata, String accessUsers) throws IOException {
        Store.Blob blob = disk.blobs.get(first(Json.text(filedata, "id"), ""));
        if (blob == null) {
            call.answer(200, Json.obj("success", false, "msg", "文件未上传", "data", null));
            return;
        }
        List<String> readers = store.chatFileReaders.computeIfAbsent(blob.id, k -> new ArrayList<>(List.of(blob.uploaderId)));
        for (JsonElement user : JsonParser.parseString(accessUsers).getAsJsonArray()) {
            readers.add(Json.text(user.getAsJsonObject(), "userid"));
        }
        call.answer(200, Json.obj("success", true, "msg", "保存成功", "data", Json.obj(
                "id", blob.id, "file_id", blob.id, "file_name", blob.name, "file_size", String.valueOf(blob.bytes.length))));
    }

    /** Marks the folders above a node and its partition as updated now. */
    private static void touch(Store.Disk disk, Store.Node node) {
        String now = Store.now();
        for (Store.Node n = node.parentId.isEmpty() ? null : disk.nodes.get(node.parentId); n != null;
             n = n.parentId.isEmpty() ? null : disk.nodes.get(n.parentId)) {
            n.updated = now;
        }
        Store.Partition p = disk.partitions.get(node.partId);
        if (p != null) {
            p.updated = now;
        }
    }

    /** FileApi.renameFolder: a FolderRename renames a folder or file; the answer is the count renamed, as text. */
    private void renameNode(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonObject body = call.json();
        Store.Node n = disk.nodes.get(first(Json.text(body, "fileId"), ""));
        String name = Json.text(body, "fileName");
        if (n == null || Store.isEmpty(name) || name.contains("/")
                || !(canManage(right(disk, n, me.user.id)) || n.creatorId.equals(me.user.id) && right(disk, n, me.user.id) != null)) {
            call.text("0");
            return;
        }
        n.name = name;
        n.updated = Store.now();
        touch(disk, n);
        call.text("1");
    }

    /** FileApi.deleteFile: deletes a folder (with all in it) or a file the caller made or manages (BaseInfo). */
    private void deleteNode(Call call, Store.Disk disk, Caller me, String id) throws IOException {
        Store.Node node = disk.nodes.get(id);
        String right = node == null ? null : right(disk, node, me.user.id);
        if (node == null || right == null || !(canManage(right) || node.creatorId.equals(me.user.id))) {
            call.answer(200, baseInfo(false, node == null ? "文件不存在" : "没有删除权限", null));
            return;
        }
        Map<String, Object> gone = nodeJson(disk, node, me.user.id);
        touch(disk, node);
        for (Iterator<Store.Node> it = disk.nodes.values().iterator(); it.hasNext(); ) {
            Store.Node n = it.next();
            if (n.partId.equals(node.partId) && n.levelcode.startsWith(node.levelcode)) {
                it.remove();
                disk.nodeUsers.removeIf(u -> u.nodeId.equals(n.id));
            }
        }
        call.answer(200, baseInfo(true, "删除成功", gone));
    }

    /**
     * FileApi.moveFile: MoveParams moves a folder (with all in it) or a file into target_folder_id
     * (empty: the top of target_part_id). Needs the right to delete it and to upload (files) or
     * manage (folders) at the target (BaseInfo).
     */
    private void move(Call call, Store.Disk disk, Caller me, String id) throws IOException {
        JsonObject body = call.json();
        Store.Node node = disk.nodes.get(id);
        Store.Partition target = disk.partitions.get(first(Json.text(body, "target_part_id"), ""));
        String targetFolderId = first(Json.text(body, "target_folder_id"), "");
        Store.Node folder = targetFolderId.isEmpty() ? null : disk.nodes.get(targetFolderId);
        if (node == null || target == null || (!targetFolderId.isEmpty() && (folder == null || !folder.isFolder()
                || !folder.partId.equals(target.id)))) {
            call.answer(200, baseInfo(false, "文件或目标不存在", null));
            return;
        }
        if (folder != null && folder.partId.equals(node.partId) && folder.levelcode.startsWith(node.levelcode)) {
            call.answer(200, baseInfo(false, "不能移动到自身或其下级文件夹", null));
            return;
        }
        String right = right(disk, node, me.user.id);
        String there = rightIn(disk, target, targetFolderId, me.user.id);
        if (right == null || !(canManage(right) || node.creatorId.equals(me.user.id))
                || !(node.isFolder() ? canManage(there) : canUpload(there))) {
            call.answer(200, baseInfo(false, "没有权限", null));
            return;
        }
        touch(disk, node);
        String oldCode = node.levelcode;
        String oldPart = node.partId;
        String newCode = (folder == null ? target.levelcode : folder.levelcode) + oldCode.substring(oldCode.length() - 9);
        for (Store.Node n : disk.nodes.values()) {
            if (n.partId.equals(oldPart) && n.levelcode.startsWith(oldCode)) {
                n.partId = target.id;
                n.levelcode = newCode + n.levelcode.substring(oldCode.length());
            }
        }
        node.parentId = targetFolderId;
        node.updated = Store.now();
        touch(disk, node);
        call.answer(200, baseInfo(true, "移动成功", nodeJson(disk, node, me.user.id)));
    }

    /**
     * FileApi.fileUnzip (file/unzipFile/{fileId}, sent without the Domain-Name header): unpacks a
     * zip file into a new folder named after it (without ".zip"; " (2)"... when taken) beside it.
     * Needs the upload right there (BaseInfo, data the new folder).
     */
    private void unzip(Call call, Store.Disk disk, Caller me, String id) throws IOException {
        Store.Node zip = disk.nodes.get(id);
        Store.Blob blob = zip == null || zip.isFolder() ? null : disk.blobs.get(zip.blobId);
        if (blob == null || !zip.name.toLowerCase(Locale.ROOT).endsWith(".zip")) {
            call.answer(200, baseInfo(false, "不是zip文件", null));
            return;
        }
        Store.Partition p = disk.partitions.get(zip.partId);
        if (!canUpload(rightIn(disk, p, zip.parentId, me.user.id))) {
            call.answer(200, baseInfo(false, "没有权限", null));
            return;
        }
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(blob.bytes), StandardCharsets.UTF_8)) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                String name = e.getName().replace('\\', '/');
                List<String> parts = new ArrayList<>();
                for (String piece : name.split("/")) {
                    if (piece.isEmpty() || piece.equals(".") || piece.equals("..")) {
                        continue;
                    }
                    parts.add(piece);
                }
                if (!parts.isEmpty()) {
                    entries.put(String.join("/", parts) + (e.isDirectory() ? "/" : ""), e.isDirectory() ? null : in.readAllBytes());
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            call.answer(200, baseInfo(false, "文件解压失败: " + e.getMessage(), null));
            return;
        }
        String base = zip.name.substring(0, zip.name.length() - 4);
        String folderName = base;
        for (int n = 2; nameTaken(disk, zip.partId, zip.parentId, folderName); n++) {
            folderName = base + " (" + n + ")";
        }
        Store.Node parent = zip.parentId.isEmpty() ? null : disk.nodes.get(zip.parentId);
        Store.Node root = newNode(disk, me, "0", null, p, parent, folderName);
        Map<String, Store.Node> folders = new LinkedHashMap<>();
        folders.put("", root);
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            String[] parts = e.getKey().split("/");
            String dir = "";
            Store.Node at = root;
            int folderParts = e.getValue() == null ? parts.length : parts.length - 1;
            for (int i = 0; i < folderParts; i++) {
                dir = dir + parts[i] + "/";
                Store.Node f = folders.get(dir);
                if (f == null) {
                    f = newNode(disk, me, "0", null, p, at, parts[i]);
                    folders.put(dir, f);
                }
                at = f;
            }
            if (e.getValue() != null) {
                Store.Blob b = new Store.Blob(Store.newId(), parts[parts.length - 1], e.getValue(), md5(e.getValue()), me.user.id, me.user.name);
                disk.blobs.put(b.id, b);
                newNode(disk, me, "1", b, p, at, b.name);
            }
        }
        touch(disk, root);
        call.answer(200, baseInfo(true, "文件解压成功", nodeJson(disk, root, me.user.id)));
    }

    private static boolean nameTaken(Store.Disk disk, String partId, String parentId, String name) {
        for (Store.Node n : disk.nodes.values()) {
            if (n.partId.equals(partId) && n.parentId.equals(parentId) && n.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static Store.Node newNode(Store.Disk disk, Caller me, String flag, Store.Blob blob, Store.Partition p,
                                      Store.Node parent, String name) {
        Store.Node node = new Store.Node(Store.newId(), flag, "1", blob == null ? "" : blob.id, blob == null ? 0 : blob.bytes.length,
                blob == null ? "" : blob.md5, me.user.id, me.user.name, p.id, parent == null ? "" : parent.id,
                (parent == null ? p.levelcode : parent.levelcode) + disk.nextNodeSegment(), name);
        disk.nodes.put(node.id, node);
        return node;
    }

    /* ---------------- folder and file rights ---------------- */

    /** Gives userId the right userType on the node; 1 when saved, 0 when the caller doesn't manage it or the values are bad. */
    private int putNodeUser(Store.Disk disk, Caller me, String nodeId, String userId, String nickname, String userType) {
        Store.Node n = nodeId == null ? null : disk.nodes.get(nodeId);
        Store.User user = store.user(userId);
        if (n == null || user == null || !isRight(userType) || !canManage(right(disk, n, me.user.id))) {
            return 0;
        }
        for (Store.NodeUser u : disk.nodeUsers) {
            if (u.nodeId.equals(n.id) && u.userId.equals(userId)) {
                u.userType = userType;
                return 1;
            }
        }
        disk.nodeUsers.add(new Store.NodeUser(Store.newId(), n.id, userId, first(nickname, user.name), userType));
        return 1;
    }

    /** FileApi.saveFileUser: a list of SaveFileUser given rights on a folder or file (BaseInfo). */
    private void saveFileUsers(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonArray list = array(call);
        int saved = 0;
        for (JsonElement e : list) {
            JsonObject u = e.getAsJsonObject();
            saved += putNodeUser(disk, me, Json.text(u, "file_id"), Json.text(u, "user_id"), Json.text(u, "user_nickname"),
                    Json.text(u, "user_type"));
        }
        boolean ok = list.size() > 0 && saved == list.size();
        call.answer(200, baseInfo(ok, ok ? "添加成功" : "没有权限或用户不存在", null));
    }

    /** FileApi.updateFileUser: an UpdateFileUser sets user_id's right on file_id (BaseInfo). */
    private void updateFileUser(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonObject u = call.json();
        boolean ok = putNodeUser(disk, me, Json.text(u, "file_id"), Json.text(u, "user_id"), null, Json.text(u, "user_type")) == 1;
        call.answer(200, baseInfo(ok, ok ? "修改成功" : "没有权限", null));
    }

    /** FileApi.deleteFileUser: takes the rights given on file_id to user_id away (BaseInfo). */
    private void deleteFileUsers(Call call, Store.Disk disk, Caller me) throws IOException {
        JsonArray list = array(call);
        int removed = 0;
        for (JsonElement e : list) {
            JsonObject u = e.getAsJsonObject();
            Store.Node n = disk.nodes.get(first(Json.text(u, "file_id"), ""));
            String userId = Json.text(u, "user_id");
            if (n == null || !canManage(right(disk, n, me.user.id))) {
                continue;
            }
            if (disk.nodeUsers.removeIf(x -> x.nodeId.equals(n.id) && x.userId.equals(userId))) {
                removed++;
            }
        }
        boolean ok = list.size() > 0 && removed == list.size();
        call.answer(200, baseInfo(ok, ok ? "删除成功" : "没有权限或用户没有单独的权限", null));
    }

    /* ---------------- the address book ---------------- */

    /**
     * FileApi.requestContactsListByPaging (DiskPartUserFragment's picker), in the BaseBean
     * envelope: for deptid "001" the caller's enterprise (type "dept"), for an enterprise's id its
     * members (type "user", tag_id the user id).
     */
    private void contacts(Call call, Caller me) throws IOException {
        String deptId = first(call.param("deptid"), ROOT_DEPT);
        List<Map<String, Object>> list = new ArrayList<>();
        if (ROOT_DEPT.equals(deptId)) {
            if (me.enterprise != null) {
                list.add(contact(me.enterprise.id, me.enterprise.name, "dept", me.enterprise.name));
            }
        } else {
            Store.Enterprise enterprise = store.enterprise(deptId);
            if (enterprise == null || store.member(enterprise.id, me.user.id) == null) {
                call.fail(Json.BAD_REQUEST, "部门不存在");
                return;
            }
            for (Store.Member m : store.membersOf(enterprise.id)) {
                Store.User user = store.user(m.userId);
                list.add(contact(user.id, user.name, "user", enterprise.name));
            }
        }
        call.ok(list);
    }

    private static Map<String, Object> contact(String id, String name, String type, String deptName) {
        return Json.obj("tag_id", id, "nickname", name, "imgurl", "", "type", type, "deptname", deptName, "children", null);
    }

    /* ---------------- upload and download ---------------- */

    /**
     * file/uploadFile: a multipart form with the file (or one block of it) as "file"; for blocks
     * also identifier, totalChunks, chunkNumber (0-based). The bytes are kept once whole. The
     * answer is what FileUpload / UploadBean and FileBase read: state, isallupload, msg, and data
     * (the kept file's id, name and size, under both beans' keys) once whole.
     */
    private void upload(Call call, Store.Disk disk, Caller me) throws IOException {
        Call.Upload file = call.file("file");
        if (file == null) {
            call.answer(200, Json.obj("state", false, "isallupload", false, "msg", "没有文件", "data", null));
            return;
        }
        String name = decode(first(call.param("filename"), file.fileName));
        int total = (int) Math.max(1, number(call.param("totalChunks")));
        int index = (int) number(call.param("chunkNumber"));
        byte[] whole = file.bytes;
        if (total > 1) {
            if (index < 0 || index >= total) {
                call.answer(200, Json.obj("state", false, "isallupload", false, "msg", "分块序号错误", "data", null));
                return;
            }
            String key = me.user.id + "/" + first(call.param("identifier"), name) + "/" + total;
            byte[][] blocks = disk.chunks.computeIfAbsent(key, k -> new byte[total][]);
            blocks[index] = file.bytes;
            for (byte[] block : blocks) {
                if (block == null) {
                    call.answer(200, Json.obj("state", true, "isallupload", false, "msg", "分块已上传", "data", null));
                    return;
                }
            }
            disk.chunks.remove(key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] block : blocks) {
                out.write(block);
            }
            whole = out.toByteArray();
        }
        Store.Blob blob = new Store.Blob(Store.newId(), name, whole, md5(whole), me.user.id, me.user.name);
        disk.blobs.put(blob.id, blob);
        int dot = name.lastIndexOf('.');
        call.answer(200, Json.obj("state", true, "isallupload", true, "msg", "上传成功", "data", Json.obj(
                "id", blob.id,
                "fileid", blob.id,
                "filename", name,
                "filesize", whole.length,
                "file_id", blob.id,
                "file_name", name,
                "file_size", String.valueOf(whole.length),
                "catalogid", "",
                "isblock", total > 1 ? "1" : "0",
                "isdelete", false,
                "itime", blob.createdMillis,
                "iuserid", me.user.id,
                "iusername", me.user.name,
                "servicecode", "common",
                "type", dot < 0 ? "" : name.substring(dot + 1),
                "utime", blob.createdMillis,
                "uuserid", me.user.id,
                "uusername", me.user.name)));
    }

    /** FileApi.fileMd5: whether bytes with this MD5 were uploaded already; data then holds them as a FileList (file_id, file_name, file_size) (BaseInfo). */
    private void md5(Call call, Store.Disk disk, Caller me) throws IOException {
        String md5 = first(call.param("md5"), "");
        for (Store.Blob blob : disk.blobs.values()) {
            if (!md5.isEmpty() && blob.md5.equalsIgnoreCase(md5)) {
                call.answer(200, baseInfo(true, "文件已存在", Json.obj(
                        "file_id", blob.id, "file_name", blob.name, "file_size", String.valueOf(blob.bytes.length),
                        "file_md5", blob.md5, "flag", "1")));
                return;
            }
        }
        call.answer(200, baseInfo(false, "文件不存在", null));
    }

    /** FileApi.videoImg (file/queryFileNumber/{fileid}): the stored file's number (its upload id), as text. */
    private void fileNumber(Call call, Store.Disk disk, Caller me, String id) throws IOException {
        Store.Node n = disk.nodes.get(id);
        if (n == null || n.isFolder() || right(disk, n, me.user.id) == null) {
            call.answer(404, Json.envelope(404, "文件不存在", null));
            return;
        }
        call.text(n.blobId);
    }

    /**
     * file/download/{id} (DownloadXpopup, DownloadVM, FileDisplayVM; the token may come as
     * access_token): the file's bytes, id being the file's (FileList.id) or its upload's
     * (file_id), or a chat file's upload id (FileDetailActivity) for its uploader and readers.
     * "RANGE: bytes=a-" or "bytes=a-b" gets that part (206).
     */
    private void download(Call call, Store.Disk disk, Caller me, String id) throws IOException {
        Store.Node node = disk.nodes.get(id);
        Store.Blob blob = null;
        if (node != null && !node.isFolder() && right(disk, node, me.user.id) != null) {
            blob = disk.blobs.get(node.blobId);
        } else if (node == null) {
            for (Store.Node n : disk.nodes.values()) {
                if (n.blobId.equals(id) && right(disk, n, me.user.id) != null) {
                    blob = disk.blobs.get(id);
                    node = n;
                }
            }
        }
        if (blob == null && store.chatFileReaders.getOrDefault(id, List.of()).contains(me.user.id)) {
            blob = disk.blobs.get(id);
        }
        if (blob == null) {
            call.answer(404, Json.envelope(404, "文件不存在", null));
            return;
        }
        byte[] bytes = blob.bytes;
        call.responseHeader("Content-Disposition", "attachment; filename*=UTF-8''"
                + URLEncoder.encode(node == null ? blob.name : node.name, StandardCharsets.UTF_8).replace("+", "%20"));
        call.responseHeader("Accept-Ranges", "bytes");
        String range = call.header("Range");
        if (range != null && range.startsWith("bytes=") && bytes.length > 0) {
            String[] ends = range.substring(6).split("-", -1);
            long from = ends[0].isEmpty() ? 0 : number(ends[0]);
            long to = ends.length < 2 || ends[1].isEmpty() ? bytes.length - 1 : Math.min(number(ends[1]), bytes.length - 1);
            if (from >= bytes.length || from > to) {
                call.responseHeader("Content-Range", "bytes */" + bytes.length);
                call.answerBytes(416, "application/octet-stream", new byte[0]);
                return;
            }
            call.responseHeader("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            call.answerBytes(206, "application/octet-stream", Arrays.copyOfRange(bytes, (int) from, (int) to + 1));
            return;
        }
        call.answerBytes(200, "application/octet-stream", bytes);
    }

    /* ---------------- helpers ---------------- */

    /** The JSON array body (Retrofit's @Body List); anything else gives an empty array. */
    private static JsonArray array(Call call) {
        String body = call.body();
        if (body == null || body.trim().isEmpty()) {
            return new JsonArray();
        }
        JsonElement e = JsonParser.parseString(body);
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray one = new JsonArray();
        if (e.isJsonObject()) {
            one.add(e);
        }
        return one;
    }

    private static String decode(String name) {
        try {
            return URLDecoder.decode(name, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return name;
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
