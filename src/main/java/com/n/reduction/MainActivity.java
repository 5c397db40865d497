/*
 * Entry screen that inflates its layout by hand and wraps the found views in a binding that it
 * keeps on the activity. It then starts the ads SDK and wires the action button to open the
 * privacy screen. Tests read the package-private binding field, so onCreate must have assigned it
 * before anything touches it.
 */
package com.n.reduction;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.MobileAds;

import app.binding.ContentViewBinding;
import app.listeners.NoOpListener;
import app.listeners.OpenPrivacyClickListener;

/**
 * The main screen: the activity_main layout, bound into ContentViewBinding. Its button opens the
 * Privacy screen.
 */
public class MainActivity extends AppCompatActivity {
    ContentViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        // The arguments follow the binding constructor's order, and each slot must receive a view
        // of that slot's type; an id missing from the layout gives null for its slot.
        binding = new ContentViewBinding((ConstraintLayout) root, root.findViewById(R.id.contentFrame),
                root.findViewById(R.id.spinnerSection), root.findViewById(R.id.inputEditText), root.findViewById(R.id.titleView),
                root.findViewById(R.id.topDivider), root.findViewById(R.id.subtitleView), root.findViewById(R.id.separatorView),
                root.findViewById(R.id.bottomDivider), root.findViewById(R.id.editText), root.findViewById(R.id.messageView),
                root.findViewById(R.id.actionButton));
        setContentView(binding.rootLayout);
        MobileAds.initialize(this, NoOpListener.instance);
        // Every click starts a separate Privacy activity, as AppTest checks by clicking twice.
        binding.actionButton.setOnClickListener(new OpenPrivacyClickListener(this));
    }
}
