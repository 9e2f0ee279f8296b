package de.lanvoza.meteroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityUserSettingsBinding;

public class UserSettings extends AppCompatActivity {
    private ActivityUserSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
