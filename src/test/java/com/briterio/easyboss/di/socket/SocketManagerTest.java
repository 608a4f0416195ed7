/*
 * Drives SocketManager against a real ServerSocket on loopback: the test accepts the manager's
 * connection, reads what it sends first, writes pushes back and expects each to arrive on the
 * EventBus as a SocketEvent, then closes its side and waits for the failure report. Connection
 * state reaches the test through the listener into states, and pushes go through onSocketEvent
 * into events; both are bounded queues polled with timeouts, so a missing callback fails as a null
 * instead of hanging. tearDown stops the socket getInstance hands out and unregisters, so no
 * connection outlives a test.
 */
package com.briterio.easyboss.di.socket;

import com.briterio.easyboss.event.SocketEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    /**
     * Capacity 10; add throws once a queue is full, so more than ten unpolled callbacks would
     * break the thread that delivers them.
     */
    private final BlockingQueue<String> states = new ArrayBlockingQueue<>(10);
    private final BlockingQueue<String> events = new ArrayBlockingQueue<>(10);

    /**
     * Each callback becomes a string, so a single assertEquals checks both the outcome and its
     * error code, for example "failed " followed by PING_TCP_TIMEOUT.
     */
    private final OnConnectionStateListener listener = new OnConnectionStateListener() {
        @Override
        public void onSuccess() {
            states.add("success");
        }

        @Override
        public void onFailed(int errorCode) {
            states.add("failed " + errorCode);
        }
    };

    /**
     * Called by EventBus once this object is registered, which only the first test does.
     */
    @Subscribe
    public void onSocketEvent(SocketEvent event) {
        events.add(event.getContent());
    }

    @After
    public void tearDown() {
        SocketManager.getInstance(RuntimeEnvironment.getApplication()).stopSocket();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void connectsRegistersTheAdminIdsPostsWhatTheServerWritesAndSeesItGo() throws Exception {
        EventBus.getDefault().register(this);
        String adminIds = "{\"admin_id\":[7,8]}";
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            SocketManager.getInstance(RuntimeEnvironment.getApplication())
                    .startTcpConnection("127.0.0.1", String.valueOf(server.getLocalPort()), adminIds, listener);
            try (Socket client = server.accept()) {
                assertEquals("success", states.poll(5, TimeUnit.SECONDS));

                InputStream in = client.getInputStream();
                byte[] buffer = new byte[1024];
                // One read of up to 1024 bytes is expected to hold the whole 18-byte registration
                // the manager sends after connecting.
                int len = in.read(buffer);
                assertEquals(adminIds, new String(buffer, 0, len, StandardCharsets.UTF_8));

                client.getOutputStream().write("{\"code\":0}".getBytes(StandardCharsets.UTF_8));
                assertEquals("{\"code\":0}", events.poll(5, TimeUnit.SECONDS));

                // two pushes in one write, the second longer than a read (its characters across the 1024th byte)
                String sale = "{\"code\":0,\"msg\":\"" + String.join("", Collections.nCopies(400, "销")) + "\"}";
                client.getOutputStream().write(("{\"code\":0}" + sale).getBytes(StandardCharsets.UTF_8));
                assertEquals(Arrays.asList("{\"code\":0}", sale),
                        Arrays.asList(events.poll(5, TimeUnit.SECONDS), events.poll(5, TimeUnit.SECONDS)));

                client.close();  // the server goes away: the next heartbeat reports it, and it is no longer connected
                // The heartbeat must notice the closed peer within 3 seconds for this poll to see
                // the timeout code.
                assertEquals("failed " + Config.ErrorCode.PING_TCP_TIMEOUT, states.poll(3, TimeUnit.SECONDS));
                assertFalse(SocketManager.getInstance(RuntimeEnvironment.getApplication()).isConnect());
            }
        }
    }

    @Test
    public void aRefusedConnectionReportsTheCreateError() throws Exception {
        int port;
        // Binding and then closing a ServerSocket yields a port that nothing listens on, so the
        // connect is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        SocketManager.getInstance(RuntimeEnvironment.getApplication())
                .startTcpConnection("127.0.0.1", String.valueOf(port), "{}", listener);
        assertEquals("failed " + Config.ErrorCode.CREATE_TCP_ERROR, states.poll(5, TimeUnit.SECONDS));
    }
}
