// Stand-in for an outside toast helper, which no registry here serves: hands on to
// android.widget.Toast.makeText.
package ext.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
