package observe

/**
 *
 * 顶级抽象，用于描述一个可被订阅的状态改变
 */
interface Observable<T> {
    /**
     * 获取当前值，如果没有值可能为null
     */
    fun getValue(): T?

    /**
     * 添加一个观察者
     */
    fun addObserver(observer: Observer)

    /**
     * 移除一个观察者
     */
    fun removeObserver(observer: Observer)
}
