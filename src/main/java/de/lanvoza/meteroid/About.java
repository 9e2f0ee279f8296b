package de.lanvoza.meteroid;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import de.lanvoza.meteroid.databinding.ActivityAboutBinding;

/**
 * The app's name, version and the libraries it uses. A tap on the icon empties the glass.
 */
public class About extends AppCompatActivity {
    private final ObservableBoolean glassEmpty = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            binding.setVersionName(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        binding.setGlassEmpty(glassEmpty);
        binding.appIcon.setOnClickListener(v -> glassEmpty.set(!glassEmpty.get()));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.libraries_fragment_container, new LibsSupportFragment())
                    .commit();
        }
    }
}
