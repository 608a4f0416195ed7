/*
 * Checks the live push path end to end: after login the test waits until the server reports the
 * boss's shops registered, records a sale on the server and expects today's sales figure to grow
 * by exactly that amount. The first test captures the MediaPlayer the app creates through
 * ShadowMediaPlayer's create listener, so the notice sound can be checked as playing after the
 * push. The second test switches the network off and on through the ConnectivityManager shadow
 * plus the connectivity broadcast, and expects the registration to drop and come back before a
 * sale is pushed again.
 */
package com.briterio.easyboss.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.briterio.easyboss.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live sales: the push socket registers the boss's shops; a sale recorded on the server refreshes today's sales
 *  with the notice sound; a lost network disconnects the socket and a regained one connects it again. */
public class LiveSalesTest extends HomeRunner {

    @Test
    public void aSaleRecordedOnTheServerRefreshesTodaysSalesWithTheNotice() {
        MediaPlayer[] player = new MediaPlayer[1];
        // Keeps the latest MediaPlayer created, so its playing state can be read after the sale
        // arrives.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        login("boss", "123456");
        // Shops 101 and 120 are the ends of boss 1's range; waiting until the player exists and is
        // not playing ensures the later isPlaying is caused by the sale.
        waitFor(() -> server.isRegistered(101) && server.isRegistered(120) && player[0] != null && !player[0].isPlaying(), 15000);
        // The check is relative to what is shown: 27705.00 before would have to become "27833.50".
        double before = Double.parseDouble(texts(R.id.tbv_sale).get(0));

        // recordSale is expected to return 1 for the one sale it records.
        assertEquals(1, server.recordSale(103, 128.5, 90));
        assertShows(money(before + 128.5), R.id.tbv_sale);
        assertTrue(player[0].isPlaying());
    }

    @Test
    public void aLostNetworkDisconnectsThePushSocketAndARegainedOneConnectsIt() {
        login("boss", "123456");
        waitFor(() -> server.isRegistered(101), 15000);
        network(false);
        // The registration going away shows the app closed its socket on the lost network.
        waitFor(() -> !server.isRegistered(101), 5000);

        network(true);
        waitFor(() -> server.isRegistered(101), 15000);
        double before = Double.parseDouble(texts(R.id.tbv_sale).get(0));
        assertEquals(1, server.recordSale(101, 10, 5));
        assertShows(money(before + 10), R.id.tbv_sale);
    }

    /** Android's part: the network state changes and the connectivity broadcast goes out. */
    private void network(boolean connected) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network means no connection; otherwise a connected Wi-Fi NetworkInfo is
        // set.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper runs the receivers before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
