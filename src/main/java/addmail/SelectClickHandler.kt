package addmail

import com.ralterix.mail.databinding.ActivityHandMovementAddMailBinding

/**
 * Toggles one SSL switch of the manual setup screen: index 0 the first image, 1 the second.
 */
class SelectClickHandler(private val binding: ActivityHandMovementAddMailBinding, private val index: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        // Any index other than 0 toggles the second image.
        val image = if (index == 0) binding.firstSelectImage else binding.secondSelectImage
        // The image's selected state is the switch's value, and each click flips it.
        image.isSelected = !image.isSelected
    }
}
