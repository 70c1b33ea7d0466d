package player

/**
 * 播放器控制接口
 */
interface PlayerControl {
    /**
     * 返回当前缓冲百分比
     */
    val bufferPercentage: Int

    /**
     * 获取当前播放位置
     */
    val currentPosition: Long

    /**
     * 获取视频总时长
     */
    val duration: Long

    /**
     * 获取当前的最大音量
     */
    val maxVolume: Int

    /**
     * 获取tcp网速
     */
    val tcpSpeed: Long

    /**
     * 获取当前音量
     */
    val volume: Int

    /**
     * 播放器是否正在播放中
     */
    fun isPlaying(): Boolean

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 释放播放器
     */
    fun release()

    /**
     * 滑动到某个位置播放
     * @param pos 指定播放位置
     */
    fun seekTo(pos: Long)

    /**
     * Speed is a Float multiplier; adjustSpeed below returns the adapted value for a requested
     * multiple such as 2.0.
     */
    fun setSpeed(speed: Float)

    /**
     * 设置音量
     */
    fun setVolume(volume: Int)

    /**
     * 开始播放
     */
    fun start()

    /**
     * 是否处于直播模式
     */
    fun isLive(): Boolean

    /**
     * 是否可以seek
     */
    fun canSeek(): Boolean

    /**
     * @param continueFromLastPosition true:从当前位置开始播放；false：从头开始播放
     */
    fun setContinueFromLastPosition(continueFromLastPosition: Boolean)

    /**
     * 是否已经处于准备完毕状态
     */
    fun isPrepared(): Boolean

    /**
     * 播放器是否处于活动状态
     */
    fun isActive(): Boolean

    /**
     * 开始打开播放器
     * @param url 播放链接
     * @param headers 请求头
     */
    fun open(url: String?, headers: Map<String, String>?)

    /**
     * 清除状态
     */
    fun clear()

    /**
     * 继续播放
     */
    fun resume()

    /**
     * 是否静音
     */
    fun isMuted(): Boolean

    /**
     * 视频是否正在循环播放
     */
    fun isLooping(): Boolean

    /**
     * 播放器是否暂停了
     */
    fun isPaused(): Boolean

    /**
     * 停止播放器
     */
    fun stop()

    /**
     * 是否出现了播放错误
     */
    fun hasError(): Boolean

    /**
     * 是否视频播放完毕
     */
    fun isCompleted(): Boolean

    /**
     * Takes no argument, so each implementation decides which item comes next.
     */
    fun playNext()

    /**
     * 当前是否卡壳
     */
    fun isStalled(): Boolean

    /**
     * 当前是否缓冲中
     */
    fun isBuffering(): Boolean

    /**
     * Takes a Long position in the same form as currentPosition and seekTo's pos.
     */
    fun setPosition(position: Long)

    /**
     * 是否可以拖动进度进行播放
     */
    fun isSeekable(): Boolean

    /**
     * 视频速度自适应
     * @param speed 传入正常倍数的speed，比如2.0，3.0
     * @return 自适应处理后的速度
     */
    fun adjustSpeed(speed: Float): Float

    /**
     * Read-only Boolean that implementations report; callers cannot switch decoding through this
     * interface.
     */
    val isHardwareDecoding: Boolean
}
