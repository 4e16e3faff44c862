/*
 * Spinner listener that writes the selected entry of two parallel option lists into shared
 * holders. The two lists must be aligned by position.
 */
package app.home

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

class SpinnerSelectionListener(
    private val selectedCode: Ref.ObjectRef<String?>,
    private val codeOptions: Ref.ObjectRef<List<String>?>,
    private val selectedName: Ref.ObjectRef<String?>,
    private val nameOptions: Ref.ObjectRef<List<String>?>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Throws if either list is null or shorter than the spinner's item count.
        selectedCode.element = codeOptions.element!![position]
        selectedName.element = nameOptions.element!![position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
