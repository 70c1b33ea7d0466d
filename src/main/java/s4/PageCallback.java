package s4;

import java.util.List;

import map.ResultItem;

/**
 * 页面回调
 */
public interface PageCallback {

    /**
     * 页面准备好，可以操作
     */
    void onReady();

    /**
     * 数据加载完成
     *
     * @param list 所有数据
     */
    void onResult(List<ResultItem> list);
}
