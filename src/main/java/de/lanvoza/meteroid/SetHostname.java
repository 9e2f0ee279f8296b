package de.lanvoza.meteroid;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;

import de.lanvoza.meteroid.databinding.ActivitySetHostnameBinding;
import de.lanvoza.meteroid.util.Config;
import de.lanvoza.meteroid.util.Connection;
import de.lanvoza.meteroid.util.Utility;

/**
 * Asks for the server's address, checks that a server answers there and stores it.
 */
public class SetHostname extends AppCompatActivity {
    private ActivitySetHostnameBinding binding;
    private final ObservableBoolean writable = new ObservableBoolean(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetHostnameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setWritable(writable);
        Config config = Config.getInstance(this);
        binding.hostname.setText(config.hostname != null ? config.hostname : getString(R.string.set_hostname_default_hostname));
        binding.buttonSave.setOnClickListener(v -> save());
    }

    private void save() {
        String hostname = binding.hostname.getText().toString().trim();
        if (hostname.isEmpty()) {
            Toast.makeText(this, R.string.set_hostname_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!hostname.endsWith("/")) {
            hostname += "/";
        }
        Uri uri = Uri.parse(hostname);
        String scheme = uri.getScheme();
        if (!("http".equals(scheme) || "https".equals(scheme)) || uri.getHost() == null || uri.getHost().isEmpty()) {
            Toast.makeText(this, R.string.set_hostname_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        String checked = hostname;
        if (scheme.equals("http")) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.set_hostname_continue_http)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> check(checked))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            check(checked);
        }
    }

    /** Stores the host and opens the user list once a server answers there. */
    private void check(String hostname) {
        writable.set(false);
        new Connection(hostname).getUsers((users, error) -> {
            if (error != null) {
                writable.set(true);
                Toast.makeText(this, R.string.set_hostname_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
            Config config = Config.getInstance(this);
            config.hostname = hostname;
            config.save();
            Utility.startActivity(this, PickUsername.class);
            finish();
        });
    }
}
