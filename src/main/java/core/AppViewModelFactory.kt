package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Factory for the app's view models, each made with its no-argument constructor. */
object AppViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
