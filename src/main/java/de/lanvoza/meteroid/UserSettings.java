package de.lanvoza.meteroid;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;

import de.lanvoza.meteroid.databinding.ActivityUserSettingsBinding;
import de.lanvoza.meteroid.model.User;
import de.lanvoza.meteroid.util.Config;
import de.lanvoza.meteroid.util.Connection;
import de.lanvoza.meteroid.util.Utility;

/**
 * Creates a user, or edits or deletes the one whose id the intent names.
 */
public class UserSettings extends AppCompatActivity {
    private ActivityUserSettingsBinding binding;
    private final ObservableBoolean writable = new ObservableBoolean(true);
    private Connection connection;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setWritable(writable);
        binding.setDECIMALFORMAT(Utility.DECIMAL_FORMAT);
        binding.buttonBack.setOnClickListener(v -> finish());
        binding.buttonSave.setOnClickListener(v -> save());
        binding.buttonDelete.setOnClickListener(v -> delete());
        connection = new Connection(Config.getInstance(this).hostname);
        int id = getIntent().getIntExtra(Utility.USER_ID, -1);
        if (id == -1) {
            show(new User());
            return;
        }
        writable.set(false);
        connection.getUser(id, (result, error) -> {
            writable.set(true);
            if (error != null) {
                Toast.makeText(this, R.string.user_settings_failed_fetch_details, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                show(result);
            }
        });
    }

    private void show(User user) {
        this.user = user;
        binding.setUser(user);
    }

    private void save() {
        if (user == null || !writable.get()) {
            return;
        }
        if (user.getName() == null || user.getName().trim().isEmpty()) {
            Toast.makeText(this, R.string.user_settings_empty_username, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            user.setBalance(Double.parseDouble(binding.balance.getText().toString()));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.user_settings_balance_no_double, Toast.LENGTH_SHORT).show();
            return;
        }
        writable.set(false);
        connection.saveUser(user, (saved, error) -> {
            writable.set(true);
            if (error != null) {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        });
    }

    private void delete() {
        if (user == null || !writable.get()) {
            return;
        }
        if (user.getId() == -1) {
            Toast.makeText(this, R.string.user_settings_cant_delete_non_existing_user, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.user_settings_confirm_delete_user)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    writable.set(false);
                    connection.deleteUser(user.getId(), (result, error) -> {
                        writable.set(true);
                        if (error != null) {
                            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(this, R.string.user_settings_deleted_user, Toast.LENGTH_SHORT).show();
                        Config config = Config.getInstance(this);
                        if (config.userID == user.getId()) {
                            config.userID = -1;
                            config.save();
                        }
                        finish();
                    });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
        } else if (item.getItemId() == R.id.action_delete) {
            delete();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
