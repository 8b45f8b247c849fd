// Shim: the class an annotation's class member defaults to when none is named (Delegate.with),
// under its renamed name; a holder whose library no call shows.
package app.reflect

class a_2
