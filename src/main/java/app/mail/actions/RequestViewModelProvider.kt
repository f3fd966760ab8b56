/*
 * Supplies a RequestViewModel for a fragment as a no-argument factory. Koin's getViewModel
 * resolves it, with the ViewModelStoreOwner returned by ownerProducer as its owner.
 */
package app.mail.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ralterix.mail.ui.viewmodel.RequestViewModel

class RequestViewModelProvider(
    val fragment: Fragment,
    val ownerProducer: FragmentProvider,
    val caseIndex: Int
) : () -> ViewModel {
    // Every case resolves the same view model from the owner's store and the fragment's scope.
    fun create(): ViewModel {
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        // The owner lambda casts ownerProducer's result to ViewModelStoreOwner, so a producer that
        // returns anything else throws ClassCastException.
        return fragment.getViewModel<RequestViewModel>(owner = { ViewModelOwner.from(ownerProducer.invoke() as ViewModelStoreOwner) })
    }

    override fun invoke(): ViewModel {
        return create()
    }
}
