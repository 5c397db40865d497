/*
 * Secondary screen that inflates a scrollable layout and binds its root and close button. The
 * button gets a listener holding this activity, so a click can finish it.
 */
package com.n.reduction;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ScrollButtonBinding;
import app.listeners.ClosePrivacyClickListener;

/**
 * The privacy screen: the activity_privacy layout, bound into ScrollButtonBinding. Its close button
 * finishes it.
 */
public class Privacy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_privacy, null);
        // The cast requires the layout's root to be a ScrollView; if it is not, onCreate throws
        // ClassCastException.
        ScrollButtonBinding binding = new ScrollButtonBinding((ScrollView) root, root.findViewById(R.id.closeButton));
        setContentView(binding.scrollView);
        binding.closeButton.setOnClickListener(new ClosePrivacyClickListener(this));
    }
}
