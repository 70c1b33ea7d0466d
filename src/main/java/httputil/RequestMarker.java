package httputil;

// 请求对象标识类接口
public interface RequestMarker {
}
