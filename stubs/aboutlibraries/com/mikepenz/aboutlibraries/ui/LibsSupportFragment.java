// Stand-in for the about-libraries library's fragment (its served versions need libraries that
// are not served here and newer resources than aapt links): lists the libraries and their licences
// that the app's res/raw/aboutlibraries.json names.
package com.mikepenz.aboutlibraries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LibsSupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This stub builds a plain, non-scrolling vertical list with one TextView per library and
        // ignores the fragment's arguments, unlike the library's fragment, which shows a scrolling
        // list of cards configured through its arguments.
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int raw = getResources().getIdentifier("aboutlibraries", "raw", requireContext().getPackageName());
        try (InputStream in = getResources().openRawResource(raw)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject licenses = json.getJSONObject("licenses");
            JSONArray libraries = json.getJSONArray("libraries");
            for (int i = 0; i < libraries.length(); i++) {
                JSONObject library = libraries.getJSONObject(i);
                StringBuilder text = new StringBuilder(library.getString("name"))
                        .append(' ').append(library.getString("artifactVersion"));
                JSONArray names = library.getJSONArray("licenses");
                for (int j = 0; j < names.length(); j++) {
                    text.append(j == 0 ? "\n" : ", ").append(licenses.getJSONObject(names.getString(j)).getString("name"));
                }
                TextView entry = new TextView(requireContext());
                entry.setText(text);
                entry.setPadding(0, 8, 0, 8);
                list.addView(entry);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("res/raw/aboutlibraries.json can't be read", e);
        }
        return list;
    }
}
