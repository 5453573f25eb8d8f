package ui;

import android.app.Activity;

/**
 * The activity whose window a consent request reads.
 */
public class HostActivity extends Activity {
}
