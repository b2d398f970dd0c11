/*
 * A multi-line text box with a live "current/max" character counter. At construction it reads the
 * maxSize (default 100), textHint, showNeedEnable and allBack attributes, inflates its layout,
 * applies the hint and a length filter, and registers a text watcher. Each edit goes to the
 * optional InputListener first, then updates the stored length and redraws the counter. The limit
 * and the listener can be changed later through the public setters.
 */
package com.taldabex.commonlib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.taldabex.commonlib.R

/**
 * maxSize 设置最大输入长度
 * textHint 设置提示文字
 */
class MutTextLayout : RelativeLayout {
    /**
     * Public, so callers can read or change the text directly; those changes still pass through
     * the watcher and update the counter.
     */
    lateinit var etText: EditText
    private lateinit var tvSize: TextView
    private lateinit var llEtContent: LinearLayout

    /**
     * Only setEnabledWithListener sets this, so callbacks start only after that call.
     */
    private var inputListener: InputListener? = null

    /**
     * Taken from the allBack attribute; when it is set, it replaces the content area's background.
     */
    private var background : Drawable? = null
    /**
     * A null argument leaves everything unchanged. The new filter only applies to later edits, so
     * existing text longer than the new limit is kept and the counter can read, for example,
     * 120/80.
     */
    fun setMaxSize(maxSize: Int?) {
        if (maxSize != null) {
            this.maxSize = maxSize
            etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(this.maxSize))
            refreshSizeText()
        }
    }

    fun setEnabledWithListener(enabled: Boolean, inputListener: InputListener) {
        etText.isEnabled = enabled
        this.inputListener = inputListener
    }

    /**
     * true selects the ff3c64 shape and false the f1f6fa shape for the content area.
     */
    fun setBackgroundState(showNeedEnable: Boolean) {
          this.showNeedEnable = showNeedEnable
          if(showNeedEnable){
              llEtContent.setBackgroundResource(R.drawable.common_shape_mut_txt_ff3c64)
          }else{
              llEtContent.setBackgroundResource(R.drawable.common_shape_mut_txt_f1f6fa)
          }
    }


    private var maxSize = DEFAULT_SIZE

    /**
     * Only the text watcher changes this, so it stays 0 until the first edit.
     */
    private var currentLength = 0

    private var hint: String = ""

    private var showNeedEnable = false

    constructor(context: Context) : super(context, null) {
        initAttributes(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    /**
     * An empty hint leaves whatever hint the layout defines.
     */
    private fun setHintText() {
        if (hint.isNotEmpty()) {
            etText.hint = SpannableString(hint)
        }
    }

    private fun addTextWatcher() {
        etText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // For example, typing "abc" with the default limit gives the listener "abc" and shows
            // "3/100".
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    inputListener?.onInputListener(it.toString())
                    currentLength = it.length
                    refreshSizeText()
                }
            }
        })
    }

    private fun applyMaxLength() {
        etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxSize))

    }

    /**
     * The attributes are read and the TypedArray is recycled before inflation. The views must then
     * be found before the hint, filter, watcher and counter are applied, because each of those
     * uses them.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MutTextLayout)
        maxSize = ta.getInt(R.styleable.MutTextLayout_maxSize, DEFAULT_SIZE)
        val hint = ta.getString(R.styleable.MutTextLayout_textHint)
        if (hint != null) {
            this.hint = hint
        }
        showNeedEnable = ta.getBoolean(R.styleable.MutTextLayout_showNeedEnable, true)
        background = ta.getDrawable(R.styleable.MutTextLayout_allBack)
        ta.recycle()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.common_view_mut_text, this)
        etText = findViewById(R.id.et_content)
        tvSize = findViewById(R.id.tv_size)
        llEtContent = findViewById(R.id.ll_et_content)
        if(background!= null)  llEtContent.setBackgroundDrawable(background)
        setHintText()
        applyMaxLength()
        addTextWatcher()
        refreshSizeText()
    }

    /**
     * Shows the stored length over the limit, for example 0/100 before any input.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshSizeText() {
        tvSize.text = "$currentLength/$maxSize"
    }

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

    companion object {
        private const val DEFAULT_SIZE = 100
    }

    interface InputListener {
        fun onInputListener(inputWord: String)
    }

}
