/*
 * A labelled form row, inflated from a layout, that shows its value either as read-only text or as
 * an EditText, depending on edit mode. setEditMode chooses which field is visible and changes the
 * arrow icon. setContent only writes in read mode and setEditHintAndContent only in edit mode, so
 * the mode must be set before the matching setter, or the call is silently dropped. A warning
 * state colours the divider and shows a message under the row. A per-id view cache is also
 * offered.
 */
package com.taldabex.commonlib.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taldabex.commonlib.R

class MaintenanceInfoView : LinearLayout {
    /**
     * Starts false, so until setEditMode(true) the read-only text is the active field.
     */
    private var editMode = false
    private lateinit var markRequire: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var etContent: EditText
    private lateinit var ivRightArrow: ImageView
    private lateinit var viewHo: View
    private lateinit var tvWarn: TextView

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_maintenance_info, this)
        markRequire = findViewById(R.id.tv_mark_require)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        etContent = findViewById(R.id.et_content)
        ivRightArrow = findViewById(R.id.iv_right_arrow)
        viewHo = findViewById(R.id.view_ho)
        tvWarn = findViewById(R.id.tv_warn)
        // The warning stays hidden until setWarnState or setWarning turns it on.
        tvWarn.visibility = GONE
    }

    /**
     * true gives the divider the warning colour and shows the message; false puts back the normal
     * colour and hides the message.
     */
    fun setWarnState(state: Boolean) {
        if (state) {
            viewHo.setBackgroundColor(context.resources.getColor(R.color.qd_base_color_FF3B30))
            tvWarn.visibility = VISIBLE
        } else {
            viewHo.setBackgroundColor(context.resources.getColor(R.color.qd_base_c7))
            tvWarn.visibility = GONE
        }
    }

    fun setArrowVisible(visibility: Boolean) {
        ivRightArrow.visibility = if (visibility) VISIBLE else GONE
    }

    /**
     * Ignored in edit mode; the text is never copied into the EditText.
     */
    fun setContent(content: String) {
        if (!editMode) {
            tvContent.text = content
        }
    }

    /**
     * Replaces the whole filter array, so any other InputFilter already on the EditText is
     * dropped.
     */
    fun setMaxLength(maxLength: Int) {
        etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setDecimalInputType() {
        // Allows digits and a decimal point; no sign flag is set, so a minus sign cannot be typed.
        etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun getEditTextView():EditText{
        return etContent
    }


    /**
     * Ignored when not in edit mode, even if setEditMode is called later.
     */
    fun setEditHintAndContent(textHint: String, content: String) {
        if (editMode) {
            etContent.hint = textHint
            etContent.setText(content)
        }
    }

    /**
     * The message text is stored even when warning is false. It stays hidden and appears the next
     * time the warning is shown.
     */
    fun setWarning(warning: Boolean, error: String) {
        setWarnState(warning)
        tvWarn.text = error
    }

    fun setMarkRequireVisible(visibility: Boolean) {
        markRequire.visibility = if (visibility) VISIBLE else GONE
    }

    /**
     * Only visibility and the icon change; text is not moved between the TextView and the
     * EditText.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (editMode) {
            tvContent.visibility = GONE
            etContent.visibility = VISIBLE
            ivRightArrow.setImageDrawable(context.resources.getDrawable(R.drawable.common_icon_edit))
        } else {
            tvContent.visibility = VISIBLE
            etContent.visibility = GONE
            ivRightArrow.setImageDrawable(context.resources.getDrawable(R.drawable.icon_arrowright))
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * Entries are never removed automatically; call clearCache after the child views are replaced.
     */
    private val viewCache = mutableMapOf<Int,View>()
    fun findCachedView(id: Int): View? {
        var innerView = viewCache[id]
        if(innerView == null){
            innerView = findViewById(id)
            if (innerView != null) {
                viewCache[id] = innerView
            }
        }
        return innerView
    }

    fun clearCache() {
        viewCache.clear()
    }
}
