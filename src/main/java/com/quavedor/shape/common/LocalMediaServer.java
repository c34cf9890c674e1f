/*
 * Serves files under the download root over plain HTTP on the loopback address, one request per
 * connection. start() binds the socket and starts a daemon thread that loops in accept(), which
 * starts a daemon worker for each client. serve() reads the request line, skips the headers and
 * resolves the path, then respond() writes the headers and copies the file. The static
 * serverSocket and acceptThread are only changed inside the class lock by start() and stop(). root
 * is set in start() before the accept thread begins, and the workers read it.
 */
package com.quavedor.shape.common;

import android.os.Environment;

import com.quavedor.shape.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The local file server that downloaded lessons are played from: the players are given
 * "http://localhost:8223/&lt;user&gt;/&lt;course&gt;/&lt;lesson&gt;/course&lt;lesson&gt;.m3u8", and
 * this server answers such paths with the files under the download folder
 * (&lt;external storage&gt;/ChenZao). start() starts it when it is not running, stop() and
 * release() stop it.
 */
public class LocalMediaServer {

    public static final int PORT = 8223;
    public static final String ROOT_FOLDER = "ChenZao";

    /**
     * Non-null only while bound; a failed start() or a stop() sets it back to null.
     */
    private static ServerSocket serverSocket;
    private static Thread acceptThread;
    /**
     * Captured in start(), so every request of that run is resolved against the folder as it was
     * then.
     */
    private static File root;

    public static File getRoot() {
        return new File(Environment.getExternalStorageDirectory(), ROOT_FOLDER);
    }

    public static synchronized boolean isRunning() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    public static synchronized void start() {
        if (isRunning()) {
            return;
        }
        root = getRoot();
        try {
            final ServerSocket socket = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
            serverSocket = socket;
            acceptThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The thread is given the local socket rather than the static field, so its
                    // loop keeps checking the socket it started with after stop() nulls the field.
                    accept(socket);
                }
            }, "local-media-server");
            acceptThread.setDaemon(true);
            acceptThread.start();
        } catch (IOException e) {
            LogUtils.e("LocalMediaServer", "local server not started: " + e.getMessage());
            serverSocket = null;
        }
    }

    public static synchronized void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
                // The port is let go once the accept thread has left accept(): a start() right after binds it again.
                acceptThread.join();
            } catch (IOException | InterruptedException e) {
                LogUtils.e("LocalMediaServer", e.getMessage());
            }
            serverSocket = null;
            acceptThread = null;
        }
    }

    /**
     * Files are read anew on each request, so there is nothing kept to write out.
     */
    public static void flush() {
    }

    public static void release() {
        stop();
    }

    private static void accept(ServerSocket socket) {
        // socket.accept() throws once stop() closes the socket, and the catch ends the loop.
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                // One thread per connection, so a slow client holds up only its own worker.
                Thread worker = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                });
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                // Closed by stop().
                return;
            }
        }
    }

    private static void serve(Socket client) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            // Only the request line is used: "GET /u1/c2/3/course3.m3u8?t=5 HTTP/1.1" splits into
            // method, path and version; the loop below drains the header lines up to the blank
            // line or end of stream.
            String requestLine = reader.readLine();
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            OutputStream out = client.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            // A missing or one-word request line, or any method but GET or HEAD, gets 405 with an
            // empty body.
            if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                respond(out, "405 Method Not Allowed", "text/plain", null);
                return;
            }
            String path = parts[1];
            // The query is cut off before decoding, so "/a.ts?x=1" serves "a.ts", while an encoded
            // '?' stays part of the file name.
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            path = URLDecoder.decode(path, "UTF-8");
            // A rewritten playlist names its files by their absolute paths under the root.
            File file = path.startsWith(root.getAbsolutePath() + File.separator) ? new File(path) : new File(root, path);
            // Paths containing ".." are refused, and a directory or missing file also gets 404.
            if (path.contains("..") || !file.isFile()) {
                respond(out, "404 Not Found", "text/plain", null);
                return;
            }
            // HEAD gets the same headers as GET, with the file's real length, but no body.
            respond(out, "200 OK", contentType(file.getName()), "GET".equals(parts[0]) ? file : null);
        } catch (IOException e) {
            LogUtils.e("LocalMediaServer", e.getMessage());
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void respond(OutputStream out, String status, String type, File body) throws IOException {
        // The length is the file size when there is a body, else 0, so error replies carry no
        // text.
        long length = body == null ? 0 : body.length();
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        if (body != null) {
            InputStream in = new FileInputStream(body);
            try {
                // Copies 8 KB at a time, so a large segment is never held whole in memory.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
        }
        out.flush();
    }

    /**
     * Chosen by suffix only: "course3.m3u8" goes out as an HLS playlist, "0.ts" as an MPEG-TS
     * segment, and an unknown suffix as application/octet-stream.
     */
    private static String contentType(String name) {
        if (name.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (name.endsWith(".ts")) {
            return "video/mp2t";
        }
        if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (name.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }
}
