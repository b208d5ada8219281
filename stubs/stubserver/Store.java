/*
 * Stand-in for the app's backend (see StubServer): what the server keeps in memory. Users with a
 * salted password hash, enterprises (teams) and their members, the tokens it has issued with
 * their expiry, the SMS codes it has "sent", the version logs the app reports, and the file disk
 * (Disk: partitions with their users and rights, folders, files and the uploaded bytes).
 */
package stubserver;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Store {

    /** Lifetime of an access token, sent to the app as expires_in (seconds). */
    static final long ACCESS_SECONDS = 2 * 60 * 60;
    static final long REFRESH_SECONDS = 30L * 24 * 60 * 60;
    /** An SMS code stays good for five minutes and for one use. */
    static final long CODE_SECONDS = 5 * 60;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        final String id;
        final String account;
        final String phone;
        final String name;
        final byte[] salt;
        final byte[] passwordHash;
        final String created;

        User(String id, String account, String phone, String name, byte[] salt, byte[] passwordHash, String created) {
            this.id = id;
            this.account = account;
            this.phone = phone;
            this.name = name;
            this.salt = salt;
            this.passwordHash = passwordHash;
            this.created = created;
        }
    }

    static final class Enterprise {
        final String id;
        final String name;
        final String ownerId;
        final String created;

        Enterprise(String id, String name, String ownerId, String created) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
            this.created = created;
        }
    }

    /** A user's membership of an enterprise; its id is the "enteruserid" the app keeps. */
    static final class Member {
        final String id;
        final String enterpriseId;
        final String userId;

        Member(String id, String enterpriseId, String userId) {
            this.id = id;
            this.enterpriseId = enterpriseId;
            this.userId = userId;
        }
    }

    /** An issued token pair; enterpriseId is null for a sign-in not yet scoped to a team. */
    static final class Token {
        final String access;
        final String refresh;
        final String userId;
        final String enterpriseId;
        long accessExpires;
        long refreshExpires;

        Token(String access, String refresh, String userId, String enterpriseId, long now) {
            this.access = access;
            this.refresh = refresh;
            this.userId = userId;
            this.enterpriseId = enterpriseId;
            this.accessExpires = now + ACCESS_SECONDS * 1000;
            this.refreshExpires = now + REFRESH_SECONDS * 1000;
        }
    }

    private static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Enterprise> enterprises = new LinkedHashMap<>();
    private final List<Member> members = new ArrayList<>();
    private final Map<String, Token> byAccess = new HashMap<>();
    private final Map<String, Token> byRefresh = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Map<String, Object>> versionLogs = new HashMap<>();
    /** The file disk; FilediskHandler works on it while holding its lock. */
    final Disk disk = new Disk();

    /* ---------------- users ---------------- */

    synchronized User addUser(String account, String phone, String name, String password) {
        if (isEmpty(account) || isEmpty(password)) {
            throw new IllegalArgumentException("account and password are required");
        }
        if (findUser(account) != null || (!isEmpty(phone) && findUser(phone) != null)) {
            throw new IllegalArgumentException("account or phone already registered: " + account);
        }
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        User user = new User(newId(), account, phone == null ? "" : phone, name == null ? "" : name,
                salt, hash(password, salt), now());
        users.put(user.id, user);
        return user;
    }

    synchronized User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** The user who signs in with this name: an account name or a phone number. */
    synchronized User findUser(String name) {
        if (isEmpty(name)) {
            return null;
        }
        for (User user : users.values()) {
            if (name.equals(user.account) || name.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    boolean checkPassword(User user, String password) {
        return password != null && MessageDigest.isEqual(user.passwordHash, hash(password, user.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /* ---------------- enterprises ---------------- */

    synchronized Enterprise addEnterprise(String name, String ownerAccount) {
        User owner = findUser(ownerAccount);
        if (owner == null || isEmpty(name)) {
            throw new IllegalArgumentException("unknown owner " + ownerAccount + " or empty name");
        }
        Enterprise enterprise = new Enterprise(newId(), name, owner.id, now());
        enterprises.put(enterprise.id, enterprise);
        members.add(new Member(newId(), enterprise.id, owner.id));
        return enterprise;
    }

    synchronized Enterprise enterprise(String id) {
        return id == null ? null : enterprises.get(id);
    }

    synchronized Member addMember(String enterpriseId, String account) {
        User user = findUser(account);
        if (user == null || !enterprises.containsKey(enterpriseId)) {
            throw new IllegalArgumentException("unknown user " + account + " or enterprise " + enterpriseId);
        }
        Member member = member(enterpriseId, user.id);
        if (member == null) {
            member = new Member(newId(), enterpriseId, user.id);
            members.add(member);
        }
        return member;
    }

    synchronized Member member(String enterpriseId, String userId) {
        for (Member member : members) {
            if (member.enterpriseId.equals(enterpriseId) && member.userId.equals(userId)) {
                return member;
            }
        }
        return null;
    }

    /** The members of the enterprise, in the order they joined. */
    synchronized List<Member> membersOf(String enterpriseId) {
        List<Member> list = new ArrayList<>();
        for (Member member : members) {
            if (member.enterpriseId.equals(enterpriseId)) {
                list.add(member);
            }
        }
        return list;
    }

    /** The enterprises the user belongs to, in the order they were made. */
    synchronized List<Enterprise> enterprisesOf(String userId) {
        List<Enterprise> list = new ArrayList<>();
        for (Member member : members) {
            if (member.userId.equals(userId)) {
                list.add(enterprises.get(member.enterpriseId));
            }
        }
        return list;
    }

    /* ---------------- tokens ---------------- */

    synchronized Token issue(String userId, String enterpriseId) {
        Token token = new Token(newSecret(), newSecret(), userId, enterpriseId, System.currentTimeMillis());
        byAccess.put(token.access, token);
        byRefresh.put(token.refresh, token);
        return token;
    }

    /** The token whose access part this is, if it is still good; else null. */
    synchronized Token access(String accessToken) {
        Token token = accessToken == null ? null : byAccess.get(accessToken);
        if (token == null || token.accessExpires <= System.currentTimeMillis()) {
            return null;
        }
        return token;
    }

    /**
     * Trades a good refresh token for a new pair with the same user and enterprise. The old pair
     * stops working. Null when the refresh token is unknown, used or expired.
     */
    synchronized Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null) {
            return null;
        }
        byAccess.remove(old.access);
        if (old.refreshExpires <= System.currentTimeMillis()) {
            return null;
        }
        return issue(old.userId, old.enterpriseId);
    }

    /** Makes every access token issued so far expired; their refresh tokens stay good. */
    synchronized void expireAccessTokens() {
        long now = System.currentTimeMillis();
        for (Token token : byAccess.values()) {
            token.accessExpires = Math.min(token.accessExpires, now);
        }
    }

    /* ---------------- SMS codes ---------------- */

    /** Makes and keeps a six-digit code for this phone, replacing any earlier one. */
    synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_SECONDS * 1000));
        return code;
    }

    /** The code last sent to this phone and not yet used, or null. */
    synchronized String sentCode(String phone) {
        Code code = codes.get(phone);
        return code == null || code.expires <= System.currentTimeMillis() ? null : code.code;
    }

    /** True, and the code is used up, when it is the good code last sent to this phone. */
    synchronized boolean takeCode(String phone, String code) {
        if (code == null || !code.equals(sentCode(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /* ---------------- version logs ---------------- */

    synchronized void logVersion(String userId, Map<String, Object> log) {
        versionLogs.put(userId, log);
    }

    synchronized Map<String, Object> versionLog(String userId) {
        return versionLogs.get(userId);
    }

    /* ---------------- file disk ---------------- */

    /**
     * The file disk's records. A partition's levelcode is 10 characters; each folder or file below
     * it adds 9 to its parent's, so a node's ancestors are the prefixes of its levelcode (as the
     * app's breadcrumbs cut them).
     */
    static final class Disk {
        /** Partition kinds, the app's paer_type. */
        static final String PUBLIC = "0";
        static final String USER = "2";
        static final String MESSAGE = "3";
        static final String PROJECT = "4";
        /** Rights, the app's user_type: manage, upload, read. */
        static final String MANAGE = "0";
        static final String UPLOAD = "1";
        static final String READ = "2";

        final Map<String, Partition> partitions = new LinkedHashMap<>();
        final List<PartMember> partMembers = new ArrayList<>();
        final Map<String, Node> nodes = new LinkedHashMap<>();
        final List<NodeUser> nodeUsers = new ArrayList<>();
        final Map<String, Blob> blobs = new LinkedHashMap<>();
        /** Blocks of chunked uploads not yet complete, by uploader and identifier. */
        final Map<String, byte[][]> chunks = new HashMap<>();
        private int partitionSeq;
        private int nodeSeq;

        String nextPartitionCode() {
            return String.format("P%09d", ++partitionSeq);
        }

        String nextNodeSegment() {
            return String.format("%09d", ++nodeSeq);
        }
    }

    /**
     * A partition. owner is the enterprise id (PUBLIC, PROJECT), the user id (MESSAGE) or empty
     * (USER: creatorId made it).
     */
    static final class Partition {
        final String id;
        final String kind;
        final String owner;
        final String levelcode;
        final String creatorId;
        final String creatorName;
        final String created;
        String name;
        String updated;

        Partition(String id, String kind, String owner, String levelcode, String creatorId, String creatorName, String name) {
            this.id = id;
            this.kind = kind;
            this.owner = owner;
            this.levelcode = levelcode;
            this.creatorId = creatorId;
            this.creatorName = creatorName;
            this.name = name;
            this.created = now();
            this.updated = created;
        }
    }

    /** A user given rights on a partition: userType is the right, partUserType "0" the maker, "1" added. */
    static final class PartMember {
        final String id;
        final String partId;
        final String userId;
        String nickname;
        String partUserType;
        String userType;
        String top;

        PartMember(String id, String partId, String userId, String nickname, String partUserType, String userType, String top) {
            this.id = id;
            this.partId = partId;
            this.userId = userId;
            this.nickname = nickname;
            this.partUserType = partUserType;
            this.userType = userType;
            this.top = top;
        }
    }

    /** A folder (flag "0") or a file (flag "1", its bytes in the blob blobId). */
    static final class Node {
        final String id;
        final String flag;
        final String fileFlag;
        final String blobId;
        final long size;
        final String md5;
        final String creatorId;
        final String creatorName;
        final String created;
        final long createdMillis;
        String partId;
        String parentId;
        String levelcode;
        String name;
        String updated;

        Node(String id, String flag, String fileFlag, String blobId, long size, String md5, String creatorId, String creatorName,
             String partId, String parentId, String levelcode, String name) {
            this.id = id;
            this.flag = flag;
            this.fileFlag = fileFlag;
            this.blobId = blobId;
            this.size = size;
            this.md5 = md5;
            this.creatorId = creatorId;
            this.creatorName = creatorName;
            this.partId = partId;
            this.parentId = parentId;
            this.levelcode = levelcode;
            this.name = name;
            this.created = now();
            this.createdMillis = System.currentTimeMillis();
            this.updated = created;
        }

        boolean isFolder() {
            return "0".equals(flag);
        }
    }

    /** A right given on one folder or file (and what is below it), over the partition's. */
    static final class NodeUser {
        final String id;
        final String nodeId;
        final String userId;
        String nickname;
        String userType;

        NodeUser(String id, String nodeId, String userId, String nickname, String userType) {
            this.id = id;
            this.nodeId = nodeId;
            this.userId = userId;
            this.nickname = nickname;
            this.userType = userType;
        }
    }

    /** Uploaded bytes, with their MD5 (lower-case hex). */
    static final class Blob {
        final String id;
        final String name;
        final byte[] bytes;
        final String md5;
        final String uploaderId;
        final String uploaderName;
        final long createdMillis;

        Blob(String id, String name, byte[] bytes, String md5, String uploaderId, String uploaderName) {
            this.id = id;
            this.name = name;
            this.bytes = bytes;
            this.md5 = md5;
            this.uploaderId = uploaderId;
            this.uploaderName = uploaderName;
            this.createdMillis = System.currentTimeMillis();
        }
    }

    /* ---------------- helpers ---------------- */

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A time that now() wrote, in milliseconds since the epoch. */
    static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /* ---------------- organisation (OrgAdminHandler) ---------------- */

    /**
     * An enterprise's organisation: departments (the enterprise itself is the root, with its id),
     * their members and leaders, typed resources (user-group types "1", post types "2", department
     * types "3"), posts, administrators, join requests and invite codes, user groups, and the
     * team-management help. OrgAdminHandler works on it while holding its lock.
     */
    final Org org = new Org();

    static final class Org {
        final Map<String, Dept> depts = new LinkedHashMap<>();
        /** Department memberships: a user (id) in a department (id). */
        final List<String[]> deptUsers = new ArrayList<>();
        /** Leaders: {deptId, userId, leaderType}; "1" the department's leader, "2" one in charge. */
        final List<String[]> leaders = new ArrayList<>();
        final Map<String, Kind> kinds = new LinkedHashMap<>();
        final Map<String, PostRes> posts = new LinkedHashMap<>();
        final List<Admin> admins = new ArrayList<>();
        final List<JoinRequest> requests = new ArrayList<>();
        final Map<String, String> inviteCodes = new HashMap<>();
        /** When each enterprise's invite code expires, in epoch milliseconds. */
        final Map<String, Long> inviteExpiry = new HashMap<>();
        final Map<String, Group> groups = new LinkedHashMap<>();
        /** A member's staff record, by membership id: the fields the staff screens edit. */
        final Map<String, Map<String, String>> staff = new HashMap<>();
        /** Enterprise logos by file id. */
        final Map<String, byte[]> logos = new HashMap<>();
        final Map<String, String[]> issueTypes = new LinkedHashMap<>();
        final List<String[]> issues = new ArrayList<>();
    }

    static final class Dept {
        final String id;
        final String entId;
        final String created = now();
        String parentId;
        String name;
        String abbrname;
        String type = "";
        String customid = "";
        String remark = "";
        String fzrUserId = "";
        String logo = "";
        int sortno;
        /** 0 a department, 1 a unit (AddDeptActivity's dwtype). */
        int dwtype;

        Dept(String id, String entId, String parentId, String name) {
            this.id = id;
            this.entId = entId;
            this.parentId = parentId;
            this.name = name;
            this.abbrname = name;
        }
    }

    /** A typed resource: kind "1" user-group type, "2" post type, "3" department type. */
    static final class Kind {
        final String id;
        final String entId;
        final String kind;
        String code;
        String name;
        int sortno;

        Kind(String id, String entId, String kind, String code, String name, int sortno) {
            this.id = id;
            this.entId = entId;
            this.kind = kind;
            this.code = code;
            this.name = name;
            this.sortno = sortno;
        }
    }

    /** A post (position) of an enterprise, of a post type (its code), in departments, held by users. */
    static final class PostRes {
        final String id;
        final String entId;
        final String created = now();
        String code;
        String name;
        String postType;
        String remark;
        int sortno;
        final List<String> deptIds = new ArrayList<>();
        final List<String> userIds = new ArrayList<>();
        /** The holders whose master post (ismaster) this is. */
        final List<String> masterUserIds = new ArrayList<>();

        PostRes(String id, String entId, String code, String name, String postType, String remark, int sortno) {
            this.id = id;
            this.entId = entId;
            this.code = code;
            this.name = name;
            this.postType = postType;
            this.remark = remark;
            this.sortno = sortno;
        }
    }

    /** An administrator of an enterprise, with the scopes ("1".."5", comma-separated) he manages. */
    static final class Admin {
        final String id;
        final String entId;
        final String userId;
        String scope;
        int sortno;

        Admin(String id, String entId, String userId, String scope) {
            this.id = id;
            this.entId = entId;
            this.userId = userId;
            this.scope = scope;
        }
    }

    /**
     * A request to join an enterprise: method "1" team code, "2" invited by phone, "3" QR code,
     * "4" applied; result "0" pending, "1" or "4" agreed (with a department), "2" refused.
     */
    static final class JoinRequest {
        final String id;
        final String entId;
        final String userId;
        final String method;
        final String created = now();
        String result = "0";
        String handlerId = "";
        String handled = "";

        JoinRequest(String id, String entId, String userId, String method) {
            this.id = id;
            this.entId = entId;
            this.userId = userId;
            this.method = method;
        }
    }

    /** A user group: of a type (a kind "1" code), with members, posts, and members per post. */
    static final class Group {
        final String id;
        final String entId;
        final String creatorId;
        final String created = now();
        String deptId;
        String name;
        String type;
        String remark = "";
        String customid = "";
        String adminUserId = "";
        final List<String> userIds = new ArrayList<>();
        final List<String> postIds = new ArrayList<>();
        final Map<String, List<String>> postUsers = new LinkedHashMap<>();

        Group(String id, String entId, String creatorId, String deptId, String name, String type) {
            this.id = id;
            this.entId = entId;
            this.creatorId = creatorId;
            this.deptId = deptId;
            this.name = name;
            this.type = type;
        }
    }

    /* ---------------- chat ---------------- */

    /** The chat's records; ImHandler and ChatSocket work on them while holding its lock. */
    final Chat chat = new Chat();

    static final class Chat {
        final Map<String, Session> sessions = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        final List<Notice> notices = new ArrayList<>();
    }

    /** A conversation: type "1" one-to-one, "2" group; hiddenFor holds who deleted it from their list. */
    static final class Session {
        final String id = newId();
        final String qyid;
        final String type;
        final String grouptype;
        final String creatorId;
        final String created = now();
        final List<String> memberIds = new ArrayList<>();
        final java.util.Set<String> hiddenFor = new java.util.HashSet<>();
        String name;
        String img;

        Session(String qyid, String type, String grouptype, String creatorId, String name, String img) {
            this.qyid = qyid;
            this.type = type;
            this.grouptype = grouptype;
            this.creatorId = creatorId;
            this.name = name;
            this.img = img;
        }
    }

    /** A message as the sender's ImMessageModelData, stamped by the server; readers: user id to read time. */
    static final class Message {
        final String id;
        final String sessionId;
        final String fromId;
        final long longtime;
        final com.google.gson.JsonObject body;
        final Map<String, String> readers = new LinkedHashMap<>();

        Message(String id, String sessionId, String fromId, long longtime, com.google.gson.JsonObject body) {
            this.id = id;
            this.sessionId = sessionId;
            this.fromId = fromId;
            this.longtime = longtime;
            this.body = body;
        }
    }

    /** A group notice (NoticeBean). */
    static final class Notice {
        final String id = newId();
        final String sessionId;
        final String created = now();
        String content;
        String userId;
        String userName;

        Notice(String sessionId, String content, String userId, String userName) {
            this.sessionId = sessionId;
            this.content = content;
            this.userId = userId;
            this.userName = userName;
        }
    }

    /** The live-streaming service's lives and room sockets (LiveHandler). */
    final LiveHandler.Lives lives = new LiveHandler.Lives();

    /* ---------------- workspace (WorkspaceHandler) ---------------- */

    /** The workspace: app categories, the apps added to them, the app centre, approvals and business messages. */
    final Workspace workspace = new Workspace();

    /** WorkspaceHandler works on it while holding its lock. */
    static final class Workspace {
        final List<Map<String, Object>> classifies = new ArrayList<>();
        final List<Map<String, Object>> apps = new ArrayList<>();
        /** Apps of the app centre (appinfomgr) that an enterprise can add. */
        final List<Map<String, Object>> market = new ArrayList<>();
        /** Each user's common apps by enterprise: "qyid/userid" to app ids. */
        final Map<String, List<String>> common = new HashMap<>();
        /** Approvals and business messages; a message names its receiver in "userid". */
        final List<Map<String, Object>> approvals = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    /* ---------------- WeChat accounts bound to users ---------------- */

    private final Map<String, String> weixinUsers = new HashMap<>();

    synchronized void bindWeixin(String weixinId, String userId) {
        weixinUsers.put(weixinId, userId);
    }

    synchronized String weixinUser(String weixinId) {
        return weixinId == null ? null : weixinUsers.get(weixinId);
    }

    /* ---------------- the "my" tab: account, privacy, app versions (AccountHandler) ---------------- */

    /** Whether the user has a WeChat account bound (WeixinHandler's bindings). */
    synchronized boolean hasWeixin(String userId) {
        return weixinUsers.containsValue(userId);
    }

    /** The "hide my phone" switch, by "type|enterprise|user". */
    private final Map<String, String> hidePhone = new HashMap<>();
    /** Published app versions, by app id, oldest first. */
    private final Map<String, List<Map<String, Object>>> appVersions = new HashMap<>();
    /** The files of the file service faas (FastDFS), by file id: uploads, and the published versions' APKs (fileinfo's id). */
    private final Map<String, byte[]> faasFiles = new HashMap<>();
    /**
     * Team operations, oldest first: transfers (state "0" pending, "1" agreed, "2" refused, "3"
     * cancelled) and leavings ("4", "5" once applied again), with entid, iuserid (who did it),
     * transferuserid (the transfer's receiver), id and itime.
     */
    final List<Map<String, String>> teamOperations = new ArrayList<>();

    /** Gives the user a new password (a new salt and hash; the record is replaced). */
    synchronized void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        users.put(user.id, new User(user.id, user.account, user.phone, user.name, salt, hash(password, salt), user.created));
    }

    /** Binds the phone to the user (the record is replaced); false when another user has it. */
    synchronized boolean setPhone(User user, String phone) {
        User holder = findUser(phone);
        if (holder != null && !holder.id.equals(user.id)) {
            return false;
        }
        users.put(user.id, new User(user.id, user.account, phone, user.name, user.salt, user.passwordHash, user.created));
        return true;
    }

    /** Closes the account: the user, the user's memberships and tokens go. */
    synchronized void removeUser(String userId) {
        users.remove(userId);
        members.removeIf(m -> m.userId.equals(userId));
        byAccess.values().removeIf(t -> userId.equals(t.userId));
        byRefresh.values().removeIf(t -> userId.equals(t.userId));
    }

    synchronized boolean removeMember(String enterpriseId, String userId) {
        return members.removeIf(m -> m.enterpriseId.equals(enterpriseId) && m.userId.equals(userId));
    }

    synchronized String hidePhone(String key) {
        return hidePhone.getOrDefault(key, "0");
    }

    synchronized void setHidePhone(String key, String value) {
        hidePhone.put(key, value);
    }

    synchronized void addAppVersion(String appId, Map<String, Object> version) {
        appVersions.computeIfAbsent(appId, k -> new ArrayList<>()).add(version);
    }

    synchronized void addFaasFile(String fileId, byte[] bytes) {
        faasFiles.put(fileId, bytes);
    }

    synchronized byte[] faasFile(String fileId) {
        return fileId == null ? null : faasFiles.get(fileId);
    }

    /** Hands the enterprise to a new owner (the record is replaced). */
    synchronized void setOwner(String enterpriseId, String userId) {
        Enterprise old = enterprises.get(enterpriseId);
        enterprises.put(enterpriseId, new Enterprise(old.id, old.name, userId, old.created));
    }

    /** The app's published versions, newest first. */
    synchronized List<Map<String, Object>> appVersions(String appId) {
        List<Map<String, Object>> list = new ArrayList<>(appVersions.getOrDefault(appId, new ArrayList<>()));
        java.util.Collections.reverse(list);
        return list;
    }

    /* ---------------- mail (MailHandler) ---------------- */

    /** A mail account a user added: the mailbox address (loginname) and the password it opens with. */
    static final class MailAccount {
        final String id;
        final String userId;
        final String configId;
        final String address;
        final String created;

        MailAccount(String id, String userId, String configId, String address) {
            this.id = id;
            this.userId = userId;
            this.configId = configId;
            this.address = address;
            this.created = now();
        }
    }

    /** One mail as sent: its sender's address, the addresses it went to, subject, HTML body. */
    static final class Mail {
        final String id;
        final String from;
        final List<String> to;
        final String subject;
        final String content;
        final String sent;

        Mail(String id, String from, List<String> to, String subject, String content) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.subject = subject;
            this.content = content;
            this.sent = now();
        }
    }

    /** Mailboxes by address: the password that opens it (set by the first account added for it). */
    private final Map<String, String> mailboxes = new HashMap<>();
    private final Map<String, MailAccount> mailAccounts = new LinkedHashMap<>();
    private final List<Mail> mails = new ArrayList<>();

    /** Opens the mailbox with this password (a new address gets its mailbox); false on a wrong one. */
    synchronized boolean openMailbox(String address, String password) {
        String known = mailboxes.putIfAbsent(address.toLowerCase(), password);
        return known == null || known.equals(password);
    }

    synchronized MailAccount addMailAccount(String userId, String configId, String address) {
        for (MailAccount a : mailAccounts.values()) {
            if (a.userId.equals(userId) && a.address.equalsIgnoreCase(address)) {
                return a;
            }
        }
        MailAccount account = new MailAccount(newId(), userId, configId, address);
        mailAccounts.put(account.id, account);
        return account;
    }

    synchronized MailAccount mailAccount(String id) {
        return id == null ? null : mailAccounts.get(id);
    }

    synchronized List<MailAccount> mailAccountsOf(String userId) {
        List<MailAccount> list = new ArrayList<>();
        for (MailAccount a : mailAccounts.values()) {
            if (a.userId.equals(userId)) {
                list.add(a);
            }
        }
        return list;
    }

    synchronized void removeMailAccount(String id) {
        mailAccounts.remove(id);
    }

    synchronized Mail sendMail(String from, List<String> to, String subject, String content) {
        Mail mail = new Mail(newId(), from, to, subject, content);
        mails.add(mail);
        return mail;
    }

    synchronized Mail mail(String id) {
        for (Mail m : mails) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The mail in this address's inbox (to it) or sent box (from it), newest first. */
    synchronized List<Mail> mailbox(String address, boolean sent) {
        List<Mail> list = new ArrayList<>();
        for (Mail m : mails) {
            boolean mine = sent ? m.from.equalsIgnoreCase(address) : m.to.stream().anyMatch(address::equalsIgnoreCase);
            if (mine) {
                list.add(0, m);
            }
        }
        return list;
    }

    /* ---------------- schedules (ScheduleHandler) ---------------- */

    /** Schedules and work tasks by id, as the app saved them; lock on the map. */
    final Map<String, com.google.gson.JsonObject> schedules = new LinkedHashMap<>();
    /** Each user's schedule reminder times (TaskRemindTimeBean) by user id; lock on the map. */
    final Map<String, com.google.gson.JsonObject> remindTimes = new HashMap<>();
    /** Shared articles (AppshareHandler), oldest first; lock on the list. */
    final List<Map<String, Object>> articles = new ArrayList<>();

    /* ---------------- contacts (ContactHandler; its organisation is Org, its chats Chat) ---------------- */

    /** A frequent contact: userId kept by ownerId in enterprise qyid. */
    static final class Frequent {
        final String id;
        final String ownerId;
        final String qyid;
        final String userId;
        final String created;

        Frequent(String id, String ownerId, String qyid, String userId) {
            this.id = id;
            this.ownerId = ownerId;
            this.qyid = qyid;
            this.userId = userId;
            this.created = now();
        }
    }

    /** A friend request from fromId to toId; status "0" waiting, "1" agreed, "2" refused. */
    static final class FriendApply {
        final String id;
        final String fromId;
        final String toId;
        final String message;
        final String created;
        String status = "0";
        String updated;

        FriendApply(String id, String fromId, String toId, String message) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
            this.message = message;
            this.created = now();
            this.updated = created;
        }
    }

    final List<Frequent> frequents = new ArrayList<>();
    final List<FriendApply> friendApplies = new ArrayList<>();

    /** Users who are friends: a request between them, either way, was agreed. */
    synchronized boolean friends(String a, String b) {
        for (FriendApply apply : friendApplies) {
            if ("1".equals(apply.status) && (apply.fromId.equals(a) && apply.toId.equals(b) || apply.fromId.equals(b) && apply.toId.equals(a))) {
                return true;
            }
        }
        return false;
    }

    /** Drops the user's WeChat binding (WeixinHandler). */
    synchronized void unbindWeixin(String userId) {
        weixinUsers.values().removeIf(userId::equals);
    }

    /** Who may download each chat file (its uploader and the chat's other members), by upload id (FilediskHandler, under the disk's lock). */
    final Map<String, List<String>> chatFileReaders = new HashMap<>();
}
