/*
 * Stand-in for the app's backend (see StubServer): the "userresource" service, base URL
 * ApiName.Project_Api.Project_Userresource (ZxUserresourceApi, the EasyHttp registration calls).
 * Registers users with a phone, an SMS code, a name and a password; answers the enterprises a
 * user has joined, the user's details in one of them, and the user's own details.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserresourceHandler extends Service {

    UserresourceHandler(Store store) {
        super(store, "/userresource/");
    }

    @Override
    boolean serve(Call call) throws IOException {
        switch (call.method + " " + call.path) {
            case "POST api/sendPhoneRegCode":
                sendRegCode(call);
                return true;
            case "POST api/registerUser":
                register(call);
                return true;
            case "GET dept/api/getJoinDeptByUserId":
                joinedEnterprises(call);
                return true;
            case "GET entUser/api/getEntUserInfoByEntIdAndUserId":
                enterpriseUser(call);
                return true;
            case "GET user/mgr/info":
                userData(call);
                return true;
            default:
                return false;
        }
    }

    /** UserViewModel.sendCode(phone): a registration code, only for a phone not yet registered. */
    private void sendRegCode(Call call) throws IOException {
        String phone = call.param("phone");
        if (Store.isEmpty(phone)) {
            call.fail(Json.BAD_REQUEST, "手机号不能为空");
            return;
        }
        if (store.findUser(phone) != null) {
            call.fail(Json.BAD_REQUEST, "该手机号已注册");
            return;
        }
        store.sendCode(phone);
        call.ok(true);
    }

    /**
     * UserViewModel.userRegister: a RegisterBean as JSON (phone, code, name, password). The phone
     * becomes the account name, as UserRegisterFragment then signs in with phone and password.
     * The answer's data is the new user's id.
     */
    private void register(Call call) throws IOException {
        JsonObject body = call.json();
        String phone = Json.text(body, "phone");
        String code = Json.text(body, "code");
        String name = Json.text(body, "name", "nickname");
        String password = Json.text(body, "password", "userpwd");
        if (Store.isEmpty(phone) || Store.isEmpty(code) || Store.isEmpty(name) || Store.isEmpty(password)) {
            call.fail(Json.BAD_REQUEST, "手机号、验证码、姓名和密码不能为空");
            return;
        }
        if (store.findUser(phone) != null) {
            call.fail(Json.BAD_REQUEST, "该手机号已注册");
            return;
        }
        if (!store.takeCode(phone, code)) {
            call.fail(Json.BAD_REQUEST, "验证码错误或已过期");
            return;
        }
        call.ok(store.addUser(phone, phone, name, password).id);
    }

    /**
     * ZxUserresourceApi.requestDeptListsByUserId (SelectEnterpriseActivity): the enterprises
     * userId has joined, as NewDeptBean; filtercreate=true leaves out the ones the user made.
     */
    private void joinedEnterprises(Call call) throws IOException {
        if (call.token(store) == null) {
            call.unauthorized();
            return;
        }
        String userId = call.param("userId");
        boolean filterCreated = "true".equals(call.param("filtercreate"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Enterprise enterprise : store.enterprisesOf(userId)) {
            if (!(filterCreated && enterprise.ownerId.equals(userId))) {
                list.add(dept(enterprise, store.user(enterprise.ownerId)));
            }
        }
        call.ok(list);
    }

    /**
     * ZxUserresourceApi.requestEnterUserInfoByEntIdAndUserId (AccountUtil.saveEntUserInfo,
     * CommonInfoViewModel): userId's details in enterprise entId, as EntUserInfoBean; its id is the
     * membership's id.
     */
    private void enterpriseUser(Call call) throws IOException {
        if (call.token(store) == null) {
            call.unauthorized();
            return;
        }
        Store.Enterprise enterprise = store.enterprise(call.param("entId"));
        Store.User user = store.user(call.param("userId"));
        Store.Member member = enterprise == null || user == null ? null : store.member(enterprise.id, user.id);
        if (member == null) {
            call.fail(Json.BAD_REQUEST, "该用户不是该团队的成员");
            return;
        }
        Map<String, Object> info = userInfo(user, enterprise);
        info.put("id", member.id);
        info.put("entid", enterprise.id);
        info.put("entname", enterprise.name);
        OrgAdminHandler.staffFields(store, enterprise.id, user.id, info);
        call.ok(info);
    }

    /** ZxUserresourceApi.queryUserInfo (CommonInfoViewModel): user id's details as UserData. */
    private void userData(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return;
        }
        String id = call.param("id");
        Store.User user = store.user(Store.isEmpty(id) ? token.userId : id);
        if (user == null) {
            call.fail(Json.BAD_REQUEST, "用户不存在");
            return;
        }
        call.ok(userInfo(user, store.enterprise(token.enterpriseId)));
    }
}
