/*
 * A TextInputEditText that keeps its error look in step with its error text and turns off paste
 * from the context menu. Every constructor runs init, which clears the error on any edit. Both
 * setError overloads then call setCustomError when an error is set and setRegularDrawable when it
 * is cleared.
 */
package com.norrovia.pv.newcode.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class InputEditText : TextInputEditText {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * defStyleRes is accepted but not passed on; only the three-argument super constructor is
     * called.
     */
    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {



        addTextChangedListener(object : TextWatcher {
            // Each edit resets the look at once. The assignment error = null then goes through the
            // setError override below, which calls setRegularDrawable again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this@InputEditText.setRegularDrawable()
                error = null
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        if (error != null) {
            setCustomError()
        } else {
            setRegularDrawable()
        }
    }

    override fun setError(error: CharSequence?, icon: Drawable?) {
        super.setError(error, icon)
        if (error != null) {
            setCustomError()
        } else {
            setRegularDrawable()
        }
    }
    /**
     * Only the paste action is refused. Returning false reports it as not handled, while every
     * other menu action goes to the superclass.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return if (id == android.R.id.paste) {
            false // Disable paste
        } else super.onTextContextMenuItem(id)
    }
}
