/*
 * Empty Activity subclass with no members or behaviour.
 */
import android.app.Activity;

public class Test extends Activity{
}
