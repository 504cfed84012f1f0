/*
 * Activity whose onCreate only calls the superclass and adds no behaviour.
 */
package com.zennera.bstrip.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
