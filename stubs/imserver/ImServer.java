// Stand-in for the chat module's servers, which cannot be reached here: the IM server (websocket
// at WebAPI.IM_HOST relaying single-chat messages between connected users, read receipts, and the
// HTTP calls under IM_SDK_HOST, IM_APP_HOST and IM_UPLOAD_URL: the push user event with its MD5
// signature check, single chat over HTTP, chat groups create/info/update/push/leave, file upload),
// the image host the module uploads pictures to, and the friend-circle server under NEW_SX_HOST
// (publish, list, praise/cancel, comment, delete, friend info, cover subject and its upload,
// friend remarks, and card recognition answered with every field empty: nothing is recognised).
// The directory of users is filled from the ERP seed (ImState.addUsers, called by StandIns) and from
// the chats relayed. Everything it is given is kept in memory and answered from; one port serves
// HTTP and the websocket. The app is pointed at it with the system property
// chat.server=http://127.0.0.1:PORT (see com.veldador.chatapp.websocket.HttpManager).
// Start: ImServer.start(port) (0 = any free port; returns the bound port), stop(); or run main
// with the port as argument.
package imserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImServer {

    private static ImServer running;

    private final ServerSocket serverSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "imserver-connection");
            t.setDaemon(true);
            return t;
        }
    });
    private final ImState state = new ImState();
    private volatile boolean stopped;

    private ImServer(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "imserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one) and returns the bound port. A
     * running instance is stopped first.
     */
    public static synchronized int start(int port) {
        stop();
        try {
            running = new ImServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("imserver cannot listen on port " + port, e);
        }
        return running.serverSocket.getLocalPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    /**
     * The running instance's data, for adding directory users (the people the friend-circle
     * server knows by id) before a run.
     */
    public static synchronized ImState state() {
        return running == null ? null : running.state;
    }

    private void acceptLoop() {
        while (!stopped) {
            try {
                final Socket socket = serverSocket.accept();
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        new Connection(socket, state).serve();
                    }
                });
            } catch (IOException e) {
                if (stopped) {
                    return;
                }
            }
        }
    }

    private void close() {
        stopped = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        state.closeAll();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        int bound = start(port);
        System.out.println("imserver listening on http://127.0.0.1:" + bound);
        Thread.currentThread().join();
    }
}
