/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): base URLs
 * registered under domain names, and an OkHttp interceptor that sends each request carrying the
 * header "Domain-Name: <name>" to the base URL of that name (scheme, host, port, and the base URL's
 * path before the request's own path), removing the header.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the switching interceptor to a client being built. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    /** Registers (or replaces) the base URL of a domain name. */
    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null || domainUrl == null) {
            throw new NullPointerException("domainName and domainUrl cannot be null");
        }
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("You've configured an invalid url: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    public HttpUrl fetchDomain(String domainName) {
        return domains.get(domainName);
    }

    /** The request sent to its domain's base URL; unchanged without a known Domain-Name header. */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(domainName);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath("/");
        boolean first = true;
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                url = first ? url.encodedPath("/" + segment) : url.addEncodedPathSegment(segment);
                first = false;
            }
        }
        for (String segment : request.url().encodedPathSegments()) {
            if (!segment.isEmpty()) {
                url = first ? url.encodedPath("/" + segment) : url.addEncodedPathSegment(segment);
                first = false;
            }
        }
        if (request.url().encodedPath().endsWith("/") && !first) {
            url.addEncodedPathSegment("");
        }
        return builder.url(url.build()).build();
    }
}
