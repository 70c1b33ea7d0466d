/*
 * androidx counterpart of RouterFragment, used by ActivityLauncher for FragmentActivity hosts,
 * with the same request-code, callback-map and retain logic.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class RouterFragmentV4 extends Fragment {
    public SparseArray<ActivityLauncher.Callback> callbacks;
    public Random random;

    public RouterFragmentV4() {
        callbacks = new SparseArray<>();
        random = new Random();
    }

    private int generateRequestCode() {
        int generatedTime = 0;
        int requestCode;
        do {
            // Values from 0 to 65534 stay within the lower 16 bits that androidx permits for
            // request codes started from a fragment.
            requestCode = this.random.nextInt(0xffff);
            generatedTime++;
        } while (this.callbacks.indexOfKey(requestCode) >= 0 && generatedTime < 10);
        return requestCode;
    }

    public static RouterFragmentV4 newInstance() {
        return new RouterFragmentV4();
    }

    public void startForResult(Intent intent, ActivityLauncher.Callback callback) {
        // The callback is stored before launching, so it is in place when onActivityResult is
        // called with this code.
        int requestCode = this.generateRequestCode();
        this.callbacks.put(requestCode, callback);
        this.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.Callback callback = this.callbacks.get(requestCode);
        // The entry is removed before the callback runs, so a repeated result with the same code
        // finds nothing.
        this.callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its pending callbacks across configuration changes of the host.
        this.setRetainInstance(true);
    }
}
