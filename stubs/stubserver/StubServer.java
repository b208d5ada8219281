/*
 * Stand-in for the app's backend, which can't be had: one small server on 127.0.0.1 that the
 * start command and the tests run in-process. It keeps users, enterprises, memberships and issued
 * tokens (Store), and answers in the envelope the app's BaseBean reads (Json).
 *
 * The app reaches it through the system property "wsdj.server", set to baseUrl()
 * ("http://127.0.0.1:<port>/"); each of the app's base URLs is that value plus the service's path
 * segment:
 *
 *   ApiName.Project_Api.Project_Apppc        -> <wsdj.server>apppc/         (ApppcHandler; im/: ImHandler)
 *   ApiName.Project_Api.Project_Userresource -> <wsdj.server>userresource/  (UserresourceHandler)
 *   ApiName.Project_Api.Project_Qymgr        -> <wsdj.server>qymgr/
 *   ApiName.Project_Api.Project_Appinfomgr   -> <wsdj.server>appinfomgr/
 *   ApiName.Project_Api.Project_Filedisk     -> <wsdj.server>filedisk/      (FilediskHandler)
 *   ApiName.Project_Api.Project_Faas         -> <wsdj.server>faas/          (FaasHandler)
 *   ApiName.Project_Api.Project_Dxmdhome     -> <wsdj.server>dmxdhome/
 *   ApiName.General_Api.getEmailBaseUrl()    -> <wsdj.server>email/
 *
 * Services without a handler yet answer HTTP 404 in the envelope. The chat WebSocket listens on
 * the next port: ApiName.getWebSocketUrl() is socketUrl(), "ws://127.0.0.1:<port + 1>/im/websocket?userid="
 * (MyWebSocketClient appends the user id and "&access_token=...").
 *
 * Codes: 200 success; 400 a refused request; 10001 wrong password or code; 10002 unknown user
 * (com.ralverex.base.http.ZxErrorCode). A missing or expired access token gets HTTP 401, on which
 * the app's HeaderInterceptor and ProxyHandler refresh the token through apppc/api/refresh and
 * retry; a bad refresh token gets HTTP 400, on which the app clears its token.
 *
 * No account is built in: the caller adds users and enterprises with addUser, addEnterprise and
 * addMember.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final String HOST = "127.0.0.1";

    private final Store store;
    private final HttpServer http;
    private final ChatSocket chat;
    private final ExecutorService executor;

    private StubServer(Store store, HttpServer http, ChatSocket chat, ExecutorService executor) {
        this.store = store;
        this.http = http;
        this.chat = chat;
        this.executor = executor;
    }

    /**
     * Starts the server on this port of 127.0.0.1 (0: a free one), and the chat socket on the
     * port after it.
     */
    public static StubServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName(HOST);
        for (int attempt = 0; ; attempt++) {
            Store store = new Store();
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            int bound = http.getAddress().getPort();
            ChatSocket chat = new ChatSocket(new InetSocketAddress(loopback, bound + 1), store);
            boolean chatStarted;
            try {
                chatStarted = chat.startAndWait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                chatStarted = false;
            }
            if (chatStarted) {
                ExecutorService executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                });
                http.createContext("/", new Service(store, "/") {
                    @Override
                    boolean serve(Call call) {
                        return false;
                    }
                });
                http.createContext("/apppc/", new ApppcHandler(store));
                http.createContext("/apppc/im/", new ImHandler(store, chat));
                for (String path : new String[] {"/apppc/api/wxlogin", "/apppc/wxbinding", "/apppc/wxunbinding"}) {
                    http.createContext(path, new WeixinHandler(store));
                }
                http.createContext("/userresource/", new UserresourceHandler(store));
                http.createContext("/filedisk/", new FilediskHandler(store, "/filedisk/"));
                OrgAdminHandler.register(http, store);
                http.createContext("/apppc/live/", new LiveHandler(store));
                WorkspaceHandler.register(http, store);
                AccountHandler.register(http, store);
                http.createContext("/email/", new MailHandler(store));
                ScheduleHandler.register(http, store);
                http.createContext("/faas/", new FaasHandler(store));
                http.createContext("/apppc/appshare/", new AppshareHandler(store));
                ContactHandler.register(http, store);
                http.setExecutor(executor);
                http.start();
                return new StubServer(store, http, chat, executor);
            }
            http.stop(0);
            if (port != 0 || attempt >= 20) {
                throw new IOException("can't listen for the chat socket on port " + (bound + 1));
            }
        }
    }

    public void stop() {
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the system property "wsdj.server", ending in "/". */
    public String baseUrl() {
        return "http://" + HOST + ":" + port() + "/";
    }

    /** ApiName.getWebSocketUrl(): the chat socket's address, to which the user id is appended. */
    public String socketUrl() {
        return "ws://" + HOST + ":" + (port() + 1) + "/im/websocket?userid=";
    }

    /** Closes every open live-room socket, as a restart of the server's socket endpoint does. */
    public void closeLiveSockets() {
        store.lives.closeAll();
    }

    /** Registers a user who signs in with account (or phone) and password; returns the user id. */
    public String addUser(String account, String phone, String name, String password) {
        return store.addUser(account, phone, name, password).id;
    }

    /** Creates an enterprise (team) owned by, and with as first member, that account; returns its id. */
    public String addEnterprise(String name, String ownerAccount) {
        return store.addEnterprise(name, ownerAccount).id;
    }

    /** Makes the account a member of the enterprise; returns the membership's id (enteruserid). */
    public String addMember(String enterpriseId, String account) {
        return store.addMember(enterpriseId, account).id;
    }

    /**
     * Files a file in the account's message files on the file disk (paer_type "3"), as a file sent
     * in a chat lands there; returns the file's id (FileList.id, for file/download/<id>).
     */
    public String addMessageFile(String account, String fileName, byte[] bytes) {
        Store.User user = store.findUser(account);
        if (user == null) {
            throw new IllegalArgumentException("unknown user " + account);
        }
        return FilediskHandler.putMessageFile(store, user, fileName, bytes);
    }

    /** The SMS code last sent to this phone and not yet used, as the phone would show it; or null. */
    public String sentCode(String phone) {
        return store.sentCode(phone);
    }

    /**
     * Publishes a version of the app appId (Constants.CLIENT_ID) with its version code and name,
     * its release notes and its APK, as the newest; what the app's update check and version list
     * answer. FaasHandler serves the APK at faas/fileapi/download/appmgr/&lt;file id&gt; (fileinfo's id and
     * filesize, which the update dialog reads).
     */
    public void publishAppVersion(String appId, int versionCode, String versionName, String notes, byte[] apk) {
        String id = Store.newId();
        String now = Store.now();
        String fileId = Store.newId();
        store.addFaasFile(fileId, apk);
        String fileInfo = Json.write(Json.obj("id", fileId, "filesize", String.valueOf(apk.length)));
        store.addAppVersion(appId, Json.obj("id", id, "appid", appId, "name", appId, "versionname", versionName,
                "vcontent", notes, "fileinfo", fileInfo, "fileid", fileId, "versioncode", versionCode, "itime", now, "utime", now));
    }

    /** Lets every access token issued so far expire now; their refresh tokens stay good. */
    public void expireAccessTokens() {
        store.expireAccessTokens();
    }

    /** Files a question of the team-management help under its type (made on first use); returns the question's id. */
    public String addHelpIssue(String typeName, String question, String answer, boolean hot) {
        synchronized (store.org) {
            String typeId = null;
            for (java.util.Map.Entry<String, String[]> type : store.org.issueTypes.entrySet()) {
                if (type.getValue()[0].equals(typeName)) {
                    typeId = type.getKey();
                }
            }
            if (typeId == null) {
                typeId = Store.newId();
                store.org.issueTypes.put(typeId, new String[]{typeName, String.valueOf(store.org.issueTypes.size() + 1)});
            }
            String id = Store.newId();
            store.org.issues.add(new String[]{id, typeId, question, answer, hot ? "1" : "0"});
            return id;
        }
    }

    /** Adds an app, visible to every member, to the enterprise's workspace category of that name (made if missing); returns its id. */
    public String addWorkspaceApp(String enterpriseId, String category, String appName, String url) {
        return WorkspaceHandler.addWorkspaceApp(store, enterpriseId, category, appName, url);
    }

    /** Publishes an app in the app centre, which enterprises can add to their workspace; returns its id. */
    public String addMarketApp(String name, String url) {
        return WorkspaceHandler.addMarketApp(store, name, url);
    }

    /** Files an approval that the applicant started and the handler is to decide, with its page; returns its id. */
    public String addApproval(String enterpriseId, String applicantAccount, String handlerAccount, String title, String url) {
        return WorkspaceHandler.addApproval(store, enterpriseId, applicantAccount, handlerAccount, title, url);
    }

    /** Sends the account a business message of a type (e.g. "通知") with its page; returns its id. */
    public String addBusinessMessage(String enterpriseId, String account, String type, String title, String content, String url) {
        return WorkspaceHandler.addMessage(store, enterpriseId, account, type, title, content, url);
    }

    /** Makes a department of the enterprise under parentId (empty: at the top); returns its id. */
    public String addDept(String enterpriseId, String parentId, String name) {
        synchronized (store.org) {
            Store.Dept dept = new Store.Dept(Store.newId(), enterpriseId, Store.isEmpty(parentId) ? enterpriseId : parentId, name);
            dept.sortno = store.org.depts.size();
            store.org.depts.put(dept.id, dept);
            return dept.id;
        }
    }

    /** Places the enterprise's member account in the department with his duties, as its leader or not. */
    public void addToDept(String deptId, String account, String duties, boolean leader) {
        synchronized (store.org) {
            Store.Dept dept = store.org.depts.get(deptId);
            String userId = store.findUser(account).id;
            store.org.deptUsers.add(new String[]{deptId, userId});
            java.util.Map<String, String> staff = store.org.staff.computeIfAbsent(store.member(dept.entId, userId).id, k -> new java.util.HashMap<>());
            staff.put("duties", duties);
            staff.putIfAbsent("deptid", deptId);
            if (leader) {
                store.org.leaders.add(new String[]{deptId, userId, "1"});
            }
        }
    }

    /** Makes a post (of a type "1") of the department's enterprise, related to the department; returns its id. */
    public String addPost(String deptId, String code, String name) {
        synchronized (store.org) {
            Store.Dept dept = store.org.depts.get(deptId);
            Store.PostRes post = new Store.PostRes(Store.newId(), dept.entId, code, name, "1", "", store.org.posts.size());
            post.deptIds.add(deptId);
            store.org.posts.put(post.id, post);
            return post.id;
        }
    }

    /** Gives the user the post (made by addPost); master: as his master post. */
    public void holdPost(String postId, String account, boolean master) {
        synchronized (store.org) {
            Store.PostRes post = store.org.posts.get(postId);
            post.userIds.add(store.findUser(account).id);
            if (master) {
                post.masterUserIds.add(store.findUser(account).id);
            }
        }
    }

    /** Makes a user group of the enterprise with these members, the first its maker; returns its id. */
    public String addUserGroup(String enterpriseId, String name, String... accounts) {
        synchronized (store.org) {
            Store.Group group = new Store.Group(Store.newId(), enterpriseId, store.findUser(accounts[0]).id, enterpriseId, name, "");
            group.userIds.addAll(userIds(accounts));
            store.org.groups.put(group.id, group);
            return group.id;
        }
    }

    /** Makes a group chat (enterprise id empty: the personal version's) with these members, the first its maker; returns its id. */
    public String addGroupChat(String enterpriseId, String name, String... accounts) {
        synchronized (store.chat) {
            Store.Session session = new Store.Session(enterpriseId, "2", "4", store.findUser(accounts[0]).id, name, "");
            session.memberIds.addAll(userIds(accounts));
            store.chat.sessions.put(session.id, session);
            return session.id;
        }
    }

    private java.util.List<String> userIds(String... accounts) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String account : accounts) {
            ids.add(store.findUser(account).id);
        }
        return ids;
    }
}
