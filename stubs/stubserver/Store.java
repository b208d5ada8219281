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

    /* ---------------- organisation (ContactHandler) ---------------- */

    /** A department of an enterprise; parentId is the enterprise's id for a top-level one. */
    static final class Dept {
        final String id;
        final String enterpriseId;
        final String parentId;
        final String name;
        final int sortno;

        Dept(String id, String enterpriseId, String parentId, String name, int sortno) {
            this.id = id;
            this.enterpriseId = enterpriseId;
            this.parentId = parentId;
            this.name = name;
            this.sortno = sortno;
        }
    }

    /** A member placed in a department; leadertype "1" marks its leader. */
    static final class DeptUser {
        final String deptId;
        final String userId;
        String duties;
        String leadertype;
        int sortno;

        DeptUser(String deptId, String userId, String duties, String leadertype, int sortno) {
            this.deptId = deptId;
            this.userId = userId;
            this.duties = duties;
            this.leadertype = leadertype;
            this.sortno = sortno;
        }
    }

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

    /** A user group of an enterprise and the user ids in it. */
    static final class UserGroup {
        final String id;
        final String enterpriseId;
        final String name;
        final String creatorId;
        final String created;
        final List<String> memberIds = new ArrayList<>();

        UserGroup(String id, String enterpriseId, String name, String creatorId) {
            this.id = id;
            this.enterpriseId = enterpriseId;
            this.name = name;
            this.creatorId = creatorId;
            this.created = now();
        }
    }

    /** A chat session: type "1" between two users, "2" a group; enterpriseId empty in the personal version. */
    static final class Session {
        final String id;
        final String type;
        final String enterpriseId;
        final String creatorId;
        final String created;
        final List<String> memberIds = new ArrayList<>();
        String name;

        Session(String id, String type, String enterpriseId, String creatorId, String name) {
            this.id = id;
            this.type = type;
            this.enterpriseId = enterpriseId == null ? "" : enterpriseId;
            this.creatorId = creatorId;
            this.name = name;
            this.created = now();
        }
    }

    final List<Dept> depts = new ArrayList<>();
    final List<DeptUser> deptUsers = new ArrayList<>();
    final List<Frequent> frequents = new ArrayList<>();
    final List<FriendApply> friendApplies = new ArrayList<>();
    final List<UserGroup> userGroups = new ArrayList<>();
    final List<Session> sessions = new ArrayList<>();

    synchronized Dept addDept(String enterpriseId, String parentId, String name) {
        if (enterprise(enterpriseId) == null || isEmpty(name)) {
            throw new IllegalArgumentException("unknown enterprise " + enterpriseId + " or empty name");
        }
        String parent = isEmpty(parentId) ? enterpriseId : parentId;
        Dept dept = new Dept(newId(), enterpriseId, parent, name, depts.size());
        depts.add(dept);
        return dept;
    }

    synchronized Dept dept(String id) {
        for (Dept dept : depts) {
            if (dept.id.equals(id)) {
                return dept;
            }
        }
        return null;
    }

    /** Places a member of the department's enterprise in it (once). */
    synchronized DeptUser addDeptUser(String deptId, String userId, String duties, boolean leader) {
        Dept dept = dept(deptId);
        if (dept == null || member(dept.enterpriseId, userId) == null) {
            throw new IllegalArgumentException("unknown department " + deptId + " or not a member: " + userId);
        }
        for (DeptUser du : deptUsers) {
            if (du.deptId.equals(deptId) && du.userId.equals(userId)) {
                return du;
            }
        }
        DeptUser du = new DeptUser(deptId, userId, duties == null ? "" : duties, leader ? "1" : "0", deptUsers.size());
        deptUsers.add(du);
        return du;
    }

    /** Users who are friends: a request between them, either way, was agreed. */
    synchronized boolean friends(String a, String b) {
        for (FriendApply apply : friendApplies) {
            if ("1".equals(apply.status) && (apply.fromId.equals(a) && apply.toId.equals(b) || apply.fromId.equals(b) && apply.toId.equals(a))) {
                return true;
            }
        }
        return false;
    }

    synchronized UserGroup addUserGroup(String enterpriseId, String name, String creatorId, List<String> memberIds) {
        UserGroup group = new UserGroup(newId(), enterpriseId, name, creatorId);
        group.memberIds.addAll(memberIds);
        userGroups.add(group);
        return group;
    }

    synchronized Session addSession(String type, String enterpriseId, String creatorId, String name, List<String> memberIds) {
        Session session = new Session(newId(), type, enterpriseId, creatorId, name);
        session.memberIds.addAll(memberIds);
        sessions.add(session);
        return session;
    }
}
