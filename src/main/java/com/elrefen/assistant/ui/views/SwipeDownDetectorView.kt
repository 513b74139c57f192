/*
 * Inflates the closer-arrow layout into a touchable container. Each touch event goes raw to a
 * listener and is then fed to a GestureDetector built around that same listener.
 */
package com.elrefen.assistant.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.assistant.R

class SwipeDownDetectorView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), View.OnTouchListener {

    private var listener: GestureListener.Listener? = null
    private var gestureDetector: GestureDetector? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.assistant_closer_arrow, this, true)
        setOnTouchListener(this)
    }

    /**
     * Until setListener is called, both the listener and the detector are null, so events reach
     * nobody and false is returned. The order is raw callback, then performClick, then gesture
     * detection.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            listener?.onRawTouch(event)
            view?.performClick()
            return gestureDetector?.onTouchEvent(event) ?: false
        }
        return false
    }

    fun setListener(listener: GestureListener.Listener) {
        this.listener = listener
        this.gestureDetector = GestureDetector(context, GestureListener(listener))
    }
}
