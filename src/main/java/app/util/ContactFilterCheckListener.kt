/*
 * Handles a choice in the contact filter radio bar. It clears every type's selection and scrolls
 * the bar toward the checked button. It then marks the type at the button's tag index as selected,
 * updates the label and clears the shared loading flag.
 */
package app.util

import android.content.Context
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import app.billing.DialogUtils
import com.tortevex.proximity.android.datalayer.model.ContactFilterData
import kotlin.jvm.internal.Ref

class ContactFilterCheckListener(
    private val context: Context,
    private val filterData: ContactFilterData,
    private val scrollView: HorizontalScrollView,
    private val selectedLabel: AppCompatTextView,
    private val loadingFlag: Ref.BooleanRef
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val checkedRadioButton = group.findViewById<RadioButton>(checkedId)
        for (contactFilterInfo in filterData.typesData) {
            contactFilterInfo.isSelected = false
            // This centres the button on screen. For example, left 600, screen width 1080 and
            // button width 200 give 600 - 540 + 100 = 160.
            val offset = checkedRadioButton.left - DialogUtils.screenWidth / 2
            val rowCenterX = offset + checkedRadioButton.width / 2
            scrollView.smoothScrollTo(rowCenterX, 0)
        }
        //Set selected type
        if (checkedRadioButton.tag == null) {
            // A button without a tag counts as index 0, the first type.
            checkedRadioButton.tag = 0
        }
        if (checkedRadioButton.isChecked) {
            // The tag is the index into typesData, so it must be within that list's range.
            filterData.typesData[checkedRadioButton.tag as Int].isSelected = true
            //Set title
            DialogUtils.updateLabel(
                context,
                selectedLabel,
                null,
                false,
                false,
                checkedRadioButton.tag as Int,
                14
            )
        }
        // Clears the flag shared through the Ref once the change is handled.
        loadingFlag.element = false
    }

}
