/*
 * Stand-in for the app's backend, which can't be had: one small server on 127.0.0.1 that the
 * start command and the tests run in-process. It keeps users, enterprises, memberships and issued
 * tokens (Store), and answers in the envelope the app's BaseBean reads (Json).
 *
 * The app reaches it through the system property "wsdj.server", set to baseUrl()
 * ("http://127.0.0.1:<port>/"); each of the app's base URLs is that value plus the service's path
 * segment:
 *
 *   ApiName.Project_Api.Project_Apppc        -> <wsdj.server>apppc/         (ApppcHandler)
 *   ApiName.Project_Api.Project_Userresource -> <wsdj.server>userresource/  (UserresourceHandler)
 *   ApiName.Project_Api.Project_Qymgr        -> <wsdj.server>qymgr/
 *   ApiName.Project_Api.Project_Appinfomgr   -> <wsdj.server>appinfomgr/
 *   ApiName.Project_Api.Project_Filedisk     -> <wsdj.server>filedisk/      (FilediskHandler)
 *   ApiName.Project_Api.Project_Faas         -> <wsdj.server>faas/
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
                http.createContext("/userresource/", new UserresourceHandler(store));
                http.createContext("/filedisk/", new FilediskHandler(store, "/filedisk/"));
                http.createContext("/apppc/filedisk/", new FilediskHandler(store, "/apppc/filedisk/"));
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

    /** Lets every access token issued so far expire now; their refresh tokens stay good. */
    public void expireAccessTokens() {
        store.expireAccessTokens();
    }

    /** Makes a department of the enterprise under parentId (empty: at the top); returns its id. */
    public String addDept(String enterpriseId, String parentId, String name) {
        return store.addDept(enterpriseId, parentId, name).id;
    }

    /** Places the enterprise's member account in the department, as its leader or not. */
    public void addToDept(String deptId, String account, String duties, boolean leader) {
        store.addDeptUser(deptId, store.findUser(account).id, duties, leader);
    }

    /** Makes a user group of the enterprise with these members, the first its maker; returns its id. */
    public String addUserGroup(String enterpriseId, String name, String... accounts) {
        return store.addUserGroup(enterpriseId, name, store.findUser(accounts[0]).id, userIds(accounts)).id;
    }

    /** Makes a group chat (enterprise id empty: the personal version's) with these members; returns its id. */
    public String addGroupChat(String enterpriseId, String name, String... accounts) {
        return store.addSession("2", enterpriseId, store.findUser(accounts[0]).id, name, userIds(accounts)).id;
    }

    private java.util.List<String> userIds(String... accounts) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String account : accounts) {
            ids.add(store.findUser(account).id);
        }
        return ids;
    }
}
