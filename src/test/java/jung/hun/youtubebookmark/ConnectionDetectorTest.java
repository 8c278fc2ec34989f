/*
 * Checks the three outcomes of ConnectionDetector by setting the active network on Robolectric's
 * shadow ConnectivityManager, then reading the returned flag and the latest toast. With no network
 * the check fails and shows the network warning. A mobile connection passes with an info toast,
 * and Wi-Fi passes with no toast at all.
 */
package jung.hun.youtubebookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionDetectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Passing null leaves the device with no active network.
     */
    private boolean checkWith(NetworkInfo active) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(active);
        return new ConnectionDetector(context).CheckInternetConnection();
    }

    /**
     * Builds a NetworkInfo that reports itself connected and available for the given type.
     */
    private static NetworkInfo connected(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    @Test
    public void noActiveNetworkWarnsAndFails() {
        assertFalse(checkWith(null));
        assertEquals(context.getString(R.string.warning_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobileNetworkWarnsButPasses() {
        assertTrue(checkWith(connected(ConnectivityManager.TYPE_MOBILE)));
        assertEquals(context.getString(R.string.warning_info), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiPassesQuietly() {
        assertTrue(checkWith(connected(ConnectivityManager.TYPE_WIFI)));
        // Counting toasts shows that none appeared at all, not merely that one appeared with
        // different text.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
