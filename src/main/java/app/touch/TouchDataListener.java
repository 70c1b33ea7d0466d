/*
 * Callback that receives a batch of TouchData records as a single list.
 */
package app.touch;

import com.didichuxing.dfbasesdk.touch.TouchData;

import java.util.List;

public interface TouchDataListener {
    void onTouchData(List<TouchData> datas);
}
