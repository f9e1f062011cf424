/*
 * Implements several single-method callbacks in one class: a window-insets listener, a store
 * function over a cursor, a registrar processor, a failure listener and a JSON object parser. The
 * constructor's type is read only by parse, to choose how JSON is read.
 */
package app.util

import android.database.Cursor
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentRegistrar
import persistence.StoreFunction
import registry.ComponentLoader
import report.ReportJsonTransform

class MultiAdapter(private val type: Int) : OnApplyWindowInsetsListener, StoreFunction,
    ComponentLoader.RegistrarProcessor, OnFailureListener, ReportJsonTransform.ObjectParser {

    override fun process(registrar: ComponentRegistrar): List<Any?> {
        return registrar.components
    }

    override fun apply(input: Any?): Any? {
        // Advances the cursor one row, returning true while a row exists and false past the end.
        // Input that is not a Cursor throws ClassCastException.
        return (input as Cursor).moveToNext()
    }

    override fun parse(reader: JsonReader): Any? {
        // A type of 6 reads with parseObject, and every other value uses parseValue.
        return when (type) {
            6 -> {
                ReportJsonTransform.parseObject(reader)
            }
            else -> {
                ReportJsonTransform.parseValue(reader)
            }
        }
    }

    /**
     * Turns system-bar insets into left, bottom and right margins and leaves the top margin as it
     * was. Returning CONSUMED stops children from receiving insets. The view's layout params must
     * be MarginLayoutParams, or the cast throws.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val marginLayoutParams: ViewGroup.MarginLayoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = insets.left
        marginLayoutParams.bottomMargin = insets.bottom
        marginLayoutParams.rightMargin = insets.right
        view.layoutParams = marginLayoutParams
        return WindowInsetsCompat.CONSUMED
    }

    override fun onFailure(exception: Exception) {
    }

}
