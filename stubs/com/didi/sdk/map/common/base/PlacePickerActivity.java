// Stand-in for the map SDK's place-picking page (a map with a pin, whose result is a picked place). No map
// renderer can be had here: one text field names the place, and confirm returns it as an RpcPoi under
// AddressConstants.mapAddressKey. Confirm with empty text returns nothing; back cancels.
package com.didi.sdk.map.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sdk.address.util.AddressConstants;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (name.getText().length() == 0) {
                return;
            }
            RpcPoiBaseInfo info = new RpcPoiBaseInfo();
            info.displayname = name.getText().toString();
            setResult(RESULT_OK, new Intent().putExtra(AddressConstants.mapAddressKey, new RpcPoi(info)));
            finish();
        });
        content.addView(name);
        content.addView(confirm);
        setContentView(content);
    }
}
