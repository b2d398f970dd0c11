/*
 * Spinner listener that stores the text at the selected position into the bound field value and
 * clears it when nothing is selected.
 */
package prefab.field.adapter

import android.view.View
import android.widget.AdapterView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.commonlib.bean.FieldValue

@NBSInstrumented
class SpinnerItemSelectListener(private val value: FieldValue, private val list: ArrayList<String>) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        value.display = ""
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        NBSActionInstrumentation.onItemSelectedEnter(view, position, this)
        // position indexes the same list that fed the spinner's adapter, so it maps to the shown
        // option text.
        value.display = (list.get(position))
        NBSActionInstrumentation.onItemSelectedExit()
    }
}
