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
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    private final BlockingQueue<String> states = new ArrayBlockingQueue<>(10);
    private final BlockingQueue<String> events = new ArrayBlockingQueue<>(10);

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
    public void connectsRegistersTheAdminIdsAndPostsWhatTheServerWrites() throws Exception {
        EventBus.getDefault().register(this);
        String adminIds = "{\"admin_id\":[7,8]}";
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            SocketManager.getInstance(RuntimeEnvironment.getApplication())
                    .startTcpConnection("127.0.0.1", String.valueOf(server.getLocalPort()), adminIds, listener);
            try (Socket client = server.accept()) {
                assertEquals("success", states.poll(5, TimeUnit.SECONDS));

                InputStream in = client.getInputStream();
                byte[] buffer = new byte[1024];
                int len = in.read(buffer);
                assertEquals(adminIds, new String(buffer, 0, len, StandardCharsets.UTF_8));

                client.getOutputStream().write("{\"code\":0}".getBytes(StandardCharsets.UTF_8));
                assertEquals("{\"code\":0}", events.poll(5, TimeUnit.SECONDS));
            }
        }
    }

    @Test
    public void aRefusedConnectionReportsTheCreateError() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        SocketManager.getInstance(RuntimeEnvironment.getApplication())
                .startTcpConnection("127.0.0.1", String.valueOf(port), "{}", listener);
        assertEquals("failed " + Config.ErrorCode.CREATE_TCP_ERROR, states.poll(5, TimeUnit.SECONDS));
    }
}
