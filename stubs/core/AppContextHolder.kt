// Stand-in for AppContextHolder of the maker's base library, which no registry serves: the application
// context, as the running app gave it to Koin (androidContext).
package core

import android.content.Context
import org.koin.core.context.GlobalContext

object AppContextHolder {
    fun appContext(): Context = GlobalContext.get().get()
}
