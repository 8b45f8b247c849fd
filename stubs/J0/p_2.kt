// Shim: a renamed Compose ui interface that app.layout.SuspendWaiter implements; no call shows a
// member of it (a shape only).
package J0

interface p_2
