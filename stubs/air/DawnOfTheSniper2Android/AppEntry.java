// Stand-in for the game runtime's entry activity, which huluxia hands over to; the engine is not rebuilt.
package air.DawnOfTheSniper2Android;

import android.app.Activity;

public class AppEntry extends Activity {
}
