/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.SangforAuthManager. No VPN tunnel
 * is made; a login does what the caller can see of one, off the main thread, answering through the
 * LoginResultListener and OnStatusChangedListeners on the main thread:
 * - the VPN address is the caller's; it must answer a TCP connection within the connect time-out,
 *   else the login fails with SF_ERROR_CONNECT_VPN_FAILED;
 * - a user name and password are checked against the accounts of the system property
 *   "sangfor.vpn.accounts" ("user=password" pairs separated by commas); a wrong pair (or no
 *   accounts set) fails with SF_ERROR_AUTH_PASSWORD_ERROR;
 * - a certificate login opens the PKCS#12 file with its password; a wrong one fails with
 *   SF_ERROR_AUTH_CERT_ERROR;
 * - a successful login puts the VPN on line and leaves a ticket (address and user, in the app's
 *   preferences, valid for a day) for the login without password, which checks the account again.
 * No further login step (SMS, token, Radius, image code, password change) is ever asked for, so
 * the calls that answer one are refused with SFException.
 */
package com.sangfor.ssl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.sangfor.ssl.common.ErrorCode;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SangforAuthManager {

    /** The system property holding the accounts: "user=password,user2=password2". */
    public static final String ACCOUNTS_PROPERTY = "sangfor.vpn.accounts";

    private static final String PREFS = "sangfor_ssl";
    private static final long TICKET_LIFETIME_MS = 24L * 60 * 60 * 1000;
    private static final SangforAuthManager INSTANCE = new SangforAuthManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "sangfor-auth");
        t.setDaemon(true);
        return t;
    });
    private final List<OnStatusChangedListener> statusListeners = new CopyOnWriteArrayList<>();
    private LoginResultListener loginListener;
    private RandCodeListener randCodeListener;
    private int connectTimeOutSeconds = 8;
    private volatile IConstants.VPNStatus status = IConstants.VPNStatus.VPNOFFLINE;
    private boolean byPassMode;
    private Context context;
    private URL address;

    private SangforAuthManager() {
    }

    public static SangforAuthManager getInstance() {
        return INSTANCE;
    }

    public void setLoginResultListener(LoginResultListener listener) throws SFException {
        if (listener == null) {
            throw new SFException("LoginResultListener is null");
        }
        this.loginListener = listener;
    }

    public void addStatusChangedListener(OnStatusChangedListener listener) throws SFException {
        if (listener == null) {
            throw new SFException("OnStatusChangedListener is null");
        }
        statusListeners.add(listener);
    }

    public void removeStatusChangedListener(OnStatusChangedListener listener) {
        statusListeners.remove(listener);
    }

    public void setRandCodeListener(RandCodeListener listener) throws SFException {
        if (listener == null) {
            throw new SFException("RandCodeListener is null");
        }
        this.randCodeListener = listener;
    }

    /** Seconds a connection to the VPN address may take. */
    public void setAuthConnectTimeOut(int seconds) {
        this.connectTimeOutSeconds = seconds;
    }

    public IConstants.VPNStatus queryStatus() {
        return status;
    }

    /** Lets traffic that the VPN does not cover go around it. */
    public void enableByPassMode() {
        byPassMode = true;
    }

    /** The result of the system's VPN permission screen; this stand-in makes no tunnel, so needs none. */
    public void onActivityResult(int requestCode, int resultCode) {
        // no VPN permission is asked for
    }

    public void startPasswordAuthLogin(Application app, Activity activity, IConstants.VPNMode mode, URL vpnAddress,
                                       String userName, String password) throws SFException {
        begin(app, vpnAddress);
        final URL target = address;
        worker.execute(() -> {
            if (reachable(target)) {
                checkPassword(userName, password);
            }
        });
    }

    public void startCertificateAuthLogin(Application app, Activity activity, IConstants.VPNMode mode, URL vpnAddress,
                                          String certPath, String certPassword) throws SFException {
        begin(app, vpnAddress);
        final URL target = address;
        worker.execute(() -> {
            if (reachable(target)) {
                checkCertificate(certPath, certPassword);
            }
        });
    }

    /** A ticket of an earlier login, for this app, not yet expired. */
    public boolean ticketAuthAvailable(Context ctx) {
        SharedPreferences p = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return p.getString("ticket_address", null) != null
                && System.currentTimeMillis() - p.getLong("ticket_time", 0) < TICKET_LIFETIME_MS;
    }

    public void startTicketAuthLogin(Application app, Activity activity, IConstants.VPNMode mode) throws SFException {
        if (!ticketAuthAvailable(app)) {
            throw new SFException("no valid ticket");
        }
        SharedPreferences p = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        URL saved;
        try {
            saved = new URL(p.getString("ticket_address", ""));
        } catch (IOException e) {
            throw new SFException("bad ticket address");
        }
        begin(app, saved);
        final String user = p.getString("ticket_user", "");
        final URL target = address;
        worker.execute(() -> {
            if (!reachable(target)) {
                return;
            }
            if (user.isEmpty() || accountPassword(user) == null) {
                clearTicket();
                fail(ErrorCode.SF_ERROR_TICKET_INVALID, "免密登录凭据已失效");
            } else {
                online(user);
            }
        });
    }

    /** Answers a password step at the address of the login under way. */
    public void doPasswordAuth(String userName, String password) throws SFException {
        requireLogin();
        worker.execute(() -> checkPassword(userName, password));
    }

    public void doCertificateAuth(String certPath, String certPassword) throws SFException {
        requireLogin();
        worker.execute(() -> checkCertificate(certPath, certPassword));
    }

    public void doSMSAuth(String code) throws SFException {
        throw new SFException("no SMS step pending");
    }

    public void doTokenAuth(String token) throws SFException {
        throw new SFException("no token step pending");
    }

    public void doRadiusAuth(String answer) throws SFException {
        throw new SFException("no Radius step pending");
    }

    public void doRandCodeAuth(String randCode) throws SFException {
        throw new SFException("no image code step pending");
    }

    public void doRenewPasswordAuth(String newPassword) throws SFException {
        throw new SFException("no password change step pending");
    }

    public void doRenewPasswordAuth(String oldPassword, String newPassword) throws SFException {
        throw new SFException("no password change step pending");
    }

    /** No SMS step is under way, so no code is sent: null. */
    public SmsMessage reacquireSmsCode() {
        return null;
    }

    /** No image code step is under way, so there is no image to show. */
    public void reacquireRandCode() {
        // nothing to show
    }

    /** Leaves the VPN: off line, listeners told; the ticket stays. */
    public void vpnLogout() {
        if (status != IConstants.VPNStatus.VPNOFFLINE) {
            setStatus(IConstants.VPNStatus.VPNOFFLINE, StatusChangedReason.LOGOUT);
        }
    }

    // ---- the login

    private void begin(Application app, URL vpnAddress) throws SFException {
        if (vpnAddress == null || vpnAddress.getHost() == null || vpnAddress.getHost().isEmpty()) {
            throw new SFException("invalid VPN address");
        }
        if (loginListener == null) {
            throw new SFException("setLoginResultListener first");
        }
        this.context = app;
        this.address = vpnAddress;
    }

    private void requireLogin() throws SFException {
        if (address == null || loginListener == null) {
            throw new SFException("no login under way");
        }
    }

    private boolean reachable(URL url) {
        int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(url.getHost(), port), Math.max(1, connectTimeOutSeconds) * 1000);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            fail(ErrorCode.SF_ERROR_CONNECT_VPN_FAILED, "无法连接VPN服务器 " + url.getHost() + ":" + port);
            return false;
        }
    }

    /** The password of user in the accounts setting, or null. */
    private static String accountPassword(String user) {
        String accounts = System.getProperty(ACCOUNTS_PROPERTY, "");
        for (String pair : accounts.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(user)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    private void checkPassword(String userName, String password) {
        String expected = userName != null ? accountPassword(userName.trim()) : null;
        if (expected != null && expected.equals(password)) {
            online(userName.trim());
        } else {
            fail(ErrorCode.SF_ERROR_AUTH_PASSWORD_ERROR, "用户名或密码错误");
        }
    }

    private void checkCertificate(String certPath, String certPassword) {
        try (InputStream in = new FileInputStream(certPath)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, certPassword != null ? certPassword.toCharArray() : new char[0]);
            String alias = store.aliases().hasMoreElements() ? store.aliases().nextElement() : "";
            online(alias);
        } catch (Exception e) {
            fail(ErrorCode.SF_ERROR_AUTH_CERT_ERROR, "证书或证书密码错误");
        }
    }

    private void online(String user) {
        SharedPreferences.Editor e = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        e.putString("ticket_address", address.toString());
        e.putString("ticket_user", user);
        e.putLong("ticket_time", System.currentTimeMillis());
        e.apply();
        IConstants.VPNStatus next = status == IConstants.VPNStatus.VPNOFFLINE
                ? IConstants.VPNStatus.VPNONLINE : IConstants.VPNStatus.VPNRECONNECTED;
        setStatus(next, StatusChangedReason.LOGIN_SUCCESS);
        final LoginResultListener listener = loginListener;
        main.post(listener::onLoginSuccess);
    }

    private void clearTicket() {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private void fail(ErrorCode code, String message) {
        final LoginResultListener listener = loginListener;
        if (listener != null) {
            main.post(() -> listener.onLoginFailed(code, message));
        }
    }

    private void setStatus(IConstants.VPNStatus next, StatusChangedReason reason) {
        status = next;
        for (OnStatusChangedListener l : statusListeners) {
            main.post(() -> l.onStatusCallback(next, reason));
        }
    }
}
