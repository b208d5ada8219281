/*
 * Stand-in for the app's backend (see StubServer): the "email" service, base URL
 * ApiName.General_Api.getEmailBaseUrl() (ZxApi through ZxServerEmailManager and
 * RetrofitServiceEmailManager). It is also the mail server: a mailbox is an address with the
 * password that opens it (the first account added for an address sets it); users add accounts
 * for mailboxes, send mail from them, and read each mailbox's inbox and sent mail.
 *
 * The app reads these answers whole, not in the usual envelope: the mail service list and the
 * account list are bare arrays, a page is {list, total}, a mail is its own fields, and an
 * account save or a send answers {errorCode, success, data}.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MailHandler extends Service {

    /** The mail services an account can be on (EmailSettingBean): this server's own. */
    private static final String SERVICE_CODE = "stub";

    MailHandler(Store store) {
        super(store, "/email/");
    }

    @Override
    boolean serve(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null || store.user(token.userId) == null) {
            call.unauthorized();
            return true;
        }
        Store.User me = store.user(token.userId);
        String route = call.method + " " + call.path;
        String[] parts = call.path.split("/");
        if (route.equals("GET base/email/servicelist")) {
            List<Object> services = new ArrayList<>();
            services.add(Json.obj("id", "1", "code", SERVICE_CODE, "name", "企业邮箱"));
            call.answer(200, services);
        } else if (route.equals("POST msgmgr/emaccount/save")) {
            saveAccount(call, me);
        } else if (route.equals("GET msgmgr/emaccount/list")) {
            List<Object> list = new ArrayList<>();
            for (Store.MailAccount account : store.mailAccountsOf(me.id)) {
                list.add(account(account, me));
            }
            call.answer(200, list);
        } else if (call.method.equals("DELETE") && call.path.startsWith("msgmgr/emaccount/")) {
            Store.MailAccount account = store.mailAccount(parts[parts.length - 1]);
            if (account != null && account.userId.equals(me.id)) {
                store.removeMailAccount(account.id);
            }
            call.answer(200, result(200, account != null, null));
        } else if (route.equals("POST email/records/send")) {
            send(call, me);
        } else if (route.startsWith("GET email/records/pager/") || route.startsWith("GET msgmgr/eminfo/pager/")) {
            page(call, me, route.startsWith("GET email/"), number(parts[parts.length - 2], 1), number(parts[parts.length - 1], 10));
        } else if (route.startsWith("GET msgmgr/eminfo/sync")) {
            call.answer(200, result(200, true, null));
        } else if (route.startsWith("GET email/records/") || route.startsWith("GET msgmgr/eminfo/")) {
            read(call, me, route.startsWith("GET email/"), parts[parts.length - 1]);
        } else {
            return false;
        }
        return true;
    }

    /** EmailAddActivity: configid, loginname (the address) and password, as JSON or as parameters. */
    private void saveAccount(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String configId = first(Json.text(body, "configid"), call.param("configid"));
        String address = first(Json.text(body, "loginname"), call.param("loginname"));
        String password = first(Json.text(body, "password"), call.param("password"));
        if (Store.isEmpty(address) || !address.contains("@") || Store.isEmpty(password)) {
            call.answer(200, result(Json.BAD_REQUEST, false, null));
            return;
        }
        if (!store.openMailbox(address, password)) {
            call.answer(200, result(Json.ERROR_PASSWORD, false, null));
            return;
        }
        call.answer(200, result(200, true, account(store.addMailAccount(me.id, configId, address), me)));
    }

    /** EmailEditActivity: an EmailSendBean from one of the caller's accounts to toAddrs. */
    private void send(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        Store.MailAccount from = store.mailAccount(Json.text(body, "fromid"));
        List<String> to = new ArrayList<>();
        if (body.has("toAddrs") && body.get("toAddrs").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("toAddrs")) {
                to.add(e.getAsString());
            }
        }
        if (from == null || !from.userId.equals(me.id) || to.isEmpty()) {
            call.answer(200, result(Json.BAD_REQUEST, false, null));
            return;
        }
        store.sendMail(from.address, to, Json.text(body, "subject"), Json.text(body, "content"));
        call.answer(200, result(200, true, null));
    }

    /** The sent (EmailHasSendBean) or received (EmailReceiveBean) page of the account accountid. */
    private void page(Call call, Store.User me, boolean sent, int pageNum, int pageSize) throws IOException {
        Store.MailAccount account = store.mailAccount(call.param("accountid"));
        List<Store.Mail> all = account == null || !account.userId.equals(me.id) ? new ArrayList<>() : store.mailbox(account.address, sent);
        int start = Math.min(all.size(), (Math.max(pageNum, 1) - 1) * Math.max(pageSize, 1));
        int end = Math.min(all.size(), start + Math.max(pageSize, 1));
        List<Object> list = new ArrayList<>();
        for (Store.Mail mail : all.subList(start, end)) {
            list.add(sent ? sentMail(mail, me)
                    : Json.obj("id", mail.id, "fromAddr", mail.from, "toAddrs", String.join(",", mail.to), "ccAddrs", "",
                    "subject", mail.subject, "content", mail.content, "sentdata", mail.sent, "accountid", account.id,
                    "loginname", account.address, "isnew", "1"));
        }
        Map<String, Object> answer = result(200, true, null);
        answer.put("list", list);
        answer.put("total", sent ? (Object) all.size() : String.valueOf(all.size()));
        call.answer(200, answer);
    }

    /** One mail (SendEmailBean or ReceiveEmailBean), when it is in one of the caller's mailboxes. */
    private void read(Call call, Store.User me, boolean sent, String id) throws IOException {
        Store.Mail mail = store.mail(id);
        boolean mine = false;
        for (Store.MailAccount account : mail == null ? new ArrayList<Store.MailAccount>() : store.mailAccountsOf(me.id)) {
            mine |= store.mailbox(account.address, sent).contains(mail);
        }
        if (!mine) {
            call.answer(200, result(Json.BAD_REQUEST, false, null));
            return;
        }
        if (sent) {
            call.answer(200, sentMail(mail, me));
            return;
        }
        List<Object> to = new ArrayList<>();
        for (String address : mail.to) {
            to.add(Json.obj("addr", address, "name", address));
        }
        call.answer(200, Json.obj("id", mail.id, "subject", mail.subject, "content", mail.content, "sentdata", mail.sent,
                "fromAddr", Json.obj("addr", mail.from, "name", mail.from), "toAddrs", to, "ccAddrs", new ArrayList<>()));
    }

    private static Map<String, Object> sentMail(Store.Mail mail, Store.User me) {
        return Json.obj("id", mail.id, "title", mail.subject, "content", mail.content, "itime", mail.sent,
                "iusername", me.name, "sendfrom", mail.from, "sendto", String.join(",", mail.to));
    }

    /** A mail account as EmailAccount reads it. */
    private static Map<String, Object> account(Store.MailAccount account, Store.User owner) {
        return Json.obj("id", account.id, "configid", account.configId, "loginname", account.address,
                "iuserid", owner.id, "iusername", owner.name, "itime", account.created, "status", "1");
    }

    /** The mail service's own answer: errorCode (200 success), success, data. */
    private static Map<String, Object> result(int errorCode, boolean success, Object data) {
        return Json.obj("errorCode", errorCode, "success", success && errorCode == 200, "data", data);
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
