package de.lanvoza.meteroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.lanvoza.meteroid.databinding.ActivityPickUsernameBinding;

public class PickUsername extends AppCompatActivity {
    private ActivityPickUsernameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
