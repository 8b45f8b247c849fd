// Shape only: kotlinx-datetime's AssignableField under its renamed name (internal to the library,
// so nothing hands on): a sets a container's field unless it holds another value already
// (trySetWithoutReassigning), giving back the value it conflicts with or null; getName its name.
package xd

interface a_2 {
    fun a(param: Any?, handler: Any?): Any?

    fun getName(): String?
}
