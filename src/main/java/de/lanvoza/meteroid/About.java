package de.lanvoza.meteroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityAboutBinding;

public class About extends AppCompatActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
