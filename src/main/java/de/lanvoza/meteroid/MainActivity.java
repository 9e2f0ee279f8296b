/*
 * Routes the launch to one screen using the stored Config. A missing hostname leads to
 * SetHostname. Multi-user mode or a userID of -1 leads to PickUsername. Any other state leads to
 * BuyDrink.
 */
package de.lanvoza.meteroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.util.Config;
import de.lanvoza.meteroid.util.Utility;

public class MainActivity extends AppCompatActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config conf = Config.getInstance(getApplicationContext());
        
        if (conf.hostname == null)
            Utility.startActivity(this, SetHostname.class);
        else if (conf.multiUserMode || conf.userID == -1)
            Utility.startActivity(this, PickUsername.class);
        else
            Utility.startActivity(this, BuyDrink.class);
        // Finishing here keeps this routing screen off the back stack.
        finish();
        
    }
    
}
