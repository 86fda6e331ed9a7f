// Bridge: R8 name of androidx.appcompat.app.AppCompatActivity (L = getSupportActionBar).
package g;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class d_2 extends AppCompatActivity {
    public final ActionBar L() { return getSupportActionBar(); }
}
