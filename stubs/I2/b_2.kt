// Shim: a renamed interface with no member the code names.
package I2

interface b_2
