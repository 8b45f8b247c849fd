/*
 * Returns a JsonContentConverter when the format is a c_2, and otherwise returns null.
 */
package json.converter

import Ed.c_2
import oc.j_2
import app.reflect.e_2

class JsonConverterFactory {

    fun createConverter(format: e_2): j_2? {
        return if (format is c_2) {
            val json = format
            JsonContentConverter(json)
        } else {
            null
        }
    }
}
