// Stand-in for the uni-app host's runtime types (io.dcloud.uts), which no registry serves.
package io.dcloud.uts

annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject

open class UTSArray<E> : ArrayList<E>()

abstract class UTSCallback {
	abstract fun invoke(vararg args: Any?): Any?
}
