/*
 * Displays the text passed as the "content" extra in one text view; the launching intent must
 * carry extras, because getExtras() is dereferenced without a check.
 */
package com.lorlavia.activity.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

public class SystemInfoDetails extends Activity {
	TextView txt_content;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_details_activty);
        txt_content=(TextView)findViewById(R.id.txt_content);
        Bundle extras=getIntent().getExtras();
        txt_content.setText(extras.getString("content"));
    }
}
