package de.lanvoza.meteroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityAuditsBinding;

public class Audits extends AppCompatActivity {
    private ActivityAuditsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuditsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
