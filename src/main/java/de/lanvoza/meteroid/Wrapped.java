package de.lanvoza.meteroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityWrappedBinding;

public class Wrapped extends AppCompatActivity {
    private ActivityWrappedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWrappedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
