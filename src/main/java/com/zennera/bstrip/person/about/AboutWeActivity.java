/*
 * Shows a fixed about screen from its layout. Its only behavior is a back image that finishes the
 * activity, which closes this screen and returns to the one below it.
 */
package com.zennera.bstrip.person.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennera.bstrip.R;

public class AboutWeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_we);

        initView();
    }

    private void initView() {
        ImageView imageView = findViewById(R.id.iv_back_activity_about_we);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
