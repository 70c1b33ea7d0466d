/*
 * Headless platform fragment that launches activities with random request codes. It keeps each
 * Callback in a SparseArray under its code until onActivityResult hands the result back and
 * removes the entry. ActivityLauncher adds it to the host, and it is retained across configuration
 * changes so that pending callbacks survive the activity being recreated.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {

    public SparseArray<ActivityLauncher.Callback> callbacks = new SparseArray<>();
    public Random random = new Random();

    public RouterFragment() {
    }

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityLauncher.Callback callback = callbacks.get(requestCode);
        // Removing the entry before calling means each callback fires at most once. Codes with no
        // entry, such as results from other starters, simply fall through.
        callbacks.remove(requestCode);

        if (null != callback) {
            callback.onResult(resultCode, data);
        }

    }

    public void startForResult(Intent intent, ActivityLauncher.Callback callback) {
        int requestCode = generateRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    public final int generateRequestCode() {
        int generatedTime = 0;
        int requestCode;
        do {
            // nextInt(0xffff) yields values from 0 to 65534.
            requestCode = random.nextInt(0xffff);   // 16bit
            generatedTime++;
        } while (callbacks.indexOfKey(requestCode) >= 0 && generatedTime < 10);

        return requestCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this same instance, together with its callbacks map, when the activity
        // is recreated.
        setRetainInstance(true);
    }

}
