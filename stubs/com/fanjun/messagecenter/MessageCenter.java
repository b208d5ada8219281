/*
 * Stand-in for MessageCenter (com.fanjun.messagecenter, not published on Maven): a long-lived TCP
 * socket to host:port, read line by line. Every check interval it sends the heartbeat line, and
 * when the connection is lost it connects again; the interceptor hears the states and the lines.
 * A host given as a URL ("ws://host/path...") is connected to at that URL's host.
 */
package com.fanjun.messagecenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fanjun.messagecenter.socket.ConnetState;
import com.fanjun.messagecenter.socket.SocketInterceptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public final class MessageCenter {

    private static MessageCenter instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private long checkIntervalTime = 10_000;
    private String host;
    private int port;
    private SocketInterceptor interceptor;
    private Thread worker;

    private MessageCenter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized MessageCenter create(Context context) {
        instance = new MessageCenter(context);
        return instance;
    }

    public MessageCenter setSocketCheckIntervalTime(long millis) {
        this.checkIntervalTime = millis;
        return this;
    }

    public MessageCenter host(String host) {
        this.host = host;
        return this;
    }

    public MessageCenter port(int port) {
        this.port = port;
        return this;
    }

    public MessageCenter socketInterceptor(SocketInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Starts the connection made by create(...) (once). */
    public static synchronized void connectSocket() {
        if (instance == null) {
            throw new IllegalStateException("MessageCenter.create(context) first");
        }
        if (instance.worker == null) {
            instance.worker = new Thread(instance::run, "message-center");
            instance.worker.setDaemon(true);
            instance.worker.start();
        }
    }

    private void state(ConnetState state, Exception e) {
        if (interceptor != null) {
            main.post(() -> interceptor.connectState(state, e));
        }
    }

    private String resolvedHost() {
        if (host != null && host.contains("://")) {
            String h = URI.create(host.replace(" ", "%20")).getHost();
            if (h != null) {
                return h;
            }
        }
        return host;
    }

    private void run() {
        while (!Thread.currentThread().isInterrupted()) {
            state(ConnetState.CONNECTING, null);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(resolvedHost(), port), (int) Math.max(checkIntervalTime, 1000));
                state(ConnetState.SUCCESS, null);
                final OutputStream out = socket.getOutputStream();
                Thread beat = new Thread(() -> {
                    try {
                        while (!Thread.currentThread().isInterrupted()) {
                            Thread.sleep(checkIntervalTime);
                            String line = interceptor != null ? interceptor.heartbeat() : "heartbeat";
                            synchronized (out) {
                                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                                out.flush();
                            }
                        }
                    } catch (InterruptedException | IOException ignored) {
                        // the reader sees the connection end
                    }
                }, "message-center-heartbeat");
                beat.setDaemon(true);
                beat.start();
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                try {
                    while ((line = in.readLine()) != null) {
                        final String message = line;
                        if (interceptor != null) {
                            main.post(() -> interceptor.receiveServerMsg(message));
                        }
                    }
                } finally {
                    beat.interrupt();
                }
                state(ConnetState.INTERRUPT, null);
            } catch (IOException | IllegalArgumentException e) {
                state(ConnetState.INTERRUPT, e instanceof IOException ? (IOException) e : new IOException(e));
            }
            try {
                Thread.sleep(checkIntervalTime);
            } catch (InterruptedException e) {
                state(ConnetState.CANCEL, null);
                return;
            }
        }
    }
}
