package ru.rustore.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the store app's update screen, which the update SDK starts for a result once the
 * store has taken the update flow: it names the app and the version on offer; "Update" starts the
 * download (see {@link StoreAppUpdateService#accept}) and answers RESULT_OK, "Later" answers
 * RESULT_CANCELED and downloads nothing.
 */
public final class StoreUpdateActivity extends Activity {

    public static final String ACTION = "ru.vk.store.provider.appupdate.UPDATE_FLOW";

    public Button updateButton;
    public Button laterButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("packageName");
        long version = getIntent().getLongExtra("availableVersionCode", 0);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Update " + packageName + " to version " + version + "?");
        layout.addView(title);
        updateButton = new Button(this);
        updateButton.setText("Update");
        updateButton.setOnClickListener(v -> {
            StoreAppUpdateService.accept(this, packageName);
            setResult(RESULT_OK);
            finish();
        });
        layout.addView(updateButton);
        laterButton = new Button(this);
        laterButton.setText("Later");
        laterButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(laterButton);
        setContentView(layout);
    }
}
