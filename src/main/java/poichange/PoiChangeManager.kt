/*
 * A singleton whose dispatcher is itself a PoiChangeListener: a caller reports a change to it, and
 * it repeats that call to every registered listener.
 */
package poichange

import android.content.Context
import com.sdk.poibase.model.RpcPoi

/**
 * 在应用内广播家和公司地址的变更: dispatcher 把每次变更转给所有监听者
 */
class PoiChangeManager private constructor() {

    val dispatcher = Dispatcher()

    class Dispatcher : PoiChangeListener {
        // A LinkedHashSet keeps registration order for dispatch and ignores a listener that is
        // added twice.
        private val listeners = LinkedHashSet<PoiChangeListener>()

        fun addListener(listener: PoiChangeListener?) {
            // A null listener is skipped rather than stored.
            listener?.let { listeners.add(it) }
        }

        fun removeListener(listener: PoiChangeListener?) {
            listeners.remove(listener)
        }

        // Each event walks a snapshot copy, so a listener can remove itself or add another while
        // being notified without breaking the loop over the live set.
        override fun onHomeChanged(home: RpcPoi?) = listeners.toList().forEach { it.onHomeChanged(home) }

        override fun onCompanyChanged(company: RpcPoi?) = listeners.toList().forEach { it.onCompanyChanged(company) }

        override fun onAllChanged(home: RpcPoi?, company: RpcPoi?) = listeners.toList().forEach { it.onAllChanged(home, company) }

        override fun onHomeCleared() = listeners.toList().forEach { it.onHomeCleared() }

        override fun onCompanyCleared() = listeners.toList().forEach { it.onCompanyCleared() }

        override fun onAllCleared() = listeners.toList().forEach { it.onAllCleared() }
    }

    companion object {
        private val instance = PoiChangeManager()

        /**
         * One manager for the whole app, whichever context asks.
         */
        @JvmStatic
        fun getInstance(context: Context): PoiChangeManager = instance
    }
}
