/*
 * Logs each call that passes through the okhttp chain, at a level that can change at runtime.
 * intercept reads the level once per call and, unless it is NONE, logs the request before
 * proceeding. It then times the call and logs the status, the elapsed milliseconds and, at higher
 * levels, the headers and a copy of the text body. A failed call logs its IOException and rethrows
 * it, so the caller still gets the failure. Bodies whose media type does not look like text are
 * replaced by a placeholder line.
 */
package com.lib.mvvm.http;

import com.lib.mvvm.log.XMLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs requests and responses through XMLog under the given tag. NONE logs nothing, BASIC the
 * request and status lines, HEADERS adds the headers, BODY adds text bodies.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Text bodies longer than this are cut in the log; the response itself is not changed.
     */
    private static final long MAX_BODY_LOG = 1024 * 1024;

    private final String tag;
    /**
     * volatile so a level set on one thread is seen by calls running on okhttp's threads; it
     * starts at NONE, so nothing is logged until setPrintLevel is called.
     */
    private volatile Level printLevel = Level.NONE;

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once, so a concurrent setPrintLevel cannot switch levels between the request and
        // response logs of the same call.
        Level level = printLevel;
        if (level == Level.NONE) {
            // At NONE no timing or body reading is done; the call passes straight through.
            return chain.proceed(request);
        }
        logRequest(request, level);
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            XMLog.v(tag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        // Covers the rest of the chain, later interceptors and the network included. The
        // conversion truncates: 1,500,000 ns gives 1 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        logResponse(response, tookMs, level);
        return response;
    }

    private void logRequest(Request request, Level level) {
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(sb, request.headers());
            RequestBody body = request.body();
            if (level == Level.BODY && body != null) {
                if (isText(body.contentType())) {
                    try {
                        Buffer buffer = new Buffer();
                        // writeTo serializes the body into an in-memory buffer, which is then
                        // decoded with the content type's charset.
                        body.writeTo(buffer);
                        sb.append("\n").append(buffer.readString(charset(body.contentType())));
                    } catch (IOException e) {
                        sb.append("\n(body not readable: ").append(e).append(')');
                    }
                } else {
                    sb.append("\n(binary body omitted)");
                }
            }
        }
        sb.append("\n--> END ").append(request.method());
        XMLog.v(tag, sb.toString());
    }

    private void logResponse(Response response, long tookMs, Level level) {
        StringBuilder sb = new StringBuilder();
        sb.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level == Level.HEADERS || level == Level.BODY) {
            appendHeaders(sb, response.headers());
            ResponseBody body = response.body();
            if (level == Level.BODY && body != null && hasBody(response)) {
                if (isText(body.contentType())) {
                    try {
                        // peekBody reads at most MAX_BODY_LOG bytes into a separate body, so the
                        // caller can still read the original. A 3 MB JSON response logs only its
                        // first 1,048,576 bytes.
                        ResponseBody peeked = response.peekBody(MAX_BODY_LOG);
                        sb.append("\n").append(new String(peeked.bytes(), charset(body.contentType())));
                    } catch (IOException e) {
                        sb.append("\n(body not readable: ").append(e).append(')');
                    }
                } else {
                    sb.append("\n(binary body omitted)");
                }
            }
        }
        sb.append("\n<-- END HTTP");
        XMLog.v(tag, sb.toString());
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0, count = headers.size(); i < count; i++) {
            sb.append("\n").append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean hasBody(Response response) {
        int code = response.code();
        // HEAD responses and status 101, 204 and 304 carry no body under HTTP rules, so no peek is
        // tried; for example a 204 returns false here.
        return !"HEAD".equals(response.request().method()) && code != 101 && code != 204 && code != 304;
    }

    private static boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        if ("text".equals(mediaType.type())) {
            return true;
        }
        // Matches by substring: application/json gives subtype "json" and counts as text,
        // application/vnd.api+json also matches, and application/octet-stream matches nothing and
        // gets the binary placeholder.
        String subtype = mediaType.subtype().toLowerCase();
        return subtype.contains("x-www-form-urlencoded") || subtype.contains("json")
                || subtype.contains("xml") || subtype.contains("html") || subtype.contains("plain");
    }

    private static Charset charset(MediaType mediaType) {
        // Falls back to UTF-8 when there is no media type or it has no charset parameter; the
        // second check covers a null result.
        Charset charset = mediaType != null ? mediaType.charset(UTF8) : UTF8;
        return charset == null ? UTF8 : charset;
    }
}
