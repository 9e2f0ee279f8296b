package de.lanvoza.meteroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivitySetHostnameBinding;

public class SetHostname extends AppCompatActivity {
    private ActivitySetHostnameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetHostnameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
