package de.lanvoza.meteroid;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityPickUsernameBinding;
import de.lanvoza.meteroid.databinding.ActivityPickUsernameItemBinding;
import de.lanvoza.meteroid.model.User;
import de.lanvoza.meteroid.util.Config;
import de.lanvoza.meteroid.util.Connection;
import de.lanvoza.meteroid.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's users; a tap picks one and opens BuyDrink for them.
 */
public class PickUsername extends AppCompatActivity {
    private ActivityPickUsernameBinding binding;
    private Config config;
    private final List<User> users = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public User getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return users.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ActivityPickUsernameItemBinding item = convertView == null
                    ? ActivityPickUsernameItemBinding.inflate(getLayoutInflater(), parent, false)
                    : ActivityPickUsernameItemBinding.bind(convertView);
            item.icon.setImageResource(R.drawable.default_user);
            item.label.setText(getItem(position).getName());
            return item.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        config = Config.getInstance(this);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> pick(users.get(position)));
        binding.swiperefresh.setOnRefreshListener(this::reload);
        binding.fab.setOnClickListener(v -> Utility.startActivity(this, UserSettings.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.pickUsernameError.setVisibility(View.GONE);
        new Connection(config.hostname).getUsers((result, error) -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.swiperefresh.setRefreshing(false);
            users.clear();
            if (error != null) {
                binding.pickUsernameError.setVisibility(View.VISIBLE);
            } else {
                users.addAll(result);
            }
            adapter.notifyDataSetChanged();
        });
    }

    /** In multi-user mode the list stays below BuyDrink; else the user is stored and the list closes. */
    private void pick(User user) {
        if (config.multiUserMode) {
            startActivity(new Intent(this, BuyDrink.class).putExtra(Utility.USER_ID, user.getId()));
        } else {
            config.userID = user.getId();
            config.save();
            Utility.startActivity(this, BuyDrink.class);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pickusername, menu);
        menu.findItem(R.id.multi_user_mode).setChecked(config.multiUserMode);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_audits) {
            Utility.startActivity(this, Audits.class);
        } else if (id == R.id.multi_user_mode) {
            config.multiUserMode = !config.multiUserMode;
            config.save();
            item.setChecked(config.multiUserMode);
            Toast.makeText(this, config.multiUserMode ? R.string.menu_multi_user_mode_enabled
                    : R.string.menu_multi_user_mode_disabled, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.edit_hostname) {
            Utility.startActivity(this, SetHostname.class);
        } else if (id == R.id.about) {
            Utility.startActivity(this, About.class);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
