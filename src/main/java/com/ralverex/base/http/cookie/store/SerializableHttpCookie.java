/*
 * Lets an OkHttp Cookie go through Java serialization. Both cookie fields are transient, so
 * writeObject writes the cookie's nine attributes by hand, and readObject builds a new Cookie from
 * them into clientCookie. getCookie prefers that rebuilt cookie: an instance made by the
 * constructor returns the wrapped cookie, and a deserialized one returns the rebuilt copy.
 */
package com.ralverex.base.http.cookie.store;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * <p>描述：可序列化的Cookie</p>
 */

public class SerializableHttpCookie implements Serializable {
    private static final long serialVersionUID = 6374381323722046732L;


    /**
     * Cookie 引用对象
     */
    private transient final Cookie cookie;
    /**
     * 反序列化后得到的Cookie
     */
    private transient Cookie clientCookie;

    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * @return 获取此Cookie ，有反序列化得到的Cookie时优先返回它
     */
    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    //文档流写对象
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order here must match the read order in readObject, because the stream holds
        // values with no field names.
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    //文档流读对象，读取顺序与写入顺序一致
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();

        builder.name((String) in.readObject());

        builder.value((String) in.readObject());

        builder.expiresAt(in.readLong());

        String _domain = (String) in.readObject();
        String _path = (String) in.readObject();
        boolean _secure = in.readBoolean();
        boolean _httpOnly = in.readBoolean();
        boolean _hostOnly = in.readBoolean();
        // persistent 没有对应的构建方法，读取后忽略
        in.readBoolean();

        // hostOnly chooses between hostOnlyDomain and domain, so the rebuilt cookie keeps whether
        // it also matches subdomains.
        if (_hostOnly)
            builder.hostOnlyDomain(_domain);
        else
            builder.domain(_domain);

        builder.path(_path);

        if (_secure)
            builder.secure();

        if (_httpOnly)
            builder.httpOnly();

        // Stored apart from the final cookie field, which stays null after deserialization.
        clientCookie = builder.build();
    }
}
