/*
 * Reports whether an active network exists. It shows a warning toast when there is none, and a
 * different warning when the active network is mobile, though the result stays true in that case.
 */
package jung.hun.youtubebookmark;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class ConnectionDetector {
    private Context _context;

    public ConnectionDetector(Context context){
        this._context = context;
    }

    public boolean CheckInternetConnection() {
        boolean result = false;
        ConnectivityManager connectivity =
                (ConnectivityManager) this._context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A null value means the device has no active network.
        if (info == null) {
            Toast.makeText(_context, _context.getString(R.string.warning_network), Toast.LENGTH_SHORT).show();
        } else {
            result = true;
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                Toast.makeText(_context, _context.getString(R.string.warning_info), Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }
}
