package gfx.tools.pubg.lite.tipstricks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import gfx.tools.pubg.lite.R;

/**
 * Shows the tips on how to use the settings screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tips screen is this layout alone, with no logic of its own.
        setContentView(R.layout.tips);
    }
}
