/*
 * Shows the page whose address comes in the intent extra url in a WebView with JavaScript enabled,
 * and closes when the back button is tapped.
 */
package com.zennera.bstrip.person.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.zennera.bstrip.R;

public class WebViewActivity extends AppCompatActivity {

  private String url;   //加载路径
  private WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);

    Intent intent = getIntent();
    // The settings screen starts this activity only with a non-empty URL; getStringExtra gives
    // null if the extra is missing.
    url = intent.getStringExtra("url");
    webView = findViewById(R.id.web_view);

    //加载需要显示的网页
    WebSettings webSettings = webView.getSettings();
    // JavaScript is enabled before loadUrl so the setting applies to the first page load.
    webSettings.setJavaScriptEnabled(true);
    webView.loadUrl(url);

    ImageButton ib_back_web_activity = findViewById(R.id.ib_back_web_activity);
    ib_back_web_activity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

  }
}
