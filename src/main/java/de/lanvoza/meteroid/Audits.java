package de.lanvoza.meteroid;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityAuditsBinding;
import de.lanvoza.meteroid.databinding.ActivityAuditsItemBinding;
import de.lanvoza.meteroid.model.Audit;
import de.lanvoza.meteroid.util.Config;
import de.lanvoza.meteroid.util.Connection;
import de.lanvoza.meteroid.util.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The audits of one user, or of all users, in a range of days.
 */
public class Audits extends AppCompatActivity {
    private ActivityAuditsBinding binding;
    private Connection connection;
    private int userID;
    private final Calendar from = Calendar.getInstance();
    private final Calendar until = Calendar.getInstance();
    private final List<Audit> audits = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return audits.size();
        }

        @Override
        public Audit getItem(int position) {
            return audits.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ActivityAuditsItemBinding item = convertView == null
                    ? ActivityAuditsItemBinding.inflate(getLayoutInflater(), parent, false)
                    : ActivityAuditsItemBinding.bind(convertView);
            Audit audit = getItem(position);
            item.amount.setText(Utility.DECIMAL_FORMAT.format(audit.getDifference()));
            item.drink.setText(audit.getDrinkName());
            item.timestamp.setText(audit.getTimestamp().replace('T', ' '));
            return item.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuditsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        connection = new Connection(Config.getInstance(this).hostname);
        userID = getIntent().getIntExtra(Utility.USER_ID, -1);
        from.add(Calendar.MONTH, -1);
        binding.setDATEFORMAT(Utility.DATE_FORMAT);
        binding.setDECIMALFORMAT(Utility.DECIMAL_FORMAT);
        binding.setFromCalendar(from);
        binding.setUntilCalendar(until);
        binding.listView.setAdapter(adapter);
        binding.buttonBack.setOnClickListener(v -> finish());
        binding.buttonReload.setOnClickListener(v -> reload());
        binding.buttonModifyDate.setOnClickListener(v -> modifyDates());
        binding.swiperefresh.setOnRefreshListener(this::reload);
        reload();
    }

    private void reload() {
        binding.progressBar.setVisibility(View.VISIBLE);
        connection.getAudits(userID, from, until, (info, error) -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.swiperefresh.setRefreshing(false);
            binding.error.setVisibility(error != null ? View.VISIBLE : View.GONE);
            binding.auditsDisplay.setVisibility(error != null ? View.GONE : View.VISIBLE);
            audits.clear();
            if (error == null) {
                audits.addAll(info.getAudits());
                binding.setAuditsInfo(info);
            }
            adapter.notifyDataSetChanged();
        });
    }

    /** Asks for the first day, then the last, and reloads. */
    private void modifyDates() {
        DatePickerDialog fromDialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            DatePickerDialog untilDialog = new DatePickerDialog(this, (picker2, year2, month2, day2) -> {
                from.set(year, month, day);
                until.set(year2, month2, day2);
                binding.setFromCalendar(from);
                binding.setUntilCalendar(until);
                reload();
            }, until.get(Calendar.YEAR), until.get(Calendar.MONTH), until.get(Calendar.DAY_OF_MONTH));
            untilDialog.setTitle(R.string.audits_until);
            untilDialog.show();
        }, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        fromDialog.setTitle(R.string.audits_from);
        fromDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.audits, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_reload) {
            reload();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
