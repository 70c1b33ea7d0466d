package app.response;

/**
 *  回调接口
 *
 */
public interface ResponseListener {
    // 处理响应的方法
    void onResponse(Response response);
}
